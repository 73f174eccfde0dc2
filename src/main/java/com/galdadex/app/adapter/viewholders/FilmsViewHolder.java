/*
 * Holds the four views of one film row in a RecyclerView list, filled by ButterKnife from the
 * row's view, and hides the number label so each row starts without it.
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

public class FilmsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.nameVideo)
    public TextView nameVideo;

    @BindView(R.id.thumb)
    public RelativeLayout relativeLayout;

    @BindView(R.id.imageVideo)
    public ImageView imageVideo;

    @BindView(R.id.number)
    public TextView textViewNumber;

    public FilmsViewHolder(View view) {
        super(view);
        ButterKnife.bind(this,view);
        // This must run after bind, because before it the field is still null; GONE also frees the
        // label's layout space.
        textViewNumber.setVisibility(View.GONE);
    }
}
