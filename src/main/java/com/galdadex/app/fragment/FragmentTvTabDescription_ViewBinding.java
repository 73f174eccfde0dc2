/*
 * Looks up each of the ten views that FragmentTvTabDescription binds with @BindView in the given
 * layout and stores them in its fields; unbind sets those fields back to null. ButterKnife.bind
 * finds this class by the _ViewBinding suffix on the target's class name.
 */
package com.galdadex.app.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bluejamesbond.text.DocumentView;
import com.galdadex.app.R;

public class FragmentTvTabDescription_ViewBinding implements Unbinder {
  private FragmentTvTabDescription target;

  /**
   * findRequiredViewAsType throws an IllegalStateException naming the quoted field when an id is
   * missing from source or its view is not of the given type, so every one of these ids must exist
   * in the layout.
   */
  public FragmentTvTabDescription_ViewBinding(FragmentTvTabDescription target, View source) {
    this.target = target;

    target.textViewtitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'textViewtitle'", TextView.class);
    target.textViewCat = Utils.findRequiredViewAsType(source, R.id.category, "field 'textViewCat'", TextView.class);
    target.parenView = Utils.findRequiredViewAsType(source, R.id.linerContent, "field 'parenView'", LinearLayout.class);
    target.poster = Utils.findRequiredViewAsType(source, R.id.poster, "field 'poster'", ImageView.class);
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.textViewDescription, "field 'textViewDescription'", DocumentView.class);
    target.textViewRelated = Utils.findRequiredViewAsType(source, R.id.textRelatedVideo, "field 'textViewRelated'", TextView.class);
    target.progressDescription = Utils.findRequiredViewAsType(source, R.id.progressDescription, "field 'progressDescription'", ProgressBar.class);
    target.linerRelated = Utils.findRequiredViewAsType(source, R.id.linerRelated, "field 'linerRelated'", LinearLayout.class);
    target.progressBarRelated = Utils.findRequiredViewAsType(source, R.id.progressRelated, "field 'progressBarRelated'", ProgressBar.class);
    target.recyclerViewRelated = Utils.findRequiredViewAsType(source, R.id.recyclerRelatedVideo, "field 'recyclerViewRelated'", RecyclerView.class);
  }

  /**
   * The target is cleared before the fields, so a second unbind call hits the null check and
   * throws instead of running twice.
   */
  @Override
  public void unbind() {
    FragmentTvTabDescription target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewtitle = null;
    target.textViewCat = null;
    target.parenView = null;
    target.poster = null;
    target.textViewDescription = null;
    target.textViewRelated = null;
    target.progressDescription = null;
    target.linerRelated = null;
    target.progressBarRelated = null;
    target.recyclerViewRelated = null;
  }
}
