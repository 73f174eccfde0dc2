/*
 * Caches the six views of one video-link list row so that an adapter can fill them without
 * searching the row layout on each bind. The constructor fills every annotated field through
 * ButterKnife.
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

public class VideoLinkViewHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.textViewNameVideo)
    public TextView textViewNameVideo;
    @BindView(R.id.imageViewPlay)
    public ImageView imageViewPlay;
    @BindView(R.id.textViewSound)
    public TextView textViewSound;
    @BindView(R.id.textViewNameBase)
    public TextView textViewNameBase;
    @BindView(R.id.textViewQuality)
    public TextView textViewQuality;
    /**
     * Looked up by the id liner. The layout's view with that id must be a RelativeLayout, or
     * binding fails.
     */
    @BindView(R.id.liner)
    public RelativeLayout relativeLayout;

    public VideoLinkViewHolder(View convertView) {

        super(convertView);

        // Fields stay null until this call, so nothing may read them before the constructor
        // returns.
        ButterKnife.bind(this, convertView);


    }
}
