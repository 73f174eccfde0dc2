/*
 * Maps one film or series record from a JSON response onto public fields through Gson
 * @SerializedName keys. The seasons object goes through SeasonsDeserializer, which parses it again
 * with a fresh Gson into a TreeMap keyed by season number, so seasons iterate in ascending order.
 * Each SeasonAlloha keeps its episodes in a TreeMap keyed by episode number. Each EpisodeAlloha
 * carries an episode number and an iframe string.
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
import java.util.TreeMap;

public class FilmAlloha implements Serializable {

    @SerializedName("id_kp")
    public int idKinopoisk;
    @SerializedName("name")
    public String name;
    @SerializedName("description")
    public String description;
    @SerializedName("actors")
    public String actors;
    @SerializedName("producers")
    public String producers;
    @SerializedName("year")
    public String year;
    @SerializedName("country")
    public String country;
    @SerializedName("time")
    public String time;
    @SerializedName("genre")
    public String genre;
    @SerializedName("rating_imdb")
    public String ratingImdb;
    @SerializedName("rating_kp")
    public String ratingKinopoisk;
    @SerializedName("translation")
    public String translation;
    @SerializedName("iframe")
    public String iframe;
    @SerializedName("quality")
    public String quality;
    @SerializedName("poster")
    public String poster;
    /**
     * The JSON key category is held in this field, named serial, as a string.
     */
    @SerializedName("category")
    public String serial;
    @SerializedName("seasons_count")
    public int seasonsCount;
    @Expose
    @SerializedName("seasons")
    @JsonAdapter(SeasonsDeserializer.class)
    public TreeMap<Integer, SeasonAlloha> seasons;

    // Parses the seasons object into a map sorted by season number
    public static class SeasonsDeserializer implements JsonDeserializer {
        @Override
        public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            Type type = new TypeToken<TreeMap<Integer, SeasonAlloha>>() {
            }.getType();
            // JSON object keys are strings, and Gson turns "1", "2", "10" into Integer keys, so
            // the TreeMap orders them 1, 2, 10 and not in text order 1, 10, 2. A key that is not a
            // number makes this parse fail with an exception.
            return new Gson().fromJson(json, type);
        }
    }

    public static class SeasonAlloha implements Serializable {
        @SerializedName("season")
        public Integer numberSeason;
        @SerializedName("episodes")
        public TreeMap<Integer, EpisodeAlloha> episodes;

        public static class EpisodeAlloha implements Serializable {
            @SerializedName("episode")
            public Integer numberEpisode;
            @SerializedName("iframe")
            public String iframe;

        }
    }

}
