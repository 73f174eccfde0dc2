/*
 * Fills and clears the four view fields of a FilmsViewHolder: the constructor finds each view in
 * source by id and type, and unbind nulls them so the holder stops referencing the row's views.
 */
package com.galdadex.app.adapter.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdadex.app.R;

public class FilmsViewHolder_ViewBinding implements Unbinder {
    private FilmsViewHolder target;

    public FilmsViewHolder_ViewBinding(FilmsViewHolder target, View source) {
        this.target = target;

        target.nameVideo = Utils.findRequiredViewAsType(source, R.id.nameVideo, "field 'nameVideo'", TextView.class);
        target.imageVideo = Utils.findRequiredViewAsType(source, R.id.imageVideo, "field 'imageVideo'", ImageView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.thumb, "field 'relativeLayout'", RelativeLayout.class);
        target.textViewNumber = Utils.findRequiredViewAsType(source, R.id.number, "field 'textViewNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        FilmsViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once; target is nulled before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameVideo = null;
        target.imageVideo = null;
        target.relativeLayout = null;
        target.textViewNumber = null;
    }
}
