/*
 * Holds one film entry read by Gson from the keys named in each @SerializedName, including base
 * and Russian names, cover, year and a boolean serial flag.
 */
package com.galdadex.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FilmFav implements Serializable {

    @SerializedName("id")
    public int id;
    @SerializedName("name_id")
    public String nameId;
    @SerializedName("name_base")
    public String nameBase;
    @SerializedName("name_rus")
    public String nameRus;
    @SerializedName("cover")
    public String cover;
    @SerializedName("mobi_link_id")
    public String mobiLinkId;
    @SerializedName("year")
    public String year;
    @SerializedName("serial")
    public boolean serial;

}
