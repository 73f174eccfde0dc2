/*
 * Holds one search result as Gson reads it: ids, Russian and English names, year, a preview poster
 * URL and a type string, with countries and genres held as lists of one-field objects.
 */
package com.galdadex.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Kinopoisk implements Serializable {

    @SerializedName("filmId")
    public int idKinopoisk;
    @SerializedName("nameRu")
    public String nameRus;
    @SerializedName("nameEn")
    public String nameEng;
    @SerializedName("year")
    public String year;
    @SerializedName("countries")
    public List<Country> countries;
    @SerializedName("genres")
    public List<Genre> genres;
    @SerializedName("posterUrlPreview")
    public String cover;
    /**
     * The JSON key type is held in this field, named serial, as a string.
     */
    @SerializedName("type")
    public String serial;

    public static class Country implements Serializable {
        @SerializedName("country")
        public String nameCountry;
    }

    public static class Genre implements Serializable {
        @SerializedName("genre")
        public String nameGenre;
    }

}
