/*
 * Holds a row's title text, filter layout and icon image; ButterKnife.bind fills them from the
 * item view during construction. Note that the title text is looked up under the seasonNumber id.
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

public class CategoryTvViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.seasonNumber)
    public TextView textViewTitle;

    @BindView(R.id.linerFilter)
    public LinearLayout linerFilter;

    @BindView(R.id.iconGal)
    public ImageView icon;

    public CategoryTvViewHolder(View itemView) {
        super(itemView);
        // All three fields are set here, so they are usable as soon as the holder exists.
        ButterKnife.bind(this, itemView);
    }
}
