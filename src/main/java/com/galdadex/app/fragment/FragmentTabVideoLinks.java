/*
 * Builds the list of playable video entries for one title by querying up to three remote sources,
 * each gated by a stored flag, and hands a chosen entry to a player. onCreateView copies the flags
 * into Constants, binds a RecyclerView to nameBaseFilms and starts asynchronous Retrofit calls.
 * Each callback appends either a VideoLink for a film or a NameBase of seasons for a series, as
 * Constants.serial selects, and then notifies the adapter, so entries appear in the order
 * responses arrive. Clicks come back through the adapter listener: a single link goes to
 * startPlayerActivity, and a season group opens FragmentSeasons in the child container.
 */
package com.galdadex.app.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdadex.app.R;
import com.galdadex.app.adapter.AdapterVideoNameBase;
import com.galdadex.app.api.Api;
import com.galdadex.app.api.RestAdapter;
import com.galdadex.app.callback.DataVideo;
import com.galdadex.app.callback.VideoList;
import com.galdadex.app.constants.Constants;
import com.galdadex.app.model.Episode;
import com.galdadex.app.model.FilmAlloha;
import com.galdadex.app.model.FilmBazon;
import com.galdadex.app.model.FilmCollaps;
import com.galdadex.app.model.NameBase;
import com.galdadex.app.model.Season;
import com.galdadex.app.model.SeasonForZona;
import com.galdadex.app.model.Serial;
import com.galdadex.app.model.VideoLink;
import com.galdadex.app.tools.PrefManager;
import com.galdadex.app.tools.Tools;
import com.galdadex.app.tools.eventbus.Events;
import com.galdadex.app.tools.eventbus.GlobalBus;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Item;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment that lists playable video links from several sources, each turned on by a stored
 * preference, and plays the first link that arrives from Alloha or Bazon. The preferences are
 * static and shared; the list adapter, the name and the ids belong to each instance.
 */
public class FragmentTabVideoLinks extends Fragment implements AdapterVideoNameBase.OnItemClickListener {

    /**
     * Numeric id sent to both the Alloha and Bazon requests; it stays 0 when the fragment was
     * built without arguments.
     */
    private int idKinopoisk;
    private String nameId;
    private String nameRus;
    private static GroupAdapter groupAdapter;
    /**
     * Static, so it is replaced by whichever instance last ran onCreateView; startPlayerActivity
     * writes through it and so relies on some onCreateView having run first.
     */
    private static PrefManager pref;
    /**
     * Argument keys written by newInstance and read back in onCreate; the two must use the same
     * constants or the values come back as 0 or null.
     */
    private static final String IDKINOPOISK = "idKinopoisk";
    private static final String MOBILINKID = "mobilinkid";
    private static final String NAME = "nameforzona";
    private static final String NAMEID = "nameidforzona";

    private AdapterVideoNameBase adapterVideoNameBase;

    /**
     * Holds both VideoLink and NameBase objects; the adapter keeps this same list, so callbacks
     * add here and then call notifyDataSetChanged rather than passing new data.
     */
    private List<Object> nameBaseFilms = new ArrayList<>();

    /**
     * Static and overwritten by every Collaps response, so it holds the quality from the last such
     * response in any instance.
     */
    public static String collapsQualityVideo = "";

    @BindView(R.id.recyclerViewVideoLink) RecyclerView recyclerViewVideoLink;
    @BindView(R.id.linerProgress) LinearLayout linearProgress;
    @BindView(R.id.relativContent) RelativeLayout parenView;

    /**
     * Values go into the arguments Bundle so they survive the system recreating the fragment,
     * which rebuilds it through the no-argument constructor.
     */
    public static FragmentTabVideoLinks newInstance(int idKinopoisk, String mobilinkId, String nameRus, String nameId) {
        Bundle args = new Bundle();
        args.putInt(IDKINOPOISK, idKinopoisk);
        args.putString(MOBILINKID, mobilinkId);
        args.putString(NAME, nameRus);
        args.putString(NAMEID, nameId);
        FragmentTabVideoLinks fragment = new FragmentTabVideoLinks();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are null only when the fragment was not made through newInstance; the fields
        // then keep 0 and null, and the Zona request is skipped by its empty checks.
        if (getArguments() != null) {
            idKinopoisk = getArguments().getInt(IDKINOPOISK);
            mobilinkId = getArguments().getString(MOBILINKID);
            nameRus = getArguments().getString(NAME);
            nameId = getArguments().getString(NAMEID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_videolinks, container, false);
        ButterKnife.bind(this, rootView);
        // Each flag defaults to false, so a source whose preference was never written is not
        // queried.
        pref = new PrefManager(getActivity());
        Constants.showZona = pref.getBoolean("show_zona", false);
        Constants.showBazon = pref.getBoolean("show_bazon", false);
        Constants.showAlloha = pref.getBoolean("show_alloha", false);
        Constants.showCollaps = pref.getBoolean("show_collaps", false);

        recyclerViewVideoLink.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerViewVideoLink.setHasFixedSize(true);

        // onCreateView can run again on the same instance when its view is rebuilt, for example on
        // return from the back stack; clearing first keeps entries from doubling.
        nameBaseFilms.clear();
        adapterVideoNameBase = new AdapterVideoNameBase(getActivity(), nameBaseFilms);
        recyclerViewVideoLink.setAdapter(adapterVideoNameBase);
        adapterVideoNameBase.setmOnItemClickListener(this);


        try {
            // запрос видеоссылки по nameId из Zona
            if (Constants.showZona) {
                // Zona needs both ids, because searchVideoLinkFromZona sends nameId for a series
                // and mobilinkId for a film.
                if (nameId != null && !nameId.equals("")) {
                    if (mobilinkId != null && !mobilinkId.equals(""))
                        searchVideoLinkFromZona(mobilinkId, nameId);
                }
            }

            //  запрос videolink по idKinopoisk из Alloha
            if (Constants.showAlloha) {
                // Alloha and Bazon are keyed only by idKinopoisk; both requests run in parallel,
                // so whichever responds first lands at index 0.
                searchVideoLinkFromAlloha(idKinopoisk);
            }

            if (Constants.showBazon) {
                searchVideoLinkFromBazon(idKinopoisk);
            }

        } catch (NullPointerException | IllegalStateException e) {
            e.printStackTrace();
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Set in onCreate and passed on to the Zona request and to startPlayerActivity.
     */
    private String mobilinkId;

    /**
     * Fetches one season per request and starts the next only after the previous response, so
     * groups are added in order 1..seasonsCount. With seasonsCount 3 it calls i = 1, 2, 3 and adds
     * one NameBase holding three groups after the third. With seasonsCount 0 the single request
     * for season 1 still runs and ends the chain. A failed or unsuccessful response stops the
     * chain, and nothing is added.
     */
    private void loadSeasonsSeries(int i, int seasonsCount, String nameId, List<Item> items) {
        linearProgress.setVisibility(View.VISIBLE);
        Api api = RestAdapter.createAPI(Constants.domenZonaApi);
        Call<SeasonForZona> callSeason = api.getLoadSeasonInfo(nameId, i);

        callSeason.enqueue(new Callback<SeasonForZona>() {
            @Override
            public void onResponse(Call<SeasonForZona> call, Response<SeasonForZona> response) {

                // A null body throws NullPointerException on the next line; it is caught below.
                SeasonForZona season = response.body();
                if (response.isSuccessful()) {
                    try {
                        ArrayList episodes = new ArrayList<>(season.episodes.episodeZonaList);

                        // A static field, so the name is shared by every season list, not just
                        // this one.
                        SeasonForZona.name = nameRus;
                        SeasonForZona.EpisodesZonaList episodesZonaList = new SeasonForZona.EpisodesZonaList("Сезон " + String.valueOf(i), episodes);

                        items.add(episodesZonaList);


                        // items is the same list object passed down the whole chain and
                        // accumulates every season before the final NameBase is built.
                        if (i < seasonsCount) {
                            loadSeasonsSeries(i + 1, seasonsCount, nameId, items);
                        } else {
                            linearProgress.setVisibility(View.GONE);
                            NameBase nameBase = new NameBase("zona", nameRus, items);
                            nameBaseFilms.add(nameBase);
                            adapterVideoNameBase.notifyDataSetChanged();
                        }

                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                } else {
                    linearProgress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<SeasonForZona> call, Throwable t) {
                linearProgress.setVisibility(View.GONE);
            }
        });
    }
    // search zona

    private void searchVideoLinkFromZona(String mobilinkId, String nameId) {

        Api api = RestAdapter.createAPI(Constants.domenZonaApi);
        Call<Serial> callSerial;
        linearProgress.setVisibility(View.VISIBLE);
        // Constants.serial is global state chosen outside this class; it picks both the endpoint
        // and how the response is read below.
        if (Constants.serial) {
            callSerial = api.getLoadSerialInfo(nameId);
        } else {
            callSerial = api.getLinkMp4(mobilinkId);
        }

        callSerial.enqueue(new Callback<Serial>() {
            @Override
            public void onResponse(Call<Serial> call, Response<Serial> response) {
                linearProgress.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    try {
                        Serial serial = response.body();

                        if (Constants.serial) {
                            // Season numbers start at 1, and the chain in loadSeasonsSeries shows
                            // its own progress bar.
                            int seasonsCount = serial.seasonsCount;

                            // заполняем список эпизодов по сезонам, начиная с первого

                            List items = new ArrayList();
                            loadSeasonsSeries(1, seasonsCount, nameId, items);
                        } else {
                            // Film links are added only when a display name exists; LQ goes in
                            // before HQ, and an empty URL is skipped. A null URL throws
                            // NullPointerException, caught below.
                            if (nameRus != null && !nameRus.equals("")) {
                                String linkUrlLq = serial.linkMp4Lq;
                                String linkUrlHd = serial.linkMp4Hd;
                                if (!linkUrlLq.equals(""))
                                    nameBaseFilms.add(new VideoLink(nameRus, "zona", "LQ", "", linkUrlLq));
                                if (!linkUrlHd.equals(""))
                                    nameBaseFilms.add(new VideoLink(nameRus, "zona", "HQ", "", linkUrlHd));
                                adapterVideoNameBase.notifyDataSetChanged();
                            }
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<Serial> call, Throwable t) {
                linearProgress.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Reads the Collaps details for the id; for a series it appends one SeasonCollaps labelled
     * with the back string after the real seasons, so the group always has at least one item.
     */
    private void searchVideoLinkFromCollaps(int kinopoisk_id) {
        linearProgress.setVisibility(View.VISIBLE);
        Api api = RestAdapter.createAPI(Constants.domenCollapsApi);
        Call<FilmCollaps> callDetailsCollapsVideo = api.getDetailsCollapsVideo(Constants.collapsApiKey, kinopoisk_id);

        callDetailsCollapsVideo.enqueue(new Callback<FilmCollaps>() {
            @Override
            public void onResponse(Call<FilmCollaps> call, Response<FilmCollaps> response) {
                linearProgress.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    try {
                        FilmCollaps filmCollaps = response.body();
                        String nameCollaps = filmCollaps.name;
                        // Recorded before the serial branch, so it is updated for films and series
                        // alike.
                        collapsQualityVideo = filmCollaps.quality;

                        if (Constants.serial) {
                            List items = new ArrayList<>(filmCollaps.seasonCollapsList);
                            FilmCollaps.SeasonCollaps item = new FilmCollaps.SeasonCollaps(getActivity().getResources().getString(R.string.back));
                            items.add(item);
                            NameBase nameBase = new NameBase("ccdn", nameCollaps, items);
                            nameBaseFilms.add(nameBase);
                        } else {
                            nameBaseFilms.add(new VideoLink(nameCollaps, "ccdn", filmCollaps.quality, filmCollaps.voiceActing, filmCollaps.iframe));
                        }

                        adapterVideoNameBase.notifyDataSetChanged();

                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<FilmCollaps> call, Throwable t) {
                linearProgress.setVisibility(View.GONE);
            }
        });
    }

    private void searchVideoLinkFromAlloha(int kinopoisk_id) {
        linearProgress.setVisibility(View.VISIBLE);
        Api api = RestAdapter.createAPI(Constants.domenAllohaApi);
        Call<DataVideo> callDetailsAllohaVideo = api.getDetailsAllohaVideo(Constants.allohaApiKey, kinopoisk_id);

        callDetailsAllohaVideo.enqueue(new Callback<DataVideo>() {
            @Override
            public void onResponse(Call<DataVideo> call, Response<DataVideo> response) {
                linearProgress.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    try {
                        DataVideo dataVideo = response.body();

                        String name = dataVideo.filmAlloha.name;
                        String quality = dataVideo.filmAlloha.quality;
                        String translation = dataVideo.filmAlloha.translation;

                        if (Constants.serial) {

                            List seasonList = new ArrayList<>();
                            // Copying into a TreeMap orders the seasons by the natural order of
                            // their keys; the same is done for episodes below.
                            Map<Object, FilmAlloha.SeasonAlloha> map = new TreeMap<Object, FilmAlloha.SeasonAlloha>(dataVideo.filmAlloha.seasons);
                            for (Map.Entry<Object, FilmAlloha.SeasonAlloha> entry : map.entrySet()) {
                                FilmAlloha.SeasonAlloha mapSeason = entry.getValue();
                                List episodeList = new ArrayList<>();
                                int numberSeason = mapSeason.numberSeason;
                                Map<Object, FilmAlloha.SeasonAlloha.EpisodeAlloha> mapEpisodes = new TreeMap<Object, FilmAlloha.SeasonAlloha.EpisodeAlloha>(mapSeason.episodes);
                                for (Map.Entry<Object, FilmAlloha.SeasonAlloha.EpisodeAlloha> entryEpisode : mapEpisodes.entrySet()) {

                                    FilmAlloha.SeasonAlloha.EpisodeAlloha mapEpisode = entryEpisode.getValue();
                                    int numberEpisode = mapEpisode.numberEpisode;
                                    String episodeIframe = mapEpisode.iframe;

                                    // Each episode keeps the film-level quality and translation
                                    // and its own iframe URL, tagged with the "alloha" source.
                                    Episode episode = new Episode(name, "Сезон " + numberSeason, "Серия " + numberEpisode, "", quality, translation, episodeIframe, "alloha");
                                    episodeList.add(episode);
                                }

                                Season season = new Season("Сезон " + numberSeason, episodeList);
                                seasonList.add(season);
                            }
                            NameBase nameBase = new NameBase("alloha", name, seasonList);
                            nameBaseFilms.add(nameBase);
                        } else {
                            nameBaseFilms.add(new VideoLink(name, "alloha", dataVideo.filmAlloha.quality, dataVideo.filmAlloha.translation, dataVideo.filmAlloha.iframe));
                        }

                        adapterVideoNameBase.notifyDataSetChanged();

                        // setPlayerFragment plays entry 0, which is whichever response was added
                        // first, not necessarily this one; its IndexOutOfBoundsException is caught
                        // below.
                        if (nameBaseFilms.size() != 0)
                            setPlayerFragment();

                    } catch (NullPointerException | IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<DataVideo> call, Throwable t) {
                linearProgress.setVisibility(View.GONE);
            }
        });
    }

    private void searchVideoLinkFromBazon(int kinopoisk_id) {
        linearProgress.setVisibility(View.VISIBLE);
        Api api = RestAdapter.createAPI(Constants.domenBazonApi);
        Call<VideoList> callDetailsBazonVideo = api.getDetailsBazonVideo(Constants.bazonApiKey, kinopoisk_id);

        callDetailsBazonVideo.enqueue(new Callback<VideoList>() {
            @Override
            public void onResponse(Call<VideoList> call, Response<VideoList> response) {
                linearProgress.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    try {
                        VideoList videoList = response.body();

                        // Copying a null list throws NullPointerException, caught below.
                        ArrayList<FilmBazon> filmBazons = new ArrayList<>(videoList.bazonVideoList);
                        // Only the first Bazon result is used. An empty list throws
                        // IndexOutOfBoundsException, caught below.
                        FilmBazon filmBazon = filmBazons.get(0);

                        String name = filmBazon.infoVideo.name;
                        String quality = filmBazon.quality;
                        String translation = filmBazon.translation;
                        String iframe = filmBazon.iframe;

                        if (Constants.serial) {

                            // заполняем список эпизодов по сезонам

                            List seasonList = new ArrayList<>();
                            // Season keys must be Integer values for the cast below; the TreeMap
                            // puts seasons and episodes in ascending key order.
                            Map<Object, SortedMap<Integer, Object>> mapSeasons = new TreeMap(filmBazon.episodes);
                            for (Map.Entry<Object, SortedMap<Integer, Object>> entry : mapSeasons.entrySet()) {
                                Map<Integer, Object> mapEpisodes = new TreeMap<>(entry.getValue());
                                List items = new ArrayList();
                                int season = (int) entry.getKey();

                                for (Map.Entry<Integer, Object> entryEpisode : mapEpisodes.entrySet()) {
                                    int episode = entryEpisode.getKey();

                                    // Every episode URL is the one series iframe plus query
                                    // parameters; with an iframe of BASE, season 2, episode 5
                                    // gives BASE?season=2&episode=5.
                                    String episodeSeason = iframe + "?season=" + season + "&episode=" + episode;

                                    Episode episodeBazon = new Episode(name, "Сезон " + season, "Серия " + episode, "", quality, translation, episodeSeason, "bazon");
                                    items.add(episodeBazon);
                                }
                                Season seasonBazon = new Season("Сезон " + season, items);
                                seasonList.add(seasonBazon);
                            }

                            NameBase nameBase = new NameBase("bazon", name, seasonList);
                            nameBaseFilms.add(nameBase);

                        } else {
                            nameBaseFilms.add(new VideoLink(name, "bazon", filmBazon.quality, filmBazon.translation, filmBazon.iframe));
                        }

                        adapterVideoNameBase.notifyDataSetChanged();

                        // As with Alloha, playback starts with list entry 0, whichever source put
                        // it there.
                        if (nameBaseFilms.size() != 0)
                            setPlayerFragment();

                    } catch (NullPointerException | IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailure(Call<VideoList> call, Throwable t) {
                linearProgress.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Plays the first list entry. For a series, that is episode 1 of the first season, taken as
     * the first item. Web playback starts only when the URL is non-empty. If the first item is not
     * a Season, for example a Collaps item, nothing plays. An empty season or episode list throws
     * IndexOutOfBoundsException, which the callers catch, and nothing plays then either.
     */
    private void setPlayerFragment() {

            // Stays empty when entry 0 is neither a NameBase holding a Season nor a VideoLink.
            String linkVideoUrl = "";
            Object object = nameBaseFilms.get(0);
            if (object instanceof NameBase) {
                NameBase nameBase = (NameBase) object;
                // Entry 0's first item must be a Season; any other type leaves the URL empty.
                List<Item> items = new ArrayList<>(nameBase.seasonList);
                Item item = items.get(0);
                if (item instanceof Season) {
                    Season season = (Season) item;
                    // An empty season list or episode list here throws IndexOutOfBoundsException,
                    // caught by the callers.
                    Episode episode = (Episode)season.episodesList.get(0);
                    linkVideoUrl = episode.iframe;
                }
            } else if (object instanceof VideoLink) {
                VideoLink videoLink = (VideoLink)object;
                linkVideoUrl = videoLink.url;
            }
            if (!linkVideoUrl.equals("")) {
                // The URL is handed over through the static Constants field, which is set before
                // playWebview is called.
                Constants.linkVideoUrl = linkVideoUrl;
                Tools.playWebview(getActivity());
            }

    }

    /**
     * The links tab that lists the given episode row: the row sits in FragmentSeasons, which the
     * tab holds as its child. An episode plays and is saved under that tab's title.
     */
    public static FragmentTabVideoLinks ofRow(View row) {
        // findFragment returns the fragment whose view holds the row; a parent of any other class
        // makes this cast throw ClassCastException.
        return (FragmentTabVideoLinks) FragmentManager.findFragment(row).getParentFragment();
    }

    /**
     * Stores the link in Constants.linkVideoUrl, saves the choice under nameRus through the static
     * pref, starts a player and then posts a ClickPlay event.
     */
    public void startPlayerActivity(Context context, String source, String linkVideo, String mobilinkId, String translation, String quality) {
        Constants.linkVideoUrl = linkVideo;

        Tools.setJsonToPref(pref, nameRus,source, translation, quality);

        // For films the entries in this list are redrawn; series episodes are shown in
        // FragmentSeasons instead.
        if (!Constants.serial) {
            adapterVideoNameBase.notifyDataSetChanged();
        }

        // Only the "zona" source honours Constants.namePlayer; every other source always goes to
        // the web view.
        if (source.equals("zona")) {

            // A namePlayer value matching no case starts nothing, yet the ClickPlay event below is
            // still posted.
            switch (Constants.namePlayer) {
                case "other":
                    Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                    sendIntent.setDataAndType(Uri.parse(Constants.linkVideoUrl), "video/*");
                    context.startActivity(Intent.createChooser(sendIntent, "Смотреть через ..."));
                    break;

                case "exo":
                    // Overwrites the URL stored at the top of the method with one that carries
                    // mobilinkId as a query parameter.
                    Constants.linkVideoUrl = linkVideo + "?mobi_link_id=" + mobilinkId;
                    Tools.playExo(context, mobilinkId, nameRus, true);
                    break;

                case "mx":
                    // Tries the first package, then the second (the flag passed to playMxPlayer
                    // marks which one), and otherwise offers to download the app.
                    if (Tools.isExternalPlayerAvailable(context, "com.mxtech.videoplayer.ad"))
                        Tools.playMxPlayer(context, false);
                    else if (Tools.isExternalPlayerAvailable(context, "com.mxtech.videoplayer.pro"))
                        Tools.playMxPlayer(context, true);
                    else
                        Tools.appNotInstalledDownload(context, "MX Player", "com.mxtech.videoplayer.ad");
                    break;

                case "vlc":
                    if (Tools.isExternalPlayerAvailable(context, "org.videolan.vlc"))
                        Tools.playVlcPlayer(context);
                    else
                        Tools.appNotInstalledDownload(context, "VLC Player", "org.videolan.vlc");
                    break;
                case "web":
                    Tools.playWebview(context);
                    break;
            }
        } else {
            Tools.playWebview(context);
        }

        // Posted after every click whatever player branch ran, including when no player started.
        Events.ClickPlay event = new Events.ClickPlay();
        event.clickPlayVideoLink = true;
        GlobalBus.getBus().post(event);

    }

    @Override
    public void onItemClick(String source, String linkVideo, String translation, String quality) {

        // Forwards this instance's mobilinkId, which the adapter click does not carry.
        startPlayerActivity(getActivity(), source, linkVideo, mobilinkId, translation, quality);

    }

    @Override
    public void onItemClickToFragment(String nameId, String nameRus, List<Item> items) {
        // Clears every earlier child entry and shows a new FragmentSeasons for the clicked group
        // in frameForSeasons.
        Fragment fragment;
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // The entry count is read once before the loop, and each popBackStack call is queued, so
        // all the earlier season pages are dropped before this commit adds the new one.
        transaction.addToBackStack(null);
        for (int i = 0, count = getChildFragmentManager().getBackStackEntryCount(); i < count; ++i) {
            getChildFragmentManager().popBackStack();
        }
        // Back from the new page returns to the empty container because the transaction was added
        // to the back stack.
        fragment = FragmentSeasons.newInstance(items, nameId);
        transaction.replace(R.id.frameForSeasons, fragment).commit();
    }

}
