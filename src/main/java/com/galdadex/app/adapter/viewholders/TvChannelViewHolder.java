/*
 * Row holder for a TV channel entry with a name label, an image and a RelativeLayout container,
 * which ButterKnife fills from the row view in the constructor; it uses the same three ids as the
 * film row.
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

public class TvChannelViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.nameVideo)
    public TextView nameVideo;

    @BindView(R.id.imageVideo)
    public ImageView imageVideo;

    @BindView(R.id.thumb)
    public RelativeLayout relativeLayout;

    public TvChannelViewHolder(View view) {
        super(view);
        ButterKnife.bind(this,view);
    }
}
