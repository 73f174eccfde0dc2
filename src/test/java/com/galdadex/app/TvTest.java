/*
 * Robolectric tests for the TV section: the channel list and its search, the category dialog,
 * channel details with related channels, stream servers and the player each one opens, and
 * favourite channels for signed-out and signed-in users. Each test builds activities itself, taps
 * views, then waits on Host.waitFor or Host.settle for the asynchronous loads to land. The helpers
 * find rows by their visible text after forcing a layout, so they depend on titles rather than
 * adapter positions. Constants and preferences are static or persisted, so setUp resets them
 * before every test.
 */
package com.galdadex.app;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galdadex.app.activity.MainActivity;
import com.galdadex.app.activity.MyApplication;
import com.galdadex.app.activity.TvDetailsActivity;
import com.galdadex.app.adapter.AdapterRelatedTvChannels;
import com.galdadex.app.api.Api;
import com.galdadex.app.api.RestAdapter;
import com.galdadex.app.constants.AdsConts;
import com.galdadex.app.constants.Constants;
import com.galdadex.app.fragment.FragmentExoPlayerVideo;
import com.galdadex.app.fragment.FragmentWebViewPlayer;
import com.galdadex.app.model.TvFromJsonServer;
import com.galdadex.app.model.Tv;
import com.galdadex.app.tools.PrefManager;
import com.galdadex.app.tools.eventbus.GlobalBus;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 6: TV channels, their details, servers and players, favourite channels. */
@RunWith(RobolectricTestRunner.class)
public class TvTest {

    /**
     * Base URL returned by Host.boot; every API constant and each expected stream URL is built on
     * it.
     */
    private String base;
    private PrefManager pref;
    private MyApplication app;

    /**
     * Runs before each test, because Constants fields are static and PrefManager values persist,
     * so one test's changes would otherwise leak into the next.
     */
    @Before
    public void setUp() {
        base = Host.boot();
        // Points both API domains at the base URL, so catalogue and channel requests go to the
        // local server started by Host.boot.
        Constants.domenZonaApi = base + "/zona/";
        Constants.urlTwo = base + "/zona2/";
        Constants.dynamicParametr = "stub1";
        Constants.userAgent = "Mozilla/5.0 (Linux; Android 11) GaldadexStub/1.0";
        // Cleared so the tests never wait on AdsConts.isInter being on.
        AdsConts.isInter = false;
        app = MyApplication.getInstance();
        pref = new PrefManager(app);
        pref.setBoolean("sng", true);
        // Off by default, so server pages are parsed in the app;
        // linkFromServerSettingSendsPageToTvPhp turns it on for itself.
        pref.setBoolean("tv_link_from_server", false);
        pref.setBoolean("show_zona", true);
        // Every test starts signed out with empty login fields; the favourites test signs in
        // explicitly.
        app.saveIsLogin(false);
        app.saveLogin("", "", "");
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void tvSectionListsChannelsAndSearchFiltersByTitle() {
        // openTv returns only after the list has items, so the counts below come from a loaded
        // list.
        MainActivity main = openTv();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        assertEquals(8, list.getAdapter().getItemCount());
        // The action bar title carries the visible count, so it must follow the filter: 8 here, 1
        // after the search below.
        assertEquals("ТВ (8)", String.valueOf(main.getSupportActionBar().getTitle()));

        SearchView search = main.findViewById(R.id.searchView);
        // Passing false for submit still filters, because filtering follows the query text as it
        // changes.
        search.setQuery("музыка", false);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("ТВ (1)", String.valueOf(main.getSupportActionBar().getTitle()));
        // The empty-result view stays hidden while at least one channel matches.
        assertEquals(View.GONE, main.findViewById(R.id.noItemSearch).getVisibility());

        // A query matching nothing empties the list and shows the noItemSearch view instead.
        search.setQuery("нет такого", false);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.noItemSearch).getVisibility());
    }

    @Test
    public void categoryDialogFiltersSavesChoiceAndNewViewClearsIt() {
        MainActivity main = openTv();
        RecyclerView list = main.findViewById(R.id.recyclerView);

        RecyclerView cats = openCategories(main);
        assertEquals(4, cats.getAdapter().getItemCount());
        // Looked up by label rather than index, and the position is kept because the preference
        // stores the adapter position, not the name.
        View kids = rowWith(cats, "Детские");
        int kidsPosition = cats.getChildAdapterPosition(kids);
        kids.findViewById(R.id.linerFilter).performClick();
        // Lets the dialog close and the list refilter before counting.
        Host.settle(300);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("ТВ (2)", String.valueOf(main.getSupportActionBar().getTitle()));
        assertEquals(kidsPosition, pref.getInt("category_tv_position"));

        cats = openCategories(main);
        // On reopening, the iconGal mark follows the saved choice: shown on the chosen row,
        // INVISIBLE on the others.
        assertEquals(View.VISIBLE, rowWith(cats, "Детские").findViewById(R.id.iconGal).getVisibility());
        assertEquals(View.INVISIBLE, rowWith(cats, "Все").findViewById(R.id.iconGal).getVisibility());
        rowWith(cats, "Все").findViewById(R.id.linerFilter).performClick();
        Host.settle(300);
        assertEquals(8, list.getAdapter().getItemCount());

        // Stores the Kids position again, then leaves TV for films and comes back; the new TV view
        // must reset the saved position to 0.
        pref.setInt("category_tv_position", kidsPosition);
        main.findViewById(R.id.navigation_films).performClick();
        Host.settle(500);
        main.findViewById(R.id.navigation_tv).performClick();
        Host.settle(500);
        assertEquals(0, pref.getInt("category_tv_position"));
    }

    @Test
    public void channelOpensDetailsWithRelatedChannels() {
        MainActivity main = openTv();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        rowWith(list, "Демо Кино").findViewById(R.id.thumb).performClick();
        // Robolectric records the started intent without launching it, so the details screen is
        // built from that intent below.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TvDetailsActivity.class.getName(), next.getComponent().getClassName());

        TvDetailsActivity details = Robolectric.buildActivity(TvDetailsActivity.class, next).setup().get();
        assertEquals("Демо Кино", String.valueOf(details.getSupportActionBar().getTitle()));
        View description = details.findViewById(R.id.linerContent);
        assertEquals("Демо Кино", text(description, R.id.title));
        assertEquals("Развлечения", text(description, R.id.category));
        RecyclerView related = details.findViewById(R.id.recyclerRelatedVideo);
        // Related channels load asynchronously; the wait allows up to 20 seconds before the exact
        // count is checked.
        assertTrue(Host.waitFor(() -> related.getAdapter().getItemCount() > 0, 20_000));
        assertEquals(2, related.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, details.findViewById(R.id.linerRelated).getVisibility());

        rowWith(related, "Демо Музыка").findViewById(R.id.thumb).performClick();
        Intent other = shadowOf(details).getNextStartedActivity();
        assertEquals(TvDetailsActivity.class.getName(), other.getComponent().getClassName());
        // The next details screen receives the channel as a serialized TvFromJsonServer under
        // EXTRA_OBJC.
        TvFromJsonServer tv = (TvFromJsonServer) other.getSerializableExtra(TvDetailsActivity.EXTRA_OBJC);
        assertEquals("Демо Музыка", tv.tvTitle);
        // Opening a related channel finishes the current details screen instead of stacking
        // another one.
        assertTrue(details.isFinishing());
    }

    @Test
    public void directM3u8ServerPlaysInExoPlayer() {
        // A server link that is already an .m3u8 with a wmsAuthSign parameter goes straight to the
        // ExoPlayer fragment.
        TvDetailsActivity details = openChannel(channel("Демо Кино"));
        RecyclerView servers = serversOf(details);
        assertEquals(1, servers.getAdapter().getItemCount());
        assertNotNull(rowWith(servers, "Server 1"));
        String url = base + "/tvpages/stream/ch4.m3u8?wmsAuthSign=sig4";
        tapServer(servers, "Server 1");
        assertPlayer(details, FragmentExoPlayerVideo.class, url);
    }

    @Test
    public void serverPagesAreParsedForTheirStream() {
        // Each row: channel title, server label to tap, and the stream path expected after the app
        // parses that server's page.
        String[][] cases = {
                {"Демо Информ", "Server 1", "/tvpages/stream/ch2.m3u8?wmsAuthSign=fed2"},   // federal.tv
                {"Демо Новости", "Server 2", "/tvpages/stream/ch1.m3u8?wmsAuthSign=glaz1"}, // glaz-tv.online
                {"Демо 24", "Server 1", "/tvpages/stream/ch3.m3u8?wmsAuthSign=chas3"},      // chas.tv JSON
                {"Демо Музыка", "Server 1", "/tvpages/stream/ch5.m3u8?wmsAuthSign=lime5"},  // lime-tv iframe
        };
        for (String[] c : cases) {
            // A fresh details screen per case, so one player fragment never stands in for the
            // next.
            TvDetailsActivity details = openChannel(channel(c[0]));
            tapServer(serversOf(details), c[1]);
            assertPlayer(details, FragmentExoPlayerVideo.class, base + c[2]);
        }
    }

    @Test
    public void linkFromServerSettingSendsPageToTvPhp() {
        // With this preference on, the server page is sent to moviesiteTvUrl for resolving instead
        // of being parsed locally.
        pref.setBoolean("tv_link_from_server", true);
        String tvPhp = Constants.moviesiteTvUrl;
        // A missing tv.php path makes the lookup fail; after 2 seconds no player fragment may
        // exist.
        Constants.moviesiteTvUrl = base + "/missing/tv.php";
        TvDetailsActivity broken = openChannel(channel("Демо Информ"));
        tapServer(serversOf(broken), "Server 1");
        Host.settle(2_000);
        assertNull(playerIn(broken));

        // Restored before the second attempt, because Constants.moviesiteTvUrl is static and later
        // tests read it.
        Constants.moviesiteTvUrl = tvPhp;
        TvDetailsActivity details = openChannel(channel("Демо Информ"));
        tapServer(serversOf(details), "Server 1");
        assertPlayer(details, FragmentExoPlayerVideo.class, base + "/tvpages/stream/ch2.m3u8?wmsAuthSign=fed2");
    }

    @Test
    public void favouriteChannelsNeedSignInAndOpenTheirDetails() {
        // Signed out, the favourite TV page shows the sign-in message rather than a list.
        MainActivity signedOut = openFavouriteTv();
        assertEquals("Для управления избранным вы должны войти в свой аккаунт", emptyMessage(signedOut));
        TvDetailsActivity guest = openChannel(channel("Демо Кино"));
        // The action_later menu item toggles the favourite; signed out it only shows a snackbar.
        shadowOf(guest).clickMenuItem(R.id.action_later);
        AccountsTest.waitSnackbar(guest, "Для работы с избранным нужно войти в аккаунт");

        // Signs in as user 1, the same id the API call below stores the extra favourite under.
        app.saveLogin("1", "Тест", "user@mail.example");
        app.saveIsLogin(true);
        MainActivity none = openFavouriteTv();
        // Signed in with no favourites yet, the empty message changes once the server answers.
        assertTrue(Host.waitFor(() -> "В избранном пока нет ТВ-каналов".equals(emptyMessage(none)), 20_000));
        TvDetailsActivity kino = openChannel(channel("Демо Кино"));
        Host.settle(500);
        shadowOf(kino).clickMenuItem(R.id.action_later);
        AccountsTest.waitSnackbar(kino, "Добавлено в избранное");

        String stream = base + "/tvpages/stream/playlist.m3u8";
        try {
            // Adds a second favourite straight through the admin API, so the list should hold two:
            // this one and the channel added from its details.
            RestAdapter.createAPI(Constants.mediaHostAdminUrl).addFavoriteTvFromServer("1", "9", "Новости",
                    "Избранный канал", base + "/images/tv_1.png", stream, "Описание").execute();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        MainActivity main = openFavouriteTv();
        RecyclerView list = favouriteList(main);
        // Waits for both favourites, the API one and the one added through the menu.
        assertTrue(Host.waitFor(() -> list.getAdapter().getItemCount() == 2, 20_000));
        rowWith(list, "Избранный канал").findViewById(R.id.thumb).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TvDetailsActivity.class.getName(), next.getComponent().getClassName());

        // a plain .m3u8 (no wmsAuthSign) plays in the web player
        TvDetailsActivity details = Robolectric.buildActivity(TvDetailsActivity.class, next).setup().get();
        // A plain .m3u8 without wmsAuthSign is handed to the web view player, which keeps its link
        // under the url argument.
        tapServer(serversOf(details), "Server 1");
        assertPlayer(details, FragmentWebViewPlayer.class, stream);

        // the channel added from its details keeps its servers, and its details remove it again
        rowWith(list, "Демо Кино").findViewById(R.id.thumb).performClick();
        TvDetailsActivity added = Robolectric.buildActivity(TvDetailsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        tapServer(serversOf(added), "Server 1");
        // The channel added from its details kept its servers, so it still resolves to the
        // ExoPlayer stream.
        assertPlayer(added, FragmentExoPlayerVideo.class, base + "/tvpages/stream/ch4.m3u8?wmsAuthSign=sig4");
        shadowOf(added).clickMenuItem(R.id.action_later);
        AccountsTest.waitSnackbar(added, "Удалено из избранного");
        // A freshly opened favourites screen must show one item after the removal.
        RecyclerView after = favouriteList(openFavouriteTv());
        assertTrue(Host.waitFor(() -> after.getAdapter().getItemCount() == 1, 20_000));
    }

    // ------------------------------------------------------------------ helpers

    private MainActivity openTv() {
        // Settles first so MainActivity finishes its own startup before the TV tab is chosen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.settle(300);
        main.findViewById(R.id.navigation_tv).performClick();
        // One-element array so the lambda can store the list it finds.
        RecyclerView[] list = new RecyclerView[1];
        Host.waitFor(() -> {
            Fragment tv = main.getSupportFragmentManager().findFragmentByTag("tv");
            // The fragment tagged tv and its view appear asynchronously, so both are checked
            // before looking up the list.
            if (tv == null || tv.getView() == null) return false;
            list[0] = tv.getView().findViewById(R.id.recyclerView);
            return list[0].getAdapter().getItemCount() > 0;
        }, 20_000);
        Host.settle(300);
        return main;
    }

    private MainActivity openFavouriteTv() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.settle(300);
        main.findViewById(R.id.navigation_favorite).performClick();
        Host.settle(500);
        ViewPager pager = main.findViewById(R.id.viewPager);
        // Page 2 of the favourites pager is selected so its TV page is created; favouriteList and
        // emptyMessage find it by class, not by index.
        pager.setCurrentItem(2);
        Host.settle(1_000);
        return main;
    }

    /**
     * Searches the favourites fragment's child pages for FragmentFavoritTv and returns its list;
     * fails the test when that page is absent.
     */
    private static RecyclerView favouriteList(MainActivity main) {
        Fragment tabs = main.getSupportFragmentManager().findFragmentByTag("favorite");
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
            if (f instanceof com.galdadex.app.fragment.FragmentFavoritTv) return f.getView().findViewById(R.id.recyclerView);
        }
        throw new AssertionError("no favourite TV page");
    }

    /**
     * Returns the empty-state text only when noItemSearch is VISIBLE; null means the list is shown
     * or the TV page is not attached.
     */
    private static String emptyMessage(MainActivity main) {
        Fragment tabs = main.getSupportFragmentManager().findFragmentByTag("favorite");
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
            if (f instanceof com.galdadex.app.fragment.FragmentFavoritTv) {
                View empty = f.getView().findViewById(R.id.noItemSearch);
                return empty.getVisibility() == View.VISIBLE ? text(empty, R.id.no_item_message) : null;
            }
        }
        return null;
    }

    private RecyclerView openCategories(MainActivity main) {
        // The menu item opens a dialog; ShadowDialog.getLatestDialog then returns the one just
        // shown.
        shadowOf(main).clickMenuItem(R.id.filter_cat_tv);
        Host.settle(300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.findViewById(R.id.filterRecycler);
    }

    /** A channel as the catalogue gives it (the model the list hands to goTvActivity). */
    private TvFromJsonServer channel(String title) {
        try {
            // Fetches the catalogue anew on every call, so a test can change the returned object
            // (as channelWithoutImagesShowsItsDetails does) without affecting other calls; the
            // first exact title match wins.
            for (TvFromJsonServer tv : RestAdapter.createAPI(Constants.mediaHostJsonUrl).getTvChannelList().execute().body().listTv) {
                if (title.equals(tv.tvTitle)) return tv;
            }
        } catch (IOException e) {
            // Network failures fail the test directly rather than returning null.
            throw new AssertionError(e);
        }
        throw new AssertionError("no channel " + title);
    }

    private static TvDetailsActivity openChannel(TvFromJsonServer tv) {
        return detailsOf(tv).get();
    }

    private static RecyclerView serversOf(TvDetailsActivity details) {
        // Page 1 of the details pager holds the server list; selecting it makes
        // fragmentList.get(1) create its view.
        ViewPager pager = details.findViewById(R.id.viewPagerDetail);
        pager.setCurrentItem(1);
        Host.settle(300);
        return details.fragmentList.get(1).getView().findViewById(R.id.recyclerViewVideoLink);
    }

    private static void tapServer(RecyclerView servers, String label) {
        // Fails with the label when no laid-out row shows it, rather than throwing a
        // NullPointerException on the click.
        View chip = rowWith(servers, label);
        assertNotNull("no chip " + label, chip);
        chip.findViewById(R.id.linerFilter).performClick();
    }

    private static Fragment playerIn(TvDetailsActivity details) {
        // The player is a child fragment placed in tvPlayerFrame on the servers page; it stays
        // null until a server resolves.
        return details.fragmentList.get(1).getChildFragmentManager().findFragmentById(R.id.tvPlayerFrame);
    }

    private static void assertPlayer(TvDetailsActivity details, Class<? extends Fragment> kind, String url) {
        // Polls until a player fragment exists or 20 seconds pass; the null check then reports
        // which URL never got a player.
        Fragment player = Host.waitFor(() -> playerIn(details), 20_000);
        assertNotNull("no player for " + url, player);
        assertEquals(kind, player.getClass());
        // The two player kinds keep their link under different argument keys: streamUrl for
        // ExoPlayer, url for the web player.
        String key = player instanceof FragmentExoPlayerVideo ? "streamUrl" : "url";
        assertEquals(url, player.getArguments().getString(key));
    }

    private static View rowWith(RecyclerView list, String text) {
        // Forces a 2000 by 4000 layout so the RecyclerView creates child views; only rows that fit
        // in that area can be found, and null means no match.
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (hasText(row, text)) return row;
        }
        return null;
    }

    private static boolean hasText(View root, String text) {
        // Depth-first search for a TextView whose whole text equals the given string exactly.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return true;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static String text(View root, int id) {
        // Casts the found view, so the id must belong to a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    // ------------------------------------------------------------------ reused rows

    /**
     * A related-channel row reused for another channel (as on scrolling) shows that channel's
     * title, and drops the previous logo when the channel has none.
     */
    @Test
    public void reusedRelatedChannelRowShowsItsOwnTitleAndLogo() {
        // Themed context so the row layout inflates with the app's styles.
        ContextThemeWrapper context = new ContextThemeWrapper(app, R.style.AppTheme);
        List<Tv> channels = new ArrayList<>();
        // The middle channel has no logo, so rebinding to it must drop the first channel's image.
        for (String[] c : new String[][]{{"Первый", base + "/images/tv_1.png"}, {"Второй", null}, {"Третий", base + "/images/tv_3.png"}}) {
            Tv tv = new Tv("Новости");
            tv.title = c[0];
            tv.imageTv = c[1];
            channels.add(tv);
        }
        AdapterRelatedTvChannels adapter = new AdapterRelatedTvChannels(context, channels);
        // The FrameLayout is only a parent for inflation; view type 0.
        RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(context), 0);
        TextView title = row.itemView.findViewById(R.id.nameVideo);
        ImageView logo = row.itemView.findViewById(R.id.imageVideo);

        adapter.bindViewHolder(row, 0);
        assertEquals("Первый", title.getText().toString());
        // Waits for a drawable that is not the ic_thumbnail placeholder, which means the logo from
        // the URL has arrived.
        Drawable first = Host.waitFor(() -> logo.getDrawable() != null && shadowOf(logo.getDrawable()).getCreatedFromResId() != R.drawable.ic_thumbnail ? logo.getDrawable() : null, 20_000);
        assertNotNull("logo not loaded", first);
        adapter.bindViewHolder(row, 1);
        Host.settle(300);
        // Rebinding to the channel without a logo must leave a different drawable, not the first
        // channel's image.
        assertNotSame(first, logo.getDrawable());
        assertEquals("Второй", title.getText().toString());
        adapter.bindViewHolder(row, 2);
        assertEquals("Третий", title.getText().toString());
    }

    // ------------------------------------------------------------------ reloads, missing categories or images, late answers, the bus

    @Test
    public void tvListShownAgainWhileLoadingCountsEachChannelOnce() {
        MainActivity main = openTv();
        Fragment tv = main.getSupportFragmentManager().findFragmentByTag("tv");
        // shown again twice in a row: both new views' requests answer
        for (int i = 0; i < 2; i++) {
            // Each detach and attach pair recreates the fragment view, and each new view sends its
            // own list request.
            main.getSupportFragmentManager().beginTransaction().detach(tv).commitNow();
            main.getSupportFragmentManager().beginTransaction().attach(tv).commitNow();
        }
        // Waits for any non-zero count, then settles so that late answers also land; the count
        // must still be 8, not a sum of answers.
        Host.waitFor(() -> String.valueOf(main.getSupportActionBar().getTitle()).matches("ТВ \\([1-9]\\d*\\)"), 20_000);
        Host.settle(1_000);
        assertEquals("ТВ (8)", String.valueOf(main.getSupportActionBar().getTitle()));
    }

    @Test
    public void channelWithoutCategoryIsFoundByItsFilterEntry() {
        // Edits the tv data held in the static store field of StubServer, so later catalogue
        // requests in this test return the changed channel.
        JsonObject data = ReflectionHelpers.getField(ReflectionHelpers.getStaticField(StubServer.class, "store"), "tv");
        data.getAsJsonArray("channels").get(3).getAsJsonObject().remove("genre"); // Демо Кино
        MainActivity main = openTv();
        // Channels without a genre are listed under a category entry with an empty label.
        rowWith(openCategories(main), "").findViewById(R.id.linerFilter).performClick();
        Host.settle(300);
        RecyclerView list = main.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull(rowWith(list, "Демо Кино"));
    }

    @Test
    public void channelWithoutImagesShowsItsDetails() {
        TvFromJsonServer tv = channel("Демо Кино");
        // An empty image list must not stop the category and related channels from showing.
        tv.images = new ArrayList<>();
        TvDetailsActivity details = openChannel(tv);
        assertEquals("Развлечения", text(details.findViewById(R.id.linerContent), R.id.category));
        RecyclerView related = details.findViewById(R.id.recyclerRelatedVideo);
        assertTrue(Host.waitFor(() -> related.getAdapter() != null && related.getAdapter().getItemCount() == 2, 20_000));
    }

    @Test
    public void serverPageAnsweringAfterDetailsCloseIsDropped() {
        // Holds the server page's answer until the details screen has been destroyed.
        CountDownLatch answer = new CountDownLatch(1);
        // ListsTest.answering returns a base URL whose pages come from this handler, which blocks
        // on the latch and then answers with an iframe page.
        String held = ListsTest.answering(uri -> {
            try {
                answer.await(20, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return "<html><body><iframe src=\"" + base + "/tvpages/stream/ch5.m3u8?wmsAuthSign=lime5\"></iframe></body></html>";
        });
        Throwable[] crash = new Throwable[1];
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // Catches an exception thrown on any thread after the screen closes; the original handler
        // is restored in finally.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            TvFromJsonServer tv = channel("Демо Музыка");
            // Points the first server at the held page, so tapping it starts a request that cannot
            // finish yet.
            tv.serverTv.get(0).linkServer = held + "lime-tv/ch5.html";
            ActivityController<TvDetailsActivity> screen = detailsOf(tv);
            tapServer(serversOf(screen.get()), "Server 1");
            // The screen is destroyed while the request is still waiting, before the answer is
            // released.
            screen.pause().stop().destroy();
            answer.countDown();
            // Gives the late answer time to arrive; no uncaught exception may be recorded.
            Host.settle(1_500);
            assertNull(crash[0]);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
    }

    @Test
    public void closedChannelDetailsLeaveTheEventBus() {
        ActivityController<TvDetailsActivity> screen = detailsOf(channel("Демо Кино"));
        // The servers page (fragmentList index 1) must be registered on GlobalBus while the screen
        // lives, and be unregistered after destroy.
        Fragment links = screen.get().fragmentList.get(1);
        assertTrue(GlobalBus.getBus().isRegistered(links));
        screen.pause().stop().destroy();
        assertFalse(GlobalBus.getBus().isRegistered(links));
    }

    private static ActivityController<TvDetailsActivity> detailsOf(TvFromJsonServer tv) {
        // goTvActivity needs a starting activity; the intent it records is then used to build and
        // set up the details screen, whose controller is returned so tests can drive its
        // lifecycle.
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        TvDetailsActivity.goTvActivity(host, tv);
        return Robolectric.buildActivity(TvDetailsActivity.class, shadowOf(host).getNextStartedActivity()).setup();
    }

}
