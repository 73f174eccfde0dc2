/*
 * Binds the three view fields of a related-film row holder to the views with matching ids in that
 * row, and releases them again. The constructor does the lookups and keeps the holder; unbind
 * nulls those fields and the stored holder, so each binding can be unbound only once.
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
public class AdapterRelatedFilms$FilmsViewHolder_ViewBinding implements Unbinder {
  private AdapterRelatedFilms.FilmsViewHolder target;

  public AdapterRelatedFilms$FilmsViewHolder_ViewBinding(AdapterRelatedFilms.FilmsViewHolder target, View source) {
    this.target = target;

    target.nameVideo = Utils.findRequiredViewAsType(source, R.id.nameVideo, "field 'nameVideo'", TextView.class);
    target.imageVideo = Utils.findRequiredViewAsType(source, R.id.imageVideo, "field 'imageVideo'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.thumb, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AdapterRelatedFilms.FilmsViewHolder target = this.target;
    // A second unbind call fails here because the first one already cleared the stored holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameVideo = null;
    target.imageVideo = null;
    target.relativeLayout = null;
  }
}
