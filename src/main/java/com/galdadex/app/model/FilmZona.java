/*
 * Holds one film entry read by Gson from the keys in each @SerializedName, and copies it into a
 * SerialsRealm object for Realm storage.
 */
package com.galdadex.app.model;

import com.google.gson.annotations.SerializedName;
import com.galdadex.app.bd.SerialsRealm;

import java.io.Serializable;

public class FilmZona implements Serializable {

    @SerializedName("id")
    public int id;
    @SerializedName("name_id")
    public String nameId;
    @SerializedName("name_rus")
    public String nameRus;
    @SerializedName("cover")
    public String cover;
    @SerializedName("mobi_link_id")
    public String mobiLinkId;
    @SerializedName("year")
    public String year;
    @SerializedName("serial")
    public boolean serial;
    public String comments_count;

    /**
     * Builds a new SerialsRealm through its realmSet$ accessors, copying every annotated field;
     * comments_count is not copied. The returned object is not stored until a caller writes it to
     * Realm.
     */
    public SerialsRealm getObjectRealm() {
        SerialsRealm object = new SerialsRealm();
        object.realmSet$nameId(nameId);
        object.realmSet$id(id);
        object.realmSet$nameRus(nameRus);
        object.realmSet$cover(cover);
        object.realmSet$mobiLinkId(mobiLinkId);
        object.realmSet$year(year);
        object.realmSet$serial(serial);
        return object;
    }

}
