/*
 * Shows TV channels from a list of plain objects, each cast to TvFromJsonServer when it is bound,
 * as rows with a title and a logo that Glide loads. The logo is the first entry of the channel's
 * image list, or its single image field when that list is missing or empty. If that load fails,
 * Glide runs the request built by error, which tries the second list entry. The title is hidden
 * when the listener reports an image ready and shown when it reports a failure. setFilter swaps in
 * a copy of a filtered list, and clicks pass the channel to the listener.
 */
package com.galdadex.app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.galdadex.app.R;
import com.galdadex.app.adapter.viewholders.TvChannelViewHolder;
import com.galdadex.app.model.TvFromJsonServer;

import java.util.ArrayList;
import java.util.List;

public class AdapterTvChannelsNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Entries are cast to TvFromJsonServer during binding, so only that type can be shown.
     */
    private List<Object> list;
    private OnItemClickListener mOnItemClickListener;

    // индекс изображения канала; при ошибке загрузки берётся следующее
    private int imageIndex = 0;

    public interface OnItemClickListener {
        void onItemClick(TvFromJsonServer obj);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public AdapterTvChannelsNew(Context context, List<Object> list) {
        this.context = context;
        this.list = list;
        // getItemId returns the position, so ids are stable per position, not per channel.
        setHasStableIds(true);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        View inflatedView = layoutInflater.inflate(R.layout.lsv_item_tv, viewGroup, false);
        return new TvChannelViewHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {

        // Only a NullPointerException is caught; the row is then left partly bound. A
        // ClassCastException still propagates.
        try {
            final TvChannelViewHolder tvChannelViewHolder = (TvChannelViewHolder) holder;
            final TvFromJsonServer obj = (TvFromJsonServer) list.get(i);

            String name = obj.tvTitle;
            final String[] images = new String[1];
            // The shared field is reset on every bind, so the fallback below always asks for list
            // entry 1.
            imageIndex = 0;

            // The first image-list entry is preferred; the single image field is used only when
            // the list is missing or empty.
            if (obj.images != null && obj.images.size() != 0) {
                images[0] = obj.images.get(imageIndex).linkImage;
            } else {
                images[0] = obj.image;
            }

            // The placeholder shows while loading, then the first image. On failure Glide starts
            // the request from error(obj, 1), and the error drawable covers the case where nothing
            // loads.
            Glide.with(context).load(images[0])
                    .apply(new RequestOptions().placeholder(R.drawable.ic_thumbnail))
                    .apply(RequestOptions.errorOf(R.drawable.ic_thumbnail_erro))
                    .error(error(obj, imageIndex + 1))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // On failure the title is shown, so the row still has a label.
                            tvChannelViewHolder.nameVideo.setVisibility(View.VISIBLE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            tvChannelViewHolder.nameVideo.setVisibility(View.GONE);
                            return false;
                        }

                    })
                    .into(tvChannelViewHolder.imageVideo);

            tvChannelViewHolder.nameVideo.setText(name);

            // Rebound for each row, so a recycled holder reports its current channel.
            tvChannelViewHolder.relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(obj);
                    }
                }
            });
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the fallback load. For a channel with 3 list images and imageIndex 1, it loads the
     * second image's link; with a null list or fewer than 2 entries, urlImage keeps its empty
     * default.
     */
    private RequestBuilder<Drawable> error(TvFromJsonServer obj, int imageIndex) {
        String urlImage = "";
        if (obj.images != null && imageIndex < obj.images.size()) {
            urlImage = obj.images.get(imageIndex).linkImage;
        }

        return Glide.with(context).load(urlImage);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void resetListData() {
        // Empties whichever list is current: the one from the constructor, or the copy made by
        // setFilter.
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setFilter(List<Object> filteredListDataChannels) {
        // A new list is created, so later clearing leaves both the filtered input and the
        // constructor's list untouched.
        list = new ArrayList<>();
        list.addAll(filteredListDataChannels);
        notifyDataSetChanged();
    }
}
