/*
 * Fills and clears the image, title and container fields of a SettingsViewHolder. Lookups go by id
 * and class in source, and a missing id or a view of another class throws during construction.
 * unbind runs once and throws on a repeat call.
 */
package com.galdadex.app.adapter.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdadex.app.R;

public class SettingsViewHolder_ViewBinding implements Unbinder {
  private SettingsViewHolder target;

  public SettingsViewHolder_ViewBinding(SettingsViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // This uses the same lyt_parent id as other rows, but here the type check requires a
    // RelativeLayout.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.lyt_parent, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SettingsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.relativeLayout = null;
  }
}
