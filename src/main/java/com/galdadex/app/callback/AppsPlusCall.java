package com.galdadex.app.callback;

import com.galdadex.app.model.AppsPlus;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson target for the list of other apps.
 */
public class AppsPlusCall {

    /**
     * Null, not an empty list, when the answer has no "apps" key.
     */
    @SerializedName("apps")
    public List<AppsPlus> apps;
}
