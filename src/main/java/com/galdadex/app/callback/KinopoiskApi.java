package com.galdadex.app.callback;

import com.galdadex.app.model.Kinopoisk;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson target for the Kinopoisk top list and for the frames of one film.
 */
public class KinopoiskApi {

    @SerializedName("films")
    public List<Kinopoisk> kinopoiskList;

    @SerializedName("pagesCount")
    public int pagesCount;

    /**
     * One class serves both answers, so on any one response the list it did not fill stays null.
     */
    @SerializedName("frames")
    public List<Frames> framesList;

    public static class Frames {
        @SerializedName("image")
        public String image;
    }
}
