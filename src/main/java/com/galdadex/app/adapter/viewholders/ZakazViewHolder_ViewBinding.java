/*
 * Connects the six fields of a ZakazViewHolder to views found in its row layout and later clears
 * them. The constructor performs all lookups at once. unbind nulls the same fields and throws if
 * called twice.
 */
package com.galdadex.app.adapter.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdadex.app.R;

public class ZakazViewHolder_ViewBinding implements Unbinder {
    private ZakazViewHolder target;

    public ZakazViewHolder_ViewBinding(ZakazViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class makes the lookup throw, with the quoted field
        // name in the message.
        target.textViewDate = Utils.findRequiredViewAsType(source, R.id.dateZakaz, "field 'textViewDate'", TextView.class);
        target.textViewName = Utils.findRequiredViewAsType(source, R.id.nameZakaz, "field 'textViewName'", TextView.class);
        target.textViewYear = Utils.findRequiredViewAsType(source, R.id.yearZakaz, "field 'textViewYear'", TextView.class);
        target.textViewStatus = Utils.findRequiredViewAsType(source, R.id.statusZakaz, "field 'textViewStatus'", TextView.class);
        target.imageViewDetailsZakaz = Utils.findRequiredViewAsType(source, R.id.detailsZakaz, "field 'imageViewDetailsZakaz'", ImageView.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.liner, "field 'linearLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ZakazViewHolder target = this.target;
        // The first unbind sets target to null, so any later call throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field releases the views held by the holder.
        target.textViewDate = null;
        target.textViewName = null;
        target.textViewYear = null;
        target.textViewStatus = null;
        target.imageViewDetailsZakaz = null;
        target.linearLayout = null;
    }
}
