/*
 * Binds FragmentTabFavorit's TabLayout from the tabs id and its ViewPager from the viewPager id,
 * both required and type-checked, and clears both fields in unbind.
 */
package com.galdadex.app.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galdadex.app.R;

public class FragmentTabFavorit_ViewBinding implements Unbinder {
  private FragmentTabFavorit target;

  @UiThread
  public FragmentTabFavorit_ViewBinding(FragmentTabFavorit target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FragmentTabFavorit target = this.target;
    // target is nulled here, so calling unbind again throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
