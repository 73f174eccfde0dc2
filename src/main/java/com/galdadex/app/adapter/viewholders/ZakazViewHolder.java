/*
 * Caches the six views of one Zakaz list row: date, name, year, status, a details icon and the
 * containing layout. This lets an adapter fill them per item without repeated lookups. ButterKnife
 * fills the fields during construction.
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

public class ZakazViewHolder extends RecyclerView.ViewHolder{

    @BindView(R.id.dateZakaz)
    public TextView textViewDate;
    @BindView(R.id.nameZakaz)
    public TextView textViewName;
    @BindView(R.id.yearZakaz)
    public TextView textViewYear;
    @BindView(R.id.statusZakaz)
    public TextView textViewStatus;
    @BindView(R.id.detailsZakaz)
    public ImageView imageViewDetailsZakaz;
    /**
     * Uses the same liner id as VideoLinkViewHolder but expects a LinearLayout here.
     */
    @BindView(R.id.liner)
    public LinearLayout linearLayout;

    public ZakazViewHolder(View itemView) {
        super(itemView);
        // The fields are null before this line and are set when it returns.
        ButterKnife.bind(this, itemView);


    }
}
