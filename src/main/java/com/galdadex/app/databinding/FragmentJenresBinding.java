/*
 * Binds the fragment_jenres layout, which contains one RecyclerView and three included layouts.
 * Each included layout is wrapped in its own binding class by calling that class's bind on the
 * included root. inflate builds the tree and forwards the root to bind, which resolves everything
 * in a fixed order and throws on the first missing id. The resulting nested bindings are held as
 * final fields next to the RecyclerView.
 */
package com.galdadex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdadex.app.R;

public final class FragmentJenresBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeNoServerBinding failed;

  @NonNull
  public final IncludeNoItemBinding noItemSearch;

  @NonNull
  public final IncludeNoNetworkBinding noNetwork;

  @NonNull
  public final RecyclerView recyclerViewCategory;

  private FragmentJenresBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeNoServerBinding failed, @NonNull IncludeNoItemBinding noItemSearch,
      @NonNull IncludeNoNetworkBinding noNetwork,
      @NonNull RecyclerView recyclerViewCategory) {
    this.rootView = rootView;
    this.failed = failed;
    this.noItemSearch = noItemSearch;
    this.noNetwork = noNetwork;
    this.recyclerViewCategory = recyclerViewCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJenresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJenresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout root for bind. Attaching
    // afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_jenres, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJenresBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with its id in "id".
    int id;
    missingId: {
      id = R.id.failed;
      // The included layout is found as a plain View, and its root is handed straight to
      // IncludeNoServerBinding.bind. Any exception from that call propagates out of this method
      // before noItemSearch and the later ids are looked up.
      View failed = rootView.findViewById(id);
      if (failed == null) {
        break missingId;
      }
      IncludeNoServerBinding binding_failed = IncludeNoServerBinding.bind(failed);

      id = R.id.noItemSearch;
      View noItemSearch = rootView.findViewById(id);
      if (noItemSearch == null) {
        break missingId;
      }
      IncludeNoItemBinding binding_noItemSearch = IncludeNoItemBinding.bind(noItemSearch);

      id = R.id.noNetwork;
      View noNetwork = rootView.findViewById(id);
      if (noNetwork == null) {
        break missingId;
      }
      IncludeNoNetworkBinding binding_noNetwork = IncludeNoNetworkBinding.bind(noNetwork);

      id = R.id.recyclerViewCategory;
      RecyclerView recyclerViewCategory = rootView.findViewById(id);
      if (recyclerViewCategory == null) {
        break missingId;
      }

      // The outer root must be a RelativeLayout for this cast. The nested bindings are stored as
      // their own objects, so their views are reached through these fields.
      return new FragmentJenresBinding((RelativeLayout) rootView, binding_failed,
          binding_noItemSearch, binding_noNetwork, recyclerViewCategory);
    }
    // Only a missing view found at this level reaches this line. For example, if noNetwork is
    // absent, the message names noNetwork and recyclerViewCategory is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
