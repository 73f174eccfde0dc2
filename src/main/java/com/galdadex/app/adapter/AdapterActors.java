/*
 * Binds a list of Serial.Actors, held as plain Objects, into actor rows that show a photo and a
 * name. Each bind casts the item and the holder, rewrites the cover URL scheme when
 * Constants.changeUrlImage is set, then either loads the image through Glide with a fallback
 * drawable or clears the view.
 */
package com.galdadex.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galdadex.app.R;
import com.galdadex.app.adapter.viewholders.ActorsViewHolder;
import com.galdadex.app.constants.Constants;
import com.galdadex.app.model.Serial;

import java.util.List;

public class AdapterActors extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Items are typed Object, but onBindViewHolder casts each one to Serial.Actors, so every
     * element must be of that type or binding throws ClassCastException.
     */
    private List<Object> list;
    private Context context;

    public AdapterActors(Context context, List<Object> list) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ActorsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lsv_item_actors, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final Serial.Actors actors = (Serial.Actors) list.get(position);
        ActorsViewHolder actorsViewHolder = (ActorsViewHolder) holder;

        String cover;
        // String.replace swaps every occurrence of "https", so a cover starting with https is
        // loaded over plain http. The null check keeps replace from being called on a missing
        // cover.
        if (Constants.changeUrlImage && actors.cover != null){
            cover = actors.cover.replace("https","http");
        }
        else{
            cover = actors.cover;
        }

        // Null or empty covers skip the load and clear the view, so a recycled holder does not keep
        // the previous actor's photo.
        if (cover != null && !cover.equals("")){
            // One drawable serves both as the placeholder while the image loads and as the image
            // when the load fails.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.no_foto)
                    .error(R.drawable.no_foto);
            Glide.with(context).load(cover).apply(requestOptions).into(actorsViewHolder.fotoActor);
        } else {
            Glide.with(context).clear(actorsViewHolder.fotoActor);
        }

        // An empty or null name clears whatever text the recycled view already showed.
        if (actors.name != null && !actors.name.equals("")) {
            actorsViewHolder.nameActor.setText(actors.name);
        } else {
            actorsViewHolder.nameActor.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

}
