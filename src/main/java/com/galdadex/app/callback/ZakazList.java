package com.galdadex.app.callback;

import com.galdadex.app.model.Zakaz;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson target for one page of orders; countPages bounds the paging.
 */
public class ZakazList {

    @SerializedName("status")
    public String status;

    /**
     * FragmentZakazList stores this as totalPage, and load-more stops once the current page
     * reaches it.
     */
    @SerializedName("count_pages")
    public int countPages;

    @SerializedName("zakaz_list")
    public List<Zakaz> zakazList;
}
