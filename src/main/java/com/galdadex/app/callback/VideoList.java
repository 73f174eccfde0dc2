package com.galdadex.app.callback;

import com.galdadex.app.model.FilmAlloha;
import com.galdadex.app.model.FilmBazon;
import com.galdadex.app.model.FilmZona;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson target for the film lists of zona, alloha and bazon; each source fills only its own fields.
 */
public class VideoList {

    // zona
    @SerializedName("items")
    public List<FilmZona> zonaVideoList;

    /**
     * Zona puts total_pages one level down, inside "pagination", which is why CountPages exists.
     */
    @SerializedName("pagination")
    public CountPages zonaCountPages;

    // alloha: "success" when the list came back
    @SerializedName("status")
    public String status;

    @SerializedName("data")
    public List<FilmAlloha> allohaVideoList;

    /**
     * The alloha page total; it stays 0 when the answer came from another source.
     */
    @SerializedName("pages")
    public int allohaPage;

    // bazon
    @SerializedName("results")
    public List<FilmBazon> bazonVideoList;

    public static class CountPages {
        @SerializedName("total_pages")
        public int countPages;
    }
}
