/*
 * Holds a row's image, title, subtitle and RelativeLayout parent, which ButterKnife.bind fills
 * from the item view once, during construction, so every field is ready before an adapter binds
 * data.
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

public class AppsViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.sub_title)
    public TextView subTitle;
    @BindView(R.id.lyt_parent)
    public RelativeLayout relativeLayout;

    public AppsViewHolder(View itemView) {
        super(itemView);
        // After this call all four fields point into itemView; the holder keeps them for as long
        // as it is recycled.
        ButterKnife.bind(this, itemView);
    }
}
