package com.galdadex.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one comment on a title; image is the avatar file name on the media portal.
 */
public class Comment {

    @SerializedName("comment_id")
    public String commentId;
    @SerializedName("user_id")
    public String userId;
    @SerializedName("name")
    public String name;
    @SerializedName("image")
    public String image;
    @SerializedName("content")
    public String content;
    /**
     * This is the raw server text; Tools.timeStringtoMilis reads it when it has the yyyy-MM-dd
     * HH:mm:ss form.
     */
    @SerializedName("date_time")
    public String dateTime;
}
