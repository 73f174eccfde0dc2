package com.galdadex.app.callback;

import com.galdadex.app.model.FilmAlloha;
import com.google.gson.annotations.SerializedName;

/**
 * Gson target for the alloha details of one title.
 */
public class DataVideo {

    /**
     * Here "data" holds one film object, whereas in VideoList it holds a list.
     */
    @SerializedName("data")
    public FilmAlloha filmAlloha;
}
