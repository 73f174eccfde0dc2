/*
 * Maps a season response whose "episodes" object holds an "items" array, and shows it as a Groupie
 * row with a nested list of episode rows. When an episode is tapped, its mobi_link_id goes to an
 * asynchronous Retrofit call. The Serial that comes back supplies an HD link and a low quality
 * link, and a dialog offers both; the chosen link starts the player through the row's
 * FragmentTabVideoLinks and refreshes the list. The static name is shared by every episode row and
 * passed along when each row is bound.
 */
package com.galdadex.app.model;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.annotations.SerializedName;
import com.galdadex.app.R;
import com.galdadex.app.api.RestAdapter;
import com.galdadex.app.constants.Constants;
import com.galdadex.app.fragment.FragmentTabVideoLinks;
import com.galdadex.app.tools.PrefManager;
import com.galdadex.app.tools.Tools;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.Item;
import com.xwray.groupie.OnItemClickListener;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Gson maps the top-level "episodes" object to this one season.
 */
public class SeasonForZona {

    @SerializedName("episodes")
    public EpisodesZonaList episodes;
    /**
     * Static, so one value is shared by all instances; EpisodeZona.bind passes it as the third
     * argument to Tools.getJsonFromPref.
     */
    public static String name;

    /**
     * Serves both as the Gson model of the "episodes" object and as a season row that uses the
     * same layout as Season.
     */
    public static class EpisodesZonaList extends Item {

        @SerializedName("items")
        public List<EpisodeZona> episodeZonaList;
        /**
         * Has no SerializedName, so Gson fills it only from a key with exactly this name; the
         * constructor sets it directly.
         */
        public String nameSeason;
        public boolean expanded = false;

        public EpisodesZonaList(String nameSeason, List<EpisodeZona> episodeZonaList) {
            this.nameSeason = nameSeason;
            this.episodeZonaList = episodeZonaList;
        }

        @Override
        public void bind(@NonNull GroupieViewHolder viewHolder, int position) {
            TextView tvNameVideo = viewHolder.itemView.findViewById(R.id.textViewNameVideo);
            TextView tvNameBase = viewHolder.itemView.findViewById(R.id.textViewNameBase);
            ImageButton btToggle = viewHolder.itemView.findViewById(R.id.bt_expand);
            RecyclerView recyclerView = viewHolder.itemView.findViewById(R.id.recyclerSerias);
            LinearLayout lytExpand = viewHolder.itemView.findViewById(R.id.lyt_expand);
            ImageView imageView = viewHolder.itemView.findViewById(R.id.image);
            imageView.setVisibility(View.GONE);
            if (nameSeason != null && !nameSeason.equals("")) {
                tvNameVideo.setText(nameSeason);
                tvNameVideo.setVisibility(View.VISIBLE);
            } else {
                tvNameVideo.setVisibility(View.GONE);
            }

            // A local adapter is made on each bind, and the click listener captures this instance,
            // so positions are always looked up in the adapter the listener is attached to.
            GroupAdapter groupAdapter = new GroupAdapter<>();

            lytExpand.setVisibility(View.GONE);
            tvNameBase.setVisibility(View.GONE);

            recyclerView.setLayoutManager(new LinearLayoutManager(viewHolder.itemView.getContext(), LinearLayoutManager.VERTICAL, false));
            recyclerView.setHasFixedSize(true);

            imageView.setImageResource(R.drawable.folder);
            btToggle.setVisibility(View.VISIBLE);
            // Adding in list order keeps each adapter position equal to the index into
            // episodeZonaList that the click handler reads.
            groupAdapter.addAll(episodeZonaList);
            recyclerView.setAdapter(groupAdapter);

            groupAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull Item item, @NonNull View view) {
                    // Resolved from the tapped view before the request, so the callback can still
                    // reach the fragment after the response arrives.
                    FragmentTabVideoLinks fragmentTabVideoLinks = FragmentTabVideoLinks.ofRow(view);
                    final int position = groupAdapter.getAdapterPosition(item);

                    EpisodeZona episodeZona = episodeZonaList.get(position);
                    String mobiLinkId = episodeZona.mobilinkEpisode;

                    // A new API instance is built on each tap with Constants.domenZonaApi as its
                    // base, and the episode's mobi_link_id is the only parameter.
                    Call<Serial> call = RestAdapter.createAPI(Constants.domenZonaApi).getLinkMp4(mobiLinkId);

                    // enqueue runs the request in the background; Retrofit on Android calls
                    // onResponse on the main thread, which the dialog code below needs.
                    call.enqueue(new Callback<Serial>() {
                        @Override
                        public void onResponse(@NonNull Call<Serial> call, @NonNull Response<Serial> response) {
                            // Only 2xx responses build the dialog; any other status returns
                            // without feedback.
                            if (response.isSuccessful()) {
                                // A null body makes serial.linkMp4Lq throw; the catch prints the
                                // trace and no dialog is shown.
                                try {
                                    Serial serial = response.body();
                                    String linkLq = serial.linkMp4Lq;
                                    String linkHd = serial.linkMp4Hd;
                                    //////////////////////////////  DIALOG ///////////////////////////
                                    View view = LayoutInflater.from(viewHolder.itemView.getContext())
                                            .inflate(R.layout.custom_dialog_quality, null);
                                    TextView hqBt = view.findViewById(R.id.hq);
                                    TextView lqBt = view.findViewById(R.id.lq);
                                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(view.getContext());
                                    builder.setView(view);
                                    builder.setTitle("Выберите качество");
                                    // show creates and displays the dialog in one step; its result
                                    // is kept so that either choice can close it.
                                    final DialogInterface alertDialog = builder.show();
                                    lqBt.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The low quality link comes from "lqUrl"; "zona"
                                            // names the source and mobiLinkId is passed along with
                                            // season and episode.
                                            fragmentTabVideoLinks.startPlayerActivity
                                                    (view.getContext(), "zona", linkLq,
                                                            mobiLinkId, episodeZona.season,
                                                            episodeZona.episodeNumber);
                                            // Dismissal and refresh run only when show returned a
                                            // dialog; notifyDataSetChanged rebinds the rows, so
                                            // each EpisodeZona.bind runs again.
                                            if (alertDialog != null) {
                                                alertDialog.dismiss();
                                                groupAdapter.notifyDataSetChanged();
                                            }
                                        }
                                    });
                                    // The HD choice makes the same call as the low quality one but
                                    // with the link from the "url" key.
                                    hqBt.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            fragmentTabVideoLinks.startPlayerActivity
                                                    (view.getContext(), "zona", linkHd,
                                                            mobiLinkId, episodeZona.season,
                                                            episodeZona.episodeNumber);
                                            if (alertDialog != null) {
                                                alertDialog.dismiss();
                                                groupAdapter.notifyDataSetChanged();
                                            }
                                        }
                                    });
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<Serial> call, @NonNull Throwable t) {

                        }
                    });
                }
            });

        }

        @Override
        public int getLayout() {
            return R.layout.lsv_item_expand;
        }

        /**
         * One entry from "items"; all four fields arrive as strings, so the season and episode
         * numbers are handled as text.
         */
        public static class EpisodeZona extends Item {

            @SerializedName("season")
            public String season;
            @SerializedName("episode")
            public String episodeNumber;
            @SerializedName("title")
            public String titleEpisode;
            @SerializedName("mobi_link_id")
            public String mobilinkEpisode;


            @Override
            public void bind(@NonNull GroupieViewHolder viewHolder, int position) {
                TextView tvEpisodeNumber = viewHolder.itemView.findViewById(R.id.textViewNameVideo);
                TextView tvTitle = viewHolder.itemView.findViewById(R.id.textViewNameBase);
                TextView tvSound = viewHolder.itemView.findViewById(R.id.textViewSound);
                TextView tvQuality = viewHolder.itemView.findViewById(R.id.textViewQuality);
                ImageView playImage = viewHolder.itemView.findViewById(R.id.imageViewPlay);

                if (episodeNumber != null && !episodeNumber.equals("")) {
                    // For example, episode "5" is shown as "Серия 5"; a null or empty number hides
                    // the label.
                    tvEpisodeNumber.setText("Серия " + episodeNumber);
                    tvEpisodeNumber.setVisibility(View.VISIBLE);
                } else {
                    tvEpisodeNumber.setVisibility(View.GONE);
                }
                if (titleEpisode != null && !titleEpisode.equals("")) {
                    tvTitle.setText(titleEpisode);
                    tvTitle.setVisibility(View.VISIBLE);
                } else {
                    tvTitle.setVisibility(View.GONE);
                }
                // Quality and sound are reset to hidden on every bind before the call below, which
                // receives these views.
                tvQuality.setVisibility(View.GONE);
                tvSound.setVisibility(View.GONE);

                Context context = viewHolder.itemView.getContext();

                // A new PrefManager is created from the row's context on each bind.
                PrefManager prefManager = new PrefManager(context);
                Tools.getJsonFromPref(context, prefManager, name,
                        "zona", episodeNumber, season,
                        tvEpisodeNumber, tvTitle, tvSound, tvQuality);
            }

            @Override
            public int getLayout() {
                // Uses the video link row layout, unlike the season row, which uses
                // lsv_item_expand.
                return R.layout.lsv_item_videolink;
            }
        }
    }
}
