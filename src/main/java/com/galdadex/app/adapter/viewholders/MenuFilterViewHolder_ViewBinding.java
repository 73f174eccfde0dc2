/*
 * Looks up the three views of a MenuFilterViewHolder in source, stores them in its fields, and
 * nulls them in unbind. textViewTitle comes from R.id.seasonNumber, and linerFilter uses the same
 * id as the horizontal filter row, so each row layout must supply views of the listed types under
 * those ids.
 */
package com.galdadex.app.adapter.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdadex.app.R;

public class MenuFilterViewHolder_ViewBinding implements Unbinder {
    private MenuFilterViewHolder target;

    public MenuFilterViewHolder_ViewBinding(MenuFilterViewHolder target, View source) {
        this.target = target;

        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.seasonNumber, "field 'textViewTitle'", TextView.class);
        target.linerFilter = Utils.findRequiredViewAsType(source, R.id.linerFilter, "field 'linerFilter'", LinearLayout.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.iconGal, "field 'icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        MenuFilterViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewTitle = null;
        target.linerFilter = null;
        target.icon = null;
    }
}
