/*
 * Connects the title, image and clickable container fields of a related-channel row holder to the
 * row's views by id, and clears them again. The constructor stores the holder and fills its
 * fields; unbind nulls both the fields and the stored holder, so it works once per binding.
 */
package com.galdadex.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdadex.app.R;

/**
 * Simple ButterKnife for FilmsViewHolder
 *
 **/
public class AdapterRelatedTvChannels$FilmsViewHolder_ViewBinding implements Unbinder {
  private AdapterRelatedTvChannels.FilmsViewHolder target;

  public AdapterRelatedTvChannels$FilmsViewHolder_ViewBinding(AdapterRelatedTvChannels.FilmsViewHolder target,
      View source) {
    this.target = target;

    target.nameVideo = Utils.findRequiredViewAsType(source, R.id.nameVideo, "field 'nameVideo'", TextView.class);
    target.imageVideo = Utils.findRequiredViewAsType(source, R.id.imageVideo, "field 'imageVideo'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.thumb, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AdapterRelatedTvChannels.FilmsViewHolder target = this.target;
    // Calling unbind twice throws here, since the first call already set the stored holder to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameVideo = null;
    target.imageVideo = null;
    target.relativeLayout = null;
  }
}
