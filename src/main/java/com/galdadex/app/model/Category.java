/*
 * Holds one live TV category read by Gson from the live_tv_category keys; the one-argument
 * constructor sets only the name and leaves the id and description null.
 */
package com.galdadex.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Category implements Serializable {

    @SerializedName("live_tv_category_id")
    public String tvCatId;
    @SerializedName("live_tv_category_desc")
    public String tvCatDesc;
    @SerializedName("live_tv_category")
    public String tvCatName;

    public Category(String tvCatName) {
        this.tvCatName = tvCatName;
    }

    public Category() {
    }

}
