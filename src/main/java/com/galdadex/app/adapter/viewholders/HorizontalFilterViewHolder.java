/*
 * Row holder for a filter list with a title label and its LinearLayout container; the constructor
 * has ButterKnife fill both fields from the row view, so they are usable as soon as construction
 * returns.
 */
package com.galdadex.app.adapter.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdadex.app.R;

public class HorizontalFilterViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.titleFilter)
    public TextView textViewTitle;

    @BindView(R.id.linerFilter)
    public LinearLayout linerFilter;

    public HorizontalFilterViewHolder(View view) {
        super(view);
        ButterKnife.bind(this,view);
    }
}
