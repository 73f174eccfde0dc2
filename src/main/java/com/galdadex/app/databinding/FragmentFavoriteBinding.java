/*
 * Binds the fragment_favorite layout: a RelativeLayout root with a RecyclerView and three included
 * sub-layouts, each wrapped in its own binding class. inflate creates the layout and passes the
 * root to bind. bind finds each include's root view by ID and passes it to that include's bind
 * method before moving to the next lookup. A missing ID stops the process with a
 * NullPointerException naming it.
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

public final class FragmentFavoriteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three include fields hold bindings rather than views; the included layout's root and
   * children are reached through them.
   */
  @NonNull
  public final IncludeNoServerBinding failed;

  @NonNull
  public final IncludeNoFavoriteBinding noItemSearch;

  @NonNull
  public final IncludeNoNetworkBinding noNetwork;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentFavoriteBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeNoServerBinding failed, @NonNull IncludeNoFavoriteBinding noItemSearch,
      @NonNull IncludeNoNetworkBinding noNetwork, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.failed = failed;
    this.noItemSearch = noItemSearch;
    this.noNetwork = noNetwork;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource ID reported in the exception.
    int id;
    missingId: {
      id = R.id.failed;
      // An include's root is looked up as a plain View, because the binding only needs it as the
      // starting point for the nested bind call.
      View failed = rootView.findViewById(id);
      if (failed == null) {
        break missingId;
      }
      // The nested bind runs as soon as its root is found, so any failure inside the include is
      // raised by that class before later IDs here are checked.
      IncludeNoServerBinding binding_failed = IncludeNoServerBinding.bind(failed);

      id = R.id.noItemSearch;
      View noItemSearch = rootView.findViewById(id);
      if (noItemSearch == null) {
        break missingId;
      }
      IncludeNoFavoriteBinding binding_noItemSearch = IncludeNoFavoriteBinding.bind(noItemSearch);

      id = R.id.noNetwork;
      View noNetwork = rootView.findViewById(id);
      if (noNetwork == null) {
        break missingId;
      }
      IncludeNoNetworkBinding binding_noNetwork = IncludeNoNetworkBinding.bind(noNetwork);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed. The three nested bindings and
      // the list are passed in constructor order.
      return new FragmentFavoriteBinding((RelativeLayout) rootView, binding_failed,
          binding_noItemSearch, binding_noNetwork, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
