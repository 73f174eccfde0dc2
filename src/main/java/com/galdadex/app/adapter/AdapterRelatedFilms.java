/*
 * Shows FilmZona items as rows with a title and a cover picture that Glide loads. The title is
 * hidden once a cover is displayed, and shown when the load fails or there is no cover. Each bind
 * gives the row a click handler that passes the bound item to the registered listener. Items enter
 * only by being appended to the list given to the constructor, either as they are or filtered by
 * their serial flag; resetListData empties that list.
 */
package com.galdadex.app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.galdadex.app.R;
import com.galdadex.app.constants.Constants;
import com.galdadex.app.model.FilmZona;

import java.util.ArrayList;
import java.util.List;

public class AdapterRelatedFilms extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * This is the same list object the constructor received, so appending and clearing also change
     * the caller's list.
     */
    private List<FilmZona> list;
    /**
     * Stays null until setOnItemClickListener is called; row clicks are ignored until then.
     */
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(FilmZona obj);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public AdapterRelatedFilms(Context context, List<FilmZona> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // The parent is passed only for layout parameters; attachToRoot is false because
        // RecyclerView adds the row itself.
        View inflatedView = layoutInflater.inflate(R.layout.lsv_item_related_video, viewGroup, false);
        return new FilmsViewHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {

        final FilmsViewHolder filmsViewHolder = (FilmsViewHolder) holder;

        final FilmZona obj = list.get(i);

        String name = obj.nameRus;
        final String images;
        if (Constants.changeUrlImage && obj.cover != null) {
            images = obj.cover.replace("https", "http");
        } else {
            images = obj.cover;
        }

        filmsViewHolder.nameVideo.setText(name);

        if (images != null && !images.equals("")) {

            Glide.with(context).load(images)
                    .apply(new RequestOptions().placeholder(R.drawable.ic_thumbnail))
                    .apply(RequestOptions.errorOf(R.drawable.ic_thumbnail_erro))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // When the cover fails, the title stays as the row's label; returning
                            // false lets Glide still show the error drawable.
                            filmsViewHolder.nameVideo.setVisibility(View.VISIBLE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets Glide put the drawable into the ImageView
                            // itself.
                            filmsViewHolder.nameVideo.setVisibility(View.GONE);
                            return false;
                        }

                    })
                    .into(filmsViewHolder.imageVideo);

        } else {
            // The image is cleared so a recycled holder does not keep the previous film's poster.
            Glide.with(context).clear(filmsViewHolder.imageVideo);
            filmsViewHolder.nameVideo.setVisibility(View.VISIBLE);
        }

        // Set on every bind, so a recycled row reports the item it now shows, not the one it first
        // held.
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

    public void insertData(List<FilmZona> nextDataList) {
        // The inserted range starts at the old size: with 10 items and 5 new ones, positions 10 to
        // 14 are announced.
        int positionStart = getItemCount();
        int itemCount = nextDataList.size();
        list.addAll(nextDataList);
        notifyItemRangeInserted(positionStart, itemCount);
    }

    /**
     * Appends only items whose serial flag equals isSerial: with isSerial false and input [film,
     * serial, film], two films are added. The whole list is then redrawn instead of announcing a
     * range.
     */
    public void insertVideFavorite(List<FilmZona> getVideoFromFav, boolean isSerial) {

        List<FilmZona> filmList = new ArrayList<>();
        List<FilmZona> serialList = new ArrayList<>();

        for (int ik = 0; ik < getVideoFromFav.size(); ik ++) {
            boolean itemIsSerial = getVideoFromFav.get(ik).serial;
            if (isSerial && itemIsSerial) {
                serialList.add(getVideoFromFav.get(ik));
            } else if (!isSerial && !itemIsSerial) {
                filmList.add(getVideoFromFav.get(ik));
            }
        }
        if (isSerial) {
            list.addAll(serialList);
        } else {
            list.addAll(filmList);
        }
        notifyDataSetChanged();
    }

    public void insertOnlyFilms(List<FilmZona> listFilms) {
        // убираем все сериалы из списка
        for (int i = 0; i < listFilms.size(); i++) {
            // Stepping i back after a removal rechecks the element that slid into slot i: for
            // [serial, serial, film], index 0 is removed twice before the film is kept. The
            // caller's list itself is shortened.
            if (listFilms.get(i).serial) {
                listFilms.remove(i);
                i--;
            }
        }
        int positionStart = getItemCount();
        int itemCount = listFilms.size();
        list.addAll(listFilms);
        notifyItemRangeInserted(positionStart, itemCount);
    }

    public void insertOnlySerials(List<FilmZona> listSerial) {
        // убираем все фильмы из списка
        for (int i = 0; i < listSerial.size(); i++) {
            // Same in-place removal as insertOnlyFilms, but it keeps only items whose serial flag
            // is set, so the caller's list loses its films.
            if (!listSerial.get(i).serial) {
                listSerial.remove(i);
                i--;
            }
        }
        int positionStart = getItemCount();
        int itemCount = listSerial.size();
        list.addAll(listSerial);
        notifyItemRangeInserted(positionStart, itemCount);
    }

    public void resetListData() {
        // Also clears the caller's list, because the adapter holds that same object.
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
            // Fills nameVideo, imageVideo and relativeLayout by id from the row; a row lacking any
            // of those ids fails here.
            ButterKnife.bind(this, itemView);
        }
    }
}
