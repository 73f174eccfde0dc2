/*
 * Holds an actor row's name text and photo image, which ButterKnife.bind fills from the inflated
 * item view as the holder is constructed.
 */
package com.galdadex.app.adapter.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdadex.app.R;

public class ActorsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.title)
    public TextView nameActor;

    @BindView(R.id.image)
    public ImageView fotoActor;

    public ActorsViewHolder(View itemView) {
        super(itemView);
        // Binding in the constructor sets both fields before any adapter binds data to the holder.
        ButterKnife.bind(this, itemView);
    }
}
