package com.galdadex.app.callback;

import com.galdadex.app.model.Comment;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson target for the comment list of one title.
 */
public class Comments {

    @SerializedName("status")
    public String status;

    /**
     * This is the server's own total; nothing here ties it to comments.size().
     */
    @SerializedName("count")
    public int count;

    @SerializedName("comments")
    public List<Comment> comments;
}
