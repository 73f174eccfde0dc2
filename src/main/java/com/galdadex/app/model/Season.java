/*
 * Shows one season as an expandable Groupie row whose nested RecyclerView lists the season's
 * episode items, and starts the player when one of them is tapped. bind builds a new GroupAdapter
 * from episodesList on every call and keeps it in a field, which the click listener reads back to
 * turn the tapped item into a list index. Only the season name and the expanded flag pass through
 * Parcelable; the episode list and the adapter do not.
 */
package com.galdadex.app.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdadex.app.R;
import com.galdadex.app.fragment.FragmentTabVideoLinks;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.Item;
import com.xwray.groupie.OnItemClickListener;

import java.util.List;

public class Season extends Item implements Parcelable {

    public final String nameSeason;
    public boolean expanded = false;
    public List<Item> episodesList;
    /**
     * Replaced on every bind, so it refers to the adapter of the row that was bound last.
     */
    public GroupAdapter groupAdapter;

    /**
     * Reads in the same order writeToParcel writes: the name string, then one byte where any
     * nonzero value means expanded; episodesList stays null on this path.
     */
    protected Season(Parcel in) {
        nameSeason = in.readString();
        expanded = in.readByte() != 0;
    }

    public static final Creator<Season> CREATOR = new Creator<Season>() {
        @Override
        public Season createFromParcel(Parcel in) {
            return new Season(in);
        }

        @Override
        public Season[] newArray(int size) {
            return new Season[size];
        }
    };

    public Season(String nameSeason, List<Item> episodesList) {
        this.nameSeason = nameSeason;
        this.episodesList = episodesList;
    }

    @Override
    public void bind(@NonNull GroupieViewHolder viewHolder, int position) {
        TextView tvNameVideo = viewHolder.itemView.findViewById(R.id.textViewNameVideo);
        TextView tvNameBase = viewHolder.itemView.findViewById(R.id.textViewNameBase);
        ImageButton btToggle = viewHolder.itemView.findViewById(R.id.bt_expand);
        RecyclerView recyclerView = viewHolder.itemView.findViewById(R.id.recyclerSerias);
        LinearLayout lytExpand = viewHolder.itemView.findViewById(R.id.lyt_expand);
        ImageView imageView = viewHolder.itemView.findViewById(R.id.image);

        // The expand area and the second text line are hidden on every bind, so a recycled view
        // never keeps an earlier state.
        lytExpand.setVisibility(View.GONE);
        tvNameBase.setVisibility(View.GONE);

        recyclerView.setLayoutManager(new LinearLayoutManager(viewHolder.itemView.getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);

        groupAdapter = new GroupAdapter<>();

        // A null or empty season name hides the title instead of showing a blank line.
        if (nameSeason != null && !nameSeason.equals("")) {
            tvNameVideo.setText(nameSeason);
            tvNameVideo.setVisibility(View.VISIBLE);
        } else {
            tvNameVideo.setVisibility(View.GONE);
        }
        imageView.setVisibility(View.GONE);
        imageView.setImageResource(R.drawable.folder);

        btToggle.setVisibility(View.VISIBLE);


        // Items are added in list order, so adapter position i matches episodesList index i, which
        // the click handler depends on.
        groupAdapter.addAll(episodesList);

        recyclerView.setAdapter(groupAdapter);
        groupAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull Item item, @NonNull View view) {

                final int position = groupAdapter.getAdapterPosition(item);
                // The cast needs every element of episodesList to be an Episode; for example,
                // tapping the third row reads index 2.
                Episode episode = (Episode) episodesList.get(position);
                FragmentTabVideoLinks fragmentTabVideoLinks = FragmentTabVideoLinks.ofRow(view);
                // The third argument is an empty string, and the season name is taken from this
                // row rather than from the episode.
                fragmentTabVideoLinks.startPlayerActivity
                        (view.getContext(), episode.nameBase, episode.iframe,
                                "", nameSeason, episode.numberEpisode);
                groupAdapter.notifyDataSetChanged();

            }

        });
    }

    @Override
    public int getLayout() {
        return R.layout.lsv_item_expand;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(nameSeason);
        parcel.writeByte((byte) (expanded ? 1 : 0));
    }
}
