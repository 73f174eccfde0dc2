/*
 * Fills the six annotated fields of a VideoLinkViewHolder from its row view and can clear them
 * later. The constructor resolves each id in the source view and casts the result to the field's
 * type. unbind hands the views back by nulling each field. Only one unbind per binding succeeds.
 */
package com.galdadex.app.adapter.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdadex.app.R;

public class VideoLinkViewHolder_ViewBinding implements Unbinder {
    private VideoLinkViewHolder target;

    public VideoLinkViewHolder_ViewBinding(VideoLinkViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws an exception that names the field if the id is missing from
        // the layout or the view has another class. A layout edit therefore fails when the row is
        // first bound.
        target.textViewNameVideo = Utils.findRequiredViewAsType(source, R.id.textViewNameVideo, "field 'textViewNameVideo'", TextView.class);
        target.imageViewPlay = Utils.findRequiredViewAsType(source, R.id.imageViewPlay, "field 'imageViewPlay'", ImageView.class);
        target.textViewSound = Utils.findRequiredViewAsType(source, R.id.textViewSound, "field 'textViewSound'", TextView.class);
        target.textViewNameBase = Utils.findRequiredViewAsType(source, R.id.textViewNameBase, "field 'textViewNameBase'", TextView.class);
        target.textViewQuality = Utils.findRequiredViewAsType(source, R.id.textViewQuality, "field 'textViewQuality'", TextView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.liner, "field 'relativeLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        VideoLinkViewHolder target = this.target;
        // target doubles as the bound flag: null means the bindings were already released, so a
        // repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the row's views.
        target.textViewNameVideo = null;
        target.imageViewPlay = null;
        target.textViewSound = null;
        target.textViewNameBase = null;
        target.textViewQuality = null;
        target.relativeLayout = null;
    }
}
