/*
 * Holds a row's TemplateView and its MaterialRippleLayout parent, both filled from the item view
 * by ButterKnife.bind when the holder is constructed.
 */
package com.galdadex.app.adapter.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.balysv.materialripple.MaterialRippleLayout;
import com.galdadex.app.R;
import com.galdadex.app.utils.TemplateView;

public class AdmobViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.my_template)
    public TemplateView templateView;

    @BindView(R.id.lyt_parent)
    public MaterialRippleLayout materialRippleLayout;

    public AdmobViewHolder(View itemView) {
        super(itemView);
        // The fields are set here, before any adapter binds data to this holder.
        ButterKnife.bind(this, itemView);
    }
}
