/*
 * Binds five views of FragmentTvTabVideoLinks from its layout by id and clears them again in
 * unbind.
 */
package com.galdadex.app.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdadex.app.R;

public class FragmentTvTabVideoLinks_ViewBinding implements Unbinder {
  private FragmentTvTabVideoLinks target;

  /**
   * Each lookup throws an IllegalStateException naming the quoted field if the id is absent or the
   * view has another type; here parenView must be a RelativeLayout.
   */
  public FragmentTvTabVideoLinks_ViewBinding(FragmentTvTabVideoLinks target, View source) {
    this.target = target;

    target.recyclerViewVideoLink = Utils.findRequiredViewAsType(source, R.id.recyclerViewVideoLink, "field 'recyclerViewVideoLink'", RecyclerView.class);
    target.linearProgress = Utils.findRequiredViewAsType(source, R.id.linerProgress, "field 'linearProgress'", LinearLayout.class);
    target.parenView = Utils.findRequiredViewAsType(source, R.id.relativContent, "field 'parenView'", RelativeLayout.class);
    target.textViewBan = Utils.findRequiredViewAsType(source, R.id.textViewBan, "field 'textViewBan'", TextView.class);
    target.imageViewPlay = Utils.findRequiredViewAsType(source, R.id.playTv, "field 'imageViewPlay'", ImageView.class);
  }

  /**
   * Throws on a second call because target is already null; otherwise all five fields are set to
   * null, so the fragment no longer holds the views.
   */
  @Override
  public void unbind() {
    FragmentTvTabVideoLinks target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewVideoLink = null;
    target.linearProgress = null;
    target.parenView = null;
    target.textViewBan = null;
    target.imageViewPlay = null;
  }
}
