/*
 * Shows a group header as a Groupie row; bind writes the base name and video name into their
 * labels and sets up the nested season list collapsed.
 */
package com.galdadex.app.model;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdadex.app.R;
import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.Item;

import java.util.List;

public class NameBase extends Item {

    public String nameVideo;
    public String nameBase;
    public List<Item> seasonList;

    /**
     * Arguments come base name first, then video name, the reverse of the field order, so swapping
     * them swaps the two labels.
     */
    public NameBase(String nameBase, String nameVideo, List<Item> seasonList) {
        this.nameBase = nameBase;
        this.nameVideo = nameVideo;
        this.seasonList = seasonList;
    }

    @Override
    public void bind(@NonNull GroupieViewHolder viewHolder, int position) {
        TextView nameB = viewHolder.itemView.findViewById(R.id.textViewNameBase);
        TextView name_Video = viewHolder.itemView.findViewById(R.id.textViewNameVideo);
        RecyclerView recyclerSeason = viewHolder.itemView.findViewById(R.id.recyclerSeason);

        // The season list is hidden on every bind, so a recycled row comes back collapsed; bind
        // gives it a layout manager but attaches no adapter.
        recyclerSeason.setVisibility(View.GONE);
        recyclerSeason.setLayoutManager(new LinearLayoutManager(viewHolder.itemView.getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerSeason.setHasFixedSize(true);

        // Unlike the episode rows, null names are not hidden here, and setText(null) leaves the
        // label empty.
        name_Video.setText(nameVideo);
        nameB.setText(nameBase);

    }
    @Override
    public int getLayout() {
        return R.layout.lsv_item_namebase;
    }



}
