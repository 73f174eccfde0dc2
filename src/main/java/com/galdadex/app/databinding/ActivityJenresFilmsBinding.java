/*
 * Gives typed access to the views of activity_jenres_films: an app bar, a toolbar with its title
 * text, a RecyclerView, a progress bar, an ad container, and three included panels for no server,
 * no item and no network. bind checks nine ids in order and throws NullPointerException naming the
 * first absent one. Each include is wrapped in its own binding class as soon as it is found. A
 * successful bind casts the root to RelativeLayout and fills every field through the private
 * constructor.
 */
package com.galdadex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.galdadex.app.R;

public final class ActivityJenresFilmsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The field named failed wraps the no-server panel. The no-network panel is the separate
   * noNetwork field.
   */
  @NonNull
  public final IncludeNoServerBinding failed;

  @NonNull
  public final IncludeNoItemBinding noItemSearch;

  @NonNull
  public final IncludeNoNetworkBinding noNetwork;

  @NonNull
  public final ProgressBar progressMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayoutAd;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitleToolbar;

  private ActivityJenresFilmsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull IncludeNoServerBinding failed,
      @NonNull IncludeNoItemBinding noItemSearch, @NonNull IncludeNoNetworkBinding noNetwork,
      @NonNull ProgressBar progressMore, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativeLayoutAd, @NonNull Toolbar toolbar,
      @NonNull TextView txtTitleToolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.failed = failed;
    this.noItemSearch = noItemSearch;
    this.noNetwork = noNetwork;
    this.progressMore = progressMore;
    this.recyclerView = recyclerView;
    this.relativeLayoutAd = relativeLayoutAd;
    this.toolbar = toolbar;
    this.txtTitleToolbar = txtTitleToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJenresFilmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJenresFilmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root manually, so bind always gets the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_jenres_films, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJenresFilmsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break carries the current id to the error path below, while a full success returns from
    // inside the block.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.failed;
      // Found as a plain View because only the include's root is needed to build
      // IncludeNoServerBinding.
      View failed = rootView.findViewById(id);
      if (failed == null) {
        break missingId;
      }
      // The include is bound before any later id is checked. An exception from its bind therefore
      // surfaces before progressMore and the following views are looked up.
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

      id = R.id.progressMore;
      ProgressBar progressMore = rootView.findViewById(id);
      if (progressMore == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relativeLayoutAd;
      RelativeLayout relativeLayoutAd = rootView.findViewById(id);
      if (relativeLayoutAd == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Assigned to the appcompat Toolbar type, so a view of another class under R.id.toolbar
      // throws ClassCastException instead of reaching the missing-id path.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_title_toolbar;
      TextView txtTitleToolbar = rootView.findViewById(id);
      if (txtTitleToolbar == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws.
      return new ActivityJenresFilmsBinding((RelativeLayout) rootView, appBarLayout,
          binding_failed, binding_noItemSearch, binding_noNetwork, progressMore, recyclerView,
          relativeLayoutAd, toolbar, txtTitleToolbar);
    }
    // The resource name, such as one ending in "id/txt_title_toolbar", tells which of the nine
    // views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
