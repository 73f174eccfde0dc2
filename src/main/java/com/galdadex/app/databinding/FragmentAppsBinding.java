/*
 * Holds the views of the fragment_apps layout, a RelativeLayout root with a RecyclerView and three
 * included sub-layouts, each kept as its own nested binding. bind finds each include's root view
 * by id and passes it to the matching nested bind. It then looks up the RecyclerView. Any id that
 * is not found ends in a NullPointerException naming it.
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

public final class FragmentAppsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeNoServerBinding failed;

  @NonNull
  public final IncludeNoItemBinding noItemSearch;

  @NonNull
  public final IncludeNoNetworkBinding noNetwork;

  @NonNull
  public final RecyclerView recyclerViewPlay;

  private FragmentAppsBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeNoServerBinding failed, @NonNull IncludeNoItemBinding noItemSearch,
      @NonNull IncludeNoNetworkBinding noNetwork, @NonNull RecyclerView recyclerViewPlay) {
    this.rootView = rootView;
    this.failed = failed;
    this.noItemSearch = noItemSearch;
    this.noNetwork = noNetwork;
    this.recyclerViewPlay = recyclerViewPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater leaves the view detached while taking layout params from parent. Attaching
    // happens below and calls addView on parent, so parent cannot be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.failed;
      // This lookup is typed as a plain View because only the include's root is needed. That root
      // is handed on to the nested binding rather than stored.
      View failed = rootView.findViewById(id);
      if (failed == null) {
        break missingId;
      }
      // The nested binding receives the include's root rather than the fragment root, and it is
      // built before the next lookup runs.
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

      id = R.id.recyclerViewPlay;
      RecyclerView recyclerViewPlay = rootView.findViewById(id);
      if (recyclerViewPlay == null) {
        break missingId;
      }

      // The fragment stores the nested bindings, not the raw include views. The root is cast to
      // RelativeLayout, which throws ClassCastException for any other root type.
      return new FragmentAppsBinding((RelativeLayout) rootView, binding_failed, binding_noItemSearch,
          binding_noNetwork, recyclerViewPlay);
    }
    // Because id is reassigned before each lookup, a missing noNetwork include is reported as
    // id/noNetwork even though failed and noItemSearch were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
