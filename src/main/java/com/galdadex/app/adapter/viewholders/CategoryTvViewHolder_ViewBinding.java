/*
 * Assigns a CategoryTvViewHolder's title, filter layout and icon by id lookup in the source view,
 * and unbind clears them. Utils.findRequiredViewAsType throws on a missing id or a view of the
 * wrong class, quoting the field name.
 */
package com.galdadex.app.adapter.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdadex.app.R;

public class CategoryTvViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by the first unbind, so it also records whether unbind has
     * already run.
     */
    private CategoryTvViewHolder target;

    public CategoryTvViewHolder_ViewBinding(CategoryTvViewHolder target, View source) {
        this.target = target;

        // The title field is taken from the view with the seasonNumber id, matching the holder's
        // annotation.
        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.seasonNumber, "field 'textViewTitle'", TextView.class);
        target.linerFilter = Utils.findRequiredViewAsType(source, R.id.linerFilter, "field 'linerFilter'", LinearLayout.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.iconGal, "field 'icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        CategoryTvViewHolder target = this.target;
        // Only the first unbind gets past this check; later calls throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewTitle = null;
        target.linerFilter = null;
        target.icon = null;
    }
}
