/*
 * Holds the progress spinner shown as a RecyclerView row. ButterKnife.bind fills progressBar from
 * the spin_kit view as soon as the holder is created.
 */
package com.galdadex.app.adapter.viewholders;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdadex.app.R;

public class ProgressViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.spin_kit)
    ProgressBar progressBar;

    public ProgressViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
