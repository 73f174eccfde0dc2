/*
 * Row holder for a menu filter entry with a label, a container and an icon; the label field is
 * bound to the seasonNumber id, and ButterKnife fills all three in the constructor.
 */
package com.galdadex.app.adapter.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdadex.app.R;

public class MenuFilterViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.seasonNumber)
    public TextView textViewTitle;

    @BindView(R.id.linerFilter)
    public LinearLayout linerFilter;

    @BindView(R.id.iconGal)
    public ImageView icon;

    public MenuFilterViewHolder(View view) {
        super(view);
        ButterKnife.bind(this,view);
    }
}
