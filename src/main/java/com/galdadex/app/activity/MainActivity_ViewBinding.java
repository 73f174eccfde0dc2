/*
 * Connects MainActivity's six annotated view fields to the views of its layout and later releases
 * them. The one-argument constructor searches the window's decor view, so the content view must
 * already be set; unbind clears the fields and may be called only once.
 */
package com.galdadex.app.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.galdadex.app.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view or its view is not of the given
    // class; the quoted text names the field in that error.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayoutAd, "field 'relativeLayout'", RelativeLayout.class);
    target.recyclerViewNav = Utils.findRequiredViewAsType(source, R.id.navigation_list, "field 'recyclerViewNav'", RecyclerView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerViewFilterHorizontal = Utils.findRequiredViewAsType(source, R.id.recyclerViewFilter, "field 'recyclerViewFilterHorizontal'", RecyclerView.class);
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'bottomNavigationView'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind hits the check above and throws.
    this.target = null;

    target.relativeLayout = null;
    target.recyclerViewNav = null;
    target.drawerLayout = null;
    target.toolbar = null;
    target.recyclerViewFilterHorizontal = null;
    target.bottomNavigationView = null;
  }
}
