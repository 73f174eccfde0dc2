/*
 * Holds one app entry, filled by Gson from the JSON keys named in each @SerializedName or set in
 * full by the constructor.
 */
package com.galdadex.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppsPlus implements Serializable {
    @SerializedName("nameapp")
    public String nameapp;
    @SerializedName("description")
    public String description;
    @SerializedName("iconapp")
    public String iconapp;
    @SerializedName("linkapp")
    public String linkapp;
    /**
     * Gson reads a JSON boolean here; a missing key leaves it false.
     */
    @SerializedName("show")
    public boolean show;

    public AppsPlus(String nameapp, String description, String iconapp, String linkapp, boolean show) {
        this.nameapp = nameapp;
        this.description = description;
        this.iconapp = iconapp;
        this.linkapp = linkapp;
        this.show = show;
    }
}
