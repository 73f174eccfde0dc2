package com.galdadex.app.callback;

import com.galdadex.app.model.FilmFav;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson target for one page of a user's favourite films or series.
 */
public class FavVideoList {

    @SerializedName("favorites")
    public List<FilmFav> favVideoList;

    /**
     * Stays 0 when the answer omits it, because Gson sets only the fields it finds.
     */
    @SerializedName("count_pages")
    public int countPages;
}
