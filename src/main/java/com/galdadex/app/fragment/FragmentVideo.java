/*
 * Shows a paged grid of films or serials from remote catalogues in one of five modes picked by the
 * type argument: tabbed browsing per enabled base, favourites, word search, filter search or a
 * top-250 list. onCreateView builds the grid, preloading and adapter and calls request for page 1.
 * request shows a progress bar, checks the network and dispatches by type to a loader that
 * enqueues a Retrofit call. Callbacks add results through an AdapterFilms insert method, mostly
 * update totalPage, and show an empty or failed view. Load-more, retry buttons and tab changes
 * re-enter request, and the active base lives in the static Constants.nameBase.
 */
package com.galdadex.app.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader;
import com.bumptech.glide.util.ViewPreloadSizeProvider;
import com.google.android.material.tabs.TabLayout;
import com.galdadex.app.R;
import com.galdadex.app.activity.MyApplication;
import com.galdadex.app.activity.VideoDetailsActivity;
import com.galdadex.app.adapter.AdapterFilms;
import com.galdadex.app.api.Api;
import com.galdadex.app.api.RestAdapter;
import com.galdadex.app.callback.CollapsVideoList;
import com.galdadex.app.callback.FavVideoList;
import com.galdadex.app.callback.KinopoiskApi;
import com.galdadex.app.callback.VideoList;
import com.galdadex.app.constants.Constants;
import com.galdadex.app.netutils.NetworkCheck;
import com.galdadex.app.tools.MyPreloadModelProvide;
import com.galdadex.app.tools.PrefManager;
import com.galdadex.app.tools.Tools;
import com.galdadex.app.tools.eventbus.Events;
import com.galdadex.app.tools.eventbus.GlobalBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Acts as the adapter's item-click and load-more listener, the retry buttons' click listener and
 * the tab strip's listener. Load-more, retries and tab selection lead back into request, and item
 * clicks open the details screen.
 */
public class FragmentVideo extends Fragment implements AdapterFilms.OnItemClickListener, AdapterFilms.OnLoadMoreListener, View.OnClickListener, TabLayout.OnTabSelectedListener {

    /**
     * Mode values compared with the TYPE argument. TOP250's string is also the value later stored
     * in Constants.nameBase for that mode and sent as the first argument of
     * getTop250fromKinopoisk.
     */
    public static final String TOP250 = "TOP_250_BEST_FILMS";
    public static final String NORMAL = "normal";
    public static final String FAVORIT = "favorit";
    public static final String SEARCH = "search";
    public static final String SEARCH_BY_FILTER = "searchFilter";
    /**
     * Drives the mode switches in onCreateView, request and setToolbarTitle, and is set from the
     * TYPE argument in onCreate. A null value there would make switch (type) throw
     * NullPointerException, so callers must pass one of the constants above.
     */
    private String type = NORMAL;
    public static final String TAG_FRAGMENT_VIDEO = "fragmentVideoTag";
    /**
     * Bundle keys written by the newInstance factories and read back in onCreate.
     */
    public static final String TYPE = "type";
    public static final String NAMEBASE = "namebase";
    public static final String SEARCHWORD = "searchWord";
    public static final String SERIAL = "serial";
    /**
     * Comes only from the SERIAL argument and is read only by the favourites request. The browse,
     * search and filter loaders choose films or serials from the static Constants.serial instead.
     */
    private boolean serial = false;
    /**
     * Set only by the three-argument newInstance, so it is null for instances made by the other
     * factories.
     */
    private String nameBase;

    // список обрабатываемый в адаптере
    private List<Object> listFilms = new ArrayList<>();

    /**
     * Injected by ButterKnife.bind in onCreateView; like the other bound views, it is null before
     * that call.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Shown when a successful response leaves listFilms empty, and by the zona branch of the
     * filter search on a 404.
     */
    @BindView(R.id.noItemSearch)
    View noItem;

    /**
     * Shown by request when NetworkCheck reports no connection; in that case no call is made at
     * all.
     */
    @BindView(R.id.noNetwork)
    View noNetwork;

    /**
     * Favourites-only empty state, shown for a logged-out user or an empty favourites list, with
     * textViewNoItem carrying the message.
     */
    @BindView(R.id.noItemFavorite)
    View noItemFavorite;

    /**
     * Shown by failedResponse after an unsuccessful response or a transport failure; its retry
     * button reloads numberPage.
     */
    @BindView(R.id.failed)
    View failedItem;

    /**
     * Centre spinner, used only when page 1 is requested.
     */
    @BindView(R.id.progressfilms)
    ProgressBar progressBar;

    /**
     * Bottom spinner, shown for pages after the first so the items already loaded stay visible.
     */
    @BindView(R.id.progressMore)
    ProgressBar progressMore;

    /**
     * Both retry buttons share onClick and take the same path there.
     */
    @BindView(R.id.retryServer)
    Button btnRetryServer;

    @BindView(R.id.retryNetwork)
    Button btnRetryNetwork;

    @BindView(R.id.no_item_message)
    TextView textViewNoItem;

    /**
     * Filled with one tab per enabled base only in NORMAL mode and hidden in every other mode.
     */
    @BindView(R.id.tabs)
    TabLayout tabs;

    /**
     * Rebuilt in each onCreateView over listFilms; load-more and item clicks come back to this
     * fragment.
     */
    private AdapterFilms adapterFilms;
    /**
     * Holds the latest VideoList call from the alloha, zona and bazon branches so onDestroy can
     * cancel it. The ccdn, favourites and top-250 calls live in local variables and are not kept
     * here.
     */
    private Call<VideoList> call = null;

    /**
     * Last page requested. It is reset to 1 for each new view and tab switch, advanced only in
     * onLoadMore, and reused by the retry buttons.
     */
    private int numberPage = 1;
    /**
     * Upper bound checked by onLoadMore. It is taken from the page count in alloha, zona,
     * favourites and top-250 responses. ccdn raises it by one per response that names a next page.
     * bazon never sets it, and onLoadMore forces it to 1000 for that base.
     */
    private int totalPage = 1;
    /**
     * Page of the most recent failure, written by failedResponse and by the zona filter branch.
     */
    private int failedPage = 0;

    /**
     * Supplies the login flag and saved user id for the favourites request.
     */
    private MyApplication myApplication;
    private PrefManager prefManager;

    // Для запросов по фильтру
    private String genre;
    /**
     * Filter values read from PrefManager only in SEARCH_BY_FILTER mode, each defaulting to "0".
     * Each base sends its own subset: alloha year, age, genre, rating, geo and sort; ccdn quality,
     * year, genre and geo; zona genre, year, geo, rating and sort; bazon genre, year and quality.
     */
    private String year;
    private String geo;
    private String quality;
    private String sort;
    private String rating;
    private String age;

    // Для поиска по слову
    private String searchWord;

    // Вкладки
    private TabLayout.Tab tabZona;
    /**
     * Each tab handle is created only when its Constants.show flag is set and stays null
     * otherwise. The tab text, lower-cased, must match the base names in the loader switches.
     */
    private TabLayout.Tab tabAlloha;
    private TabLayout.Tab tabBazon;
    private TabLayout.Tab tabCollaps;

    /**
     * Factory for SEARCH mode, carrying the word to search for and the base to search in.
     */
    public static FragmentVideo newInstance(String type, String searchWord, String nameBase) {
        Bundle args = new Bundle();
        FragmentVideo fragment = new FragmentVideo();
        args.putString(TYPE, type);
        args.putString(NAMEBASE, nameBase);
        args.putString(SEARCHWORD, searchWord);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Factory for modes that need only a type. onCreate then reads null for the base name and
     * search word, and false for serial, which are the Bundle defaults for absent keys.
     */
    public static FragmentVideo newInstance(String type) {
        Bundle args = new Bundle();
        args.putString(TYPE, type);
        FragmentVideo fragment = new FragmentVideo();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Factory that also sets serial, which reaches only getFavoritesFilms, so it matters for
     * FAVORIT mode.
     */
    public static FragmentVideo newInstance(String type, boolean serial) {
        Bundle args = new Bundle();
        args.putString(TYPE, type);
        args.putBoolean(SERIAL, serial);
        FragmentVideo fragment = new FragmentVideo();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("maintegactivity", "FragmentVideo - onCreate");
        // getActivity() is available here because onCreate runs after the fragment is attached.
        prefManager = new PrefManager(getActivity());

        myApplication = MyApplication.getInstance();

        // Without arguments the defaults above stay: NORMAL mode, no search word, no base and
        // serial false.
        if (getArguments() != null) {
            nameBase = getArguments().getString(NAMEBASE);
            type = getArguments().getString(TYPE);
            searchWord = getArguments().getString(SEARCHWORD);
            serial = getArguments().getBoolean(SERIAL);
        }
    }

    /**
     * Binds views, resets paging, wires the grid, preloader and adapter, then branches on type to
     * set up tabs and the title and to send the first request.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("maintegactivity", "FragmentVideo - onCreateView");
        View view = inflater.inflate(R.layout.fragment_video, container, false);
        ButterKnife.bind(this, view);
        // The fragment can outlive its view (a pager page, a back stack entry). Each new view loads
        // its list again from the first page, so the items and pages kept from before are dropped.
        listFilms.clear();
        // totalPage goes back to 1 so that the page counts, and ccdn's one-at-a-time counting,
        // start fresh for the new view.
        numberPage = 1;
        totalPage = 1;

        // вызвали универсальный метод, который в зависимости от ориентации в телефоне, высчитывает и устанавливает кол-во элементов для разных макетов
        Tools.setVideoGrid(getActivity(), recyclerView, listFilms);

        // предзагрузка изображений в RecyclerView
        ViewPreloadSizeProvider preloadSizeProvider = new ViewPreloadSizeProvider<>();
        // The same listFilms object is passed to the grid helper, the preload provider and the
        // adapter.
        MyPreloadModelProvide preloadModelProvider = new MyPreloadModelProvide(listFilms, getActivity());
        // Glide's preloader fetches images for up to 12 items beyond the visible ones as the list
        // scrolls; the scroll listener added below drives it.
        RecyclerViewPreloader preloader = new RecyclerViewPreloader<>(Glide.with(getActivity()), preloadModelProvider, preloadSizeProvider, 12);
        // Tells RecyclerView that adapter changes do not resize the view itself, so it can skip
        // some layout passes.
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(preloader);

        // адаптер
        adapterFilms = new AdapterFilms(getActivity(), listFilms, recyclerView);
        recyclerView.setAdapter(adapterFilms);

        // в зависимости от типа список обрабатывается иначе
        switch (type) {
            case NORMAL:
                // tab
                tabs.removeAllTabs();
                tabs.setVisibility(View.VISIBLE);

                if (Constants.showZona) {
                    tabZona = tabs.newTab();
                    tabZona.setText("zona");
                    tabs.addTab(tabZona);
                }

                if (Constants.showAlloha) {
                    tabAlloha = tabs.newTab();
                    tabAlloha.setText("alloha");
                    tabs.addTab(tabAlloha);
                }

                if (Constants.showBazon) {
                    tabBazon = tabs.newTab();
                    tabBazon.setText("bazon");
                    tabs.addTab(tabBazon);
                }

                if (Constants.showCollaps) {
                    tabCollaps = tabs.newTab();
                    tabCollaps.setText("ccdn");
                    tabs.addTab(tabCollaps);
                }

                // установил namebase по первой вкладке
                Constants.nameBase = Objects.requireNonNull(tabs.getTabAt(0)).getText().toString().toLowerCase();
                // Posted after nameBase changes so that subscribers see the new base.
                GlobalBus.getBus().post(new Events.MenuChange());

                setToolbarTitle(Constants.nameBase);
                request(numberPage, Constants.nameBase);

                // Attached only after the tabs exist and the first request is sent. TabLayout
                // selects the first tab added to an empty strip, and a listener present at that
                // point would run selectTabActive and load page 1 a second time.
                tabs.addOnTabSelectedListener(this);

                // выбираем вкладку текущей базы
                switch (Constants.nameBase) {
                    case "alloha":
                        tabs.selectTab(tabAlloha);
                        break;
                    case "ccdn":
                        tabs.selectTab(tabCollaps);
                        break;
                    case "zona":
                        tabs.selectTab(tabZona);
                        break;
                    case "bazon":
                        tabs.selectTab(tabBazon);
                        break;
                }

                break;
            case FAVORIT:
                tabs.setVisibility(View.GONE);
                // The favourites request ignores the base argument, so an empty one is passed.
                // setToolbarTitle shows a fixed title for FAVORIT whatever base it gets.
                setToolbarTitle(Constants.nameBase);
                request(numberPage, "");

                break;
            case SEARCH:
                // There is no setToolbarTitle call here, so the action bar keeps whatever title it
                // already had.
                tabs.setVisibility(View.GONE);
                // Search uses the base passed in newInstance arguments, not the global
                // Constants.nameBase, for its first page, later pages and retry.
                request(numberPage, nameBase);
                break;

            case SEARCH_BY_FILTER:
                tabs.setVisibility(View.GONE);
                setToolbarTitle(Constants.nameBase);

                // An unset key reads as "0". The zona branch of getSearchByFilter treats genre,
                // year, geo, rating and sort all being "0" as no filter.
                genre = prefManager.getString("jenre", "0");
                year = prefManager.getString("year", "0");
                geo = prefManager.getString("country", "0");
                rating = prefManager.getString("rating", "0");
                sort = prefManager.getString("sort", "0");
                age = prefManager.getString("age", "0");
                quality = prefManager.getString("quality", "0");

                request(numberPage, Constants.nameBase);
                break;

            case TOP250:
                tabs.setVisibility(View.GONE);

                // A fixed title, set here because setToolbarTitle shows the raw base string for
                // TOP250.
                setToolbarTitle("ТОП 250 фильмов");

                // Stored as the active base so that onLoadMore and the retry buttons, which read
                // Constants.nameBase outside SEARCH, keep sending this value to
                // getTop250fromKinopoisk.
                Constants.nameBase = "TOP_250_BEST_FILMS";
                GlobalBus.getBus().post(new Events.MenuChange());
                // Page 1 is passed directly; it equals numberPage, which was reset above.
                request(1, Constants.nameBase);
                break;
        }

        // листенеры
        adapterFilms.setOnLoadMoreListener(this);
        adapterFilms.setOnItemClickListener(this);
        btnRetryNetwork.setOnClickListener(this);
        btnRetryServer.setOnClickListener(this);

        return view;
    }


    // если переворачиваем экран - вызывается данный метод.
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Android calls this only when the host activity handles configuration changes itself
        // instead of being recreated. Only the column count is recomputed, and the loaded list is
        // kept.
        super.onConfigurationChanged(newConfig);

        // вызвали метод, который переводит экран из портретного в альбомный формат и пересчитывает корректное кол-во столбцов
        Tools.setVideoGrid(getActivity(), recyclerView, listFilms);
    }

    // метод, которым пользуемся для выполнения дальнейших запросов
    private void request(int page, String nameBase) {
        // Common entry for every load: first page, load-more, retry and tab switch. Clearing the
        // three shared error views first keeps an old error from covering new results;
        // noItemFavorite is not reset here.
        Tools.showViewError(false, recyclerView, noNetwork);
        Tools.showViewError(false, recyclerView, noItem);
        Tools.showViewError(false, recyclerView, failedItem);

        // первая страница - центральный прогрессбар,
        // следующие страницы - нижний прогрессбар
        if (page == 1) {
            // Page 1 uses the centre spinner and hides the bottom one. For example, onLoadMore
            // moving numberPage to 3 shows only the bottom spinner.
            progressMore.setVisibility(View.GONE);
            Tools.progressBar(progressBar, true);
        } else {
            progressMore.setVisibility(View.VISIBLE);
        }

        // When offline nothing is sent, and numberPage keeps any value onLoadMore already advanced
        // it to, so a retry asks for that same page.
        if (NetworkCheck.isConnect(getActivity())) {
            switch (type) {
                case NORMAL:
                    getListApi(page, nameBase);
                    break;

                case FAVORIT:

                    String userId = myApplication.getSavedUserId();
                    // Favourites need a logged-in user with a non-empty saved id. Otherwise the
                    // favourites empty view shows a sign-in message and the server is not called.
                    if (myApplication.getIsLogin() && userId != null && !userId.equals("")) {
                        getFavoritesFilms(userId, serial, page);
                    } else {

                        // The spinner must be hidden here because no callback will run to hide it.
                        Tools.progressBar(progressBar, false);
                        Tools.showViewError(true, recyclerView, noItemFavorite);
                        textViewNoItem.setText("Для управления избранным вы должны войти в свой аккаунт");
                    }
                    break;

                case SEARCH:
                    // Uses the searchWord argument fixed at creation; the base comes from the
                    // caller as nameBase.
                    getSearchListApi(page, nameBase, searchWord);
                    break;

                case SEARCH_BY_FILTER:
                    getSearchByFilter(page, nameBase);
                    break;

                case TOP250:
                    // For TOP250 the base argument is the value stored in Constants.nameBase, sent
                    // to the endpoint as it is.
                    getTop250fromKinopoisk(page, nameBase);
                    break;
            }
        } else {
            Tools.showViewError(true, recyclerView, noNetwork);
            Tools.progressBar(progressBar, false);
            progressMore.setVisibility(View.GONE);
        }
    }


    //     Обрабатывает API кинопоиска, для ТОП250 фильмов
    private void getTop250fromKinopoisk(final int page, String nameBase) {
        // Builds its own Retrofit client for kinopoiskUrl, with a Gson converter, on each call
        // instead of going through RestAdapter.createAPI like the other loaders.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Constants.kinopoiskUrl).addConverterFactory(GsonConverterFactory.create()).build();
        Api api = retrofit.create(Api.class);

        Call<KinopoiskApi> callApi = api.getTop250fromKinopoisk(nameBase, page);
        callApi.enqueue(new Callback<KinopoiskApi>() {
            @Override
            public void onResponse(Call<KinopoiskApi> call, Response<KinopoiskApi> response) {
                // The spinners are hidden before the body is read. If a null body or list throws
                // NullPointerException below, the catch prints it and the screen has neither a
                // spinner nor an error view; the same pattern repeats in every loader callback.
                try {
                    // ответ получен - скрываем прогрессбары
                    Tools.progressBar(progressBar, false);
                    progressMore.setVisibility(View.GONE);
                    // добавляем результат ответа в список адаптера,
                    // если список пуст - показываем ошибку
                    if (response.isSuccessful()) {
                        KinopoiskApi body = response.body();

                        // Adds this page's items; totalPage then comes from pagesCount, which
                        // bounds onLoadMore.
                        adapterFilms.insertTop250(body.kinopoiskList);
                        totalPage = body.pagesCount;
                        // Checked after the insert, so only an empty first result shows noItem. An
                        // empty later page leaves the earlier items on screen.
                        if (listFilms.size() == 0)
                            Tools.showViewError(true, recyclerView, noItem);
                    } else {
                        failedResponse(page);
                    }
                } catch (NullPointerException ex) {
                    // выведет след ошибки в консоль
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<KinopoiskApi> call, Throwable t) {
                failedResponse(page);
            }
        });
    }

    // берет список видео
    private void getListApi(final int page, String nameBase) {
        // Browsing loader for NORMAL mode: the base name picks the server and the response type,
        // and Constants.serial picks films or serials. A name that matches no case sends nothing.
        Log.d("fragmentVideoTag", "Номер текущей страницы - " + page + " , грузится контент из вкладки - " + nameBase);
        switch (nameBase) {
            case "alloha":
                Api api = RestAdapter.createAPI(Constants.domenAllohaApi);
                // alloha takes "serial" or "movie" as its kind.
                if (Constants.serial) {
                    call = api.getAllohaVideo(Constants.allohaApiKey, "serial", page);
                } else
                    call = api.getAllohaVideo(Constants.allohaApiKey, "movie", page);

                call.enqueue(new Callback<VideoList>() {

                    @Override
                    public void onResponse(Call<VideoList> call, Response<VideoList> response) {
                        try {
                            // ответ получен - скрываем прогрессбары
                            Tools.progressBar(progressBar, false);
                            progressMore.setVisibility(View.GONE);
                            // добавляем результат ответа в список адаптера,
                            // если список пуст - показываем ошибку
                            if (response.isSuccessful()) {
                                VideoList body = response.body();
                                // A successful HTTP response still counts as failed unless status
                                // equals "success"; only then are the list and page count used.
                                if (body.status.equals("success")) {
                                    adapterFilms.insertVideoAlloha(body.allohaVideoList);
                                    // allohaPage is the page count. For example, 5 lets onLoadMore
                                    // request pages 2 through 5.
                                    totalPage = body.allohaPage;
                                    if (listFilms.size() == 0)
                                        Tools.showViewError(true, recyclerView, noItem);
                                } else {
                                    failedResponse(page);
                                    Tools.progressBar(progressBar, false);
                                }
                            } else {
                                failedResponse(page);
                            }
                        } catch (NullPointerException ex) {
                            // выведет след ошибки в консоль
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<VideoList> call, Throwable t) {
                        failedResponse(page);
                    }
                });

                break;
            case "ccdn":
                // ccdn uses its own response type, held in a local call, with kinds "serials" and
                // "films".
                Api collapsApi = RestAdapter.createAPI(Constants.domenCollapsApi);
                Call<CollapsVideoList> callCollaps;
                if (Constants.serial) {
                    callCollaps = collapsApi.getCollapsVideo(Constants.collapsApiKey, "serials", 60, page);
                } else {
                    callCollaps = collapsApi.getCollapsVideo(Constants.collapsApiKey, "films", 60, page);
                }

                callCollaps.enqueue(new Callback<CollapsVideoList>() {
                    @Override
                    public void onResponse(Call<CollapsVideoList> call, Response<CollapsVideoList> response) {
                        try {
                            // ответ получен - скрываем прогрессбары
                            Tools.progressBar(progressBar, false);
                            progressMore.setVisibility(View.GONE);
                            // добавляем результат ответа в список адаптера,
                            // если список пуст - показываем ошибку
                            if (response.isSuccessful()) {
                                CollapsVideoList body = response.body();

                                adapterFilms.insertVideoCollaps(body.getCollapsVideoList());
                                // есть следующая страница - разрешаем подгрузить ещё одну
                                String nextPage = body.getNextPage();
                                // ccdn gives no page count, so each response that names a next
                                // page keeps totalPage one ahead of numberPage. After page 1 with
                                // a next page, totalPage goes from 1 to 2 and onLoadMore asks for
                                // page 2. If page 2 names none, totalPage stays 2 and loading
                                // stops.
                                if (nextPage != null && !nextPage.equals(""))
                                    totalPage++;

                                if (listFilms.size() == 0)
                                    Tools.showViewError(true, recyclerView, noItem);
                            } else {
                                failedResponse(page);
                            }
                        } catch (NullPointerException ex) {
                            // выведет след ошибки в консоль
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<CollapsVideoList> call, Throwable t) {
                        failedResponse(page);
                    }
                });
                break;
            case "zona":
                Api zonaApi = RestAdapter.createAPI(Constants.domenZonaApi);
                // zona uses separate endpoints for serials and films instead of a kind argument,
                // and both take Constants.dynamicParametr.
                if (Constants.serial) {
                    call = zonaApi.getLoadSerial(page, Constants.dynamicParametr);
                } else {
                    call = zonaApi.getLoadFilms(page, Constants.dynamicParametr);
                }

                call.enqueue(new Callback<VideoList>() {
                    @Override
                    public void onResponse(Call<VideoList> call, Response<VideoList> response) {
                        try {
                            // ответ получен - скрываем прогрессбары
                            Tools.progressBar(progressBar, false);
                            progressMore.setVisibility(View.GONE);
                            // добавляем результат ответа в список адаптера,
                            // если список пуст - показываем ошибку
                            if (response.isSuccessful()) {
                                VideoList body = response.body();
                                adapterFilms.insertGaldaDex(body.zonaVideoList);
                                // The page count sits in a nested object. If zonaCountPages is
                                // null, the NullPointerException catch is reached after the items
                                // were already added.
                                totalPage = body.zonaCountPages.countPages;
                                if (listFilms.size() == 0)
                                    Tools.showViewError(true, recyclerView, noItem);
                            } else {
                                failedResponse(page);
                            }

                        } catch (NullPointerException ex) {
                            // выведет след ошибки в консоль
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<VideoList> call, Throwable t) {
                        failedResponse(page);
                    }
                });
                break;

            case "bazon":
                Api bazonApi = RestAdapter.createAPI(Constants.domenBazonApi);
                if (Constants.serial) {
                    // bazon takes "serial" or "film" as its kind.
                    call = bazonApi.getBazonVideo(Constants.bazonApiKey, "serial", page);
                } else {
                    call = bazonApi.getBazonVideo(Constants.bazonApiKey, "film", page);
                }
                call.enqueue(new Callback<VideoList>() {

                    @Override
                    public void onResponse(Call<VideoList> call, Response<VideoList> response) {
                        try {
                            // ответ получен - скрываем прогрессбары
                            Tools.progressBar(progressBar, false);
                            progressMore.setVisibility(View.GONE);
                            // добавляем результат ответа в список адаптера,
                            // если список пуст - показываем ошибку
                            if (response.isSuccessful()) {
                                VideoList body = response.body();
                                // bazon responses carry no page count, so totalPage is left alone
                                // here; onLoadMore sets it to 1000 for this base.
                                adapterFilms.insertVideoBazon(body.bazonVideoList);
                                if (listFilms.size() == 0)
                                    Tools.showViewError(true, recyclerView, noItem);

                            } else {
                                failedResponse(page);
                            }

                        } catch (NullPointerException ex) {
                            // выведет след ошибки в консоль
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<VideoList> call, Throwable t) {
                        failedResponse(page);
                    }
                });
                break;
        }
    }


    // поиск по слову: имя базы, страница, слово поиска
    private void getSearchListApi(final int page, String nameBase, String searchWord) {
        // Word search for SEARCH mode. Each base has its own search endpoint, and unlike browsing,
        // no branch here chooses between films and serials.
        switch (nameBase) {
            case "alloha":
                Api api = RestAdapter.createAPI(Constants.domenAllohaApi);
                call = api.getMainSearchFromAlloha(Constants.allohaApiKey, searchWord, page);

                call.enqueue(new Callback<VideoList>() {
                    @Override
                    public void onResponse(Call<VideoList> call, Response<VideoList> response) {
                        try {
                            // ответ получен - скрываем прогрессбар
                            Tools.progressBar(progressBar, false);
                            // добавляем результат ответа в список адаптера,
                            // если список пуст - показываем ошибку

                            if (response.isSuccessful()) {
                                // In this branch the bottom spinner is hidden only on HTTP
                                // success; failedResponse hides it on the other paths.
                                progressMore.setVisibility(View.GONE);
                                VideoList body = response.body();
                                if (body.status.equals("success")) {
                                    adapterFilms.insertVideoAlloha(body.allohaVideoList);
                                    totalPage = body.allohaPage;
                                    if (listFilms.size() == 0)
                                        Tools.showViewError(true, recyclerView, noItem);
                                } else
                                    failedResponse(page);
                            } else
                                failedResponse(page);

                        } catch (NullPointerException ex) {
                            // выведет след ошибки в консоль
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<VideoList> call, Throwable t) {
                        failedResponse(page);
                    }
                });


                break;
            case "ccdn":

                Api collapsApi = RestAdapter.createAPI(Constants.domenCollapsApi);
                // Paging here follows the same next-page counting as the ccdn branch of
                // getListApi.
                Call<CollapsVideoList> callCollaps = collapsApi.getMainSearchFromCollaps(Constants.collapsApiKey, 60, page, searchWord);

                callCollaps.enqueue(new Callback<CollapsVideoList>() {
                    @Override
                    public void onResponse(Call<CollapsVideoList> call, Response<CollapsVideoList> response) {
                        try {
                            // ответ получен - скрываем прогрессбары
                            Tools.progressBar(progressBar, false);
                            progressMore.setVisibility(View.GONE);
                            // добавляем результат ответа в список адаптера,
                            // если список пуст - показываем ошибку
                            if (response.isSuccessful()) {
                                CollapsVideoList body = response.body();

                                adapterFilms.insertVideoCollaps(body.getCollapsVideoList());
                                // есть следующая страница - разрешаем подгрузить ещё одну
                                String nextPage = body.getNextPage();
                                if (nextPage != null && !nextPage.equals(""))
                                    totalPage++;
                                if (listFilms.size() == 0)
                                    Tools.showViewError(true, recyclerView, noItem);
                            } else
                                failedResponse(page);

                        } catch (NullPointerException ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<CollapsVideoList> call, Throwable t) {
                        failedResponse(page);
                    }
                });



                break;
            case "zona":
                Api zonaApi = RestAdapter.createAPI(Constants.domenZonaApi);
                // zona search is paged, and totalPage comes from the nested page count, as in
                // browsing.
                call = zonaApi.getMainSearchFromZona(searchWord, page);

                call.enqueue(new Callback<VideoList>() {
                    @Override
                    public void onResponse(Call<VideoList> call, Response<VideoList> response) {
                        try {
                            Tools.progressBar(progressBar, false);
                            progressMore.setVisibility(View.GONE);
                            // добавляем результат ответа в список адаптера,
                            // если список пуст - показываем ошибку
                            if (response.isSuccessful()) {
                                VideoList body = response.body();

                                adapterFilms.insertGaldaDex(body.zonaVideoList);

                                totalPage = body.zonaCountPages.countPages;
                                if (listFilms.size() == 0)
                                    Tools.showViewError(true, recyclerView, noItem);
                            } else
                                failedResponse(page);
                        } catch (NullPointerException ex) {
                            // выведет след ошибки в консоль
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<VideoList> call, Throwable t) {
                        failedResponse(page);
                    }
                });
                break;
            case "bazon":
                Api bazonApi = RestAdapter.createAPI(Constants.domenBazonApi);
                // bazon search sends no page number.
                call = bazonApi.getMainSearchFromBazon(Constants.bazonApiKey, searchWord);

                call.enqueue(new Callback<VideoList>() {
                    @Override
                    public void onResponse(Call<VideoList> call, Response<VideoList> response) {
                        try {
                            // ответ получен - скрываем прогрессбар
                            Tools.progressBar(progressBar, false);

                            // очищаем список и добавляем результат ответа,
                            // если список пуст - показываем ошибку
                            if (response.isSuccessful()) {
                                // Because the request has no page, each load-more for bazon, which
                                // onLoadMore allows while numberPage is below 1000, sends this
                                // same search again, and resetListData runs before every insert.
                                adapterFilms.resetListData();

                                VideoList body = response.body();

                                adapterFilms.insertVideoBazon(body.bazonVideoList);
                                if (listFilms.size() == 0)
                                    Tools.showViewError(true, recyclerView, noItem);
                            } else {
                                failedResponse(page);
                            }

                        } catch (NullPointerException ex) {
                            // выведет след ошибки в консоль
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<VideoList> call, Throwable t) {
                        failedResponse(page);
                    }
                });
                break;
        }
    }

    // данный метод работает с расширенным фильтром (РасширенныйПОИСК)
    private void getSearchByFilter(final int page, String nameBase) {
        // Filter search for SEARCH_BY_FILTER mode. It reads the filter fields that onCreateView
        // fills from PrefManager, so the zona branch's equals calls need them set.
        switch (nameBase) {
            case "alloha":
                Api api = RestAdapter.createAPI(Constants.domenAllohaApi);
                if (Constants.serial) {
                    call = api.getAllohaVideoByFilter(Constants.allohaApiKey, "serial", page, year, age, genre, rating, geo, sort);
                } else
                    call = api.getAllohaVideoByFilter(Constants.allohaApiKey, "movie", page, year, age, genre, rating, geo, sort);

                call.enqueue(new Callback<VideoList>() {
                    @Override
                    public void onResponse(Call<VideoList> call, Response<VideoList> response) {
                        try {
                            // ответ получен - скрываем прогрессбары
                            Tools.progressBar(progressBar, false);
                            progressMore.setVisibility(View.GONE);
                            // добавляем результат ответа в список адаптера,
                            // если список пуст - показываем ошибку
                            if (response.isSuccessful()) {
                                VideoList body = response.body();

                                if (body.status.equals("success")) {
                                    adapterFilms.insertVideoAlloha(body.allohaVideoList);
                                    totalPage = body.allohaPage;

                                    if (listFilms.size() == 0)
                                        Tools.showViewError(true, recyclerView, noItem);
                                } else {
                                    failedResponse(page);
                                }
                            } else {
                                failedResponse(page);
                            }


                        } catch (NullPointerException ex) {
                            // выведет след ошибки в консоль
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<VideoList> call, Throwable t) {
                        failedResponse(page);
                    }
                });
                break;
            case "ccdn":
                Api collapsApi = RestAdapter.createAPI(Constants.domenCollapsApi);
                Call<CollapsVideoList> callCollaps;
                if (Constants.serial)
                    callCollaps = collapsApi.getCollapsVideoByFilter(Constants.collapsApiKey, "serials", 60, page, quality, year, genre, geo);
                else
                    callCollaps = collapsApi.getCollapsVideoByFilter(Constants.collapsApiKey, "films", 60, page, quality, year, genre, geo);

                callCollaps.enqueue(new Callback<CollapsVideoList>() {

                    @Override
                    public void onResponse(Call<CollapsVideoList> call, Response<CollapsVideoList> response) {
                        try {
                            // ответ получен - скрываем прогрессбары
                            Tools.progressBar(progressBar, false);
                            progressMore.setVisibility(View.GONE);
                            // добавляем результат ответа в список адаптера,
                            // если список пуст - показываем ошибку
                            if (response.isSuccessful()) {
                                CollapsVideoList body = response.body();
                                adapterFilms.insertVideoCollaps(body.getCollapsVideoList());
                                // есть следующая страница - разрешаем подгрузить ещё одну
                                String nextPage = body.getNextPage();
                                if (nextPage != null && !nextPage.equals(""))
                                    totalPage++;
                                if (listFilms.size() == 0)
                                    Tools.showViewError(true, recyclerView, noItem);
                            } else {
                                failedResponse(page);
                            }
                        } catch (NullPointerException ex) {
                            // выведет след ошибки в консоль
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<CollapsVideoList> call, Throwable t) {
                        failedResponse(page);
                    }
                });
                break;
            case "zona":
                // The zona filter branch uses Constants.urlTwo as its server, not domenZonaApi as
                // browsing and word search do.
                Api zonaApi = RestAdapter.createAPI(Constants.urlTwo);
                // When genre, year, geo, rating and sort are all "0", the plain list endpoints are
                // used, the same calls as browsing; age and quality do not affect zona.
                if (genre.equals("0") && year.equals("0") && geo.equals("0") && rating.equals("0") && sort.equals("0")) {
                    if (Constants.serial)
                        call = zonaApi.getLoadSerial(page, Constants.dynamicParametr);
                    else
                        call = zonaApi.getLoadFilms(page, Constants.dynamicParametr);
                } else if (Constants.serial)
                    call = zonaApi.getLoadSearchSerials(genre, year, geo, rating, sort, page);
                else
                    call = zonaApi.getLoadSearchFilms(genre, year, geo, rating, sort, page);

                call.enqueue(new Callback<VideoList>() {
                    @Override
                    public void onResponse(Call<VideoList> call, Response<VideoList> response) {
                        try {
                            // ответ получен - скрываем прогрессбары
                            Tools.progressBar(progressBar, false);
                            progressMore.setVisibility(View.GONE);
                            // добавляем результат ответа в список адаптера,
                            // если список пуст - показываем ошибку
                            if (response.isSuccessful()) {
                                VideoList body = response.body();

                                adapterFilms.insertGaldaDex(body.zonaVideoList);
                                totalPage = body.zonaCountPages.countPages;
                                if (listFilms.size() == 0)
                                    Tools.showViewError(true, recyclerView, noItem);
                            } else {
                                Log.d("maintegactivity", String.valueOf(response.code()));
                                failedPage = page;
                                // A 404 is shown as an empty result with no retry button, while
                                // other errors show the failed view; failedPage is recorded in
                                // both cases.
                                if (response.code() == 404) {
                                    Tools.showViewError(true, recyclerView, noItem);
                                } else {
                                    failedResponse(page);
                                }
                                failedPage = page;
                            }
                        } catch (NullPointerException ex) {
                            // выведет след ошибки в консоль
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<VideoList> call, Throwable t) {
                        failedResponse(page);
                    }
                });
                break;
            case "bazon":
                Api bazonApi = RestAdapter.createAPI(Constants.domenBazonApi);
                // bazon filters by genre, year and quality and, as in browsing, gets no page count
                // back.
                if (Constants.serial) {
                    call = bazonApi.getBazonVideoByFilter(Constants.bazonApiKey, "serial", page, genre, year, quality);
                } else {
                    call = bazonApi.getBazonVideoByFilter(Constants.bazonApiKey, "film", page, genre, year, quality);
                }
                call.enqueue(new Callback<VideoList>() {

                    @Override
                    public void onResponse(Call<VideoList> call, Response<VideoList> response) {
                        try {
                            // ответ получен - скрываем прогрессбары
                            Tools.progressBar(progressBar, false);
                            progressMore.setVisibility(View.GONE);
                            // добавляем результат ответа в список адаптера,
                            // если список пуст - показываем ошибку
                            if (response.isSuccessful()) {
                                VideoList body = response.body();

                                adapterFilms.insertVideoBazon(body.bazonVideoList);
                                if (listFilms.size() == 0)
                                    Tools.showViewError(true, recyclerView, noItem);

                            } else {
                                failedResponse(page);
                            }

                        } catch (NullPointerException ex) {
                            // выведет след ошибки в консоль
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<VideoList> call, Throwable t) {
                        failedResponse(page);
                    }
                });
                break;
        }
    }

    // берется избранное
    private void getFavoritesFilms(String userID, boolean serial, final int page) {
        // Favourites are fetched from videocatalogUrl by user id and page. The serial argument,
        // the fragment field passed in by request, picks the serials list or the films list.
        Api api = RestAdapter.createAPI(Constants.videocatalogUrl);
        Call<FavVideoList> callFavorites;
        if (serial) {
            callFavorites = api.getFavoritesSerials(userID, page);
        } else
            callFavorites = api.getFavoritesFilms(userID, page);

        callFavorites.enqueue(new Callback<FavVideoList>() {
            @Override
            public void onResponse(Call<FavVideoList> call, Response<FavVideoList> response) {

                try {
                    // ответ получен - скрываем прогрессбары
                    Tools.progressBar(progressBar, false);
                    progressMore.setVisibility(View.GONE);
                    // добавляем результат ответа в список адаптера,
                    // если список пуст - показываем сообщение
                    if (response.isSuccessful()) {
                        FavVideoList body = response.body();
                        adapterFilms.insertVideoFavorite(body.favVideoList);
                        // countPages bounds onLoadMore, as for the other paged lists.
                        totalPage = body.countPages;
                        // An empty first page shows the favourites empty view with a message that
                        // matches films or serials.
                        if (listFilms.size() == 0) {
                            Tools.showViewError(true, recyclerView, noItemFavorite);
                            if (serial)
                                textViewNoItem.setText(R.string.no_favorite_serials_found);
                            else
                                textViewNoItem.setText(R.string.no_favorite_films_found);
                        }

                    } else
                        failedResponse(page);
                } catch (NullPointerException ex) {
                    // выведет след ошибки в консоль
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<FavVideoList> call, Throwable t) {
                failedResponse(page);
            }
        });
    }

    /**
     * Shared failure path for transport errors and unsuccessful responses. It stores the page,
     * shows the failed view with its retry button and hides both spinners; listFilms is not
     * touched.
     */
    private void failedResponse(int page) {
        failedPage = page;
        Tools.showViewError(true, recyclerView, failedItem);
        Tools.progressBar(progressBar, false);
        progressMore.setVisibility(View.GONE);
    }


    /**
     * Only the call field is cancelled, and only once it has been enqueued or executed, which is
     * what isExecuted reports.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("maintegactivity", "FragmentVideo - onDestroy");
        // Cancel the Retrofit call
        if (call != null && call.isExecuted()) {
            call.cancel();
        }
    }

    /**
     * These lifecycle hooks only log under the "maintegactivity" tag.
     */
    @Override
    public void onStop() {
        super.onStop();
        Log.d("maintegactivity", "FragmentVideo - onStop");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("maintegactivity", "FragmentVideo - onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("maintegactivity", "FragmentVideo - onPause");
    }

    /**
     * Only logs; the view fields keep their old views until the next onCreateView binds new ones
     * and reloads the list.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d("maintegactivity", "FragmentVideo - onDestroyView");
    }

    @Override
    public void onItemClick(Object object) {
        // The host must be an AppCompatActivity for this cast. The clicked list element is passed
        // on unchanged, whichever insert method produced it.
        VideoDetailsActivity.goFilmActivity((AppCompatActivity) getActivity(), object);
    }

    /**
     * Called through the adapter's load-more listener; it loads the next page while numberPage is
     * below totalPage. With totalPage 3 after page 1, 3 > 1 loads page 2, 3 > 2 loads page 3, and
     * then 3 > 3 stops.
     */
    @Override
    public void onLoadMore() {
        // A search pages through the base it was opened for; the other lists follow the active tab.
        String base = type.equals(SEARCH) ? nameBase : Constants.nameBase;
        // bazon reports no page count, so for that base the limit is raised to 1000 before every
        // check.
        if (base.equals("bazon")) {
            // грузим бесконечно
            totalPage = 1000;
        }
        // numberPage != 0 holds for every value this class assigns, since it starts at 1 and is
        // only reset to 1 or incremented.
        if (totalPage > numberPage && numberPage != 0) {
            ++numberPage;
            request(numberPage, base);
        }
    }


    @Override
    public void onClick(View v) {
        // Both retry buttons reach the same branch; any other view id falls through the switch and
        // does nothing.
        switch (v.getId()) {
            case R.id.retryServer:
            case R.id.retryNetwork:
                if (type.equals(FAVORIT)) {
                    // Favourites retry numberPage, the page that failed, with an empty base name.
                    // The favourites request ignores the base.
                    request(numberPage, "");
                    return;
                } else {
                    // Retry reloads numberPage. After a failed load-more, that is the page that
                    // failed, because onLoadMore advanced it first. Only for a first-page failure
                    // is it page 1. A search retries in its own base.
                    request(numberPage, type.equals(SEARCH) ? nameBase : Constants.nameBase);
                    return;
                }

        }
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        selectTabActive(tab);
        Log.d("tabstest", "onTabSelected");
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        Log.d("tabstest", "onTabUnselected");
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        Log.d("tabstest", "onTabReselected");
    }

    // если вкладка выбрана
    private void selectTabActive(TabLayout.Tab tab) {
        // Switching bases restarts paging: the counters go back to 1 and listFilms is emptied
        // before the new base is stored and page 1 is requested, so the new base starts from an
        // empty grid.
        numberPage = 1;
        totalPage = 1;
        listFilms.clear();
        // listFilms was cleared directly, not through the adapter, so the adapter is told to
        // redraw.
        adapterFilms.notifyDataSetChanged();
        // The lower-cased tab text becomes the base name, for example "ccdn" for the ccdn tab,
        // matching the switch cases in the loaders.
        Constants.nameBase = Objects.requireNonNull(tab.getText()).toString().toLowerCase();
        setToolbarTitle(Constants.nameBase);
        request(numberPage, Constants.nameBase);

        // повторно  вызываем метод, чтобы скрыть или показать нижнее  меню
        GlobalBus.getBus().post(new Events.MenuChange());
    }


    /**
     * Builds the action bar title from type. NORMAL puts a serials or films label, chosen by
     * Constants.serial, before the base. FAVORIT uses a fixed label, TOP250 shows the argument as
     * it is, and SEARCH_BY_FILTER appends a filter label. SEARCH matches no case and would get an
     * empty title, but its branch never calls this method. The cast needs an AppCompatActivity
     * host.
     */
    private void setToolbarTitle(String nameBase) {
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        String title = "";
        switch (type) {
            case NORMAL:
                if (Constants.serial)
                    title = "Сериалы на " + nameBase;
                else
                    title = "Фильмы на " + nameBase;
                break;
            case FAVORIT:
                title = "Избранное";
                break;
            case TOP250:
                title = nameBase;
                break;
            case SEARCH_BY_FILTER:
                title = nameBase + " по фильтрам";
                break;
        }
        if (actionBar != null)
            actionBar.setTitle(title);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.d("maintegactivity", "FragmentVideo - onAttach");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.d("maintegactivity", "FragmentVideo - onDetach");
    }
}
