package com.galdadex.app.callback;

import com.galdadex.app.model.TvFromJsonServer;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson target for a TV channel list (the catalogue and a user's favourites).
 */
public class TvChannels {

    /**
     * Null, not an empty list, when the answer has no "channels" key.
     */
    @SerializedName("channels")
    public List<TvFromJsonServer> listTv;
}
