/*
 * Wraps a single Realm opened with Realm.getDefaultInstance() behind a static instance, through
 * which screens save and read two kinds of rows: SerialsRealm rows for zona films, looked up by
 * id, and HistoryRealm rows for the viewing history. The first with(...) call creates the instance
 * and later calls get that same one back. Each write runs inside its own
 * beginTransaction/commitTransaction pair on that shared Realm. Reads convert managed rows back
 * into plain model objects before returning them.
 */
package com.galdadex.app.bd;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;

import com.galdadex.app.model.FilmAlloha;
import com.galdadex.app.model.FilmBazon;
import com.galdadex.app.model.FilmCollaps;
import com.galdadex.app.model.FilmZona;
import com.galdadex.app.model.Kinopoisk;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class RealmController {

    private static RealmController instance;
    /**
     * Opened once when the instance is created and shared by every method; a Realm instance
     * belongs to the thread that opened it.
     */
    private Realm realm;

    public RealmController(Application application) {
        realm = Realm.getDefaultInstance();
    }

    public static RealmController with(Fragment fragment) {

        // Created on the first call; later calls ignore the fragment and return the same instance.
        // The fragment must be attached here, since getActivity() is dereferenced.
        if (instance == null) {
            instance = new RealmController(fragment.getActivity().getApplication());
        }
        return instance;
    }

    public static RealmController with(Activity activity) {

        if (instance == null) {
            instance = new RealmController(activity.getApplication());
        }
        return instance;
    }

    public static RealmController with(Application application) {

        if (instance == null) {
            instance = new RealmController(application);
        }
        return instance;
    }

    /**
     * Returns null until one of the with(...) methods has run.
     */
    public static RealmController getInstance() {

        return instance;
    }

    public Realm getRealm() {

        return realm;
    }

    /**
     * Converts the model with getObjectRealm, inserts or replaces the row with that primary key,
     * and returns a plain FilmZona rebuilt from the managed copy, so the caller gets no live Realm
     * object.
     */
    public FilmZona saveFilms(FilmZona filmZona){
        realm.beginTransaction();
        SerialsRealm serialsRealm = filmZona.getObjectRealm();
        SerialsRealm originalFilm = realm.copyToRealmOrUpdate(serialsRealm);
        realm.commitTransaction();
        return originalFilm != null? originalFilm.getOriginal(): null;
    }

    public List<Object> getHistoryFilmsList(){
        List<Object> modelFilm = new ArrayList<>();
        // Rows come back in descending id order, for example ids 500, 42, 7, regardless of when
        // each was saved.
        RealmResults<HistoryRealm> films = realm.where(HistoryRealm.class).findAll().sort("id", Sort.DESCENDING);
        for (HistoryRealm f: films){
            // The source tag picks the model to rebuild; a row whose tag matches no case adds
            // nothing to the list.
            switch (f.realmGet$nameBase()){
                case "alloha":
                    FilmAlloha a = new FilmAlloha();
                    a.idKinopoisk = f.realmGet$id();
                    a.name = f.realmGet$nameRus();
                    a.year = f.realmGet$year();
                    a.poster = f.realmGet$cover();
                    a.serial = f.realmGet$serialTwo();
                    modelFilm.add(a);
                    break;
                case "zona":
                    FilmZona z = new FilmZona();
                    z.id = f.realmGet$id();
                    z.nameId = f.realmGet$nameId();
                    z.nameRus = f.realmGet$nameRus();
                    z.cover = f.realmGet$cover();
                    z.mobiLinkId = f.realmGet$mobiLinkId();
                    z.serial = f.realmGet$serial();
                    z.year = f.realmGet$year();
                    modelFilm.add(z);
                    break;
                case "bazon":
                    FilmBazon b = new FilmBazon();
                    b.idKinopoisk = f.realmGet$id();
                    // serialTwo holds the text written by String.valueOf in addHistory, so parsing
                    // it restores the stored number.
                    b.serial = Integer.parseInt(f.realmGet$serialTwo());
                    FilmBazon.InfoVideo infoVideo = new FilmBazon.InfoVideo();
                    infoVideo.name = f.realmGet$nameRus();
                    infoVideo.poster = f.realmGet$cover();
                    infoVideo.year = f.realmGet$year();
                    // An empty Rating is attached so the rebuilt object has a non-null rating,
                    // even though history stores no rating.
                    infoVideo.rating = infoVideo.new Rating();
                    b.infoVideo = infoVideo;
                    modelFilm.add(b);
                    break;
                case "ccdn":
                    FilmCollaps collaps = new FilmCollaps();
                    collaps.idKinopoisk = f.realmGet$id();
                    collaps.name = f.realmGet$nameRus();
                    collaps.year = f.realmGet$year();
                    collaps.poster = f.realmGet$cover();
                    collaps.type = f.realmGet$serialTwo();
                    modelFilm.add(collaps);
                    break;
                case "kinopoisk":
                    Kinopoisk k = new Kinopoisk();
                    k.idKinopoisk = f.realmGet$id();
                    k.nameRus = f.realmGet$nameRus();
                    k.year = f.realmGet$year();
                    k.cover = f.realmGet$cover();
                    modelFilm.add(k);
                    break;
            }

        }
        return modelFilm;
    }

    public void saveHistoryFilms(Object f){
        realm.beginTransaction();
        // addHistory never reads from the instance it is called on; the new one only serves to call it.
        HistoryRealm newHistory = new HistoryRealm().addHistory(f);
        // Inserts the entry, or replaces the row that already holds that id.
        realm.copyToRealmOrUpdate(newHistory);
        realm.commitTransaction();
    }

    public void cleanHistory(){
        realm.beginTransaction();
        // Only the history rows go; the SerialsRealm rows stay.
        for (HistoryRealm historyRealm : realm.where(HistoryRealm.class).findAll()) {
            historyRealm.deleteFromRealm();
        }
        realm.commitTransaction();
    }

    /**
     * Returns null when no SerialsRealm row has this id; otherwise returns a plain copy built by
     * getOriginal.
     */
    public FilmZona getFilms(int id){
        SerialsRealm serialsRealm = realm.where(SerialsRealm.class).equalTo("id", id).findFirst();
        return serialsRealm != null? serialsRealm.getOriginal() : null;
    }

    public void deleteFilms(int id){
        realm.beginTransaction();
        SerialsRealm serialsRealm = realm.where(SerialsRealm.class).equalTo("id", id).findFirst();
        // A missing id leaves the data unchanged, though the transaction still opens and commits.
        if (serialsRealm != null) serialsRealm.deleteFromRealm();
        realm.commitTransaction();
    }

    /**
     * Counts every history row, including ones whose tag getHistoryFilmsList would skip.
     */
    public int getHistoryFilmsSize(){
        return realm.where(HistoryRealm.class).findAll().size();
    }
}
