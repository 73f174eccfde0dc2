package com.galdadex.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one message of the dialog with the administration; role is "user" or "admin".
 */
public class Message {

    @SerializedName("message_id")
    public String id;
    /**
     * Compared as a plain string; any other value is kept exactly as sent.
     */
    @SerializedName("role")
    public String role;
    @SerializedName("name")
    public String name;
    @SerializedName("image")
    public String image;
    @SerializedName("date_time")
    public String dateTime;
    @SerializedName("message")
    public String messageText;
}
