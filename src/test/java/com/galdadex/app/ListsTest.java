/*
 * Robolectric tests that drive MainActivity's film and series lists against the local HTTP server
 * that Host.boot starts. Before each test, prepare sets the static Constants and AdsConts fields
 * and the PrefManager flags that choose which source tabs exist; tests then change those statics
 * to send requests elsewhere. Activities built through mainController are recorded so tearDown can
 * take them down. The static helpers poll the main looper through Host.waitFor until fragments,
 * views and rows appear, and answering starts a separate HttpServer when a test needs paging
 * answers of its own.
 */
package com.galdadex.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galdadex.app.activity.MainActivity;
import com.galdadex.app.activity.VideoDetailsActivity;
import com.galdadex.app.adapter.AdapterFilms;
import com.galdadex.app.adapter.AdapterVideoNameBase;
import com.galdadex.app.adapter.viewholders.FilmsViewHolder;
import com.galdadex.app.adapter.viewholders.NameBaseViewHolder;
import com.galdadex.app.adapter.viewholders.VideoLinkViewHolder;
import com.galdadex.app.bd.RealmController;
import com.galdadex.app.constants.AdsConts;
import com.galdadex.app.constants.Constants;
import com.galdadex.app.model.FilmBazon;
import com.galdadex.app.model.FilmZona;
import com.galdadex.app.model.Kinopoisk;
import com.galdadex.app.model.NameBase;
import com.galdadex.app.model.Navigation;
import com.galdadex.app.model.VideoLink;
import com.galdadex.app.activity.MyApplication;
import com.galdadex.app.tools.PrefManager;
import com.galdadex.app.tools.Tools;
import com.galdadex.app.tools.eventbus.Events;
import com.galdadex.app.tools.eventbus.GlobalBus;
import com.galdadex.app.fragment.FragmentVideo;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Film and series lists in MainActivity against the stand-in server: browse with source tabs and
 * paging, error views and retry, top 250, filters, history, opening a film.
 */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    /**
     * URL returned by Host.boot; tests put its paths (such as "/zona/") back into Constants after
     * pointing them at failing addresses.
     */
    private String base;
    /**
     * Holds every controller made by mainController. JUnit builds a new test instance for each
     * test, so this list starts empty every time.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() {
        // Runs before every test, so static fields and preferences changed by an earlier test are
        // set back before any activity is built.
        base = prepare();
    }

    /** Host.boot() plus what the splash sets from the stand-in's settings answer; zona and alloha tabs on. */
    static String prepare() {
        // Host.boot must run first: it returns the server's base URL that the endpoints below are
        // built from.
        String base = Host.boot();
        // Both zona endpoints point into the local server. Tests that need a failing request swap
        // domenZonaApi for another path or for closedPortUrl.
        Constants.domenZonaApi = base + "/zona/";
        Constants.urlTwo = base + "/zona2/";
        Constants.dynamicParametr = "stub1";
        Constants.sng = true;
        Constants.showMessage = false;
        Constants.checkNewVersion = false;
        Constants.changeUrlImage = false;
        Constants.history = true;
        Constants.searchHistory = true;
        // serial false and nameBase "zona" make the first screen the film list of the zona tab;
        // tab clicks and the bottom bar change both, and tests assert on them.
        Constants.serial = false;
        Constants.nameBase = "zona";
        // With every ad flag off, the adapters hold film rows only, so a list's item count equals
        // its film count. top250RanksLeaveOutAdRows turns isNative and isAdmob back on for its own
        // adapter.
        AdsConts.isBanner = false;
        AdsConts.isInter = false;
        AdsConts.isNative = false;
        AdsConts.isAdmob = false;
        AdsConts.isFacebook = false;
        AdsConts.isStartApp = false;
        AdsConts.isYandex = false;
        AdsConts.isAdlabs = false;
        Application app = RuntimeEnvironment.getApplication();
        PrefManager pref = new PrefManager(app);
        // The show_ flags decide the source tabs: zona and alloha on, bazon and collaps off, which
        // gives the two tabs the browse test expects. The ccdn test sets show_collaps before
        // building its activity to get a third tab.
        pref.setBoolean("sng", true);
        pref.setBoolean("show_zona", true);
        pref.setBoolean("show_alloha", true);
        pref.setBoolean("show_bazon", false);
        pref.setBoolean("show_collaps", false);
        // Resets the stored filter choices, with an empty list, before any activity reads them.
        Tools.clearFilter(app, new ArrayList<>());
        return base;
    }

    @After
    public void tearDown() {
        // Each recorded activity is taken through pause, stop and destroy, in the order the
        // controllers were built.
        for (ActivityController<?> c : started) {
            c.pause().stop().destroy();
        }
    }

    private ActivityController<MainActivity> mainController() {
        // setup() drives the activity through create, start, resume and making it visible. The
        // first list request is therefore already under way when the test continues.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        started.add(c);
        return c;
    }

    /**
     * For tests that need only the activity and not its lifecycle controls.
     */
    private MainActivity main() {
        return mainController().get();
    }

    /**
     * Two waits are needed because the fragment may be added by a later looper message, and its
     * view only exists after that. If time runs out, the second wait returns null and the caller
     * fails when it uses the view.
     */
    static View fragmentView(androidx.fragment.app.FragmentActivity activity, String tag) {
        Fragment f = Host.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag), 5_000);
        assertNotNull("no fragment " + tag, f);
        return Host.waitFor(f::getView, 5_000);
    }

    /** Waits until the list holds count items and returns the bound row of each. */
    static List<FilmsViewHolder> rows(View fragment, int count) {
        // The supplier returns a Boolean, so waitFor keeps polling while it is false and stops as
        // soon as the count matches exactly. After the timeout it simply returns false, and the
        // assertEquals below reports the actual count.
        RecyclerView list = fragment.findViewById(R.id.recyclerView);
        Host.waitFor(() -> list.getAdapter().getItemCount() == count, 15_000);
        // Lets pending layout and requests finish. The assertEquals then also catches a list that
        // grew past count, for example if a page that should not exist got loaded.
        Host.settle(300);
        assertEquals(count, list.getAdapter().getItemCount());
        List<FilmsViewHolder> out = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            final int p = i;
            // RecyclerView only binds rows that are laid out. Scrolling to each position and
            // polling findViewHolderForAdapterPosition, which is null until then, yields the bound
            // holder for every index 0..count-1.
            list.scrollToPosition(p);
            out.add((FilmsViewHolder) Host.waitFor(() -> list.findViewHolderForAdapterPosition(p), 5_000));
        }
        return out;
    }

    /**
     * Row titles in adapter order, read from each bound row's nameVideo.
     */
    static List<String> names(View fragment, int count) {
        List<String> out = new ArrayList<>();
        for (FilmsViewHolder h : rows(fragment, count)) {
            out.add(h.nameVideo.getText().toString());
        }
        return out;
    }

    /**
     * Only VISIBLE counts, so both INVISIBLE and GONE read as not shown.
     */
    static boolean shown(View fragment, int id) {
        return fragment.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * String.valueOf turns a null title into "null", so a missing title fails the text comparison
     * instead of throwing.
     */
    private static String title(MainActivity activity) {
        return String.valueOf(activity.getSupportActionBar().getTitle());
    }

    /** Whether the toolbar's menu, as last built, shows this entry. */
    private static boolean menuShows(MainActivity activity, int id) {
        // The settle lets an invalidated options menu be rebuilt on the looper before it is read.
        // findItem must find the id, or the call throws.
        Host.settle(300);
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(id).isVisible();
    }

    private static String closedPortUrl() {
        // Port 0 makes the system pick a free port. The socket closes when the try block ends, so
        // the returned URL points at a port where nothing is listening, and requests there get no
        // HTTP answer at all.
        try (ServerSocket s = new ServerSocket(0)) {
            return "http://127.0.0.1:" + s.getLocalPort() + "/zona/";
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Clicks the drawer entry with this name. */
    private static void drawer(MainActivity activity, String name) {
        // Finds the entry's index in the same list the drawer is built from. If a name appears
        // twice, the last match is used.
        List<Navigation> entries = Navigation.navigationList(MyApplication.getInstance());
        int position = -1;
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).name.equals(name)) position = i;
        }
        assertTrue("no drawer entry " + name, position >= 0);
        RecyclerView nav = activity.findViewById(R.id.navigation_list);
        final int p = position;
        nav.scrollToPosition(p);
        RecyclerView.ViewHolder h = Host.waitFor(() -> nav.findViewHolderForAdapterPosition(p), 5_000);
        // Checks that the row bound at that index shows the name, which confirms the drawer
        // adapter follows navigationList's order before the click.
        assertEquals(name, ((TextView) h.itemView.findViewById(R.id.text_nav_title)).getText().toString());
        h.itemView.findViewById(R.id.linearLayout_main_adapter).performClick();
    }

    /** Opens a filter dialog from the menu and returns its list once laid out. */
    private static RecyclerView filterDialog(MainActivity activity, int menuId) {
        // The shadow's clickMenuItem runs the activity's menu handling. The dialog it opens is
        // then the latest one, and it must be an AlertDialog for the cast to work.
        shadowOf(activity).clickMenuItem(menuId);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView list = dialog.findViewById(R.id.filterRecycler);
        // A child count above zero means the dialog's rows have been laid out, so filterRow can
        // then find holders by position.
        Host.waitFor(() -> list.getChildCount() > 0, 5_000);
        return list;
    }

    private static View filterRow(RecyclerView list, int position) {
        // Scrolls first so the row gets bound. If no holder appears in time, the .itemView access
        // throws.
        list.scrollToPosition(position);
        return Host.waitFor(() -> list.findViewHolderForAdapterPosition(position), 5_000).itemView;
    }

    // ------------------------------------------------------------------ browse

    @Test
    public void browseShowsAllowedTabsFillsPagesAndOpensFilm() {
        // Two tabs, in the order zona then alloha, follow from the show_ flags set in prepare.
        MainActivity activity = main();
        View films = fragmentView(activity, "films");
        TabLayout tabs = films.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("zona", tabs.getTabAt(0).getText());
        assertEquals("alloha", tabs.getTabAt(1).getText());
        assertEquals("Фильмы на zona", title(activity));
        // 6 zona films, 4 a page: page 2 loads when the end of the list shows
        List<String> shown = names(films, 6);
        assertEquals("Тихая гавань", shown.get(0));
        assertEquals("Тайна старого дома", shown.get(5));

        // last page: a further scroll to the end requests nothing (a request would fail here)
        Constants.domenZonaApi = closedPortUrl();
        // canScrollVertically(1) confirms the list is taller than the screen, so scrollBy really
        // reaches its end. A request to the closed port would then show the failed view, and the
        // count would change from 6.
        RecyclerView list = films.findViewById(R.id.recyclerView);
        list.scrollToPosition(0);
        Host.settle(300);
        assertTrue(list.canScrollVertically(1));
        list.scrollBy(0, 2_000);
        Host.settle(1_500);
        assertFalse(shown(films, R.id.failed));
        assertEquals(6, list.getAdapter().getItemCount());

        // a tap on a film opens its details with the film
        rows(films, 6).get(0).relativeLayout.performClick();
        // getNextStartedActivity returns the intent the click produced. Its "key.EXTRA_OBJC" extra
        // carries the film object as a Serializable.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), next.getComponent().getClassName());
        FilmZona film = (FilmZona) next.getSerializableExtra("key.EXTRA_OBJC");
        assertEquals("Тихая гавань", film.nameRus);

        // another tab: the list is replaced by that source's films
        tabs.getTabAt(1).view.performClick();
        // The tab click sets Constants.nameBase and the title right away; only the list reload
        // needs the looper to run.
        assertEquals("alloha", Constants.nameBase);
        assertEquals("Фильмы на alloha", title(activity));
        assertEquals("Тихая гавань", names(films, 6).get(0));
    }

    @Test
    public void seriesFromBottomNavigation() {
        MainActivity activity = main();
        // Waits for the films to load first, so their answers don't arrive after the switch to
        // series.
        names(fragmentView(activity, "films"), 6);
        // The bottom bar switches Constants.serial and shows a fragment tagged "serials". The
        // films button sets both back.
        activity.findViewById(R.id.navigation_serials).performClick();
        assertTrue(Constants.serial);
        View serials = fragmentView(activity, "serials");
        List<String> shown = names(serials, 3);
        assertEquals("Город на реке", shown.get(0));
        assertEquals("Лесная школа", shown.get(2));
        assertEquals("Сериалы на zona", title(activity));

        activity.findViewById(R.id.navigation_films).performClick();
        assertFalse(Constants.serial);
        assertEquals("Тихая гавань", names(fragmentView(activity, "films"), 6).get(0));
    }

    @Test
    public void serverErrorShowsFailedViewAndRetryReloads() {
        // A path under base that the local server answers with an error, unlike the closed port
        // used next, which gives no answer.
        Constants.domenZonaApi = base + "/no-such-host/";
        MainActivity activity = main();
        View films = fragmentView(activity, "films");
        assertTrue(Host.waitFor(() -> shown(films, R.id.failed), 10_000));
        assertFalse(shown(films, R.id.recyclerView));

        // no answer at all (closed port): retry hides the error, then fails again
        Constants.domenZonaApi = closedPortUrl();
        // The failed view is checked right after the click, without running the looper, so the
        // retry must hide it synchronously before the new request fails.
        films.findViewById(R.id.retryServer).performClick();
        assertFalse(shown(films, R.id.failed));
        assertTrue(Host.waitFor(() -> shown(films, R.id.failed), 10_000));

        // Back to the working endpoint, so the second retry loads both pages.
        Constants.domenZonaApi = base + "/zona/";
        films.findViewById(R.id.retryServer).performClick();
        assertEquals("Тихая гавань", names(films, 6).get(0));
        assertTrue(shown(films, R.id.recyclerView));
        assertFalse(shown(films, R.id.failed));
    }

    @Test
    public void noNetworkShowsItsViewAndRetryReloads() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be restored. Setting null means no active
        // network before the activity makes its first check.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity activity = main();
        View films = fragmentView(activity, "films");
        Host.settle(500);
        assertTrue(shown(films, R.id.noNetwork));
        assertFalse(shown(films, R.id.recyclerView));
        // An empty adapter shows that no request filled the list while offline.
        assertEquals(0, ((RecyclerView) films.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        // The network comes back before the retry, so the retry's reload can succeed.
        shadowOf(cm).setActiveNetworkInfo(online);
        films.findViewById(R.id.retryNetwork).performClick();
        assertEquals(6, names(films, 6).size());
        assertFalse(shown(films, R.id.noNetwork));
    }

    // ------------------------------------------------------------------ top 250

    @Test
    public void top250FromDrawerShowsRankedKinopoiskList() {
        // The top-250 list reuses the "films" fragment tag, so the same lookup finds it after the
        // drawer click.
        MainActivity activity = main();
        names(fragmentView(activity, "films"), 6);
        drawer(activity, "ТОП 250");
        View top = fragmentView(activity, "films");
        assertFalse(shown(top, R.id.tabs));
        // the 6 films of the Kinopoisk stand-in, best rating first, on two pages
        List<FilmsViewHolder> rows = rows(top, 6);
        assertEquals("Далёкие огни", rows.get(0).nameVideo.getText().toString());
        // textViewNumber shows the 1-based rank; the sixth row shows "6".
        assertEquals("1", rows.get(0).textViewNumber.getText().toString());
        assertEquals(View.VISIBLE, rows.get(0).textViewNumber.getVisibility());
        assertEquals("Весёлый квартал", rows.get(5).nameVideo.getText().toString());
        assertEquals("6", rows.get(5).textViewNumber.getText().toString());
        assertEquals("ТОП 250 фильмов", title(activity));
        assertFalse(menuShows(activity, R.id.filter_activity));

        // Rows here hold Kinopoisk objects, and the started intent carries that type in the same
        // extra.
        rows.get(0).relativeLayout.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("Далёкие огни", ((Kinopoisk) next.getSerializableExtra("key.EXTRA_OBJC")).nameRus);
    }

    // ------------------------------------------------------------------ filters

    @Test
    public void filterAddsChipLoadsFilteredListAndChipRemovalResets() {
        // Waits for the unfiltered list before filtering, so its answers don't land after the
        // filter is set.
        MainActivity activity = main();
        names(fragmentView(activity, "films"), 6);
        RecyclerView dialogList = filterDialog(activity, R.id.filter_jenre);
        // Row 1 of the genre dialog is "драма". Its linerFilter click adds a chip, shows the chip
        // list and opens the "searchByfilter" fragment.
        View drama = filterRow(dialogList, 1);
        assertEquals("драма", ((TextView) drama.findViewById(R.id.seasonNumber)).getText().toString());
        drama.findViewById(R.id.linerFilter).performClick();

        RecyclerView chips = activity.findViewById(R.id.recyclerViewFilter);
        assertEquals(View.VISIBLE, chips.getVisibility());
        assertEquals(1, chips.getAdapter().getItemCount());
        View chip = Host.waitFor(() -> chips.findViewHolderForAdapterPosition(0), 5_000).itemView;
        assertEquals("драма", ((TextView) chip.findViewById(R.id.titleFilter)).getText().toString());
        View filtered = fragmentView(activity, "searchByfilter");
        assertEquals("Тихая гавань", names(filtered, 1).get(0));
        assertEquals("zona по фильтрам", title(activity));

        // the dialog opened again marks the chosen genre
        RecyclerView again = filterDialog(activity, R.id.filter_jenre);
        // iconGal marks the chosen row only: visible on row 1, gone on row 0.
        assertEquals(View.VISIBLE, filterRow(again, 1).findViewById(R.id.iconGal).getVisibility());
        assertEquals(View.GONE, filterRow(again, 0).findViewById(R.id.iconGal).getVisibility());
        // Closes the dialog so the chip below is clicked in the activity with no dialog on top.
        ShadowDialog.getLatestDialog().dismiss();

        // removing the chip drops the genre and brings back the plain list
        chip.findViewById(R.id.linerFilter).performClick();
        // The "x" default proves the "jenre" key was written as "0", not just left out.
        assertEquals(0, chips.getAdapter().getItemCount());
        assertEquals("0", new PrefManager(activity).getString("jenre", "x"));
        assertEquals(6, names(fragmentView(activity, "films"), 6).size());
    }

    @Test
    public void filterWithoutMatchShowsEmptyViewAndClearResets() {
        // Row 4 of the genre dialog is "мелодрама", a genre no zona film has.
        MainActivity activity = main();
        names(fragmentView(activity, "films"), 6);
        View melodrama = filterRow(filterDialog(activity, R.id.filter_jenre), 4);
        assertEquals("мелодрама", ((TextView) melodrama.findViewById(R.id.seasonNumber)).getText().toString());
        melodrama.findViewById(R.id.linerFilter).performClick();
        // zona answers 404 for a filter without match: shown as "nothing found", not as an error
        View filtered = fragmentView(activity, "searchByfilter");
        assertTrue(Host.waitFor(() -> shown(filtered, R.id.noItemSearch), 10_000));
        assertFalse(shown(filtered, R.id.failed));

        // The clear entry hides the chip list, resets both the genre value and its stored dialog
        // position, and brings back the unfiltered "films" list.
        shadowOf(activity).clickMenuItem(R.id.filter_clear);
        assertEquals(View.GONE, activity.findViewById(R.id.recyclerViewFilter).getVisibility());
        assertEquals("0", new PrefManager(activity).getString("jenre", "x"));
        assertEquals(0, new PrefManager(activity).getInt("jenre_position"));
        assertEquals(6, names(fragmentView(activity, "films"), 6).size());
    }

    @Test
    public void ageFilterOnAllohaMarksChoiceAndAnyDropsTheChip() {
        // The age filter is used on alloha, so the test switches to that tab first and waits for
        // its films.
        MainActivity activity = main();
        View films = fragmentView(activity, "films");
        names(films, 6);
        ((TabLayout) films.findViewById(R.id.tabs)).getTabAt(1).view.performClick();
        names(films, 6);
        // Row 1, "от 0 до 10", narrows the alloha list to one film. Row 0 is the "любой" entry
        // chosen later.
        View upTo10 = filterRow(filterDialog(activity, R.id.filter_age), 1);
        assertEquals("от 0 до 10", ((TextView) upTo10.findViewById(R.id.seasonNumber)).getText().toString());
        upTo10.findViewById(R.id.linerFilter).performClick();
        assertEquals("Северный ветер", names(fragmentView(activity, "searchByfilter"), 1).get(0));
        assertEquals("alloha по фильтрам", title(activity));

        RecyclerView again = filterDialog(activity, R.id.filter_age);
        assertEquals(View.VISIBLE, filterRow(again, 1).findViewById(R.id.iconGal).getVisibility());
        assertEquals(View.GONE, filterRow(again, 0).findViewById(R.id.iconGal).getVisibility());
        // "любой" (any) is no filter: no chip is left and every film shows again
        filterRow(again, 0).findViewById(R.id.linerFilter).performClick();
        RecyclerView chips = activity.findViewById(R.id.recyclerViewFilter);
        assertEquals(0, chips.getAdapter().getItemCount());
        assertEquals(View.GONE, chips.getVisibility());
        // The fragment stays "searchByfilter" but now holds all 6 films, because the only filter
        // was dropped.
        assertEquals(6, names(fragmentView(activity, "searchByfilter"), 6).size());

        // the bottom bar's films are zona's again, whose filters have no age
        activity.findViewById(R.id.navigation_films).performClick();
        names(fragmentView(activity, "films"), 6);
        assertFalse(menuShows(activity, R.id.filter_age));
    }

    // ------------------------------------------------------------------ history

    @Test
    public void historyListsSavedFilmsNewestFirstOrEmptyView() {
        // The controller is kept because pause().resume() on it is what makes the history list
        // show newly saved films.
        ActivityController<MainActivity> controller = mainController();
        MainActivity activity = controller.get();
        // Empties the history first, so the first visit shows the empty view whatever earlier
        // tests saved.
        RealmController.with(activity).cleanHistory();
        names(fragmentView(activity, "films"), 6);
        drawer(activity, "История");
        View history = fragmentView(activity, "history");
        Host.settle(300);
        assertTrue(shown(history, R.id.noItem));
        assertEquals("История просмотров", title(activity));

        // two films watched meanwhile (the description page saves them); back on the list they show
        FilmZona first = new FilmZona();
        first.id = 101;
        first.nameId = "tikhaia-gavan";
        first.nameRus = "Тихая гавань";
        first.year = "2020";
        FilmZona second = new FilmZona();
        second.id = 102;
        second.nameId = "poslednii-reis";
        second.nameRus = "Последний рейс";
        second.year = "2019";
        // Saved in the order first, second. Newest first puts "Последний рейс" in row 0 and "Тихая
        // гавань", id 101, in row 1.
        RealmController.with(activity).saveHistoryFilms(first);
        RealmController.with(activity).saveHistoryFilms(second);
        controller.pause().resume();
        List<FilmsViewHolder> rows = rows(history, 2);
        assertFalse(shown(history, R.id.noItem));
        assertEquals("Последний рейс", rows.get(0).nameVideo.getText().toString());
        assertEquals("Тихая гавань", rows.get(1).nameVideo.getText().toString());

        rows.get(1).relativeLayout.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(101, ((FilmZona) next.getSerializableExtra("key.EXTRA_OBJC")).id);

        // a bazon film from history, rebuilt without its ratings, shows its description
        FilmBazon bazon = new FilmBazon();
        // Only the Kinopoisk id, name and year are set, with no ratings. Saved last, it becomes
        // row 0 of three after the resume.
        bazon.idKinopoisk = 1005;
        bazon.infoVideo = new FilmBazon.InfoVideo();
        bazon.infoVideo.name = "Северный ветер";
        bazon.infoVideo.year = "2017";
        RealmController.with(activity).saveHistoryFilms(bazon);
        controller.pause().resume();
        rows(history, 3).get(0).relativeLayout.performClick();
        // The details activity is built directly from the intent the click started, and the
        // description view is taken from it.
        View description = Robolectric.buildActivity(VideoDetailsActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get().findViewById(R.id.linerContent);
        TextView year = description.findViewById(R.id.textViewYear);
        // The year comes from a request, so the wait is long. contentEquals compares the
        // CharSequence without converting it.
        assertTrue(Host.waitFor(() -> "Год: 2017".contentEquals(year.getText()), 20_000));
        assertEquals("Северный ветер", ((TextView) description.findViewById(R.id.title)).getText().toString());
        // Empties the history again at the end, as at the start.
        RealmController.with(activity).cleanHistory();
    }

    // ------------------------------------------------------------------ source change and filter chips

    @Test
    public void sourceChangeClearsActiveFilterChips() {
        // One genre chip is set up first, so the event has something to clear.
        MainActivity activity = main();
        names(fragmentView(activity, "films"), 6);
        filterRow(filterDialog(activity, R.id.filter_jenre), 1).findViewById(R.id.linerFilter).performClick();
        RecyclerView chips = activity.findViewById(R.id.recyclerViewFilter);
        assertEquals(1, chips.getAdapter().getItemCount());

        // Changes the source directly and posts the event a source change sends. The assertions
        // run without the looper, so the chips are cleared while the event is handled.
        Constants.nameBase = "alloha";
        GlobalBus.getBus().post(new Events.MenuChange());
        assertEquals(0, chips.getAdapter().getItemCount());
        assertEquals(View.GONE, chips.getVisibility());
        assertEquals("0", new PrefManager(activity).getString("jenre", "x"));
    }

    // ------------------------------------------------------------------ reused rows

    /** Top 250 with native ads on: each film's rank counts the films before it, not the ad rows. */
    @Test
    public void top250RanksLeaveOutAdRows() {
        // With startAdPosition 1 and countView 2, three films give the order film, ad, film, ad,
        // film: 5 items, with films at positions 0, 2 and 4.
        AdsConts.isNative = true;
        AdsConts.isAdmob = true;
        AdsConts.startAdPosition = 1;
        AdsConts.countView = 2;
        // The theme wrapper lets the adapter's inflated rows resolve AppTheme attributes outside
        // any activity.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        AdapterFilms adapter = new AdapterFilms(context, new ArrayList<>(), new RecyclerView(context));
        List<Kinopoisk> top = new ArrayList<>();
        for (String name : new String[]{"Первый", "Второй", "Третий"}) {
            Kinopoisk film = new Kinopoisk();
            film.nameRus = name;
            top.add(film);
        }
        adapter.insertTop250(top);
        assertEquals(5, adapter.getItemCount()); // film, ad, film, ad, film
        // One holder is made with the film row type from position 0 and rebound at 2 and 4, as on
        // scrolling. At position 4 the rank is 3 (three films) rather than 5 (adapter position).
        FilmsViewHolder row = (FilmsViewHolder) adapter.createViewHolder(new FrameLayout(context), adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 2);
        assertEquals("2", row.textViewNumber.getText().toString());
        adapter.bindViewHolder(row, 4);
        assertEquals("Третий", row.nameVideo.getText().toString());
        assertEquals("3", row.textViewNumber.getText().toString());
    }

    /**
     * Link rows reused for another link (as on scrolling) show that link's source, sound and
     * quality, and take the accent colour only for the link last watched.
     */
    @Test
    public void reusedLinkRowsShowTheirOwnFieldsAndColours() {
        // Marks "Тихая гавань" on zona as the last watched link, which matches the first link
        // below.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        Tools.setJsonToPref(new PrefManager(context), "Тихая гавань", "zona", "", "");
        List<Object> links = new ArrayList<>();
        links.add(new VideoLink("Тихая гавань", "zona", null, null, ""));
        // The null fields are chosen so that rebinding a holder from a link with missing source or
        // quality to a full one must restore visibility and colour.
        links.add(new VideoLink("Последний рейс", null, "720", "Дубляж", ""));
        links.add(new VideoLink("Город на реке", "alloha", "1080", "Оригинал", ""));
        links.add(new NameBase(null, "Город на реке", new ArrayList<>()));
        links.add(new NameBase("zona", "Город на реке", new ArrayList<>()));
        AdapterVideoNameBase adapter = new AdapterVideoNameBase(context, links);
        FrameLayout parent = new FrameLayout(context);

        VideoLinkViewHolder row = (VideoLinkViewHolder) adapter.createViewHolder(parent, adapter.getItemViewType(0));
        // Position 0 matches the stored link, so it gets the accent colour. Its null quality
        // leaves the quality field GONE.
        adapter.bindViewHolder(row, 0);
        int accent = ContextCompat.getColor(context, R.color.colorAccent);
        assertEquals(accent, row.textViewNameVideo.getCurrentTextColor());
        assertEquals(View.GONE, row.textViewQuality.getVisibility());
        // Binding 1 then 2 on the same holder checks that position 2 resets what position 0 and 1
        // set: all four fields visible and in colorText.
        adapter.bindViewHolder(row, 1);
        adapter.bindViewHolder(row, 2);
        assertEquals("Источник: alloha", row.textViewNameBase.getText().toString());
        for (TextView field : new TextView[]{row.textViewNameVideo, row.textViewNameBase, row.textViewSound, row.textViewQuality}) {
            assertEquals(View.VISIBLE, field.getVisibility());
            assertEquals(ContextCompat.getColor(context, R.color.colorText), field.getCurrentTextColor());
        }

        // The NameBase rows use another view type. Binding the null source first, then "zona",
        // checks that the source field comes back visible.
        NameBaseViewHolder seriesRow = (NameBaseViewHolder) adapter.createViewHolder(parent, adapter.getItemViewType(3));
        adapter.bindViewHolder(seriesRow, 3);
        adapter.bindViewHolder(seriesRow, 4);
        assertEquals(View.VISIBLE, seriesRow.textViewNameBase.getVisibility());
    }

    // ------------------------------------------------------------------ paging and a rebuilt view

    /** A server of its own on 127.0.0.1: each request's path and query go to answer, whose JSON it sends, or 404 for null. */
    static String answering(Function<String, String> answer) {
        try {
            // Port 0 picks a free port. The handler gets the request URI as sent, with path and
            // query, such as "/api?page=2".
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", ex -> {
                String body = answer.apply(ex.getRequestURI().toString());
                // A null answer becomes a 404 with no body, for example for a page number past the
                // last one.
                byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/json");
                // A length of -1 tells HttpServer no body follows, so a non-null empty answer is a
                // 200 without body. Writing an empty array changes nothing.
                ex.sendResponseHeaders(body == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
                ex.getResponseBody().write(bytes);
                ex.close();
            });
            server.start();
            // Returned with a trailing slash, ready to use as an API base URL in Constants.
            return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonObject fetch(String url) {
        // Reads the whole answer as UTF-8 and expects a JSON object at the top; IO errors become
        // IllegalStateException.
        try (InputStreamReader in = new InputStreamReader(new URL(url).openStream(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(in).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A ccdn list whose page n holds sizes[n - 1] of the stand-in's films, with a next page until the last; later pages are 404. */
    private String ccdnPages(int... sizes) {
        // Takes up to 60 films from the main server's ccdn list. There must be at least one, or
        // the modulo below divides by zero.
        JsonArray films = fetch(base + "/ccdn/api/list?type=films&limit=60").getAsJsonArray("results");
        return answering(uri -> {
            // A request without a page parameter counts as page 1.
            Matcher m = Pattern.compile("[?&]page=(\\d+)").matcher(uri);
            int page = m.find() ? Integer.parseInt(m.group(1)) : 1;
            if (page > sizes.length) return null;
            JsonArray results = new JsonArray();
            // Film i of a page is films[i % size], so a page bigger than the fetched list repeats
            // films from the start.
            for (int i = 0; i < sizes[page - 1]; i++) results.add(films.get(i % films.size()));
            JsonObject o = new JsonObject();
            o.add("results", results);
            // Only pages before the last carry next_page. For ccdnPages(60, 1), page 1 has 60
            // films and "page=2", page 2 has 1 film and no link, and page 3 is a 404.
            if (page < sizes.length) o.addProperty("next_page", "page=" + (page + 1));
            return o.toString();
        });
    }

    /**
     * Scrolls to the last item once and settles, so at most what that one end-of-list load brings
     * is added. With a first page of 60 and a second of 1, the result is 61.
     */
    private static int scrolledCount(View fragment, int count) {
        RecyclerView list = fragment.findViewById(R.id.recyclerView);
        Host.waitFor(() -> list.getAdapter().getItemCount() >= count, 15_000);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Host.settle(1_500);
        return list.getAdapter().getItemCount();
    }

    @Test
    public void ccdnPagesEndWhereItsAnswersEndInTabsAndFilters() {
        // Set before the activity is built, so a third tab, for ccdn, exists.
        new PrefManager(RuntimeEnvironment.getApplication()).setBoolean("show_collaps", true);
        MainActivity activity = main();
        View films = fragmentView(activity, "films");
        // zona has two pages; the ccdn tab after it has one, and asks for no second
        names(films, 6);
        // Set after zona's list is loaded and before the tab click, so only the ccdn requests use
        // the new server.
        Constants.domenCollapsApi = ccdnPages(6);
        ((TabLayout) films.findViewById(R.id.tabs)).getTabAt(2).view.performClick();
        assertEquals("ccdn", Constants.nameBase);
        // A single page without next_page: scrolling to the end keeps 6 films and shows no error.
        assertEquals(6, scrolledCount(films, 6));
        assertFalse(shown(films, R.id.failed));

        // a filtered ccdn list with a next page loads it at the end of the first
        Constants.domenCollapsApi = ccdnPages(60, 1);
        // Opens the filtered list directly under the "searchByfilter" tag, with no dialog.
        Tools.loadFragment(activity, FragmentVideo.newInstance(FragmentVideo.SEARCH_BY_FILTER), "searchByfilter");
        View filtered = fragmentView(activity, "searchByfilter");
        assertEquals(61, scrolledCount(filtered, 60));
        assertFalse(shown(filtered, R.id.failed));
    }

    @Test
    public void listViewBuiltAgainShowsTheFirstTabOnce() {
        // Switches to alloha first, so the rebuilt view has to set the source back to zona.
        MainActivity activity = main();
        View films = fragmentView(activity, "films");
        names(films, 6);
        ((TabLayout) films.findViewById(R.id.tabs)).getTabAt(1).view.performClick();
        names(films, 6);
        assertEquals("alloha", Constants.nameBase);

        // the fragment stays while its view goes and comes back (as from a back stack)
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("films");
        // commitNow runs detach and attach at once. The fragment instance stays, and its view is
        // destroyed and created again.
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        View again = fragmentView(activity, "films");
        assertEquals("zona", Constants.nameBase);
        // The rebuilt view selects tab 0, and its list holds zona's 6 films once, not 12.
        assertEquals(0, ((TabLayout) again.findViewById(R.id.tabs)).getSelectedTabPosition());
        List<String> shown = names(again, 6);
        assertEquals("Тихая гавань", shown.get(0));
        assertEquals("Тайна старого дома", shown.get(5));
        // After another second the count is still 6, so no extra load added a second copy of the
        // rows.
        Host.settle(1_000);
        assertEquals(6, ((RecyclerView) again.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void clearingHistoryKeepsSavedFilms() {
        // Uses the application context, without an activity, since only the database is tested.
        RealmController realm = RealmController.with(RuntimeEnvironment.getApplication());
        FilmZona film = new FilmZona();
        film.id = 103;
        film.nameRus = "Северный ветер";
        // The same film is stored both as a saved film and as history, so the two stores can be
        // checked separately after cleanHistory.
        realm.saveFilms(film);
        realm.saveHistoryFilms(film);
        realm.cleanHistory();
        assertEquals(0, realm.getHistoryFilmsSize());
        assertEquals("Северный ветер", realm.getFilms(103).nameRus);
        // Removes the saved film, so id 103 doesn't remain stored after the test.
        realm.deleteFilms(103);
    }
}
