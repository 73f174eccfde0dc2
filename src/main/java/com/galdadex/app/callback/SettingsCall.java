package com.galdadex.app.callback;

import com.galdadex.app.model.Settings;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson target for the settings answer; only the first entry of the list is read.
 */
public class SettingsCall {

    @SerializedName("status")
    public String status;

    /**
     * Null or empty when the server sends no settings, so check it before reading index 0.
     */
    @SerializedName("settings")
    public List<Settings> settingsList;
}
