/*
 * Stores one viewing-history entry per id in Realm, flattening five film models from different
 * sources, plus FilmFav, into one row shape. addHistory copies the fields of whichever model it
 * gets and writes a source tag into nameBase. RealmController.getHistoryFilmsList later switches
 * on that tag to rebuild the matching model. Sources with a true/false series flag fill serial,
 * and the others carry their series marker as text in serialTwo, so each row uses only the fields
 * its source fills.
 */
package com.galdadex.app.bd;

import com.galdadex.app.model.FilmAlloha;
import com.galdadex.app.model.FilmBazon;
import com.galdadex.app.model.FilmCollaps;
import com.galdadex.app.model.FilmFav;
import com.galdadex.app.model.FilmZona;
import com.galdadex.app.model.Kinopoisk;

import io.realm.HistoryRealmRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class HistoryRealm extends RealmObject implements Serializable, HistoryRealmRealmProxyInterface {

    /**
     * Primary key: saving another entry with the same id through copyToRealmOrUpdate replaces the
     * old row, whichever source either came from, so one id holds at most one history entry.
     */
    @PrimaryKey
    public int id;

    public String nameId;

    /**
     * Text form of the series marker for the alloha, bazon and ccdn sources; for bazon it holds a
     * value written with String.valueOf that getHistoryFilmsList turns back into a number with
     * Integer.parseInt.
     */
    public String serialTwo;

    public String nameRus;

    public String cover;

    public boolean serial;

    /**
     * Filled only for the zona source.
     */
    public String mobiLinkId;

    public String year;

    /**
     * Source tag that decides which model getHistoryFilmsList rebuilds; addHistory sets zona,
     * alloha, bazon, ccdn or kinopoisk itself, while FilmFav entries take whatever their own
     * nameBase holds.
     */
    public String nameBase;

    /**
     * Only a Realm-generated proxy subclass passes the instanceof check and gets its object
     * context injected; a plain new HistoryRealm() skips the step.
     */
    public HistoryRealm(){
        if (this instanceof RealmObjectProxy){
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns a new unmanaged entry filled from f; the instance it is called on is left unchanged.
     * Each branch sets only its source's fields, so the rest keep their defaults: a Kinopoisk
     * model, for example, gives serial false and null nameId, mobiLinkId and serialTwo. If f
     * matches none of the types, the result keeps id 0, serial false and every string null.
     */
    public HistoryRealm addHistory(Object f){
        HistoryRealm historyRealm = new HistoryRealm();
        if (f instanceof FilmFav){
            FilmFav film = (FilmFav)f;
            historyRealm.realmSet$id(film.id);
            historyRealm.realmSet$nameRus(film.nameRus);
            historyRealm.realmSet$cover(film.cover);
            historyRealm.realmSet$nameId(film.nameId);
            historyRealm.realmSet$year(film.year);
            historyRealm.realmSet$serial(film.serial);
            historyRealm.realmSet$nameBase(film.nameBase);
        } else if (f instanceof FilmZona){
            FilmZona film = (FilmZona) f;

            historyRealm.realmSet$nameId(film.nameId);
            historyRealm.realmSet$id(film.id);
            historyRealm.realmSet$nameRus(film.nameRus);
            historyRealm.realmSet$cover(film.cover);
            historyRealm.realmSet$mobiLinkId(film.mobiLinkId);
            historyRealm.realmSet$year(film.year);
            historyRealm.realmSet$serial(film.serial);
            historyRealm.realmSet$nameBase("zona");

        } else if (f instanceof FilmAlloha){
            FilmAlloha film = (FilmAlloha) f;
            // The alloha, bazon, ccdn and kinopoisk sources all use their Kinopoisk id as the row
            // id.
            historyRealm.realmSet$id(film.idKinopoisk);
            historyRealm.realmSet$nameRus(film.name);
            historyRealm.realmSet$year(film.year);
            historyRealm.realmSet$cover(film.poster);
            historyRealm.realmSet$serialTwo(film.serial);
            historyRealm.realmSet$nameBase("alloha");
        }
        else if (f instanceof FilmBazon){
            FilmBazon film = (FilmBazon) f;
            historyRealm.realmSet$id(film.idKinopoisk);
            // infoVideo must be non-null at this point, since name, year and poster are read
            // straight from it.
            historyRealm.realmSet$nameRus(film.infoVideo.name);
            historyRealm.realmSet$year(film.infoVideo.year);
            historyRealm.realmSet$cover(film.infoVideo.poster);
            historyRealm.realmSet$serialTwo(String.valueOf(film.serial));
            historyRealm.realmSet$nameBase("bazon");
        }
        else if (f instanceof FilmCollaps){
            FilmCollaps film = (FilmCollaps) f;
            historyRealm.realmSet$id(film.idKinopoisk);
            historyRealm.realmSet$nameRus(film.name);
            historyRealm.realmSet$year(film.year);
            historyRealm.realmSet$cover(film.poster);
            historyRealm.realmSet$serialTwo(film.type);
            historyRealm.realmSet$nameBase("ccdn");
        }
        else if (f instanceof Kinopoisk){
            Kinopoisk film = (Kinopoisk) f;
            historyRealm.realmSet$id(film.idKinopoisk);
            historyRealm.realmSet$nameRus(film.nameRus);
            historyRealm.realmSet$cover(film.cover);
            historyRealm.realmSet$year(film.year);
            historyRealm.realmSet$nameBase("kinopoisk");
        }
        return historyRealm;
    }

    // Accessors required by the Realm proxy interface.
    @Override
    public String realmGet$cover(){
        return cover;
    }

    /**
     * The id read here becomes id for a rebuilt zona model and idKinopoisk for every other source.
     */
    @Override
    public int realmGet$id(){
        return id;
    }

    @Override
    public String realmGet$mobiLinkId(){
        return mobiLinkId;
    }

    @Override
    public String realmGet$nameBase(){
        return nameBase;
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
    public String realmGet$serialTwo(){
        return serialTwo;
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

    /**
     * Only addHistory sets the tag; a row whose tag is none of the five that getHistoryFilmsList
     * knows adds nothing to the rebuilt list.
     */
    @Override
    public void realmSet$nameBase(String nameBase){
        this.nameBase = nameBase;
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
    public void realmSet$serialTwo(String serialTwo){
        this.serialTwo = serialTwo;
    }

    @Override
    public void realmSet$year(String year){
        this.year = year;
    }
}
