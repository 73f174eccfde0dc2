/*
 * Binds TvDetailsActivity's toolbar, banner container, pager and tab bar to its layout by id, and
 * clears them on unbind. The one-argument constructor searches from the activity window's decor
 * view.
 */
package com.galdadex.app.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galdadex.app.R;

public class TvDetailsActivity_ViewBinding implements Unbinder {
  private TvDetailsActivity target;

  public TvDetailsActivity_ViewBinding(TvDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The lookups throw if an id is missing or the view has another type, so ButterKnife.bind in
   * onCreate needs all four ids in activity_tvdetails.
   */
  public TvDetailsActivity_ViewBinding(TvDetailsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayoutAd, "field 'relativeLayout'", RelativeLayout.class);
    target.viewPagerDetail = Utils.findRequiredViewAsType(source, R.id.viewPagerDetail, "field 'viewPagerDetail'", ViewPager.class);
    target.tabsDetail = Utils.findRequiredViewAsType(source, R.id.tabsDetail, "field 'tabsDetail'", TabLayout.class);
  }

  @Override
  public void unbind() {
    TvDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind call throw instead of clearing
    // twice.
    this.target = null;

    target.toolbar = null;
    target.relativeLayout = null;
    target.viewPagerDetail = null;
    target.tabsDetail = null;
  }
}
