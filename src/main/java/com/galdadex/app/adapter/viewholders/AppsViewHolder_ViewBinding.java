/*
 * Fills an AppsViewHolder's four public view fields by looking up their ids in the source view,
 * and unbind sets them back to null. findRequiredViewAsType throws if an id is absent or its view
 * is not the requested class, naming the field in the message.
 */
package com.galdadex.app.adapter.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdadex.app.R;

public class AppsViewHolder_ViewBinding implements Unbinder {
    /**
     * Kept until unbind, which clears it; a null target means the bindings are already gone.
     */
    private AppsViewHolder target;

    public AppsViewHolder_ViewBinding(AppsViewHolder target, View source) {
        this.target = target;

        // Each lookup both finds the view and checks its class, so a layout that changes a view's
        // type fails here at construction rather than later.
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.subTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitle'", TextView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.lyt_parent, "field 'relativeLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AppsViewHolder target = this.target;
        // A second unbind reaches this check with target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.title = null;
        target.subTitle = null;
        target.relativeLayout = null;
    }
}
