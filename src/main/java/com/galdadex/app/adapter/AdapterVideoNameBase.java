/*
 * Feeds a RecyclerView from one mixed list in which VideoLink entries become link rows and every
 * other entry is cast to NameBase and shown as a source header row. getItemViewType picks the row
 * kind with an instanceof test, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it and attaches a click handler that reports to the listener given to
 * setmOnItemClickListener. A link row reads a JSON record from PrefManager, keyed by the video
 * name, and turns accent-coloured when that record's nameBase matches the row's source. The
 * nameBase and nameVideo fields are scratch values that every bind and click overwrites.
 */
package com.galdadex.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.galdadex.app.R;
import com.galdadex.app.adapter.viewholders.NameBaseViewHolder;
import com.galdadex.app.adapter.viewholders.VideoLinkViewHolder;
import com.galdadex.app.model.NameBase;
import com.galdadex.app.model.SerialShared;
import com.galdadex.app.model.VideoLink;
import com.galdadex.app.tools.PrefManager;
import com.xwray.groupie.Item;

import java.util.ArrayList;
import java.util.List;

public class AdapterVideoNameBase extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder; they only need to differ from each other.
     */
    private final int VIEW_VIDEO_LINK = 0, VIEW_NAME_BASE = 1;
    private OnItemClickListener mOnItemClickListener;
    private final Context context;
    /**
     * Holds VideoLink and NameBase objects and is the list passed to the constructor, not a copy,
     * so the caller's later edits show only after a notify call.
     */
    private final List<Object> list;
    /**
     * Together with nameVideo, this holds whichever row was bound or clicked last, so its value
     * means nothing between calls.
     */
    private String nameBase;
    private String nameVideo;
    private final PrefManager pref;

    public AdapterVideoNameBase(Context context, List<Object> list) {
        this.context = context;
        this.list = list;
        // The ids come from getItemId, which returns the position, so an id names a slot rather
        // than a particular item.
        this.setHasStableIds(true);
        pref = new PrefManager(context);
    }

    /**
     * The listener may stay null; both click handlers check for null first, so clicks do nothing
     * until one is set.
     */
    public void setmOnItemClickListener(final OnItemClickListener mItemClickListener) {
        mOnItemClickListener = mItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        switch (viewType) {
            case VIEW_VIDEO_LINK:
                return new VideoLinkViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lsv_item_videolink, parent, false));

            case VIEW_NAME_BASE:
                return new NameBaseViewHolder((LayoutInflater.from(parent.getContext()).inflate(R.layout.lsv_item_expand, parent, false)));
        }
        // Only reached for a view type other than VIEW_VIDEO_LINK or VIEW_NAME_BASE, which
        // getItemViewType never returns.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewholder, int position) {

        Object model = list.get(position);
        switch (getItemViewType(position)) {
            case VIEW_VIDEO_LINK:
                VideoLinkViewHolder videoLinkViewHolder = (VideoLinkViewHolder) viewholder;
                // This cast holds because getItemViewType returns VIEW_VIDEO_LINK only for
                // VideoLink instances.
                VideoLink videoLink = (VideoLink) model;
                nameVideo = videoLink.name;
                nameBase = videoLink.base;
                String quality = videoLink.quality;
                String translation = videoLink.translation;

                // Holders are recycled, so an empty name clears the previous row's title text.
                if (nameVideo != null && !nameVideo.equals("")) {
                    videoLinkViewHolder.textViewNameVideo.setText(nameVideo);
                } else {
                    videoLinkViewHolder.textViewNameVideo.setText("");
                }
                if (quality != null && !quality.equals("")) {
                    videoLinkViewHolder.textViewQuality.setText("Качество: " + quality);
                    // A recycled holder may have hidden this view for an earlier row.
                    videoLinkViewHolder.textViewQuality.setVisibility(View.VISIBLE);
                } else {
                    videoLinkViewHolder.textViewQuality.setVisibility(View.GONE);
                }
                if (nameBase != null && !nameBase.equals("")) {
                    videoLinkViewHolder.textViewNameBase.setText("Источник: " + nameBase);
                    videoLinkViewHolder.textViewNameBase.setVisibility(View.VISIBLE);
                } else {
                    videoLinkViewHolder.textViewNameBase.setVisibility(View.GONE);
                }
                if (translation != null && !translation.equals("")) {
                    videoLinkViewHolder.textViewSound.setText("Озвучки: " + translation);
                    videoLinkViewHolder.textViewSound.setVisibility(View.VISIBLE);
                } else {
                    videoLinkViewHolder.textViewSound.setVisibility(View.GONE);
                }

                // The handler captures this row's videoLink, so it reports the tapped row's source
                // and url even after later binds overwrite the fields; season and author go out as
                // empty strings.
                videoLinkViewHolder.relativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            nameBase = videoLink.base;
                            String url = videoLink.url;
                            mOnItemClickListener.onItemClick(nameBase, url, "", "");
                        }
                    }
                });

                // The row's video name is the preference key; with no stored entry the result is
                // null and the row keeps the plain text colour.
                String jsonString = pref.getString(nameVideo, null);
                // Every row starts from the text colour, so a recycled holder drops the previous
                // binding's colours; only a stored match turns it to the accent colour.
                videoLinkViewHolder.textViewNameBase.setTextColor(ContextCompat.getColor(context, R.color.colorText));
                videoLinkViewHolder.textViewQuality.setTextColor(ContextCompat.getColor(context, R.color.colorText));
                videoLinkViewHolder.textViewSound.setTextColor(ContextCompat.getColor(context, R.color.colorText));
                videoLinkViewHolder.textViewNameVideo.setTextColor(ContextCompat.getColor(context, R.color.colorText));
                if (jsonString != null) {
                    if (!jsonString.equals("")) {
                        Gson gson = new Gson();
                        // A match on the source turns all four texts accent-coloured: if the
                        // stored record has nameBase "X", a row with base "X" is highlighted and a
                        // row with base "Y" is not.
                        SerialShared serialShared = gson.fromJson(jsonString, SerialShared.class);
                        String base = serialShared.nameBase;
                        if (nameBase != null && nameBase.equals(base)) {
                            videoLinkViewHolder.textViewNameBase.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
                            videoLinkViewHolder.textViewQuality.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
                            videoLinkViewHolder.textViewSound.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
                            videoLinkViewHolder.textViewNameVideo.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
                        }
                    }
                }
                break;
            // Reached by every entry that is not a VideoLink, so the cast below expects a
            // NameBase.
            case VIEW_NAME_BASE:
                NameBaseViewHolder nameBaseViewHolder = (NameBaseViewHolder) viewholder;
                NameBase base = (NameBase) model;

                nameBase = base.nameBase;
                nameVideo = base.nameVideo;

                if (nameVideo != null && !nameVideo.equals("")) {
                    nameBaseViewHolder.textViewTitle.setText(nameVideo);
                }
                if (nameBase != null && !nameBase.equals("")) {
                    nameBaseViewHolder.textViewNameBase.setText(nameBase);
                    nameBaseViewHolder.textViewNameBase.setVisibility(View.VISIBLE);
                } else {
                    nameBaseViewHolder.textViewNameBase.setVisibility(View.GONE);
                }

                // The arrow and the expand area are hidden on every bind, so this row works only
                // as a click target.
                nameBaseViewHolder.imageArrow.setVisibility(View.GONE);
                nameBaseViewHolder.linearExpand.setVisibility(View.GONE);

                nameBaseViewHolder.linearLayout.setOnClickListener(new View.OnClickListener() {
                    @SuppressWarnings("unchecked")
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            nameBase = base.nameBase;
                            nameVideo = base.nameVideo;

                            // Copies the season list into a new raw ArrayList, so the listener
                            // gets its own list; the raw type is why the unchecked warning is
                            // suppressed, and seasonList must not be null here.
                            ArrayList seasonForDetailsArrayList = new ArrayList<>(base.seasonList);

                            mOnItemClickListener.onItemClickToFragment(nameBase, nameVideo, seasonForDetailsArrayList);
                        }
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only VideoLink is tested; every other entry, null included, is reported as
        // VIEW_NAME_BASE.
        if (list.get(position) instanceof VideoLink) {
            return VIEW_VIDEO_LINK;
        }
        return VIEW_NAME_BASE;
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position; for example, the third row has id 2 whatever object it
        // holds.
        return position;
    }

    /**
     * onItemClick serves link rows with their source and url; onItemClickToFragment serves header
     * rows with their source, title and copied season list.
     */
    public interface OnItemClickListener {
        void onItemClick(String nameBase, String url, String season, String author);

        void onItemClickToFragment(String nameBase, String nameVideo, List<Item> seasonForDetailsArrayList);
    }
}
