/*
 * Sets the icon, title and container fields of a LeftNavigationViewHolder from source by id and
 * type, and unbind releases them. The lookups are required, so a row layout lacking any of the
 * three ids throws during construction instead of leaving a null field.
 */
package com.galdadex.app.adapter.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdadex.app.R;

public class LeftNavigationViewHolder_ViewBinding implements Unbinder {
  private LeftNavigationViewHolder target;

  public LeftNavigationViewHolder_ViewBinding(LeftNavigationViewHolder target, View source) {
    this.target = target;

    target.iconNavigation = Utils.findRequiredViewAsType(source, R.id.image_nav_icon, "field 'iconNavigation'", ImageView.class);
    target.textNavigation = Utils.findRequiredViewAsType(source, R.id.text_nav_title, "field 'textNavigation'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout_main_adapter, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LeftNavigationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the binder's own reference first makes any later unbind hit the exception above.
    this.target = null;

    target.iconNavigation = null;
    target.textNavigation = null;
    target.linearLayout = null;
  }
}
