/*
 * Binds the tabbed TV details layout: an ad container, two tab items, a tab strip, a pager and an
 * included toolbar, which is held as its own nested binding. inflate creates the layout and bind
 * resolves each child in order, handing the toolbar view to ToolbarBinding.bind before continuing.
 * The first missing id ends the scan with an exception naming it.
 */
package com.galdadex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.galdadex.app.R;

public final class ActivityTvdetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relativeLayoutAd;

  @NonNull
  public final TabItem tab1;

  @NonNull
  public final TabItem tab3;

  @NonNull
  public final TabLayout tabsDetail;

  /**
   * Holds a nested binding for the included toolbar layout rather than a view; its views are
   * reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ViewPager viewPagerDetail;

  private ActivityTvdetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeLayoutAd, @NonNull TabItem tab1, @NonNull TabItem tab3,
      @NonNull TabLayout tabsDetail, @NonNull ToolbarBinding toolbar,
      @NonNull ViewPager viewPagerDetail) {
    this.rootView = rootView;
    this.relativeLayoutAd = relativeLayoutAd;
    this.tab1 = tab1;
    this.tab3 = tab3;
    this.tabsDetail = tabsDetail;
    this.toolbar = toolbar;
    this.viewPagerDetail = viewPagerDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tvdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvdetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.relativeLayoutAd;
      RelativeLayout relativeLayoutAd = rootView.findViewById(id);
      if (relativeLayoutAd == null) {
        break missingId;
      }

      id = R.id.tab1;
      TabItem tab1 = rootView.findViewById(id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab3;
      TabItem tab3 = rootView.findViewById(id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tabsDetail;
      TabLayout tabsDetail = rootView.findViewById(id);
      if (tabsDetail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because it is only passed to ToolbarBinding.bind, not stored
      // directly.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before viewPagerDetail is looked up, so any exception raised by the nested bind
      // propagates out of this method first.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.viewPagerDetail;
      ViewPager viewPagerDetail = rootView.findViewById(id);
      if (viewPagerDetail == null) {
        break missingId;
      }

      return new ActivityTvdetailsBinding((RelativeLayout) rootView, relativeLayoutAd, tab1, tab3,
          tabsDetail, binding_toolbar, viewPagerDetail);
    }
    // Reached only through a break, so id names the first of the top-level lookups that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
