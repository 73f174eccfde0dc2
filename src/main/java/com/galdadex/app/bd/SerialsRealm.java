/*
 * Persists a zona film as a Realm row keyed by id and turns it back into a plain FilmZona. New
 * objects start with empty strings and serial set to true, so string fields a caller never sets
 * are stored as "" rather than null. getOriginal copies all seven fields back through the
 * accessors.
 */
package com.galdadex.app.bd;

import com.galdadex.app.model.FilmZona;

import io.realm.RealmObject;
import io.realm.SerialsRealmRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class SerialsRealm extends RealmObject implements SerialsRealmRealmProxyInterface {

    /**
     * Primary key, the same value as FilmZona.id, which getFilms and deleteFilms in
     * RealmController query on.
     */
    @PrimaryKey
    public int id;

    public String nameId;

    public String nameRus;

    public String cover;

    public String mobiLinkId;

    public String year;

    public boolean serial;

    /**
     * Only a Realm-generated proxy passes the instanceof check and gets its object context
     * injected; in both cases the defaults are then set through the realmSet$ accessors.
     */
    public SerialsRealm(){
        if (this instanceof RealmObjectProxy){
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$nameId("");
        realmSet$nameRus("");
        realmSet$cover("");
        realmSet$mobiLinkId("");
        realmSet$year("");
        // An unset flag therefore reads back as true, not false.
        realmSet$serial(true);
    }

    /**
     * Builds a new, detached FilmZona from the seven fields, reading through the accessors so it
     * works on managed rows as well as plain objects; saveFilms and getFilms both return this
     * copy.
     */
    public FilmZona getOriginal(){
        FilmZona filmZona = new FilmZona();

        filmZona.id = realmGet$id();
        filmZona.nameId = realmGet$nameId();
        filmZona.nameRus = realmGet$nameRus();
        filmZona.cover = realmGet$cover();
        filmZona.mobiLinkId = realmGet$mobiLinkId();
        filmZona.year = realmGet$year();
        filmZona.serial = realmGet$serial();

        return filmZona;
    }

    // Accessors required by the Realm proxy interface.
    @Override
    public String realmGet$cover(){
        return cover;
    }

    @Override
    public int realmGet$id(){
        return id;
    }

    @Override
    public String realmGet$mobiLinkId(){
        return mobiLinkId;
    }

    @Override
    public String realmGet$nameId(){
        return nameId;
    }

    @Override
    public String realmGet$nameRus(){
        return nameRus;
    }

    @Override
    public boolean realmGet$serial(){
        return serial;
    }

    @Override
    public String realmGet$year(){
        return year;
    }

    @Override
    public void realmSet$cover(String cover){
        this.cover = cover;
    }

    @Override
    public void realmSet$id(int id){
        this.id = id;
    }

    @Override
    public void realmSet$mobiLinkId(String mobiLinkId){
        this.mobiLinkId = mobiLinkId;
    }

    @Override
    public void realmSet$nameId(String nameId){
        this.nameId = nameId;
    }

    @Override
    public void realmSet$nameRus(String nameRus){
        this.nameRus = nameRus;
    }

    @Override
    public void realmSet$serial(boolean serial){
        this.serial = serial;
    }

    @Override
    public void realmSet$year(String year){
        this.year = year;
    }

}
