/*
 * Gson model of one title's details response, also used by SeasonForZona to read its two mp4
 * links. The class and each nested type implement Serializable, so the whole object graph can go
 * through Java serialization, for example inside a Bundle.
 */
package com.galdadex.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Serial implements Serializable {

    /**
     * The "url" key holds the HD link and "lqUrl" the low quality one; SeasonForZona offers both
     * as choices.
     */
    @SerializedName("url")
    public String linkMp4Hd;
    @SerializedName("lqUrl")
    public String linkMp4Lq;
    @SerializedName("seasons_count")
    public int seasonsCount;
    @SerializedName("description")
    public String description;
    @SerializedName("trailer")
    public Trailer trailer;
    @SerializedName("name_original")
    public String nameOriginal;
    @SerializedName("backdrops")
    public Backdrops backdrops;
    @SerializedName("runtime")
    public Runtime runtime;
    @SerializedName("persons")
    public Persons persons;
    /**
     * Explicitly null, and Gson leaves it null when "genres" is missing, so readers must check it.
     */
    @SerializedName("genres")
    public List<Genre> genres = null;
    @SerializedName("countries")
    public List<Country> country;
    @SerializedName("ratings")
    public Ratings ratings;

    public static class Ratings implements Serializable {
        /**
         * A boxed Double, so an absent rating stays null rather than 0; the two site ratings
         * arrive as text.
         */
        @SerializedName("rating")
        public Double rating;
        @SerializedName("rating_kinopoisk")
        public String ratingKinopoisk;
        @SerializedName("rating_imdb")
        public String ratingImdb;
    }

    public static class Country implements Serializable {
        @SerializedName("name")
        public String countryName;
    }

    public static class Runtime implements Serializable {
        @SerializedName("convert")
        public String convert;
    }

    public static class Backdrops implements Serializable {
        @SerializedName("image_1280")
        public String screen;
    }

    public static class Genre implements Serializable {
        @SerializedName("name")
        public String nameGenre;
    }

    public static class Trailer implements Serializable {
        @SerializedName("url")
        public String urlTrailer;
    }

    public static class Persons implements Serializable {
        @SerializedName("actors")
        public List<Actors> actors;
    }

    public static class Actors implements Serializable {
        @SerializedName("cover")
        public String cover;
        @SerializedName("name")
        public String name;
    }
}
