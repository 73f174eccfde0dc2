/*
 * Row holder for a settings entry with an image, a title and a RelativeLayout row container;
 * ButterKnife fills them in the constructor, so the row's lyt_parent must be a RelativeLayout.
 */
package com.galdadex.app.adapter.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdadex.app.R;

public class SettingsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.image)
    public ImageView image;

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.lyt_parent)
    public RelativeLayout relativeLayout;

    public SettingsViewHolder(View view) {
        super(view);
        ButterKnife.bind(this,view);
    }
}
