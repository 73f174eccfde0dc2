/*
 * Robolectric tests for the film details screen, run against the server that Host.boot starts.
 * Each test opens VideoDetailsActivity either the way a list click does, through goFilmActivity,
 * or from a deep-link intent, and then checks the description, links and player tabs, comments and
 * favourites. setUp resets the static Constants and stored preferences before every test: only the
 * zona source is on, and the user is signed out. Comment and favourite state is read back from the
 * portal through its own Retrofit client, so a test can confirm the server really changed and not
 * only what the screen says. The list helpers lay RecyclerViews out at a fixed size before
 * searching them, then find rows and views by their visible text.
 */
package com.galdadex.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.balysv.materialripple.MaterialRippleLayout;
import com.galdadex.app.activity.MyApplication;
import com.galdadex.app.activity.VideoDetailsActivity;
import com.galdadex.app.adapter.AdapterActors;
import com.galdadex.app.adapter.AdapterComment;
import com.galdadex.app.adapter.AdapterRelatedFilms;
import com.galdadex.app.api.Api;
import com.galdadex.app.api.RestAdapter;
import com.galdadex.app.bd.RealmController;
import com.galdadex.app.constants.AdsConts;
import com.galdadex.app.constants.Constants;
import com.galdadex.app.fragment.FragmentExoPlayerVideo;
import com.galdadex.app.fragment.FragmentSeasons;
import com.galdadex.app.fragment.FragmentTabVideoLinks;
import com.galdadex.app.fragment.FragmentWebViewPlayer;
import com.galdadex.app.model.Comment;
import com.galdadex.app.model.FilmBazon;
import com.galdadex.app.model.Episode;
import com.galdadex.app.model.FilmCollaps;
import com.galdadex.app.model.FilmZona;
import com.galdadex.app.model.Serial;
import com.galdadex.app.tools.PrefManager;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.xwray.groupie.GroupieViewHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 5: film details (description, links, players, comments, favourites). */
@RunWith(RobolectricTestRunner.class)
public class DetailsTest {

    /**
     * Root address returned by Host.boot; each expected player or video URL in the assertions is
     * built from it.
     */
    private String base;
    private PrefManager pref;
    private MyApplication app;

    @Before
    public void setUp() {
        base = Host.boot();
        // Constants fields are static and outlive a test, so each one a test may change is set
        // again here; the zona API points at the booted server.
        Constants.domenZonaApi = base + "/zona/";
        Constants.dynamicParametr = "stub1";
        Constants.namePlayer = "exo";
        Constants.history = true;
        Constants.isPlay = false;
        AdsConts.isInter = false;
        app = MyApplication.getInstance();
        pref = new PrefManager(app);
        // Only zona is switched on, so link lists hold zona entries unless a test turns another
        // source on and zona off.
        pref.setBoolean("sng", true);
        pref.setBoolean("show_zona", true);
        pref.setBoolean("show_alloha", false);
        pref.setBoolean("show_bazon", false);
        pref.setBoolean("show_collaps", false);
        // Each test starts signed out with empty login fields; tests that need a user save one
        // before opening the screen.
        app.saveIsLogin(false);
        app.saveLogin("", "", "");
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void filmFromListShowsDescriptionAndGoesToHistory() {
        // Alloha replaces zona for this test, which is why the first link loaded below has an
        // alloha player URL.
        pref.setBoolean("show_zona", false);
        pref.setBoolean("show_alloha", true);
        // History is emptied first so that the size check afterwards counts only this opening.
        RealmController.with(app).cleanHistory();
        VideoDetailsActivity activity = openFromList(zonaFilm("Тихая гавань"));
        View description = activity.findViewById(R.id.linerContent);
        // The description fills in asynchronously; waiting for the year line comes before any
        // other field is read.
        assertNotNull(Host.waitFor(() -> textIn(description, "Год: 2020"), 20_000));
        assertEquals("Тихая гавань", text(description, R.id.title));
        assertEquals("драма", text(description, R.id.category));
        assertEquals("Рейтинг кинопоиска: 7.4", text(description, R.id.textViewRatingKinopoisk));
        assertEquals(2, ((RecyclerView) description.findViewById(R.id.recyclerViewActors)).getAdapter().getItemCount());
        assertEquals("Тихая гавань", activity.getSupportActionBar().getTitle().toString());
        TabLayout tabs = activity.findViewById(R.id.tabsDetail);
        // Tabs 1 and 2 (links and player) are visible because sng is true in setUp; the deep-link
        // test turns it off and expects both GONE.
        assertEquals(View.VISIBLE, tabs.getTabAt(1).view.getVisibility());
        assertEquals(View.VISIBLE, tabs.getTabAt(2).view.getVisibility());
        assertEquals(1, RealmController.with(app).getHistoryFilmsSize());

        // the player tab shows the film's Kinopoisk frame in place of its placeholder
        ImageView frame = activity.adapterFragmentViewPager.getItem(2).getView().findViewById(R.id.imageFon);
        // Constant states are compared, not drawables: each getDrawable call gives a new Drawable,
        // but drawables from the same resource share one constant state.
        Drawable.ConstantState placeholder = ContextCompat.getDrawable(activity, R.drawable.fonplay).getConstantState();
        assertTrue(Host.waitFor(() -> frame.getDrawable() != null && frame.getDrawable().getConstantState() != placeholder, 20_000));

        // the first link loads in the player tab without leaving the screen
        assertNotNull(Host.waitFor(() -> player(activity) instanceof FragmentWebViewPlayer ? "" : null, 20_000));
        assertEquals(base + "/player/alloha/1001", player(activity).getArguments().getString("url"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        ViewPager pager = activity.findViewById(R.id.viewPagerDetail);
        // Loading the first link must leave the pager on page 0, the description.
        assertEquals(0, pager.getCurrentItem());

        // the trailer plays there too, on the player tab
        View trailer = activity.findViewById(R.id.btnTrailer);
        assertTrue(Host.waitFor(() -> trailer.getVisibility() == View.VISIBLE, 20_000));
        // Unlike loading a link, the trailer click moves the pager to page 2 and swaps the web
        // player for the exo player.
        trailer.performClick();
        Host.settle(300);
        assertTrue(player(activity) instanceof FragmentExoPlayerVideo);
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void deepLinkTakesTitleFromKinopoiskAndHidesLinksWithoutSng() {
        // With sng off the links and player tabs must be hidden.
        pref.setBoolean("sng", false);
        RealmController.with(app).cleanHistory();
        // Only the id 1002 reaches the activity, so the title shown must come from the details
        // lookup and not from a film object.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("galdadex://app/film/1002"));
        VideoDetailsActivity activity = Robolectric.buildActivity(VideoDetailsActivity.class, intent).setup().get();
        assertTrue(Host.waitFor(() -> "Последний рейс".equals(String.valueOf(activity.getSupportActionBar().getTitle())), 20_000));
        assertEquals("Последний рейс", text(activity.findViewById(R.id.linerContent), R.id.title));
        TabLayout tabs = activity.findViewById(R.id.tabsDetail);
        assertEquals(View.GONE, tabs.getTabAt(1).view.getVisibility());
        assertEquals(View.GONE, tabs.getTabAt(2).view.getVisibility());
        // Opening from a deep link adds nothing to history.
        assertEquals(0, RealmController.with(app).getHistoryFilmsSize());
    }

    @Test
    public void zonaFilmLinkPlaysInPlayerTabAndGoesFullscreen() {
        VideoDetailsActivity activity = openFromList(zonaFilm("Тихая гавань"));
        RecyclerView links = showLinks(activity);
        assertEquals(2, links.getAdapter().getItemCount());
        // With the exo player set in setUp, the HQ row starts no activity: it moves the pager to
        // page 2 and puts FragmentExoPlayerVideo in playerFrame.
        clickIn(links, "Качество: HQ", R.id.liner);
        assertNull(shadowOf(activity).getNextStartedActivity());
        Host.settle(300);
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.viewPagerDetail)).getCurrentItem());
        Fragment shown = player(activity);
        assertTrue(shown instanceof FragmentExoPlayerVideo);
        // The exo stream URL is the mp4 address with the film's mobi_link_id added as a query
        // parameter.
        assertEquals(base + "/video/m1001.mp4?mobi_link_id=m1001", shown.getArguments().getString("streamUrl"));

        // Fullscreen hides the toolbar and tabs. Back must first leave fullscreen and show them
        // again, not finish the activity.
        shown.getView().findViewById(R.id.img_full_scr).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.toolbar).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tabsDetail).getVisibility());
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.toolbar).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tabsDetail).getVisibility());
    }

    @Test
    public void webOtherAndMissingMxPlayers() {
        VideoDetailsActivity activity = openFromList(zonaFilm("Тихая гавань"));
        RecyclerView links = showLinks(activity);

        // Constants.namePlayer is read when a row is clicked, so the same LQ row is clicked once
        // for each player setting.
        Constants.namePlayer = "web";
        clickIn(links, "Качество: LQ", R.id.liner);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(player(activity) instanceof FragmentWebViewPlayer);
        assertEquals(base + "/video/m1001_lq.mp4", player(activity).getArguments().getString("url"));

        Constants.namePlayer = "other";
        clickIn(links, "Качество: LQ", R.id.liner);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(base + "/video/m1001_lq.mp4", view.getDataString());
        assertEquals("video/*", view.getType());

        Constants.namePlayer = "mx";
        clickIn(links, "Качество: LQ", R.id.liner);
        // With the mx setting and that app absent, no activity starts and a dialog offering to
        // install it is shown instead.
        assertNull(shadowOf(activity).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("MX Player не установлен. Установить?", text(dialog.findViewById(android.R.id.content), android.R.id.message));
    }

    @Test
    public void seriesSeasonsEpisodeAsksQualityThenPlays() {
        // This title is a series, so its links tab holds one source entry that opens seasons
        // instead of quality rows.
        VideoDetailsActivity activity = openFromList(zonaFilm("Город на реке"));
        RecyclerView episodes = openZonaSeason1(activity);

        Constants.namePlayer = "web";
        rowWith(episodes, "Серия 1").performClick();
        // An episode click first asks for quality in a dialog; the hq button picks the file that
        // the web player then loads on page 2.
        Dialog quality = Host.waitFor(() -> ShadowDialog.getLatestDialog(), 20_000);
        assertNotNull(quality.findViewById(R.id.hq));
        quality.findViewById(R.id.hq).performClick();
        Host.settle(300);
        assertTrue(player(activity) instanceof FragmentWebViewPlayer);
        assertEquals(base + "/video/m2001s1e1.mp4", player(activity).getArguments().getString("url"));
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.viewPagerDetail)).getCurrentItem());
    }

    /**
     * Shared by the series tests. It selects the links tab, which for this series has one zona
     * row, opens its seasons fragment and expands season 1, then returns that season's episode
     * list. Each step asserts the count it expects (1 link, 2 seasons, 3 episodes), so a changed
     * fixture fails here rather than later.
     */
    private RecyclerView openZonaSeason1(VideoDetailsActivity activity) {
        RecyclerView links = showLinks(activity);
        assertEquals(1, links.getAdapter().getItemCount());
        clickIn(links, "zona", R.id.lyt_parent);
        Host.settle(300);
        Fragment linksTab = activity.adapterFragmentViewPager.getItem(1);
        // The seasons list is a child fragment of the links tab, so it is looked up in that
        // fragment's child manager, not the activity's.
        Fragment seasons = linksTab.getChildFragmentManager().findFragmentById(R.id.frameForSeasons);
        assertTrue(seasons instanceof FragmentSeasons);
        RecyclerView seasonList = seasons.getView().findViewById(R.id.recyclerViewSeasons);
        assertEquals(2, seasonList.getAdapter().getItemCount());

        View season1 = rowWith(seasonList, "Сезон 1");
        season1.performClick();
        Host.settle(300);
        // Expanding a season shows its hidden block and a toast asking for an episode.
        assertEquals(View.VISIBLE, season1.findViewById(R.id.lyt_expand).getVisibility());
        assertEquals("Выберите серию", ShadowToast.getTextOfLatestToast());
        RecyclerView episodes = season1.findViewById(R.id.recyclerSerias);
        assertEquals(3, episodes.getAdapter().getItemCount());
        return episodes;
    }

    @Test
    public void episodeFromTheSeasonsListPlaysAndIsSavedUnderItsTabsTitle() {
        // The hashmap preference stores id;milliseconds; pairs. 65000 ms is 65 s, shown below as
        // 01:05, and the same entry marks Серия 2 as watched.
        pref.setString("hashmap", "m2001s1e2;65000;");
        VideoDetailsActivity activity = openFromList(zonaFilm("Город на реке"));
        RecyclerView episodes = openZonaSeason1(activity);
        rowWith(episodes, "Серия 2").performClick();
        Dialog quality = Host.waitFor(() -> ShadowDialog.getLatestDialog(), 20_000);
        quality.findViewById(R.id.lq).performClick();
        Host.settle(300);
        // Playing an episode with a saved position asks whether to continue from it.
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Продолжить просмотр Город на реке с 01:05?",
                ((TextView) question.findViewById(android.R.id.message)).getText().toString());
        TextView watched = rowWith(episodes, "Серия 2").findViewById(R.id.textViewNameVideo);
        // A watched episode's name is drawn in colorAccent.
        assertEquals(ContextCompat.getColor(app, R.color.colorAccent), watched.getCurrentTextColor());
    }

    // ------------------------------------------------------------------ rules and error paths

    @Test
    public void filmWithoutMp4LinksListsNothing() {
        FilmZona film = zonaFilm("Тихая гавань");
        // An unknown mobiLinkId must leave the link list empty and still hide the progress row
        // once the lookup is over.
        film.mobiLinkId = "missing";
        VideoDetailsActivity activity = openFromList(film);
        RecyclerView links = showLinks(activity);
        // showLinks waits at most 5 s for rows and does not fail when none come, so the extra
        // second lets the empty answer arrive before the count is read.
        Host.settle(1_000);
        assertEquals(0, links.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.linerProgress).getVisibility());
    }

    @Test
    public void commentsNeedSignInAndSixCharacters() {
        VideoDetailsActivity signedOut = openFromList(zonaFilm("Тихая гавань"));
        assertEquals(View.VISIBLE, signedOut.findViewById(R.id.noUser).getVisibility());
        assertEquals(View.GONE, signedOut.findViewById(R.id.relative_layout_comment_section).getVisibility());
        // The server holds two comments for film 1001; the count is shown on the collapsed block
        // even while signed out.
        assertEquals("Показать комментарии (2)", text(signedOut.findViewById(R.id.linerBlockComment), R.id.textViewCountComment));
        RecyclerView list = openComments(signedOut);
        // Signed out, tapping a comment opens no action dialog.
        clickIn(list, "Отличный фильм", R.id.lyt_parent);
        assertNull(ShadowDialog.getLatestDialog());

        app.saveLogin("1", "Тест", "user@mail.example");
        app.saveIsLogin(true);
        // A new screen is opened after signing in, and this one shows the comment input.
        VideoDetailsActivity activity = openFromList(zonaFilm("Тихая гавань"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.relative_layout_comment_section).getVisibility());
        // Three letters is under the six-character minimum: the snackbar appears and the server
        // count stays at two.
        sendComment(activity, "абв");
        AccountsTest.waitSnackbar(activity, "Комментарий должен содержать минимум 6 символов");
        assertEquals(2, commentCount(1001));

        sendComment(activity, "Смотрел вчера, понравилось");
        AccountsTest.waitSnackbar(activity, "Комментарий отправлен");
        assertEquals(3, commentCount(1001));
        // The count label refreshes only after the send completes, so it is polled.
        assertTrue(Host.waitFor(() -> "Показать комментарии (3)".equals(
                text(activity.findViewById(android.R.id.content), R.id.textViewCountComment)), 20_000));
    }

    @Test
    public void ownCommentEditsOrDeletesOthersGetsReply() {
        app.saveLogin("1", "Тест", "user@mail.example");
        app.saveIsLogin(true);
        VideoDetailsActivity activity = openFromList(zonaFilm("Тихая гавань"));
        RecyclerView list = openComments(activity);

        // Another user's comment offers reply, which fills the input with @ and that user's name
        // followed by a space.
        clickIn(list, "Отличный фильм", R.id.lyt_parent);
        Dialog reply = ShadowDialog.getLatestDialog();
        assertNotNull(reply.findViewById(R.id.menu_reply));
        tapRipple(reply, R.id.menu_reply);
        assertEquals("@Гость ", ((EditText) activity.findViewById(R.id.edCommentMessage)).getText().toString());

        // an edit, then a new comment: both stay on the server
        clickIn(list, "Согласен, финал сильный.", R.id.lyt_parent);
        tapRipple(ShadowDialog.getLatestDialog(), R.id.menu_edit);
        sendComment(activity, "Финал сильный, согласен");
        AccountsTest.waitSnackbar(activity, "Ваш комментарий отредактирован");
        sendComment(activity, "И музыка хорошая");
        AccountsTest.waitSnackbar(activity, "Комментарий отправлен");
        // Three after one edit and one add shows that the edit replaced a comment in place rather
        // than adding one.
        assertEquals(3, commentCount(1001));
        assertTrue(commentTexts(1001).containsAll(Arrays.asList("Финал сильный, согласен", "И музыка хорошая")));

        // The list reloads asynchronously, so the new row is waited for before it is tapped.
        assertNotNull(Host.waitFor(() -> rowWith(list, "И музыка хорошая"), 20_000));
        clickIn(list, "И музыка хорошая", R.id.lyt_parent);
        tapRipple(ShadowDialog.getLatestDialog(), R.id.menu_delete);
        AccountsTest.waitSnackbar(activity, "Ваш комментарий удален");
        assertEquals(2, commentCount(1001));
    }

    @Test
    public void favouritesNeedSignInAndToggleOnServer() {
        VideoDetailsActivity signedOut = openFromList(zonaFilm("Далёкие огни"));
        shadowOf(signedOut).clickMenuItem(R.id.action_later);
        // Signed out, the favourite action only shows a snackbar.
        AccountsTest.waitSnackbar(signedOut, "Для работы с избранным нужно войти в аккаунт");

        app.saveLogin("1", "Тест", "user@mail.example");
        app.saveIsLogin(true);
        VideoDetailsActivity activity = openFromList(zonaFilm("Далёкие огни"));
        Host.settle(1_000);
        // 1004 is already a favourite of user 1: the check on open makes the click a removal
        shadowOf(activity).clickMenuItem(R.id.action_later);
        AccountsTest.waitSnackbar(activity, "Удалено из избранного");
        // favourite reads user 1's flag from the portal: "0" after the removal, "1" after adding
        // it again.
        assertEquals("0", favourite(1004));
        shadowOf(activity).clickMenuItem(R.id.action_later);
        AccountsTest.waitSnackbar(activity, "Добавлено в избранное");
        assertEquals("1", favourite(1004));
    }

    // ------------------------------------------------------------------ helpers

    private FilmZona zonaFilm(String name) {
        // Looks the film up by Russian name in films pages 1 and 2 and serial page 1 of the zona
        // API, so a test gets the same object a list screen holds. An I/O failure or an unknown
        // name fails the test.
        try {
            Api api = RestAdapter.createAPI(Constants.domenZonaApi);
            List<FilmZona> all = new ArrayList<>();
            all.addAll(api.getLoadFilms(1, "stub1").execute().body().zonaVideoList);
            all.addAll(api.getLoadFilms(2, "stub1").execute().body().zonaVideoList);
            all.addAll(api.getLoadSerial(1, "stub1").execute().body().zonaVideoList);
            for (FilmZona f : all) {
                if (name.equals(f.nameRus)) return f;
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no film " + name);
    }

    /** As a list item click does: goFilmActivity from the list's activity, then the started intent. */
    private VideoDetailsActivity openFromList(Object film) {
        // A bare AppCompatActivity serves as the list screen; its shadow records the intent that
        // goFilmActivity starts.
        AppCompatActivity list = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        VideoDetailsActivity.goFilmActivity(list, film);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), intent.getComponent().getClassName());
        VideoDetailsActivity activity = Robolectric.buildActivity(VideoDetailsActivity.class, intent).setup().get();
        // 800 ms lets the screen's first requests answer before the test reads it.
        Host.settle(800);
        return activity;
    }

    /**
     * The fragment now in playerFrame, or null when none has been added there.
     */
    private static Fragment player(VideoDetailsActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.playerFrame);
    }

    /**
     * Selecting tab 1 creates the links page. The wait for rows is capped at 5 s and its result
     * ignored, so callers that expect no rows still get the list back.
     */
    private RecyclerView showLinks(VideoDetailsActivity activity) {
        TabLayout tabs = activity.findViewById(R.id.tabsDetail);
        tabs.selectTab(tabs.getTabAt(1));
        Host.settle(300);
        RecyclerView links = activity.adapterFragmentViewPager.getItem(1).getView().findViewById(R.id.recyclerViewVideoLink);
        Host.waitFor(() -> links.getAdapter().getItemCount() > 0, 5_000);
        Host.settle(300);
        return links;
    }

    private RecyclerView openComments(VideoDetailsActivity activity) {
        // Tapping the block shows the comments; the wait ends once at least one row view exists,
        // or after 20 s.
        activity.findViewById(R.id.linerBlockComment).performClick();
        RecyclerView list = activity.findViewById(R.id.recyclerComments);
        Host.waitFor(() -> list.getChildCount() > 0, 20_000);
        return list;
    }

    /**
     * Sends through the start icon of the comment input. Whether that adds a new comment or edits
     * one depends on what was last chosen in a comment's menu.
     */
    private void sendComment(VideoDetailsActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.edCommentMessage)).setText(text);
        TextInputLayout input = activity.findViewById(R.id.textInput);
        input.findViewById(com.google.android.material.R.id.text_input_start_icon).performClick();
    }

    /**
     * Reads the count straight from the portal, independent of what the screen shows.
     */
    private int commentCount(int id) {
        try {
            return portal().getComments(id).execute().body().count;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private List<String> commentTexts(int id) {
        List<String> texts = new ArrayList<>();
        try {
            // Collects the text of every comment the portal returns for the film.
            for (Comment c : portal().getComments(id).execute().body().comments) texts.add(c.content);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        return texts;
    }

    private String favourite(int id) {
        try {
            // Favourite flag of user 1 for the film, as the portal reports it.
            return portal().checkFavorite("1", id).execute().body().value;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A new Retrofit client built from Constants.videoportalUrl at call time, so a test that
     * repoints that URL also repoints these checks.
     */
    private Api portal() {
        return new Retrofit.Builder().baseUrl(Constants.videoportalUrl)
                .addConverterFactory(GsonConverterFactory.create()).build().create(Api.class);
    }

    /** MaterialRippleLayout hands its click listener to its child view. */
    private static void tapRipple(Dialog dialog, int id) {
        ((MaterialRippleLayout) dialog.findViewById(id)).getChildView().performClick();
        // Lets the work started by the click run before the test reads the screen.
        Host.settle(300);
    }

    /**
     * Fails with the missing text when no row matches; the id picks which view in the row holds
     * the click listener.
     */
    private static void clickIn(RecyclerView list, String text, int id) {
        View row = rowWith(list, text);
        assertNotNull("no row " + text, row);
        row.findViewById(id).performClick();
        Host.settle(200);
    }

    /** The clickable row of the list whose texts contain the given text. */
    private static View rowWith(RecyclerView list, String text) {
        // Each call measures and lays out the list at 480 by 4000 px so it creates row views for
        // its current data; rows below 4000 px are not searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (textIn(row, text) != null) return row;
        }
        return null;
    }

    private static String text(View root, int id) {
        // Throws when the id is not found under root or is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The first visible TextView under root whose text contains the given text, or null. */
    private static TextView textIn(View root, String text) {
        // A view that is not VISIBLE hides its whole subtree, so text in a GONE tab or collapsed
        // row is not found.
        if (root == null || root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = textIn(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ deep links, error answers, comment edits

    @Test
    public void deepLinkEndingInSlashOpensWithoutCrash() {
        // Same id as the other deep-link test with a trailing slash added; the test passes only if
        // the activity is still open afterwards.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("galdadex://app/film/1002/"));
        VideoDetailsActivity activity = Robolectric.buildActivity(VideoDetailsActivity.class, intent).setup().get();
        Host.settle(500);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void newCommentAfterFailedEditIsSentAsNew() {
        app.saveLogin("1", "Тест", "user@mail.example");
        app.saveIsLogin(true);
        VideoDetailsActivity activity = openFromList(zonaFilm("Тихая гавань"));
        RecyclerView list = openComments(activity);
        clickIn(list, "Согласен, финал сильный.", R.id.lyt_parent);
        tapRipple(ShadowDialog.getLatestDialog(), R.id.menu_edit);
        String portal = Constants.videoportalUrl;
        // The portal URL is pointed at a path that answers with an error status so the edit is
        // refused; it is restored before the next send.
        Constants.videoportalUrl = base + "/down/admin//";
        sendComment(activity, "Финал сильный, согласен");
        AccountsTest.waitSnackbar(activity, "Ваш комментарий не отредактирован");
        Constants.videoportalUrl = portal;

        // After the failed edit, the next send must add a new comment: the original text survives
        // and the count rises to three.
        sendComment(activity, "И музыка хорошая");
        AccountsTest.waitSnackbar(activity, "Комментарий отправлен");
        assertEquals(3, commentCount(1001));
        assertTrue(commentTexts(1001).containsAll(Arrays.asList("Согласен, финал сильный.", "И музыка хорошая")));
    }

    @Test
    public void portalErrorStatusShowsFailureInsteadOfCrashing() {
        app.saveLogin("1", "Тест", "user@mail.example");
        app.saveIsLogin(true);
        // The portal address stays on the failing path for this whole test, so both the favourite
        // check on open and the comment send get error answers.
        Constants.videoportalUrl = base + "/down/admin//";
        // the favourite check on open answers 404
        VideoDetailsActivity activity = openFromList(zonaFilm("Далёкие огни"));
        // The favourite click and the comment send both meet error answers; reaching the failure
        // snackbar shows the screen kept running.
        shadowOf(activity).clickMenuItem(R.id.action_later);
        Host.settle(500);
        sendComment(activity, "Смотрел вчера, понравилось");
        AccountsTest.waitSnackbar(activity, "Комментарий не удалось отправить");
    }

    // ------------------------------------------------------------------ reused rows

    /**
     * Rows of the details screen reused for another item (as on scrolling) drop the previous
     * item's poster, photo or avatar when the new item has none; a film without a cover binds
     * with the image address rewrite on.
     */
    @Test
    public void reusedRowsDropThePreviousImage() {
        // Rows are inflated with the app theme because no activity supplies one here.
        ContextThemeWrapper context = new ContextThemeWrapper(app, R.style.AppTheme);
        FrameLayout parent = new FrameLayout(context);
        // The image address rewrite is on only for the related-films adapter and is switched back
        // off in finally, because Constants is shared by every test.
        Constants.changeUrlImage = true;
        try {
            FilmZona withPoster = new FilmZona();
            withPoster.nameRus = "Тихая гавань";
            withPoster.cover = base + "/images/poster_1001.png";
            FilmZona noCover = new FilmZona();
            noCover.nameRus = "Последний рейс";
            AdapterRelatedFilms related = new AdapterRelatedFilms(context, new ArrayList<>(Arrays.asList(withPoster, noCover)));
            // One holder of view type 0 is reused for both films, as a scrolled list would reuse
            // it.
            RecyclerView.ViewHolder film = related.createViewHolder(parent, 0);
            assertImageDropped(related, film, R.id.imageVideo, R.drawable.ic_thumbnail);
        } finally {
            Constants.changeUrlImage = false;
        }

        Serial.Actors withPhoto = new Serial.Actors();
        withPhoto.name = "Анна Петрова";
        withPhoto.cover = base + "/images/actor.png";
        Serial.Actors noPhoto = new Serial.Actors();
        noPhoto.name = "Иван Соколов";
        AdapterActors actors = new AdapterActors(context, new ArrayList<>(Arrays.asList(withPhoto, noPhoto)));
        assertImageDropped(actors, actors.createViewHolder(parent, 0), R.id.image, R.drawable.no_foto);

        Comment withAvatar = new Comment();
        withAvatar.name = "user1";
        withAvatar.image = "user1.png";
        withAvatar.dateTime = "2021-05-10 18:20:00";
        Comment noAvatar = new Comment();
        noAvatar.name = "user2";
        noAvatar.dateTime = "2021-05-11 09:05:00";
        AdapterComment comments = new AdapterComment(context, new ArrayList<>(Arrays.asList(withAvatar, noAvatar)));
        assertImageDropped(comments, comments.createViewHolder(parent, 0), R.id.user_image, R.drawable.ic_people);
    }

    /**
     * Binds the holder to item 0 until its image loads, then to item 1, which has no image. The
     * row is laid out first, as Glide waits for the image view's size.
     */
    @SuppressWarnings("unchecked")
    private static void assertImageDropped(RecyclerView.Adapter<?> adapter, RecyclerView.ViewHolder holder, int imageId, int placeholderId) {
        // The unchecked cast lets bindViewHolder take the holder this adapter created.
        RecyclerView.Adapter<RecyclerView.ViewHolder> rows = (RecyclerView.Adapter<RecyclerView.ViewHolder>) adapter;
        holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        // Without a laid-out size the image view gives no dimensions, and the image load would not
        // finish.
        holder.itemView.layout(0, 0, 480, holder.itemView.getMeasuredHeight());
        ImageView image = holder.itemView.findViewById(imageId);
        rows.bindViewHolder(holder, 0);
        // Loaded means a drawable not made from the placeholder resource, so the placeholder shown
        // during loading does not end the wait.
        Drawable first = Host.waitFor(() -> image.getDrawable() != null && shadowOf(image.getDrawable()).getCreatedFromResId() != placeholderId ? image.getDrawable() : null, 20_000);
        assertNotNull("first image not loaded", first);
        rows.bindViewHolder(holder, 1);
        Host.settle(300);
        // After binding the item with no image, the view must not still show the first item's
        // drawable.
        assertNotSame(first, image.getDrawable());
    }

    // ------------------------------------------------------------------ bazon answers, saved positions

    @Test
    public void bazonWithoutEntryOrEpisodesKeepsTheScreen() throws java.io.IOException {
        pref.setBoolean("show_bazon", true);
        // The real series and its raw search answer are fetched before the bazon address is
        // repointed, because the answer is edited and served again below.
        FilmBazon series = RestAdapter.createAPI(Constants.domenBazonApi)
                .getDetailsBazonVideo(Constants.bazonApiKey, 2001).execute().body().bazonVideoList.get(0);
        JsonObject answer = ListsTest.fetch(Constants.domenBazonApi + "search?kp=2001");

        // bazon has no entry for the id: no details and no links, and the screen stays
        Constants.domenBazonApi = ListsTest.answering(uri -> "{\"results\": []}");
        VideoDetailsActivity empty = openFromList(series);
        assertFalse(empty.isFinishing());
        RecyclerView none = empty.adapterFragmentViewPager.getItem(1).getView().findViewById(R.id.recyclerViewVideoLink);
        assertEquals(0, none.getAdapter().getItemCount());

        // a series whose seasons came back empty is listed, and nothing plays
        answer.getAsJsonArray("results").get(0).getAsJsonObject().add("episodes", new JsonObject());
        Constants.domenBazonApi = ListsTest.answering(uri -> answer.toString());
        VideoDetailsActivity noEpisodes = openFromList(series);
        // The entry still lists as one row, but no web player is loaded.
        assertEquals(1, showLinks(noEpisodes).getAdapter().getItemCount());
        assertFalse(player(noEpisodes) instanceof FragmentWebViewPlayer);
    }

    @Test
    public void firstTitleKeepsItsNameAndLinkIdWhenASecondOpens() {
        VideoDetailsActivity first = openFromList(zonaFilm("Тихая гавань"));
        RecyclerView links = showLinks(first);
        // Opening a second details screen must not change what the first plays: the name and
        // mobiLinkId in the first player's arguments still belong to its film.
        showLinks(openFromList(zonaFilm("Последний рейс")));
        clickIn(links, "Качество: HQ", R.id.liner);
        Host.settle(300);
        Fragment shown = player(first);
        assertTrue(shown instanceof FragmentExoPlayerVideo);
        assertEquals(base + "/video/m1001.mp4?mobi_link_id=m1001", shown.getArguments().getString("streamUrl"));
        assertEquals("m1001", shown.getArguments().getString("mobiLinkId"));
        assertEquals("Тихая гавань", shown.getArguments().getString("name"));
    }

    @Test
    public void savedPositionWaitsForTheAnswerAndARebuiltViewReleasesTheOldPlayer() {
        // 60000 ms is 60 s, asked below as 01:00.
        pref.setString("hashmap", "m1001;60000;");
        VideoDetailsActivity activity = openFromList(zonaFilm("Тихая гавань"));
        clickIn(showLinks(activity), "Качество: HQ", R.id.liner);
        Host.settle(300);
        Fragment shown = player(activity);
        assertTrue(shown instanceof FragmentExoPlayerVideo);
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(question.isShowing());
        assertEquals("Продолжить просмотр Тихая гавань с 01:00?",
                ((TextView) question.findViewById(android.R.id.message)).getText().toString());
        Player player = ((StyledPlayerView) shown.getView().findViewById(R.id.exoPlayerView)).getPlayer();
        // Playback waits for the answer to the question; pressing the neutral button sets
        // play-when-ready.
        assertFalse(player.getPlayWhenReady());
        question.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        Host.settle(300);
        assertTrue(player.getPlayWhenReady());

        // the fragment's view goes and comes back: a new player, and the old one is released
        activity.getSupportFragmentManager().beginTransaction().detach(shown).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(shown).commitNow();
        assertNotSame(player, ((StyledPlayerView) shown.getView().findViewById(R.id.exoPlayerView)).getPlayer());
        // The old player's private released flag is read by reflection.
        assertTrue((Boolean) ReflectionHelpers.getField(player, "playerReleased"));
    }

    // ------------------------------------------------------------------ recycled season and episode rows

    @Test
    public void recycledRowsShowTheTextsOfTheItemBoundLast() {
        // an alloha/bazon episode, then a ccdn episode, each after one without number, quality or voicing
        GroupieViewHolder row = row(R.layout.lsv_item_videolink);
        // The same holder is bound twice, and the texts of the second, complete episode must
        // replace those of the blank first one.
        new Episode("Город на реке", "Сезон 1", "", "", "", "", "", "alloha").bind(row, 0);
        new Episode("Город на реке", "Сезон 1", "Серия 2", "", "1080", "Дубляж", "", "alloha").bind(row, 1);
        assertNotNull(textIn(row.itemView, "Серия 2"));
        assertNotNull(textIn(row.itemView, "Качество: 1080"));
        assertNotNull(textIn(row.itemView, "Озвучки: Дубляж"));

        row = row(R.layout.lsv_item_videolink);
        // collapsQualityVideo is static and read at bind time, so it is set before each bind and
        // cleared after the checks.
        FragmentTabVideoLinks.collapsQualityVideo = "";
        new FilmCollaps.SeasonCollaps.EpisodesCollaps().bind(row, 0);
        FilmCollaps.SeasonCollaps.EpisodesCollaps episode = new FilmCollaps.SeasonCollaps.EpisodesCollaps();
        episode.episode = "3";
        episode.name = "Мост";
        episode.voiceActing = "Дубляж";
        FragmentTabVideoLinks.collapsQualityVideo = "720";
        episode.bind(row, 1);
        assertNotNull(textIn(row.itemView, "Серия 3"));
        assertNotNull(textIn(row.itemView, "Мост"));
        assertNotNull(textIn(row.itemView, "Качество: 720"));
        assertNotNull(textIn(row.itemView, "Озвучки: Дубляж"));
        FragmentTabVideoLinks.collapsQualityVideo = "";

        // a ccdn season whose JSON has no "season" still lists its episodes
        row = row(R.layout.lsv_item_expand);
        // Built with a null season, as from JSON that has no season field; the expand button and
        // its single episode must still appear.
        FilmCollaps.SeasonCollaps season = new FilmCollaps.SeasonCollaps(null);
        season.episodesCollapsList = Arrays.asList(episode);
        season.bind(row, 0);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.bt_expand).getVisibility());
        assertEquals(1, ((RecyclerView) row.itemView.findViewById(R.id.recyclerSerias)).getAdapter().getItemCount());
    }

    /**
     * Inflated against a throwaway FrameLayout so layout params resolve, without attaching the row
     * to it.
     */
    private GroupieViewHolder row(int layout) {
        return new GroupieViewHolder(LayoutInflater.from(app).inflate(layout, new FrameLayout(app), false));
    }
}
