/*
 * Gson maps a JSON object's "frames" array into framesList, where each entry carries an image
 * string and a preview string. Both the outer and nested classes are Serializable.
 */
package com.galdadex.app.callback;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FramesKinopoiskApi implements Serializable {

    @SerializedName("frames")
    public List<Frames> framesList;

    public static class Frames implements Serializable {

        @SerializedName("image")
        public String image;

        @SerializedName("preview")
        public String preview;
    }
}
