/*
 * Describes one episode link as a Groupie list row drawn with the videolink layout. The
 * constructor fixes all eight fields. bind fills the episode number, title, quality and dubbing
 * labels and hides each label whose field is null or empty. It then passes those four views, the
 * name, base, episode and season keys, and a fresh PrefManager for the row's context to
 * Tools.getJsonFromPref. Groupie inflates the layout returned by getLayout before it calls bind.
 */
package com.galdadex.app.model;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galdadex.app.R;
import com.galdadex.app.tools.PrefManager;
import com.galdadex.app.tools.Tools;
import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.Item;

import java.io.Serializable;

public class Episode extends Item implements Serializable {

    private String nameVideo;
    private String numberSeason;
    public String numberEpisode;
    public String nameEpisode;
    private String quality;
    private String translation;
    public String iframe;
    public String nameBase;

    public Episode(String nameVideo, String numberSeason, String numberEpisode, String nameEpisode, String quality,
                   String translation, String iframe, String nameBase) {
        this.nameVideo = nameVideo;
        this.numberSeason = numberSeason;
        this.numberEpisode = numberEpisode;
        this.nameEpisode = nameEpisode;
        this.quality = quality;
        this.translation = translation;
        this.iframe = iframe;
        this.nameBase = nameBase;
    }


    @Override
    public void bind(@NonNull GroupieViewHolder viewHolder, int position) {
        TextView tvEpisodeNumber = viewHolder.itemView.findViewById(R.id.textViewNameVideo);
        TextView tvTitle = viewHolder.itemView.findViewById(R.id.textViewNameBase);
        TextView sound = viewHolder.itemView.findViewById(R.id.textViewSound);
        TextView tv_quality = viewHolder.itemView.findViewById(R.id.textViewQuality);
        ImageView imageView_play = viewHolder.itemView.findViewById(R.id.imageViewPlay);

        // Null and empty fields hide their view instead of showing blank text; this applies to
        // each of the four labels below. A filled field shows its view again, as a recycled row
        // may have hidden it.
        if (numberEpisode != null && !numberEpisode.equals("")) {
            tvEpisodeNumber.setText(numberEpisode);
            tvEpisodeNumber.setVisibility(View.VISIBLE);
        } else tvEpisodeNumber.setVisibility(View.GONE);

        if (nameEpisode != null && !nameEpisode.equals("")) {
            tvTitle.setText(nameEpisode);
            tvTitle.setVisibility(View.VISIBLE);
        } else tvTitle.setVisibility(View.GONE);

        if (quality != null && !quality.equals("")) {
            // The Russian prefixes stay in the label, so a quality of "1080p" shows as "Качество:
            // 1080p"; the dubbing label below works the same way.
            tv_quality.setText("Качество: " + quality);
            tv_quality.setVisibility(View.VISIBLE);
        } else tv_quality.setVisibility(View.GONE);

        if (translation != null && !translation.equals("")) {
            sound.setText("Озвучки: " + translation);
            sound.setVisibility(View.VISIBLE);
        } else sound.setVisibility(View.GONE);

        // This runs after the four labels are set, so anything getJsonFromPref does to these views
        // comes after the defaults above; a new PrefManager is built on every bind.
        Context context = viewHolder.itemView.getContext();
        PrefManager prefManager = new PrefManager(context);
        Tools.getJsonFromPref(context, prefManager, nameVideo, nameBase, numberEpisode, numberSeason, tvEpisodeNumber, tvTitle,
                sound, tv_quality);

    }

    @Override
    public int getLayout() {
        // The inflated layout must contain every view id that bind looks up, or findViewById
        // returns null and the first setter call on it throws NullPointerException.
        return R.layout.lsv_item_videolink;
    }

}
