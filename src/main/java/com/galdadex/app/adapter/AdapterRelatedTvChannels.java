/*
 * Shows Tv channels as rows with a title and a logo that Picasso loads. A thumbnail drawable is
 * shown while loading, on failure, or when no logo URL exists. A row click passes the bound
 * channel to the registered listener. Channels are appended to, or cleared from, the same list the
 * constructor received.
 */
package com.galdadex.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.galdadex.app.R;
import com.galdadex.app.model.Tv;

import java.util.List;

public class AdapterRelatedTvChannels extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * This is the caller's list object; insertData and resetListData change it in place.
     */
    private List<Tv> list;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(Tv obj);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public AdapterRelatedTvChannels(Context context, List<Tv> list) {
        this.context = context;
        this.list = list;
        // Stable ids come from getItemId, which returns the position, so ids follow positions
        // rather than channels.
        setHasStableIds(true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        View inflatedView = layoutInflater.inflate(R.layout.lsv_item_related_tv, viewGroup, false);
        return new FilmsViewHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {

        final FilmsViewHolder filmsViewHolder = (FilmsViewHolder) holder;
        final Tv obj = list.get(i);
        String name = obj.title;
        final String images = obj.imageTv;

        filmsViewHolder.nameVideo.setText(name);
        if (images != null && !images.equals("")) {

            // The placeholder and the error image are the same drawable, so a failed logo looks
            // the same as one that is still loading.
            Picasso.get().load(images)
                    .placeholder(R.drawable.ic_thumbnail)
                    .error(R.drawable.ic_thumbnail)
                    .into(filmsViewHolder.imageVideo);

        } else {
            // Without a logo the placeholder replaces the previous channel's logo in a recycled row.
            Picasso.get().cancelRequest(filmsViewHolder.imageVideo);
            filmsViewHolder.imageVideo.setImageResource(R.drawable.ic_thumbnail);
        }

        // Rebound each time, so a recycled row reports its current channel.
        filmsViewHolder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(obj);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void insertData(List<Tv> nextDataList) {
        // New rows start after the existing ones: 4 channels plus 3 new ones announce positions 4
        // to 6.
        int positionStart = getItemCount();
        int itemCount = nextDataList.size();
        list.addAll(nextDataList);
        notifyItemRangeInserted(positionStart, itemCount);
    }

    public void resetListData() {
        // Also empties the caller's list, since it is the same object.
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class FilmsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.nameVideo) TextView nameVideo;
        @BindView(R.id.imageVideo) ImageView imageVideo;
        @BindView(R.id.thumb) RelativeLayout relativeLayout;

        public FilmsViewHolder(View itemView) {
            super(itemView);
            // Looks up the three views by id in the row; a missing id fails when the holder is
            // created.
            ButterKnife.bind(this, itemView);
        }
    }

}
