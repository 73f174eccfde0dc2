package com.galdadex.app.callback;

import com.galdadex.app.model.FilmCollaps;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson target for a ccdn list page; a non-empty next page link means more pages follow.
 */
public class CollapsVideoList {

    @SerializedName("results")
    private List<FilmCollaps> collapsVideoList;

    /**
     * Kept as the raw link and parsed nowhere here, so callers must treat null and empty alike as
     * the last page.
     */
    @SerializedName("next_page")
    private String nextPage;

    public List<FilmCollaps> getCollapsVideoList() {
        return collapsVideoList;
    }

    public String getNextPage() {
        return nextPage;
    }
}
