/*
 * Maps one film or series record from a JSON response onto public fields through Gson
 * @SerializedName keys, with the descriptive data nested in InfoVideo and its inner Rating. The
 * episodes object goes through EpisodesDeserializer into a two-level TreeMap: the season number
 * maps to a map from episode number to an Integer, and both levels are ordered ascending by key.
 */
package com.galdadex.app.model;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.TreeMap;

public class FilmBazon implements Serializable {

    @SerializedName("kinopoisk_id")
    public int idKinopoisk;
    @SerializedName("quality")
    public String quality;
    @SerializedName("camrip")
    public int camrip;
    @SerializedName("translation")
    public String translation;
    @Expose
    @JsonAdapter(EpisodesDeserializer.class)
    @SerializedName("episodes")
    public TreeMap<Integer, TreeMap<Integer, Integer>> episodes;
    /**
     * The JSON key link is stored in this field, named iframe.
     */
    @SerializedName("link")
    public String iframe;
    @SerializedName("serial")
    public int serial;
    @SerializedName("last_season")
    public String lastNumberSeason;
    @SerializedName("last_episode")
    public String lastNumberSerias;
    /**
     * The name, description, poster and ratings for this record come from the nested info object,
     * not from top-level keys.
     */
    @SerializedName("info")
    public InfoVideo infoVideo;
    @SerializedName("end")
    public int serialEnd;

    // Parses season -> (episode -> episode) maps, sorted by key
    public static class EpisodesDeserializer implements JsonDeserializer {
        @Override
        public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // The TypeToken tells Gson to build TreeMaps at both levels and to convert the string
            // keys to Integer, so seasons "10" and "2" come out as 2, then 10.
            Type type = new TypeToken<TreeMap<Integer, TreeMap<Integer, Integer>>>() {
            }.getType();
            // putAll copies Gson's outer map into a new TreeMap, which keeps the same key order;
            // the inner season maps are stored as Gson built them.
            TreeMap map = new TreeMap<>();
            map.putAll((Map) new Gson().fromJson(json, type));
            return map;
        }
    }

    public static class InfoVideo implements Serializable {
        @SerializedName("rus")
        public String name;
        @SerializedName("description")
        public String description;
        @SerializedName("actors")
        public String actors;
        @SerializedName("year")
        public String year;
        @SerializedName("country")
        public String country;
        @SerializedName("time")
        public String time;
        @SerializedName("genre")
        public String genre;
        @SerializedName("poster")
        public String poster;
        @SerializedName("rating")
        public Rating rating;

        public class Rating implements Serializable {
            @SerializedName("rating_imdb")
            public String ratingImdb;
            @SerializedName("rating_kp")
            public String ratingKinopoisk;
        }
    }
}
