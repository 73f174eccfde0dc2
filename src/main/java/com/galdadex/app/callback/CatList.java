/*
 * Holds the decoded category answer: a status text and the category list, each filled by Gson from
 * the JSON key of the same name.
 */
package com.galdadex.app.callback;

import com.galdadex.app.model.Category;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson target for the category list.
 */
public class CatList {

    @SerializedName("status")
    public String status;

    @SerializedName("categories")
    public List<Category> categories;
}
