/*
 * Binds the views of the fragment_tv layout into typed fields, so callers can reach them without
 * their own lookups. Both inflate methods build the layout and end in bind, and bind can also be
 * called alone on a root that is already inflated. bind finds each child by ID in a fixed order
 * and wraps the three included sections in their own binding objects. It throws on the first ID it
 * cannot find, so any instance it returns has every field set.
 */
package com.galdadex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdadex.app.R;

public final class FragmentTvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeNoServerBinding failed;

  @NonNull
  public final IncludeNoItemSearchtvBinding noItemSearch;

  @NonNull
  public final IncludeNoNetworkBinding noNetwork;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentTvBinding(@NonNull RelativeLayout rootView, @NonNull IncludeNoServerBinding failed,
      @NonNull IncludeNoItemSearchtvBinding noItemSearch, @NonNull IncludeNoNetworkBinding noNetwork,
      @NonNull RecyclerView recyclerView, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.failed = failed;
    this.noItemSearch = noItemSearch;
    this.noNetwork = noNetwork;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no container layout params and nothing attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build the root's layout params. Attaching
    // happens in the addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // An include is looked up as a plain View and passed to its own binding's bind. Callers
      // reach the views inside it through that binding, not through this class.
      View failed = rootView.findViewById(R.id.failed);
      if (failed == null) {
        id = R.id.failed;
        break missingId;
      }
      IncludeNoServerBinding binding_failed = IncludeNoServerBinding.bind(failed);
      View noItemSearch = rootView.findViewById(R.id.noItemSearch);
      if (noItemSearch == null) {
        id = R.id.noItemSearch;
        break missingId;
      }
      IncludeNoItemSearchtvBinding binding_noItemSearch = IncludeNoItemSearchtvBinding.bind(noItemSearch);
      View noNetwork = rootView.findViewById(R.id.noNetwork);
      if (noNetwork == null) {
        id = R.id.noNetwork;
        break missingId;
      }
      IncludeNoNetworkBinding binding_noNetwork = IncludeNoNetworkBinding.bind(noNetwork);
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }
      SearchView searchView = rootView.findViewById(R.id.searchView);
      if (searchView == null) {
        id = R.id.searchView;
        break missingId;
      }
      // The cast needs the layout root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, even after every lookup has passed.
      return new FragmentTvBinding((RelativeLayout) rootView, binding_failed, binding_noItemSearch,
          binding_noNetwork, recyclerView, searchView);
    }
    // Reached only through a break, so id holds the first missing ID in lookup order. For example,
    // if both noNetwork and searchView are absent, noNetwork is reported because the search stops
    // there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
