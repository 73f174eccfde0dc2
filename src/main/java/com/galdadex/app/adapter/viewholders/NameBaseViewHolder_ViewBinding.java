/*
 * Assigns the six views of a NameBaseViewHolder from source and clears them in unbind.
 * textViewTitle is read from the textViewNameVideo id, and bt_expand must be an ImageButton, not
 * just any ImageView, for the type check to pass. Each lookup is required, so construction throws
 * on the first id the row layout lacks.
 */
package com.galdadex.app.adapter.viewholders;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdadex.app.R;

public class NameBaseViewHolder_ViewBinding implements Unbinder {
    private NameBaseViewHolder target;

    public NameBaseViewHolder_ViewBinding(NameBaseViewHolder target, View source) {
        this.target = target;

        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewNameVideo, "field 'textViewTitle'", TextView.class);
        target.textViewNameBase = Utils.findRequiredViewAsType(source, R.id.textViewNameBase, "field 'textViewNameBase'", TextView.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.lyt_parent, "field 'linearLayout'", LinearLayout.class);
        target.linearExpand = Utils.findRequiredViewAsType(source, R.id.lyt_expand, "field 'linearExpand'", LinearLayout.class);
        target.imageArrow = Utils.findRequiredViewAsType(source, R.id.bt_expand, "field 'imageArrow'", ImageButton.class);
        target.imageIcon = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        NameBaseViewHolder target = this.target;
        // After the first unbind, target is null here, so a repeat call throws instead of silently
        // doing nothing; the fields are then cleared so the holder drops its views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewTitle = null;
        target.textViewNameBase = null;
        target.linearLayout = null;
        target.linearExpand = null;
        target.imageArrow = null;
        target.imageIcon = null;
    }
}
