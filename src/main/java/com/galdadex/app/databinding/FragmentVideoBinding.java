/*
 * Binds the views of the fragment_video layout into typed fields: a TabLayout, a RecyclerView, a
 * ProgressBar and four included sections, each wrapped in its own binding type. inflate builds the
 * layout and passes the root to bind; bind can also take a root that was inflated elsewhere. bind
 * looks the children up in field order and wraps each include as soon as it is found. The first
 * missing ID ends the search with a NullPointerException naming it, so a returned instance has
 * every field set.
 */
package com.galdadex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.galdadex.app.R;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each include field is a nested binding, not a View. Its root comes from getRoot, and the views
   * inside it come from its own fields.
   */
  @NonNull
  public final IncludeNoServerBinding failed;

  @NonNull
  public final IncludeNoFavoriteBinding noItemFavorite;

  /**
   * Uses the same ID noItemSearch as the TV screen binding but a different binding type,
   * IncludeNoItemBinding, so the two fields cannot stand in for each other.
   */
  @NonNull
  public final IncludeNoItemBinding noItemSearch;

  @NonNull
  public final IncludeNoNetworkBinding noNetwork;

  @NonNull
  public final ProgressBar progressMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabs;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private FragmentVideoBinding(@NonNull RelativeLayout rootView, @NonNull IncludeNoServerBinding failed,
      @NonNull IncludeNoFavoriteBinding noItemFavorite, @NonNull IncludeNoItemBinding noItemSearch,
      @NonNull IncludeNoNetworkBinding noNetwork, @NonNull ProgressBar progressMore,
      @NonNull RecyclerView recyclerView, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.failed = failed;
    this.noItemFavorite = noItemFavorite;
    this.noItemSearch = noItemSearch;
    this.noNetwork = noNetwork;
    this.progressMore = progressMore;
    this.recyclerView = recyclerView;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. The root is attached by addView below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order fixes which ID is reported when several are missing. Reordering these
      // blocks changes the error message but not the result of a successful bind.
      View failed = rootView.findViewById(R.id.failed);
      if (failed == null) {
        id = R.id.failed;
        break missingId;
      }
      IncludeNoServerBinding binding_failed = IncludeNoServerBinding.bind(failed);
      View noItemFavorite = rootView.findViewById(R.id.noItemFavorite);
      if (noItemFavorite == null) {
        id = R.id.noItemFavorite;
        break missingId;
      }
      IncludeNoFavoriteBinding binding_noItemFavorite = IncludeNoFavoriteBinding.bind(noItemFavorite);
      View noItemSearch = rootView.findViewById(R.id.noItemSearch);
      if (noItemSearch == null) {
        id = R.id.noItemSearch;
        break missingId;
      }
      IncludeNoItemBinding binding_noItemSearch = IncludeNoItemBinding.bind(noItemSearch);
      View noNetwork = rootView.findViewById(R.id.noNetwork);
      if (noNetwork == null) {
        id = R.id.noNetwork;
        break missingId;
      }
      IncludeNoNetworkBinding binding_noNetwork = IncludeNoNetworkBinding.bind(noNetwork);
      ProgressBar progressMore = rootView.findViewById(R.id.progressMore);
      if (progressMore == null) {
        id = R.id.progressMore;
        break missingId;
      }
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }
      TabLayout tabs = rootView.findViewById(R.id.tabs);
      if (tabs == null) {
        id = R.id.tabs;
        break missingId;
      }
      // The cast requires a RelativeLayout root and throws ClassCastException otherwise. The
      // argument order must match the constructor's parameters.
      return new FragmentVideoBinding((RelativeLayout) rootView, binding_failed,
          binding_noItemFavorite, binding_noItemSearch, binding_noNetwork, progressMore,
          recyclerView, tabs);
    }
    // Only reached through a break. id then names the first missing view, and getResourceName
    // turns it into a readable package:type/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
