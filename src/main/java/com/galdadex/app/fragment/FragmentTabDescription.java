/*
 * Shows the description tab for one film or series. It takes a serializable model or a bare
 * kinopoisk id, copies whatever the model already carries into string fields, and then asks one
 * details service, chosen by the model type, for the rest. Each successful details response
 * overwrites those fields and calls display(), which after a short delay writes them into the
 * ButterKnife-bound views and hides every row that has no value. A separate kinopoisk trailer
 * request reveals a trailer button. The global Constants.serial flag is set from the model, read
 * by the zona request and the related label, and may be changed again by the kinopoisk response.
 */
package com.galdadex.app.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bluejamesbond.text.DocumentView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galdadex.app.R;
import com.galdadex.app.adapter.AdapterActors;
import com.galdadex.app.api.Api;
import com.galdadex.app.api.RestAdapter;
import com.galdadex.app.bd.RealmController;
import com.galdadex.app.callback.DataVideo;
import com.galdadex.app.callback.VideoList;
import com.galdadex.app.constants.Constants;
import com.galdadex.app.model.FilmAlloha;
import com.galdadex.app.model.FilmBazon;
import com.galdadex.app.model.FilmCollaps;
import com.galdadex.app.model.FilmFav;
import com.galdadex.app.model.FilmZona;
import com.galdadex.app.model.Kinopoisk;
import com.galdadex.app.model.Serial;
import com.galdadex.app.tools.PrefManager;
import com.galdadex.app.tools.Tools;
import com.galdadex.app.tools.eventbus.Events;
import com.galdadex.app.tools.eventbus.GlobalBus;

import java.io.IOException;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Parameters reach the fragment only through its arguments bundle, which the framework keeps when
 * it recreates the fragment, so instances are built through the two factories rather than through
 * a constructor.
 */
public class FragmentTabDescription extends Fragment {

    /**
     * Argument keys: ARGS holds the model and ID_KINOPOISK holds the numeric id, and onCreate
     * reads both whichever factory was used.
     */
    public static final String ARGS = "key.ARGS";
    public static final String ID_KINOPOISK = "idKinopoisk";

    @BindView(R.id.textViewDescription)
    DocumentView textViewDescription;
    @BindView(R.id.textViewYear)
    TextView textViewYear;
    @BindView(R.id.textRelatedVideo)
    TextView textViewRelated;
    @BindView(R.id.linerActors)
    LinearLayout linerActors;
    @BindView(R.id.textViewRating)
    TextView textViewRating;
    @BindView(R.id.textViewRuntime)
    TextView textViewRuntime;
    @BindView(R.id.category)
    TextView textViewCat;
    @BindView(R.id.textViewGeo)
    TextView textViewGeo;
    @BindView(R.id.textViewRatingImdp)
    TextView textViewRatingImdp;
    @BindView(R.id.textViewRatingKinopoisk)
    TextView textViewRatingKinopoisk;
    @BindView(R.id.title)
    TextView textViewtitle;
    @BindView(R.id.txt_comment_count)
    TextView textViewCountComment;
    @BindView(R.id.recyclerViewActors)
    RecyclerView recyclerViewActors;
    @BindView(R.id.progressDescription)
    ProgressBar progressDescription;
    @BindView(R.id.progressActors)
    ProgressBar progressActors;
    @BindView(R.id.poster)
    ImageView poster;
    @BindView(R.id.imageViewYear)
    ImageView imageViewYear;
    @BindView(R.id.imageViewGeo)
    ImageView imageViewGeo;
    @BindView(R.id.imageViewRuntime)
    ImageView imageViewRuntime;
    @BindView(R.id.imageViewRating)
    ImageView imageViewRating;
    @BindView(R.id.imageViewKinopoisk)
    ImageView imageViewKinopoisk;
    @BindView(R.id.imageViewImdp)
    ImageView imageViewImdp;
    @BindView(R.id.btn_comment)
    ImageView buttonComment;
    @BindView(R.id.linerContent)
    LinearLayout parenView;
    @BindView(R.id.linerRelated)
    LinearLayout linerRelated;
    @BindView(R.id.btnTrailer)
    AppCompatButton btnTrailer;


    /**
     * Model passed to newInstance(Object), or null when the fragment was built from an id only;
     * onCreateView branches on its runtime type to decide which fields it can fill and which
     * source to ask.
     */
    private Object object;
    /**
     * First non-empty trailer URL found by getVideoTrailerFromKinopoisk; the trailer button is
     * made visible only after it is set, and the click handler reads it at click time.
     */
    private String linkTrailer;
    /**
     * Display values, filled first from the passed model and then overwritten by the details
     * response; display() hides each row whose value is null or empty, and appends the joined
     * country and genre lists to the current country and genre text.
     */
    private String filmDescription = "", filmYear = "", cover = "", country = "", genre = "",
            runtime = "", nameRus = "", nameId = "", rating = "", ratingKinopoisk = "", ratingImdb = "";
    /**
     * Selects the branch in loadVideoDetailsInfo; each model branch sets it, FilmFav supplies its
     * stored value, and a value still null falls back to kinopoisk.
     */
    private String nameBase;
    private AdapterActors adapterActors;
    /**
     * Raw entries from the zona response (Serial.Country, Serial.Genre) or built from the
     * kinopoisk JSON (Kinopoisk.Country, Kinopoisk.Genre); each response clears and refills them,
     * and display() joins them into text.
     */
    private List<Object> countries = new ArrayList<>();
    private List<Object> genres = new ArrayList<>();
    /**
     * Only the zona response fills this list; when it is still empty at display() time, the actors
     * row is hidden.
     */
    private List<Object> actors = new ArrayList<>();
    /**
     * Created in onCreateView, so onResume and display() can read the stored comment count only
     * after the view exists.
     */
    private PrefManager pref;
    /**
     * Id sent to every details and trailer request except zona, which uses nameId. It is read from
     * the arguments, where getInt gives 0 if only a model was passed, and then overwritten by the
     * model's own id in onCreateView.
     */
    private int idKinopoisk;


    /**
     * The model must implement Serializable, otherwise this cast throws ClassCastException before
     * the fragment is created; onCreate restores it from ARGS.
     */
    public static FragmentTabDescription newInstance(Object object) {
        Bundle args = new Bundle();
        args.putSerializable(ARGS, (Serializable) object);
        FragmentTabDescription fragment = new FragmentTabDescription();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * With no model stored, nameBase stays null in onCreateView and the details come from the
     * kinopoisk branch.
     */
    public static FragmentTabDescription newInstance(int idKinopoisk) {
        Bundle args = new Bundle();
        args.putInt(ID_KINOPOISK, idKinopoisk);
        FragmentTabDescription fragment = new FragmentTabDescription();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing ARGS gives null and a missing ID_KINOPOISK gives 0, so both reads work for
            // either factory.
            object = getArguments().getSerializable(ARGS);
            idKinopoisk = getArguments().getInt(ID_KINOPOISK);
        }
        // When the global history flag is on, each model-backed opening is saved through
        // RealmController.saveHistoryFilms; id-only instances are not recorded.
        if (Constants.history) {
            if (object != null) {
                RealmController.with(this).saveHistoryFilms(object);
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_description_video, container, false);
        // Binding must come before any bound view is touched below or in the callbacks that later
        // call display().
        ButterKnife.bind(this, view);
        pref = new PrefManager(getActivity());
        // Actors scroll horizontally in a single row.
        recyclerViewActors.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        recyclerViewActors.setHasFixedSize(true);
        adapterActors = new AdapterActors(getActivity(), actors);
        recyclerViewActors.setAdapter(adapterActors);
        // Starts hidden and is revealed only when the trailer response finds a non-empty URL.
        btnTrailer.setVisibility(View.GONE);

        // A NullPointerException or IllegalStateException anywhere in this block, for example a
        // null type label on a model, skips the rest of the block. The details request, trailer
        // lookup and click listener are then never set up, but the view is still returned.
        try {
            if (object != null) {
                // Each branch copies what its model carries and names its source in nameBase;
                // Constants.serial is global state that the zona request and the related label
                // read afterwards.
                if (object instanceof FilmFav) {
                    FilmFav filmFav = (FilmFav) object;
                    // The favourite's stored nameBase picks the details source; if it is null, the
                    // fallback below uses kinopoisk.
                    idKinopoisk = filmFav.id;
                    nameId = filmFav.nameId;
                    cover = filmFav.cover;
                    nameRus = filmFav.nameRus;
                    Constants.serial = filmFav.serial;
                    filmYear = filmFav.year;
                    nameBase = filmFav.nameBase;
                } else if (object instanceof FilmZona) {
                    FilmZona filmZona = (FilmZona) object;
                    filmYear = filmZona.year;
                    nameRus = filmZona.nameRus;
                    nameId = filmZona.nameId;
                    cover = filmZona.cover;
                    Constants.serial = filmZona.serial;
                    nameBase = "zona";
                    idKinopoisk = filmZona.id;
                } else if (object instanceof FilmAlloha) {
                    FilmAlloha filmAlloha = (FilmAlloha) object;
                    filmYear = filmAlloha.year;
                    nameRus = filmAlloha.name;
                    cover = filmAlloha.poster;
                    String serial = filmAlloha.serial;
                    // Only the two known labels change the flag, and any other label leaves
                    // Constants.serial as it was before; a null label throws into the catch below.
                    if (serial.equals("Фильм")) {
                        Constants.serial = false;
                    } else if (serial.equals("Сериал")) {
                        Constants.serial = true;
                    }
                    filmDescription = filmAlloha.description;
                    genre = filmAlloha.genre;
                    runtime = filmAlloha.time;
                    ratingImdb = filmAlloha.ratingImdb;
                    ratingKinopoisk = filmAlloha.ratingKinopoisk;
                    country = filmAlloha.country;
                    nameBase = "alloha";
                    idKinopoisk = filmAlloha.idKinopoisk;
                } else if (object instanceof FilmBazon) {
                    FilmBazon filmBazon = (FilmBazon) object;
                    // infoVideo and its rating must be non-null, otherwise the
                    // NullPointerException ends the whole block in the catch.
                    nameRus = filmBazon.infoVideo.name;
                    filmYear = filmBazon.infoVideo.year;
                    filmDescription = filmBazon.infoVideo.description;
                    cover = filmBazon.infoVideo.poster;
                    int serial = filmBazon.serial;
                    // 1 means series and 0 means film; any other number leaves the global flag
                    // unchanged.
                    if (serial == 1) {
                        Constants.serial = true;
                    } else if (serial == 0) {
                        Constants.serial = false;
                    }
                    genre = filmBazon.infoVideo.genre;
                    country = filmBazon.infoVideo.country;
                    runtime = filmBazon.infoVideo.time;
                    ratingImdb = filmBazon.infoVideo.rating.ratingImdb;
                    ratingKinopoisk = filmBazon.infoVideo.rating.ratingKinopoisk;
                    idKinopoisk = filmBazon.idKinopoisk;
                    nameBase = "bazon";
                } else if (object instanceof FilmCollaps) {
                    FilmCollaps filmCollaps = (FilmCollaps) object;
                    nameRus = filmCollaps.name;
                    filmYear = filmCollaps.year;
                    String type = filmCollaps.type;
                    // Only "film" and "series" change the flag; other types keep its previous
                    // value.
                    if (type.equals("film")) {
                        Constants.serial = false;
                    } else if (type.equals("series")) {
                        Constants.serial = true;
                    }
                    genre = filmCollaps.genre;
                    country = filmCollaps.country;
                    cover = filmCollaps.poster;
                    idKinopoisk = filmCollaps.idKinopoisk;
                    nameBase = "ccdn";
                } else if (object instanceof Kinopoisk) {
                    // Carries only id, name and cover; every other field comes from the kinopoisk
                    // response.
                    Kinopoisk kinopoisk = (Kinopoisk) object;
                    idKinopoisk = kinopoisk.idKinopoisk;
                    nameRus = kinopoisk.nameRus;
                    cover = kinopoisk.cover;
                    nameBase = "kinopoisk";
                }
            }
            // Covers the id-only instance, a favourite without a stored source, and any model type
            // not matched above.
            if (nameBase == null) nameBase = "kinopoisk";
            // Runs asynchronously, so the fields set above reach the views only when a response
            // calls display().
            loadVideoDetailsInfo(nameBase, Constants.serial);
            // The label uses the flag as it stands now, before any details response arrives.
            textViewRelated.setText(Constants.serial ? "Другие сериалы" : "Другие фильмы");
            // The trailer lookup always uses the kinopoisk id, whichever source supplies the
            // details.
            getVideoTrailerFromKinopoisk(idKinopoisk);
            btnTrailer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The URL is stored globally before branching, so the player side reads the
                    // same link that was clicked.
                    Constants.linkVideoUrl = linkTrailer;
                    // Direct .mp4 links play in the player tab through Constants.linkVideoUrl.
                    // Any other URL is handed to whatever app handles ACTION_VIEW.
                    if (linkTrailer.contains(".mp4")) {
                        Tools.playExo(getActivity(), "", nameRus, false);
                        Events.ClickPlay event = new Events.ClickPlay();
                        event.clickPlayVideoLink = true;
                        GlobalBus.getBus().post(event);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkTrailer));
                        startActivity(intent);
                    }
                }
            });
        } catch (NullPointerException | IllegalStateException e) {
            e.printStackTrace();
        }
        // The related-videos section is hidden unconditionally.
        linerRelated.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("maintegactivity", "onResume");
        // Reloads the stored comment count every time the fragment resumes, so a count saved while
        // it was paused is shown.
        textViewCountComment.setText(String.valueOf(pref.getInt("comments_count")));
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("maintegactivity", "onStop");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("maintegactivity", "onPause");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d("maintegactivity", "onDestroyView");
        // display() appends joined country and genre lists to these strings. Resetting them when
        // the view goes away means a recreated view starts from empty text and does not repeat the
        // earlier result.
        country = "";
        genre = "";
    }


    /**
     * Starts one asynchronous details request chosen by nameBase and, on success, overwrites the
     * display fields and calls display(). A non-success HTTP status shows a snackbar. A failed
     * call is ignored, so display() never runs and the progress bars stay visible. An unknown
     * nameBase starts no request. The serial argument is used only by the zona branch.
     */
    private void loadVideoDetailsInfo(String nameBase, boolean serial) {
        switch (nameBase) {
            case "bazon":
                // Uses the shared RestAdapter with the Bazon key from Constants; the response
                // wraps a list of matches.
                RestAdapter.createAPI(Constants.domenBazonApi)
                        .getDetailsBazonVideo(Constants.bazonApiKey, idKinopoisk)
                        .enqueue(new Callback<VideoList>() {
                            @Override
                            public void onResponse(Call<VideoList> call, Response<VideoList> response) {
                                try {
                                    if (response.isSuccessful()) {
                                        VideoList videoList = response.body();
                                        // Only the first entry of the returned list is used. An
                                        // empty list throws IndexOutOfBoundsException, caught
                                        // below.
                                        List<FilmBazon> addBazon = new ArrayList<>(videoList.bazonVideoList);
                                        FilmBazon filmBazon = addBazon.get(0);
                                        nameRus = filmBazon.infoVideo.name;
                                        cover = filmBazon.infoVideo.poster;
                                        filmDescription = filmBazon.infoVideo.description;
                                        filmYear = filmBazon.infoVideo.year;
                                        runtime = filmBazon.infoVideo.time;
                                        country = filmBazon.infoVideo.country;
                                        genre = filmBazon.infoVideo.genre;
                                        ratingImdb = filmBazon.infoVideo.rating.ratingImdb;
                                        ratingKinopoisk = filmBazon.infoVideo.rating.ratingKinopoisk;
                                        display();
                                    } else {
                                        Tools.showSnackbar(parenView, "При загрузке информации произошла ошибка");
                                    }
                                } catch (NullPointerException | IllegalStateException | IndexOutOfBoundsException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(Call<VideoList> call, Throwable t) {
                            }
                        });
                break;
            case "ccdn":
                // The Collaps response is a single object keyed by the kinopoisk id.
                RestAdapter.createAPI(Constants.domenCollapsApi)
                        .getDetailsCollapsVideo(Constants.collapsApiKey, idKinopoisk)
                        .enqueue(new Callback<FilmCollaps>() {
                            @Override
                            public void onResponse(Call<FilmCollaps> call, Response<FilmCollaps> response) {
                                try {
                                    if (response.isSuccessful()) {
                                        // Name and cover are not taken from this response, so the
                                        // values from the passed model stay in place.
                                        FilmCollaps filmCollaps = response.body();
                                        filmYear = filmCollaps.year;
                                        country = filmCollaps.country;
                                        genre = filmCollaps.genre;
                                        filmDescription = filmCollaps.description;
                                        runtime = filmCollaps.time;
                                        ratingImdb = filmCollaps.ratingImdb;
                                        ratingKinopoisk = filmCollaps.ratingKinopoisk;
                                        display();
                                    } else {
                                        Tools.showSnackbar(parenView, "При загрузке информации произошла ошибка");
                                    }
                                } catch (NullPointerException | IllegalStateException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(Call<FilmCollaps> call, Throwable t) {
                            }
                        });
                break;
            case "zona":
                Api api = RestAdapter.createAPI(Constants.domenZonaApi);
                // Film and series responses share the Serial type; the endpoint follows the serial
                // argument, which is the global flag at call time.
                Call<Serial> filmLoadInfoCall = null;
                if (serial)
                    filmLoadInfoCall = api.getLoadSerialInfo(nameId);
                else
                    filmLoadInfoCall = api.getLoadFilmInfo(nameId);

                filmLoadInfoCall.enqueue(new Callback<Serial>() {
                    @Override
                    public void onResponse(Call<Serial> call, Response<Serial> response) {
                        try {
                            if (response.isSuccessful()) {
                                Serial serial = response.body();
                                // Each field is copied only when present, so a partial response
                                // keeps the earlier values instead of clearing them.
                                if (serial.description != null) {
                                    filmDescription = serial.description;
                                }
                                if(serial.persons != null && serial.persons.actors != null){
                                    // Clearing before addAll keeps a repeated response from
                                    // duplicating the actors.
                                    actors.clear();
                                    actors.addAll(serial.persons.actors);
                                    adapterActors.notifyDataSetChanged();
                                }
                                if (serial.runtime != null && serial.runtime.convert != null) {
                                    runtime = serial.runtime.convert;
                                }
                                if (serial.ratings != null && serial.ratings.rating != null) {
                                    // The value is formatted with one decimal and at least one
                                    // integer digit, so 7.456 becomes "7.5" and 0.5 stays "0.5";
                                    // only this branch fills the plain rating row.
                                    DecimalFormat decimalFormat = new DecimalFormat("#0.0");
                                    rating = decimalFormat.format(response.body().ratings.rating);
                                }
                                if (serial.ratings != null && serial.ratings.ratingKinopoisk != null) {
                                    ratingKinopoisk = serial.ratings.ratingKinopoisk;
                                }
                                if (serial.ratings != null && serial.ratings.ratingImdb != null) {
                                    ratingImdb = serial.ratings.ratingImdb;
                                }
                                if (serial.country != null) {
                                    // Entries stay as Serial.Country objects, and display() joins
                                    // them.
                                    countries.clear();
                                    countries.addAll(serial.country);
                                }
                                if (serial.genres != null) {
                                    genres.clear();
                                    genres.addAll(serial.genres);
                                }
                                // Called even when every optional field was missing; display()
                                // then hides the empty rows.
                                display();
                            } else {
                                Tools.showSnackbar(parenView, "При загрузке информации произошла ошибка");
                            }
                        } catch (NullPointerException | IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<Serial> call, Throwable t) {
                    }
                });
                break;
            case "alloha":
                // The Alloha response wraps one film under filmAlloha, and every display field is
                // overwritten from it.
                RestAdapter.createAPI(Constants.domenAllohaApi)
                        .getDetailsAllohaVideo(Constants.allohaApiKey, idKinopoisk)
                        .enqueue(new Callback<DataVideo>() {
                            @Override
                            public void onResponse(Call<DataVideo> call, Response<DataVideo> response) {
                                try {
                                    if (response.isSuccessful()) {
                                        DataVideo dataVideo = response.body();
                                        nameRus = dataVideo.filmAlloha.name;
                                        cover = dataVideo.filmAlloha.poster;
                                        filmYear = dataVideo.filmAlloha.year;
                                        filmDescription = dataVideo.filmAlloha.description;
                                        country = dataVideo.filmAlloha.country;
                                        genre = dataVideo.filmAlloha.genre;
                                        ratingImdb = dataVideo.filmAlloha.ratingImdb;
                                        ratingKinopoisk = dataVideo.filmAlloha.ratingKinopoisk;
                                        runtime = dataVideo.filmAlloha.time;
                                        display();
                                    } else {
                                        Tools.showSnackbar(parenView, "При загрузке информации произошла ошибка");
                                    }
                                } catch (NullPointerException | IllegalStateException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(Call<DataVideo> call, Throwable t) {
                            }
                        });
                break;
            case "kinopoisk":
                // Builds its own Retrofit instance on Constants.kinopoiskUrl instead of using
                // RestAdapter, and reads the body as raw JSON.
                Retrofit retrofit = new Retrofit.Builder().baseUrl(Constants.kinopoiskUrl)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
                Api kinopoiskApi = retrofit.create(Api.class);
                kinopoiskApi.getVideoInfoFromKinopoisk(idKinopoisk)
                        .enqueue(new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(Call<ResponseBody> call,
                                                   Response<ResponseBody> response) {
                                try {
                                    if (response.isSuccessful()) {
                                        ResponseBody responseBody = response.body();
                                        // string() consumes the body, so it is read once. An
                                        // IOException or malformed JSON ends in the catch below
                                        // without calling display().
                                        JSONObject jsonObject = new JSONObject(responseBody.string());
                                        if (jsonObject.has("data")) {
                                            Log.d("maintegactivity", "поле data есть");
                                            JSONObject jsonObjectData = jsonObject.getJSONObject("data");
                                            // The Russian name comes first and the English name is
                                            // the fallback; with neither, nameRus keeps the
                                            // model's value.
                                            if(jsonObjectData.has("nameRu")) {
                                                nameRus = jsonObjectData.getString("nameRu");
                                            } else if(jsonObjectData.has("nameEn")){
                                                nameRus = jsonObjectData.getString("nameEn");
                                            }
                                            // These three keys are read with getString and must be
                                            // present: a missing one throws JSONException,
                                            // display() is skipped, and the progress bars stay
                                            // visible.
                                            filmDescription = jsonObjectData.getString("description");
                                            runtime = jsonObjectData.getString("filmLength");
                                            cover = jsonObjectData.getString("posterUrlPreview");
                                            // FILM clears the global flag and TV_SHOW sets it;
                                            // other types leave it as it was.
                                            if (jsonObjectData.has("type")) {
                                                String type = jsonObjectData.getString("type");
                                                if (type.equals("FILM")) {
                                                    Constants.serial = false;
                                                } else if (type.equals("TV_SHOW")) {
                                                    Constants.serial = true;
                                                }
                                            }
                                            if (jsonObjectData.has("countries")) { //countries
                                                // Each country object becomes a Kinopoisk.Country,
                                                // so display() can join it with the same loop that
                                                // handles zona entries.
                                                countries.clear();
                                                JSONArray jsonArrayCountry = jsonObjectData.getJSONArray("countries");
                                                Log.d("maintegactivity", "Массив со странами есть");
                                                for (int i = 0; i < jsonArrayCountry.length(); i++) {
                                                    JSONObject jsonObjectCountry = jsonArrayCountry.getJSONObject(i);

                                                    Kinopoisk.Country kinopoiskCountry = new Kinopoisk.Country();
                                                    kinopoiskCountry.nameCountry = jsonObjectCountry.getString("country");
                                                    countries.add(kinopoiskCountry);
                                                }
                                            }
                                            if (jsonObjectData.has("genres")) { // genres
                                                genres.clear();
                                                JSONArray jsonArrayGenre = jsonObjectData.getJSONArray("genres");
                                                Log.d("maintegactivity", "Массив с жанрами есть есть");
                                                for (int i = 0; i < jsonArrayGenre.length(); i++) {
                                                    JSONObject jsonObjectGenre = jsonArrayGenre.getJSONObject(i);

                                                    Kinopoisk.Genre kinopoiskGenre = new Kinopoisk.Genre();
                                                    kinopoiskGenre.nameGenre = jsonObjectGenre.getString("genre");
                                                    genres.add(kinopoiskGenre);
                                                }
                                            }
                                        }
                                        // Ratings sit beside data at the top level; its rating key
                                        // holds the kinopoisk score.
                                        if (jsonObject.has("rating")) {
                                            Log.d("maintegactivity", "поле rating есть");
                                            JSONObject jsonObjectRating = jsonObject.getJSONObject("rating");
                                            ratingImdb = jsonObjectRating.getString("ratingImdb");
                                            ratingKinopoisk = jsonObjectRating.getString("rating");
                                        }
                                        // Called even when both data and rating are absent;
                                        // display() then shows only what the model carried.
                                        display();
                                    } else {
                                        Tools.showSnackbar(parenView, "При загрузке информации произошла ошибка");
                                    }
                                } catch (NullPointerException | JSONException | IOException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                            }
                        });
                break;
        }
    }

    /**
     * Fetches the trailer list for the given id and keeps the first non-empty url in linkTrailer,
     * showing the button only then. A missing trailers key throws JSONException, which is caught
     * and leaves the button hidden, and a failed call is ignored.
     */
    private void getVideoTrailerFromKinopoisk(int idKinopoisk) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Constants.kinopoiskUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        api.getVideoTrailersFromKinopoisk(idKinopoisk)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            if(response.isSuccessful()){
                                ResponseBody responseBody = response.body();
                                JSONObject jsonObject = new JSONObject(responseBody.string());
                                JSONArray jsonArray = jsonObject.getJSONArray("trailers");
                                // For urls ["", "a.mp4"], the first pass stores "" and continues,
                                // and the second stores a.mp4, shows the button and stops. If
                                // every url is empty, linkTrailer ends as "" and the button stays
                                // hidden.
                                for(int i=0;i<jsonArray.length();i++){
                                    JSONObject jsonObjectTrailer = jsonArray.getJSONObject(i);
                                    linkTrailer = jsonObjectTrailer.getString("url");
                                    if(!linkTrailer.equals("")){
                                        btnTrailer.setVisibility(View.VISIBLE);
                                        break;
                                    }
                                }
                            }
                        } catch (NullPointerException | IOException | JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                });
    }


    /**
     * Every details branch ends here, so this is the only place the fields reach the views. The
     * work is posted 500 ms later on a Handler of the calling thread, which is the main thread for
     * Retrofit callbacks on Android.
     */
    private void display() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    progressDescription.setVisibility(View.GONE);
                    progressActors.setVisibility(View.GONE);
                    // Only the zona response fills actors, so for every other source the actors
                    // row is hidden.
                    if (actors.size() == 0) {
                        linerActors.setVisibility(View.GONE);
                    }
                    if (countries.size() != 0) {
                        StringBuilder countryText = new StringBuilder();
                        // For countries [A, B]: at i=0 the text becomes A, the i++ then i-- pair
                        // finds a next entry and adds ", ", so "A, " is appended. At i=1 the text
                        // becomes B, no next entry exists so i stays 2, and "B" is appended before
                        // the loop ends.
                        for (int i = 0; i < countries.size(); i++) {
                            Object country = countries.get(i);
                            if (country instanceof Serial.Country) {
                                Serial.Country serialCountry = (Serial.Country) country;
                                countryText = new StringBuilder(serialCountry.countryName);
                            } else if (country instanceof Kinopoisk.Country) {
                                Kinopoisk.Country kinopoiskCountry = (Kinopoisk.Country) country;
                                countryText = new StringBuilder(kinopoiskCountry.nameCountry);
                            }
                            i++;
                            if (i < countries.size()) {
                                countryText.append(", ");
                                i--;
                            }
                            // The result goes onto the field, so country text already set by the
                            // model or response stays in front of the joined list.
                            FragmentTabDescription.this.country += countryText;
                        }
                    }
                    // Same join as for countries, appended onto genre.
                    if (genres.size() != 0) {
                        StringBuffer genreText = new StringBuffer();
                        for (int i = 0; i < genres.size(); i++) {
                            Object genre = genres.get(i);
                            if (genre instanceof Serial.Genre) {
                                Serial.Genre serialGenre = (Serial.Genre) genre;
                                genreText = new StringBuffer(serialGenre.nameGenre);
                            } else if (genre instanceof Kinopoisk.Genre) {
                                Kinopoisk.Genre kinopoiskGenre = (Kinopoisk.Genre) genre;
                                genreText = new StringBuffer(kinopoiskGenre.nameGenre);
                            }
                            i++;
                            if (i < genres.size()) {
                                genreText.append(", ");
                                i--;
                            }
                            FragmentTabDescription.this.genre += genreText;
                        }
                    }
                    // Html.fromHtml turns any markup or entities in the name into styled text.
                    textViewtitle.setText(Html.fromHtml(nameRus));
                    // override(180, 270) makes Glide load the poster at 180 by 270 pixels; no_foto
                    // is the placeholder while loading, the image on error, and the direct
                    // fallback when there is no cover.
                    if (cover != null && !cover.equals("")) {
                        Glide.with(getActivity())
                                .load(cover)
                                .apply(new RequestOptions()
                                        .placeholder(R.drawable.no_foto)
                                        .error(R.drawable.no_foto)
                                        .override(180, 270))
                                .into(poster);
                    } else {
                        poster.setImageResource(R.drawable.no_foto);
                    }

                    // Each row below shows its label and value when the value is non-empty,
                    // otherwise it hides the text and its icon; nothing here makes a hidden row
                    // visible again on a later display() for the same view.
                    if (genre != null && !genre.equals("")) {
                        textViewCat.setText(genre);
                    } else {
                        textViewCat.setVisibility(View.GONE);
                    }
                    // The accent background is applied even when the genre row has just been
                    // hidden.
                    textViewCat.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                    if (country != null && !country.equals("")) {
                        textViewGeo.setText("Страна: " + country);
                    } else {
                        textViewGeo.setVisibility(View.GONE);
                        imageViewGeo.setVisibility(View.GONE);
                    }
                    if (filmYear != null && !filmYear.equals("")) {
                        textViewYear.setText("Год: " + filmYear);
                    } else {
                        textViewYear.setVisibility(View.GONE);
                        imageViewYear.setVisibility(View.GONE);
                    }
                    if (runtime != null && !runtime.equals("")) {
                        textViewRuntime.setText("Длительность: " + runtime);
                    } else {
                        textViewRuntime.setVisibility(View.GONE);
                        imageViewRuntime.setVisibility(View.GONE);
                    }
                    if (rating != null && !rating.equals("")) {
                        textViewRating.setText("Рейтинг: " + rating);
                    } else {
                        textViewRating.setVisibility(View.GONE);
                        imageViewRating.setVisibility(View.GONE);
                    }
                    if (ratingKinopoisk != null && !ratingKinopoisk.equals("")) {
                        textViewRatingKinopoisk.setText("Рейтинг кинопоиска: " + ratingKinopoisk);
                    } else {
                        textViewRatingKinopoisk.setVisibility(View.GONE);
                        imageViewKinopoisk.setVisibility(View.GONE);
                    }
                    if (ratingImdb != null && !ratingImdb.equals("")) {
                        textViewRatingImdp.setText("Рейтинг imdb: " + ratingImdb);
                    } else {
                        textViewRatingImdp.setVisibility(View.GONE);
                        imageViewImdp.setVisibility(View.GONE);
                    }
                    // Same stored comment count that onResume shows.
                    textViewCountComment.setText(String.valueOf(pref.getInt("comments_count")));
                    if (filmDescription != null && !filmDescription.equals("")) {
                        textViewDescription.setText(filmDescription);
                    } else {
                        textViewDescription.setVisibility(View.GONE);
                    }
                    // Sends the title over GlobalBus, so whatever listens for TitleToolbar can
                    // show nameRus outside this fragment.
                    Events.TitleToolbar titleToolbar = new Events.TitleToolbar();
                    titleToolbar.titleToolbar = nameRus;
                    GlobalBus.getBus().post(titleToolbar);
                } catch (NullPointerException | IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        }, 500);
    }
}
