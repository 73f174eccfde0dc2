package com.galdadex.app.callback;

import com.galdadex.app.model.Message;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson target for a user's dialog with the administration.
 */
public class Messages {

    @SerializedName("status")
    public String status;

    /**
     * Kept in the order the server sends; nothing here sorts the messages.
     */
    @SerializedName("messages")
    public List<Message> messages;
}
