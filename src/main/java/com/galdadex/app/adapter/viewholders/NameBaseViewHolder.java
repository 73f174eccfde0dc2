/*
 * Row holder for an expandable list entry with title and name labels, the row container, an expand
 * area, an ImageButton arrow and an icon. ButterKnife assigns all six fields in the constructor,
 * and the holder keeps no expand state of its own; it only exposes the views.
 */
package com.galdadex.app.adapter.viewholders;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdadex.app.R;

public class NameBaseViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.textViewNameVideo)
    public TextView textViewTitle;

    @BindView(R.id.textViewNameBase)
    public TextView textViewNameBase;

    @BindView(R.id.lyt_parent)
    public LinearLayout linearLayout;

    @BindView(R.id.lyt_expand)
    public LinearLayout linearExpand;

    @BindView(R.id.bt_expand)
    public ImageButton imageArrow;

    @BindView(R.id.image)
    public ImageView imageIcon;


    public NameBaseViewHolder(View view) {
        super(view);
        ButterKnife.bind(this,view);
    }
}
