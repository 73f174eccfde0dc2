/*
 * Holds the two views of one search history row, bound by ButterKnife when the holder is built, so
 * an adapter can set the title text and hook clicks on the parent layout.
 */
package com.galdadex.app.adapter.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdadex.app.R;

/**
 * Row holder for one search history entry (lsv_item_suggestion).
 */
public class SearchViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.lyt_parent)
    public LinearLayout lytParent;

    public SearchViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
