/*
 * Gives typed access to the views of activity_searchbyfilter: an app bar, a toolbar, a SpinKitView
 * loading indicator, a RecyclerView of results, an ad container and two included panels. bind
 * looks up seven ids in order and wraps lyt_failed and lyt_no_item in IncludeNoNetworkBinding and
 * IncludeNoItemBinding. It throws NullPointerException naming the first absent id. Here the root
 * is a LinearLayout, unlike the RelativeLayout roots of the other two screen bindings.
 */
package com.galdadex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.galdadex.app.R;

public final class ActivitySearchbyfilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Although the id is lyt_failed, this panel is bound as IncludeNoNetworkBinding, so its views
   * are reached through that class's fields.
   */
  @NonNull
  public final IncludeNoNetworkBinding lytFailed;

  @NonNull
  public final IncludeNoItemBinding lytNoItem;

  @NonNull
  public final SpinKitView progressfilms;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayoutAd;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySearchbyfilterBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull IncludeNoNetworkBinding lytFailed,
      @NonNull IncludeNoItemBinding lytNoItem, @NonNull SpinKitView progressfilms,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeLayoutAd,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.lytFailed = lytFailed;
    this.lytNoItem = lytNoItem;
    this.progressfilms = progressfilms;
    this.recyclerView = recyclerView;
    this.relativeLayoutAd = relativeLayoutAd;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchbyfilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchbyfilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the root by hand only when asked, so bind receives the layout's root and never the
    // parent.
    View root = inflater.inflate(R.layout.activity_searchbyfilter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchbyfilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every failed lookup exits here with id set to the absent view, and the error path below
    // turns that id into a message.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.lyt_failed;
      View lytFailed = rootView.findViewById(id);
      if (lytFailed == null) {
        break missingId;
      }
      IncludeNoNetworkBinding binding_lytFailed = IncludeNoNetworkBinding.bind(lytFailed);

      id = R.id.lyt_no_item;
      View lytNoItem = rootView.findViewById(id);
      if (lytNoItem == null) {
        break missingId;
      }
      IncludeNoItemBinding binding_lytNoItem = IncludeNoItemBinding.bind(lytNoItem);

      id = R.id.progressfilms;
      // A view of another class under progressfilms makes this assignment throw ClassCastException
      // instead of taking the missing-id path.
      SpinKitView progressfilms = rootView.findViewById(id);
      if (progressfilms == null) {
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
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which activity_searchbyfilter's root must be.
      return new ActivitySearchbyfilterBinding((LinearLayout) rootView, appbar, binding_lytFailed,
          binding_lytNoItem, progressfilms, recyclerView, relativeLayoutAd, toolbar);
    }
    // The message carries the full resource name, such as one ending in "id/lyt_no_item", so the
    // absent view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
