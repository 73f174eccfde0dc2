/*
 * Maps one film or series record from a JSON response through Gson, and also supplies the list
 * rows that show its seasons and episodes. Genre, country and voice acting arrive as JSON
 * structures, and FlatTextDeserializer and VoiceActing flatten them to plain strings. Each
 * SeasonCollaps is a Groupie row with the expand layout; its bind builds a nested adapter over its
 * EpisodesCollaps rows. A click on an episode starts playback through FragmentTabVideoLinks and
 * passes the episode's iframe URL, the season name and the episode.
 */
package com.galdadex.app.model;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.galdadex.app.R;
import com.galdadex.app.fragment.FragmentTabVideoLinks;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.Item;
import com.xwray.groupie.OnItemClickListener;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class FilmCollaps implements Serializable {

    @SerializedName("kinopoisk_id")
    public int idKinopoisk;
    @SerializedName("name")
    public String name;
    @SerializedName("description")
    public String description;
    @SerializedName("year")
    public String year;
    @Expose
    @SerializedName("genre")
    @JsonAdapter(FlatTextDeserializer.class)
    public String genre;
    @SerializedName("time")
    public String time;
    @SerializedName("imdb")
    public String ratingImdb;
    @SerializedName("kinopoisk")
    public String ratingKinopoisk;
    @Expose
    @SerializedName("country")
    @JsonAdapter(FlatTextDeserializer.class)
    public String country;
    @SerializedName("type")
    public String type;
    @SerializedName("quality")
    public String quality;
    @SerializedName("poster")
    public String poster;
    @SerializedName("iframe_url")
    public String iframe;
    @SerializedName("seasons")
    public List<SeasonCollaps> seasonCollapsList;
    /**
     * The same VoiceActing flattening is applied to this key on each episode.
     */
    @Expose
    @JsonAdapter(VoiceActing.class)
    @SerializedName("voiceActing")
    public String voiceActing;

    // Flattens a JSON object to plain text: drops quotes, braces, colons and digits
    public static class FlatTextDeserializer implements JsonDeserializer {
        @Override
        public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // Works on the raw JSON text, for example {"1":"драма","2":"комедия"} loses its quotes
            // to give {1:драма,2:комедия}, then its braces and colons to give 1драма,2комедия,
            // then its digits to give драма,комедия. Digits inside names are removed too, and
            // array brackets are left in place.
            return json.toString().replace("\"", "").replace("{", "").replace("}", "").
                    replace(":", "").replaceAll("[0-9]", "");
        }
    }

    // Flattens a JSON array to plain text: drops quotes, brackets and colons
    public static class VoiceActing implements JsonDeserializer {
        @Override
        public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // For example, ["Дубляж","Оригинал"] becomes Дубляж,Оригинал. Digits are kept here,
            // and object braces would stay in the text.
            return json.toString().replace("\"","").replace("[","").replace("]","").replace(":","");
        }
    }



    public static class SeasonCollaps extends Item implements Serializable {

        @SerializedName("season")
        public String nameSeason;
        @SerializedName("episodes")
        public List<EpisodesCollaps> episodesCollapsList;

        /**
         * Sets only the name and leaves episodesCollapsList null; bind reads that list only when
         * the name differs from the back string.
         */
        public SeasonCollaps(String nameSeason){
            this.nameSeason = nameSeason;
        }

        @Override
        public void bind(@NonNull GroupieViewHolder viewHolder, int position) {
            TextView name_Video = viewHolder.itemView.findViewById(R.id.textViewNameVideo);
            TextView name_Base = viewHolder.itemView.findViewById(R.id.textViewNameBase);
            ImageButton bt_expand = viewHolder.itemView.findViewById(R.id.bt_expand);
            RecyclerView recyclerSerias = viewHolder.itemView.findViewById(R.id.recyclerSerias);
            LinearLayout lyt_expand = viewHolder.itemView.findViewById(R.id.lyt_expand);
            ImageView imageView = viewHolder.itemView.findViewById(R.id.image);

            // Null or empty names hide the title; a filled one shows it again, as a recycled row may
            // have hidden it.
            if (nameSeason != null && !nameSeason.equals("")) {
                name_Video.setText("Сезон " + nameSeason);
                name_Video.setVisibility(View.VISIBLE);
            } else name_Video.setVisibility(View.GONE);


            // A new adapter and layout manager are built on every bind, and the episode panel and
            // second title are hidden, so a recycled row always starts collapsed.
            GroupAdapter groupAdapter = new GroupAdapter();
            lyt_expand.setVisibility(View.GONE);
            name_Base.setVisibility(View.GONE);
            recyclerSerias.setLayoutManager(new LinearLayoutManager(viewHolder.itemView.getContext(), LinearLayoutManager.VERTICAL, false));
            recyclerSerias.setHasFixedSize(true);

            // The "back" entry navigates up instead of listing episodes
            if (viewHolder.itemView.getContext().getResources().getString(R.string.back).equals(nameSeason)){
                // The back row gets the arrow icon and no expand button, and its nested list gets
                // no adapter from this bind.
                bt_expand.setVisibility(View.GONE);
                imageView.setImageResource(R.drawable.arrow_folder);
            } else {
                imageView.setImageResource(R.drawable.folder);
                bt_expand.setVisibility(View.VISIBLE);
                // Items are added in list order, so an adapter position equals the index in
                // episodesCollapsList, which the click handler below depends on.
                groupAdapter.addAll(episodesCollapsList);
                recyclerSerias.setAdapter(groupAdapter);
            }

            // The listener is set on every bind, but on the back row the adapter is never
            // attached, so no episode click can reach it.
            groupAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull Item item, @NonNull View view) {
                    // The clicked item is mapped back to its list index. The player is given the
                    // "ccdn" tag, the episode's iframe URL, an empty string, the season name and
                    // the episode number. The FragmentTabVideoLinks instance is obtained with
                    // ofRow from the clicked view.
                    int pos = groupAdapter.getAdapterPosition(item);
                    EpisodesCollaps episodesCollaps = episodesCollapsList.get(pos);
                    FragmentTabVideoLinks.ofRow(view).startPlayerActivity(view.getContext(), "ccdn", episodesCollaps.iframeUrl, "",
                            nameSeason, episodesCollaps.episode);
                }
            });

        }

        @Override
        public int getLayout() {
            return R.layout.lsv_item_expand;
        }

        public static class EpisodesCollaps extends Item implements Serializable {
            @SerializedName("name")
            public String name;
            @SerializedName("iframe_url")
            public String iframeUrl;
            @SerializedName("episode")
            public String episode;
            public String quality;
            @Expose
            @JsonAdapter(VoiceActing.class)
            @SerializedName("voiceActing")
            public String voiceActing;

            @Override
            public void bind(@NonNull GroupieViewHolder viewHolder, int position) {
                TextView tvEpisodeNumber = viewHolder.itemView.findViewById(R.id.textViewNameVideo);
                TextView tvTitle = viewHolder.itemView.findViewById(R.id.textViewNameBase);
                TextView sound = viewHolder.itemView.findViewById(R.id.textViewSound);
                TextView tv_quality = viewHolder.itemView.findViewById(R.id.textViewQuality);
                ImageView imageView_play = viewHolder.itemView.findViewById(R.id.imageViewPlay);

                // Reads the shared static at bind time, so each row shows the quality that is
                // current when it is bound; rows bound earlier keep their old text until they are
                // bound again.
                quality = FragmentTabVideoLinks.collapsQualityVideo;

                if (episode != null && !episode.equals("")) {
                    // Episode "3" shows as "Серия 3". As with the other three labels, a null or
                    // empty value hides the label instead.
                    tvEpisodeNumber.setText("Серия " + episode);
                    tvEpisodeNumber.setVisibility(View.VISIBLE);
                } else tvEpisodeNumber.setVisibility(View.GONE);

                if (name != null && !name.equals("")) {
                    tvTitle.setText(name);
                    tvTitle.setVisibility(View.VISIBLE);
                } else tvTitle.setVisibility(View.GONE);

                if (quality != null && !quality.equals("")) {
                    tv_quality.setText("Качество: " + quality);
                    tv_quality.setVisibility(View.VISIBLE);
                } else tv_quality.setVisibility(View.GONE);

                if (voiceActing != null && !voiceActing.equals("")) {
                    sound.setText("Озвучки: " + voiceActing);
                    sound.setVisibility(View.VISIBLE);
                } else sound.setVisibility(View.GONE);

            }

            @Override
            public int getLayout() {
                // Uses the same row layout as Episode, so both item types need the same view ids.
                return R.layout.lsv_item_videolink;
            }
        }
    }

}
