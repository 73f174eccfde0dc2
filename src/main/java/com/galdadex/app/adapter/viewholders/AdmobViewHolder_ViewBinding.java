/*
 * Looks up an AdmobViewHolder's template view and ripple parent by id in the source view and
 * assigns them to its public fields; unbind nulls them. A missing id, or a view that is not of the
 * expected class, makes findRequiredViewAsType throw with the quoted field name.
 */
package com.galdadex.app.adapter.viewholders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.balysv.materialripple.MaterialRippleLayout;
import com.galdadex.app.R;
import com.galdadex.app.utils.TemplateView;

public class AdmobViewHolder_ViewBinding implements Unbinder {
    /**
     * Cleared by the first unbind, after which this binding refuses further unbind calls.
     */
    private AdmobViewHolder target;

    public AdmobViewHolder_ViewBinding(AdmobViewHolder target, View source) {
        this.target = target;

        target.templateView = Utils.findRequiredViewAsType(source, R.id.my_template, "field 'templateView'", TemplateView.class);
        target.materialRippleLayout = Utils.findRequiredViewAsType(source, R.id.lyt_parent, "field 'materialRippleLayout'", MaterialRippleLayout.class);
    }

    @Override
    public void unbind() {
        AdmobViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind call throw instead of running
        // twice.
        this.target = null;

        target.templateView = null;
        target.materialRippleLayout = null;
    }
}
