/*
 * Wires the three view fields of a TvChannelViewHolder to views in its row layout, then lets them
 * be released again. The constructor does every lookup at once. unbind reverses it and may succeed
 * only once per binding.
 */
package com.galdadex.app.adapter.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdadex.app.R;

public class TvChannelViewHolder_ViewBinding implements Unbinder {
    private TvChannelViewHolder target;

    public TvChannelViewHolder_ViewBinding(TvChannelViewHolder target, View source) {
        this.target = target;

        target.nameVideo = Utils.findRequiredViewAsType(source, R.id.nameVideo, "field 'nameVideo'", TextView.class);
        target.imageVideo = Utils.findRequiredViewAsType(source, R.id.imageVideo, "field 'imageVideo'", ImageView.class);
        // The field named relativeLayout is filled from the view with id thumb, so that view must
        // be a RelativeLayout.
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.thumb, "field 'relativeLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        TvChannelViewHolder target = this.target;
        // Because target is cleared on the first unbind, a second call lands here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameVideo = null;
        target.imageVideo = null;
        target.relativeLayout = null;
    }
}
