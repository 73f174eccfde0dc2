/*
 * Gson model of one live TV channel with its category, stream links, images and text, plus extra
 * sources under "additional_media_source". Tv is Serializable so it can be passed through a Bundle
 * or Intent extra. The nested ServersTv is also Serializable, which Java serialization needs for
 * the elements of that list.
 */
package com.galdadex.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Tv implements Serializable {

    @SerializedName("id")
    public int id;

    @SerializedName("live_tv_category_id")
    public String tvCat;

    @SerializedName("genre")
    public String genre;

    @SerializedName("channel_id")
    public String channelTv;

    @SerializedName("image")
    public String imageTv;

    @SerializedName("live_tv_id")
    public String liveTvid;

    @SerializedName("url")
    public String urlTv;

    /**
     * Parsed as an int, so a missing "meridian" key leaves 0.
     */
    @SerializedName("meridian")
    public int meridianTv;

    @SerializedName("tv_name")
    public String tvName;

    @SerializedName("title")
    public String title;

    @SerializedName("description")
    public String tvDescription;

    @SerializedName("stream_url")
    public String tvStreamUrl;

    @SerializedName("slug")
    public String tvSlug;

    @SerializedName("stream_label")
    public String tvStreamLabel;

    @SerializedName("poster_url")
    public String tvPoster;

    @SerializedName("thumbnail_url")
    public String tvThumbnail;

    @SerializedName("additional_media_source")
    public List<ServersTv> serversTv;

    /**
     * Sets only the category; every other field stays null or 0.
     */
    public Tv(String tvCat) {
        this.tvCat = tvCat;
    }

    public static class ServersTv implements Serializable {

        /**
         * Lets code build a source entry directly from a label and a URL.
         */
        public ServersTv(String label, String url) {
            this.label = label;
            this.url = url;
        }

        @SerializedName("label")
        public String label;

        @SerializedName("url")
        public String url;


    }
}
