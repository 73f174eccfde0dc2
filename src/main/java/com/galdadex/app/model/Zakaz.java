/*
 * Gson model of one request record with ids, add and update dates, link, comment, URL and title,
 * all as strings except status, which is an int.
 */
package com.galdadex.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Zakaz implements Serializable {

    @SerializedName("id")
    public String id;
    @SerializedName("id_user")
    public String idUser;
    @SerializedName("date_add")
    public String dateAdd;
    @SerializedName("date_update")
    public String dateUpdate;
    @SerializedName("link")
    public String link;
    @SerializedName("id_kinopoisk")
    public String idKinopoisk;
    @SerializedName("comment")
    public String comment;
    @SerializedName("url")
    public String url;
    @SerializedName("status")
    public int status;
    /**
     * The "title" key fills the field called name.
     */
    @SerializedName("title")
    public String name;
    @SerializedName("year")
    public String year;
}
