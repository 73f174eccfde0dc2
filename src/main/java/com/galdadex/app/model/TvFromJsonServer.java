/*
 * Holds one channel's id, title, genre, description, links and images. The class and both nested
 * types are Serializable, so the object can be passed whole through Java serialization.
 */
package com.galdadex.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Another channel shape from a separate server JSON; "images" is a list of image links and
 * "image" a single string.
 */
public class TvFromJsonServer implements Serializable {

    @SerializedName("id")
    public String id;

    @SerializedName("images")
    public List<ImageTv> images;

    @SerializedName("image")
    public String image;

    @SerializedName("links")
    public List<ServerTv> serverTv;

    @SerializedName("description")
    public String tvDescription;

    /**
     * The "genre" key fills tvCat, so the category here comes from the genre value.
     */
    @SerializedName("genre")
    public String tvCat;

    @SerializedName("title")
    public String tvTitle;

    @SerializedName("url")
    public String urlTv;

    @SerializedName("urls")
    public String urls;


    public static class ServerTv implements Serializable {
        @SerializedName("server")
        public String linkServer;

        /**
         * Has no SerializedName, so Gson reads it from a key named "title" inside each link
         * object.
         */
        public String title;
    }

    public static class ImageTv implements Serializable {
        @SerializedName("image")
        public String linkImage;
    }


}
