/*
 * Lists the stream servers of one TV channel and turns a tapped server into a playable link, then
 * hosts a player in a child fragment. The serialized TvFromJsonServer in the arguments fills a
 * horizontal row, and a tap in onItemClick either plays a direct .m3u8 URL, scrapes the server
 * page in getLoadLink, or, when the tv_link_from_server preference is on, sends the page HTML to a
 * remote script through getParsePage and postToServer. Each path ends in play, which adds a scheme
 * and moves to the UI thread before startPlayerActivity swaps an ExoPlayer or WebView fragment
 * into the player frame. The fields urlFromServer, referrer, innerPageRequested and streamLink
 * carry state between these asynchronous callbacks.
 */
package com.galdadex.app.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdadex.app.R;
import com.galdadex.app.adapter.AdapterHorizontalFilter;
import com.galdadex.app.api.RestAdapter;
import com.galdadex.app.constants.Constants;
import com.galdadex.app.model.Episode;
import com.galdadex.app.model.NameBase;
import com.galdadex.app.model.Season;
import com.galdadex.app.model.Tv;
import com.galdadex.app.model.TvFromJsonServer;
import com.galdadex.app.model.VideoLink;
import com.galdadex.app.tools.PrefManager;
import com.galdadex.app.tools.Tools;
import com.galdadex.app.tools.eventbus.Events;
import com.galdadex.app.tools.eventbus.GlobalBus;
import com.xwray.groupie.Item;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as its own click listener for the server row; onItemClick casts every clicked item to
 * TvFromJsonServer.ServerTv, so the row must hold only that type whenever a tap can happen.
 */
public class FragmentTvTabVideoLinks extends Fragment implements AdapterHorizontalFilter.OnItemClickListener {

    /**
     * Argument key for the serialized TvFromJsonServer; ID_TV and TITLE below are the keys used by
     * the two-string factory.
     */
    public static final String ARGS = "key.ARGS";
    private static final String ID_TV = "idTv";
    private static final String TITLE = "title";
    private String tvId;
    /**
     * Last stream link found by the scraping branches; each branch overwrites it and then hands it
     * to play.
     */
    private String streamLink;
    private String title;

    /**
     * The adapter is given this same list instance, so the row changes only by mutating this list
     * and calling notifyDataSetChanged; click positions index into it.
     */
    private List<Object> links = new ArrayList<>();
    /**
     * Set by onItemClick and used by getLoadLink to choose its parsing branch, including for
     * inner-page requests whose own URL differs; it is null until the first tap.
     */
    private String urlFromServer = null;
    /**
     * Sent as the Referer header on every request; it starts empty and, once a two-step branch
     * stores an outer page URL here, later requests keep sending that value.
     */
    private String referrer = "";
    private String tempUrl = null;
    /**
     * True while the response being parsed is the inner page of a two-step branch; onItemClick
     * clears it so every tap starts from the outer page.
     */
    private boolean innerPageRequested = false;
    private PrefManager pref;

    @BindView(R.id.recyclerViewVideoLink)
    RecyclerView recyclerViewVideoLink;
    @BindView(R.id.linerProgress)
    LinearLayout linearProgress;
    @BindView(R.id.relativContent)
    RelativeLayout parenView;
    @BindView(R.id.textViewBan)
    TextView textViewBan;
    @BindView(R.id.playTv)
    ImageView imageViewPlay;


    private AdapterHorizontalFilter adapterHorizontalFilter;
    private TvFromJsonServer tv;


    /**
     * With this factory the ARGS entry is absent, so tv stays null; the NullPointerException in
     * onCreateView is then caught and the server row stays empty.
     */
    public static FragmentTvTabVideoLinks newInstance(String tvId, String title) {
        Bundle args = new Bundle();
        args.putString(ID_TV, tvId);
        args.putString(TITLE, title);
        FragmentTvTabVideoLinks fragment = new FragmentTvTabVideoLinks();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The object goes into the Bundle through putSerializable, so TvFromJsonServer and the server
     * items it holds must be Serializable.
     */
    public static FragmentTvTabVideoLinks newInstance(TvFromJsonServer title) {
        Bundle args = new Bundle();
        args.putSerializable(ARGS, title);
        FragmentTvTabVideoLinks fragment = new FragmentTvTabVideoLinks();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered for the whole fragment life and removed in onDestroy, so hideServers can
        // receive events while this fragment exists.
        GlobalBus.getBus().register(this);

        if (getArguments() != null) {
            tvId = getArguments().getString(ID_TV);
            title = getArguments().getString(TITLE);
            // getSerializable returns null when the key is missing, which leaves tv null.
            tv = (TvFromJsonServer) getArguments().getSerializable(ARGS);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GlobalBus.getBus().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tv_links_and_player, container, false);
        ButterKnife.bind(this, view);

        pref = new PrefManager(getActivity());

        recyclerViewVideoLink.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerViewVideoLink.setHasFixedSize(true);
        // The adapter shares the links field, so later add, clear and remove calls on links show
        // up after a notify.
        adapterHorizontalFilter = new AdapterHorizontalFilter(links);
        recyclerViewVideoLink.setAdapter(adapterHorizontalFilter);
        adapterHorizontalFilter.setmOnItemClickListener(this);

        try {
            // The preference is copied into the shared Constants.tvLinkFromServer, which
            // onItemClick reads to choose between the remote script and local scraping; the
            // default false means local scraping.
            Constants.tvLinkFromServer = pref.getBoolean("tv_link_from_server", false);
            linearProgress.setVisibility(View.GONE);
            // A null tv throws here and the catch skips the rest of the block; the progress bar
            // has already been hidden.
            title = tv.tvTitle;
            // links is a field that survives view recreation, so clearing it first keeps a second
            // onCreateView from doubling the entries.
            links.clear();
            links.addAll(tv.serverTv);
            adapterHorizontalFilter.notifyDataSetChanged();
        } catch (NullPointerException | IllegalStateException e) {
            e.printStackTrace();
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe
    public void hideServers(Events.ServersTvHide serversTvHide) {
        if (serversTvHide.isHide) recyclerViewVideoLink.setVisibility(View.GONE);
        else recyclerViewVideoLink.setVisibility(View.VISIBLE);
    }

    /**
     * Loads channel details by id through Retrofit and rebuilds links with the channel's main
     * stream first, followed by its extra servers.
     */
    private void searchTvlinks(String id) {
        links.clear();
        RestAdapter.createAPI(Constants.tvMoviesiteUrl).getTvDetails("YOUR_API_KEY", id).enqueue(new Callback<Tv>() {
            @Override
            public void onResponse(Call<Tv> call, Response<Tv> response) {
                try {
                    // The progress bar is hidden for any response, successful or not.
                    linearProgress.setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        // A null body makes the next line throw a NullPointerException, which the
                        // catch below only logs.
                        Tv tv = response.body();
                        title = tv.tvName;
                        // The main stream label and URL become the entry at position 0, ahead of
                        // the server list.
                        links.add(new Tv.ServersTv(tv.tvStreamLabel, tv.tvStreamUrl));
                        links.addAll(tv.serversTv);
                        adapterHorizontalFilter.notifyDataSetChanged();

                    } else {
                        Tools.showSnackbar(parenView, "При загрузке информации произошла ошибка");
                    }
                } catch (NullPointerException | IllegalStateException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<Tv> call, Throwable t) {
                // Only transport failures reach here; non-2xx responses go to the snackbar branch
                // above.
                Toast.makeText(getActivity(), "ошибка", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Takes a link from the first entry of links: for a NameBase it uses the iframe of the first
     * episode of its first season, for a VideoLink its url; with an empty list, get(0) throws
     * IndexOutOfBoundsException.
     */
    private void setPlayerFragment() {
        String link = "";
        Object object = links.get(0);
        if (object instanceof NameBase) {
            // The season collection is copied into an ArrayList so its first element can be
            // fetched by index.
            Item item = new ArrayList<>(((NameBase) object).seasonList).get(0);
            if (item instanceof Season) {
                link = ((Episode) ((Season) item).episodesList.get(0)).iframe;
            }
        } else if (object instanceof VideoLink) {
            link = ((VideoLink) object).url;
        }
        // An empty link means no case matched, and nothing is played.
        if (!link.equals("")) {
            Constants.linkVideoUrl = link;
            Tools.playWebview(getActivity());
        }
    }

    /**
     * Despite its name, this replaces the child player fragment rather than starting an activity;
     * it touches views and the fragment manager, so play calls it on the UI thread.
     */
    public void startPlayerActivity(final String linkVideoUrl) {
        Constants.linkVideoUrl = linkVideoUrl;
        imageViewPlay.setVisibility(View.GONE);
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction beginTransaction = childFragmentManager.beginTransaction();
        // The new transaction goes on the back stack, while the loop below schedules one pop per
        // existing entry; pops are asynchronous, so the count stays the same during the loop, and
        // with two entries it pops twice before the commit.
        beginTransaction.addToBackStack(null);
        for (int i = 0; i < childFragmentManager.getBackStackEntryCount(); i += 1)
            childFragmentManager.popBackStack();
        if (linkVideoUrl.contains(".m3u8?wmsAuthSign="))
            beginTransaction.replace(R.id.tvPlayerFrame, FragmentExoPlayerVideo.newInstance(Constants.linkVideoUrl, false)).commit();
        else
            beginTransaction.replace(R.id.tvPlayerFrame, FragmentWebViewPlayer.newInstance(Constants.linkVideoUrl)).commit();

    }

    /**
     * Fetches url on an OkHttp background thread and parses the body with Jsoup; the branch is
     * chosen by urlFromServer, not by url, so an inner-page request made from a branch is parsed
     * by that same branch; request failures are dropped without feedback.
     */
    private void getLoadLink(String url, int position) {
        OkHttpClient client = new OkHttpClient();

        Request request = new Request.Builder()
                .url(url)
                .addHeader("Referer", referrer)
                .addHeader("User-Agent", Tools.getUserAgent())
                .build();

        client.newCall(request).enqueue(new okhttp3.Callback() {

            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                if (response.isSuccessful()) {
                    // The body can be consumed only once, so it is read into a string here and
                    // reused by both the Jsoup and JSON branches.
                    final String html = response.body().string();
                    Document doc = Jsoup.parse(html);

                    // Начало обработки Html
                    if (urlFromServer.contains("federal.tv")) {
                        // In this branch the link is the file value of a player script, with a
                        // signature from a separate script appended to it.
                        String fileLink = null;
                        String sign = null;

                        Elements body = doc.select("body");
                        Elements scripts = body.select("script");

                        for (Element script : scripts) {

                            final String value = script.html();
                            if (value != null && !value.equals("")) {
                                if (value.contains("var signature")) {
                                    // Removes the declaration around the value, so a script that
                                    // is exactly var signature = "abc"; leaves abc.
                                    sign = value.replace("var signature = \"", "").replace("\";", "");
                                }

                                if (value.contains("wmsAuthSign") || value.contains(".m3u8")) {
                                    fileLink = script.html().replaceAll("[\\w\\W]*? file: \"", "")
                                            .replaceAll("\"[\\w\\W]*", "");
                                }
                            }
                            streamLink = fileLink == null ? null : fileLink + (sign == null ? "" : sign);
                        }

                        // Any iframe src replaces the scripted link, and the last iframe wins.
                        for (Element iframe : body.select("iframe")) {
                            streamLink = iframe.attr("src");
                        }

                        // play ignores a null or empty link, so a page with no matches does
                        // nothing.
                        play(streamLink);

                    } else if (urlFromServer.contains("glaz.tv")) {
                        // Same scheme as the branch above, but only scripts that mention
                        // chromecastMedia are used, and the link follows url: " instead of file:
                        // ".
                        String fileLink = null;
                        String sign = null;

                        Elements body = doc.select("body");
                        Elements scripts = body.select("script");

                        for (Element script : scripts) {
                            final String value = script.html();
                            if (value != null && !value.equals("")) {
                                if (value.contains("var signature")) {
                                    sign = value.replace("var signature = \"", "").replace("\";", "");
                                }
                                if (value.contains("chromecastMedia")) {
                                    if (value.contains("wmsAuthSign") || value.contains(".m3u8")) {
                                        // The prefix pattern is greedy, so it removes text up to
                                        // the last url: " in the script.
                                        fileLink = script.html().replaceAll("[\\w\\W]*url:\\ \"", "")
                                                .replaceAll("\"[\\w\\W]*", "");
                                        Log.d(FragmentTvTabVideoLinks.class.getSimpleName(), "http - " + fileLink);
                                    }
                                }
                            }
                            streamLink = fileLink == null ? null : fileLink + (sign == null ? "" : sign);
                        }

                        for (Element iframe : body.select("iframe")) {
                            streamLink = iframe.attr("src");
                        }

                        play(streamLink);
                    } else if (urlFromServer.contains("chas.tv")) {
                        try {
                            // This response is JSON rather than HTML: a channels array whose
                            // entries carry name and stream, and an entry is chosen by exact,
                            // case-sensitive equality of name with title.
                            JSONObject jsonObject = new JSONObject(html);
                            JSONArray jsonArray = jsonObject.getJSONArray("channels");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                String nameTv = object.getString("name");
                                if (title.equals(nameTv)) {
                                    streamLink = object.getString("stream");
                                    // play runs once for each matching entry, so with duplicate
                                    // names the last one ends up in the player frame.
                                    play(streamLink);
                                }

                            }
                        } catch (JSONException e) {
                            // Malformed JSON or a missing key ends the loop, and nothing is
                            // played.
                            e.printStackTrace();
                        }
                    } else if (urlFromServer.contains("lime-tv")) {

                        // Every iframe src is passed to play in turn; empty ones are ignored
                        // there, and a later iframe replaces an earlier player.
                        Elements body = doc.select("body");
                        for (Element iframe : body.select("iframe")) {
                            streamLink = iframe.attr("src");
                            play(streamLink);
                        }
                    } else if (urlFromServer.contains("tvin.su")) {
                        Elements body = doc.select("body");
                        Elements scripts = body.select("script");

                        for (Element script : scripts) {
                            final String value = script.html();
                            if (value != null && !value.equals("")) {
                                if (value.contains("wmsAuthSign") || value.contains(".m3u8")) {
                                    streamLink = script.html().replaceAll("^.*file:\"", "")
                                            .replaceAll("\".*$", "");
                                }
                            }
                        }

                        // Iframes are taken from the whole document here, not only the body, and
                        // they replace any scripted link.
                        for (Element iframe : doc.select("iframe")) {
                            streamLink = iframe.attr("src");
                        }
                        play(streamLink);
                    } else if (urlFromServer.contains("standart.tv")) {

                        Elements body = doc.select("body");
                        String serverError = doc.outerHtml();

                        // When the page contains the country-restriction message, the server is
                        // removed and a ban notice is shown instead of playing.
                        if (serverError.contains("Правообладатель запретил трансляцию для вашей страны")) {
                            showTextBan(position);
                        } else {
                            Elements scripts = body.select("script");

                            for (Element script : scripts) {
                                // Проверяем ссылку на содержание нужных нам слов
                                final String value = script.html();
                                if (value != null && !value.equals("")) {
                                    if (value.contains("wmsAuthSign") || value.contains(".m3u8")) {
                                        streamLink = script.html().replaceAll("^[\\w\\W]*\\[.*\\]", "").replaceAll("\"[\\w\\W]*", "");
                                    }
                                }
                            }

                            for (Element iframe : doc.select("iframe")) {
                                streamLink = iframe.attr("src");
                            }

                            play(streamLink);
                        }
                    } else if (urlFromServer.contains("telehub.org") || urlFromServer.contains("teledays.net") || urlFromServer.contains("mi-tv.org") || urlFromServer.contains("telesee.net") || urlFromServer.contains("telik.online")) {

                        // Hosts in this group are handled in two steps: an outer page whose .php
                        // iframe is fetched as an inner page, with innerPageRequested telling the
                        // two responses apart.
                        Elements body = doc.select("body");

                        if (innerPageRequested) {
                            for (Element iframe : body.select("iframe")) {
                                String link = iframe.attr("src");
                                if (link != null && !link.equals("")) streamLink = link.replaceAll("^.*file=", "");
                            }

                            for (Element script : body.select("script")) {

                                final String value = script.html();
                                if (value != null && !value.equals("")) {
                                    if (value.contains("wmsAuthSign")) {
                                        streamLink = script.html().replaceAll("^.*file:\"", "")
                                                .replaceAll("\".*$", "");
                                    }
                                }
                            }
                            // Cleared before playing so that a later response is treated as an
                            // outer page again.
                            innerPageRequested = false;
                            play(streamLink);

                        } else {
                            for (Element iframe :
                                    body.select("iframe")) {
                                String link = iframe.attr("src");
                                if (link != null && !link.equals("")) {

                                    // Each .php iframe starts its own inner request while
                                    // urlFromServer is unchanged, so its response returns to this
                                    // branch with the flag set.
                                    if (link.contains(".php")) {
                                        Log.d(FragmentTvTabVideoLinks.class.getSimpleName(), "Временная ссылка - " + link);
                                        innerPageRequested = true;
                                        // From now on, the outer page URL is sent as Referer on
                                        // every request from this fragment.
                                        referrer = urlFromServer;
                                        getLoadLink(link, position);
                                    } else {
                                        streamLink = link;
                                        play(streamLink);
                                    }
                                }
                            }
                        }
                    } else if (urlFromServer.contains("televizorus.com")) {
                        // An iframe src is taken first, and a matching script then overrides it.
                        Elements elements = doc.select("body");
                        for (Element iframe : elements.select("iframe")) {
                            String link = iframe.attr("src");
                            if (link != null && !link.equals("")) {
                                streamLink = link;
                            }
                        }

                        for (Element script : elements.select("script")) {
                            final String value = script.html();
                            if (value.contains("wmsAuthSign") || value.contains(".m3u8")) {
                                streamLink = script.html().replaceAll("^[\\w\\W]*file:\"", "");
                                streamLink = streamLink.replaceAll("\".*$", "");
                            }
                        }

                        play(streamLink);
                    } else if (urlFromServer.contains("onlinetv.one")) {
                        // Works like the two-step group above, except that relative .php links are
                        // resolved against the outer page URL.
                        Elements body = doc.select("body");

                        if (innerPageRequested) {
                            for (Element iframe : body.select("iframe")) {
                                String link = iframe.attr("src");
                                if (link != null && !"".equals(link)) {
                                    streamLink = link.replaceAll("^.*file=", "");
                                }
                            }

                            for (Element script : body.select("script")) {
                                final String value = script.html();
                                if (value != null && !value.equals("") && value.contains("wmsAuthSign")) {
                                    streamLink = script.html().replaceAll("^[\\w\\W]*\\[.*\\]", "")
                                            .replaceAll("\"[\\w\\W]*", "");
                                }
                            }
                            innerPageRequested = false;
                            play(streamLink);

                        } else {
                            for (Element iframe :
                                    body.select("iframe")) {
                                String link = iframe.attr("src");
                                if (link != null && !link.equals("")) {

                                    if (link.contains(".php")) {
                                        innerPageRequested = true;
                                        referrer = urlFromServer;
                                        // относительная ссылка дополняется адресом страницы
                                        if (!link.contains("http")) {
                                            String replacer = urlFromServer.replaceAll("http.*/", "");
                                            link = urlFromServer.replace(replacer, "") + link;
                                        }
                                        Log.d(FragmentTvTabVideoLinks.class.getSimpleName(), "Временная ссылка - " + link);
                                        getLoadLink(link, position);
                                    } else {
                                        streamLink = link;
                                        play(streamLink);
                                    }
                                }
                            }

                        }
                    } else if (urlFromServer.contains("glaz-tv.online")) {
                        Elements body = doc.select("body");
                        for (Element script : body.select("script")) {
                            final String value = script.html();
                            if (value != null && !value.equals("")) {
                                if (value.contains("var video_link")) {
                                    streamLink = value.replaceAll("^.*var video_link = '", "")
                                            .replaceAll("'.*$", "");
                                    play(streamLink);
                                }
                            }
                        }

                    }
                }
            }
        });
    }

    private void play(String tempStreamLink) {
        if (tempStreamLink != null && !tempStreamLink.equals("")) {
            if (!tempStreamLink.startsWith("http://") && !tempStreamLink.startsWith("https://"))
                tempStreamLink = "http://" + tempStreamLink;

            Log.d(FragmentTvTabVideoLinks.class.getSimpleName(), "Итоговая ссылка " + tempStreamLink);

            final String finalTempStreamLink = tempStreamLink;
            // The answer can come after the screen was closed; then there is nothing to play in.
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            if (activity == null)
                return;
            // startPlayerActivity changes views and commits fragment transactions, so it is posted
            // to the UI thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    startPlayerActivity(finalTempStreamLink.trim());
                }
            });
        }
    }

    /**
     * Removes the banned server from the row on the UI thread and replaces the play icon with the
     * ban text; position must still point to the same entry when this runs.
     */
    private void showTextBan(final int position) {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity == null)
            return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                links.remove(position);
                adapterHorizontalFilter.notifyDataSetChanged();
                imageViewPlay.setVisibility(View.GONE);
                textViewBan.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onItemClick(Object item, int position) {
        // Each tap starts from the outer page, whatever state an earlier request left behind.
        innerPageRequested = false;
        final TvFromJsonServer.ServerTv server = (TvFromJsonServer.ServerTv) item;

        urlFromServer = server.linkServer;

        // Shows the chosen server URL before loading starts.
        Toast.makeText(getActivity(), urlFromServer, Toast.LENGTH_LONG).show();
        // если ссылка от сервера прямая - .m3u8 - отправляем ее напрямую в плеер
        if (urlFromServer.contains(".m3u8"))
            startPlayerActivity(urlFromServer);
        else {
            String pageUrl = urlFromServer;
            // For this host the request goes to the fixed Constants.glazandroidUrl, while
            // urlFromServer stays the server URL so getLoadLink still chooses its JSON branch.
            if (urlFromServer.contains("chas.tv")) {
                pageUrl = Constants.glazandroidUrl;
            }

            // The flag copied from preferences in onCreateView chooses remote parsing or local
            // scraping.
            if (Constants.tvLinkFromServer) getParsePage(pageUrl);
            else
                getLoadLink(pageUrl, position);
        }
    }

    // Получение ссылки со скрипта через отпрвку HTML другому серверу
    private void getParsePage(final String url) {
        // Fetches the page with the same Referer and User-Agent as getLoadLink and passes the page
        // URL and its HTML to postToServer; failed requests are dropped.
        OkHttpClient client = new OkHttpClient();

        Request request = new Request.Builder()
                .url(url)
                .addHeader("Referer", referrer)
                .addHeader("User-Agent", Tools.getUserAgent())
                .build();

        client.newCall(request).enqueue(new okhttp3.Callback() {

            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                if (response.isSuccessful()) {
                    String html = response.body().string();
                    // The posted request goes to Constants.moviesiteTvUrl, and its reply is
                    // treated as the stream link.
                    postToServer(Constants.moviesiteTvUrl, url, html);
                }
            }
        });
    }

    // Отправка ссылки нашему рабочему скрипту
    private void postToServer(String urlFromServer, String link, String html) {
        OkHttpClient client = new OkHttpClient();

        // Form field sait carries the page URL and base carries the full page HTML.
        FormBody formBody = new FormBody.Builder()
                .add("sait", link)
                .add("base", html)
                .build();

        // The parameter urlFromServer hides the field of the same name, so this request goes to
        // the given script address, not to the tapped server.
        Request request = new Request.Builder()
                .url(urlFromServer)
                .addHeader("Referer", referrer)
                .addHeader("User-Agent", Tools.getUserAgent())
                .post(formBody)
                .build();

        client.newCall(request).enqueue(new okhttp3.Callback() {

            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                Log.d(FragmentTvTabVideoLinks.class.getSimpleName(), "Ошибка в работе скрипта");
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                if (response.isSuccessful()) {
                    final String html = response.body().string();
                    // The whole response body is taken as the link; play trims it after adding any
                    // missing scheme, and an empty body plays nothing.
                    Constants.linkVideoUrl = html;
                    play(html);
                }
            }
        });
    }
}
