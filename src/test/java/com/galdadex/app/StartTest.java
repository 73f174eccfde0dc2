/*
 * Covers app start: SplashActivity loading server settings and the geo flag, its error dialogs,
 * the film history kept by RealmController, and MainActivity's server message, update dialog, back
 * handling and navigation. setUp calls Host.boot for the base URL; each test shapes the settings
 * the server returns with StubServer.settingsOverride before it builds any activity. The
 * package-visible helpers map, startMain, click, waitForDialog and waitForChangeLog are also
 * imported by SettingsTest. Dialogs are found by the text of the latest shown dialog, so a test
 * that meets several dialogs clicks each one before it waits for the next.
 */
package com.galdadex.app;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galdadex.app.activity.MainActivity;
import com.galdadex.app.activity.SplashActivity;
import com.galdadex.app.bd.RealmController;
import com.galdadex.app.constants.AdsConts;
import com.galdadex.app.constants.Constants;
import com.galdadex.app.model.FilmAlloha;
import com.galdadex.app.model.FilmZona;
import com.galdadex.app.model.Kinopoisk;
import com.galdadex.app.netutils.DownloadNewVersion;
import com.galdadex.app.tools.PrefManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: settings, geo check, the splash's error dialogs, the history store and MainActivity's start paths. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private String base;
    private PrefManager pref;

    @Before
    public void setUp() {
        base = Host.boot();
        pref = new PrefManager(RuntimeEnvironment.getApplication());
    }

    @Test
    public void splashCopiesSettingsChecksGeoAndOpensMain() {
        // The server reports sng false, turns admob ads on and turns bazon off; each value is
        // checked below in Constants, AdsConts or prefs.
        StubServer.settingsOverride(map("sng", false, "admob_ads", true, "show_bazon", false));
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Waits up to 20 seconds for the splash to start its next activity.
        Intent next = Host.waitFor(() -> shadowOf(splash.get()).getNextStartedActivity(), 20_000);

        assertNotNull("splash opened nothing", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // After starting MainActivity the splash finishes itself.
        assertTrue(splash.get().isFinishing());
        // the geo check's answer is kept
        assertFalse(Constants.sng);
        // The default passed is true, so only a stored false passes.
        assertFalse(pref.getBoolean("sng", true));
        // the settings' copy into Constants, AdsConts and prefs
        assertEquals(base + "/zona/", Constants.domenZonaApi);
        assertTrue(AdsConts.isAdmob);
        assertTrue(pref.getBoolean("isAdmob", false));
        // show_zona is not overridden, and its default here is false, so it passes only if the
        // splash stored true.
        assertTrue(pref.getBoolean("show_zona", false));
        assertFalse(pref.getBoolean("show_bazon", true));
    }

    @Test
    public void storedSngOpensMainWithoutGeoCheck() {
        // A stored true has to win: the settings would give false, yet Constants.sng and the
        // preference stay true below.
        pref.setBoolean("sng", true);
        // the geo check would answer false and store it
        StubServer.settingsOverride(map("sng", false));
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = Host.waitFor(() -> shadowOf(splash.get()).getNextStartedActivity(), 20_000);

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(Constants.sng);
        assertTrue(pref.getBoolean("sng", false));
    }

    @Test
    public void noNetworkShowsDialogThatClosesSplash() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both mobile and wifi are marked disconnected, so the device has no connection at all.
        for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, false, NetworkInfo.State.DISCONNECTED));
        }
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();

        AlertDialog dialog = waitForDialog("Нет подключения к интернету");
        // The dialog appears in place of MainActivity; nothing was started.
        assertEquals(null, shadowOf(splash.get()).getNextStartedActivity());
        // The positive button closes the splash.
        click(dialog);
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void settingsWithoutLinkShowServerError() {
        // An empty "link" has to give the server error dialog, and no MainActivity is started.
        StubServer.settingsOverride(map("link", ""));
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();

        waitForDialog("Произошла серверная ошибка, попробуйте позже");
        assertEquals(null, shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void historyIsSavedOncePerIdListedHighestIdFirstAndCleaned() {
        RealmController realm = RealmController.with(RuntimeEnvironment.getApplication());
        // Starts from an empty store, so the size below counts only these saves.
        realm.cleanHistory();
        FilmZona zona = new FilmZona();
        zona.id = 10;
        zona.nameRus = "Первый";
        realm.saveHistoryFilms(zona);
        FilmAlloha alloha = new FilmAlloha();
        alloha.idKinopoisk = 20;
        alloha.name = "Второй";
        realm.saveHistoryFilms(alloha);
        Kinopoisk kinopoisk = new Kinopoisk();
        kinopoisk.idKinopoisk = 30;
        kinopoisk.nameRus = "Третий";
        realm.saveHistoryFilms(kinopoisk);
        zona.nameRus = "Первый снова";
        // Saving the zona film again under id 10 replaces its row, so the size stays 3 and the
        // name is the new one.
        realm.saveHistoryFilms(zona);

        assertEquals(3, realm.getHistoryFilmsSize());
        List<Object> list = realm.getHistoryFilmsList();
        // The list is ordered highest id first: 30, then 20, then 10, whichever type each entry
        // has.
        assertEquals("Третий", ((Kinopoisk) list.get(0)).nameRus);
        assertEquals("Второй", ((FilmAlloha) list.get(1)).name);
        assertEquals("Первый снова", ((FilmZona) list.get(2)).nameRus);

        realm.cleanHistory();
        assertEquals(0, realm.getHistoryFilmsSize());
        assertTrue(realm.getHistoryFilmsList().isEmpty());
    }

    @Test
    public void mainShowsServerMessageThenUpdateDialogWhoseLinkOpensInBrowser() {
        // Both the server message and an update to version 2 are on; the message comes first.
        StubServer.settingsOverride(map("show_message", true, "text_message", "Сообщение сервера",
                "check_new_version", true, "version_code", 2));
        MainActivity main = startMain();

        AlertDialog message = waitForChangeLog("Сообщение сервера");
        click(message);
        // The update dialog is looked for only after the message dialog is confirmed, so this
        // checks the order they appear in.
        AlertDialog update = waitForChangeLog("Исправления и улучшения.");
        click(update);

        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Without a link_new_version override, confirming the update opens the .html page with
        // ACTION_VIEW and does not download.
        assertEquals(base + "/apps/galdadex.html", view.getDataString());
    }

    @Test
    public void noUpdateDialogForSameVersion() {
        // version_code 1 is not newer than the app itself, so no update dialog should appear.
        StubServer.settingsOverride(map("check_new_version", true, "version_code", 1));
        startMain();
        // Runs six seconds of main-looper time, so any delayed dialog would have shown before the
        // check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void backTwiceExits() {
        MainActivity main = startMain();
        // The first back press only shows the toast; the activity has to stay open.
        main.onBackPressed();
        assertEquals(main.getString(R.string.press_again_to_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void drawerListsGuestItemsAndBottomNavigationSwitchesFragments() {
        MainActivity main = startMain();
        RecyclerView drawer = main.findViewById(R.id.navigation_list);
        // A guest sees 11 drawer rows; positions 0, 4 and 10 are read below.
        assertEquals(11, drawer.getAdapter().getItemCount());
        assertEquals("Фильмы", navText(drawer, 0));
        assertEquals("Интересное", navText(drawer, 4));
        assertEquals("Войти", navText(drawer, 10));
        assertEquals("films", shownTag(main));

        main.findViewById(R.id.navigation_serials).performClick();
        assertEquals("serials", shownTag(main));
        // The serials tab sets Constants.serial, and the films tab clears it again.
        assertTrue(Constants.serial);
        main.findViewById(R.id.navigation_tv).performClick();
        assertEquals("tv", shownTag(main));
        main.findViewById(R.id.navigation_favorite).performClick();
        assertEquals("favorite", shownTag(main));
        main.findViewById(R.id.navigation_films).performClick();
        assertEquals("films", shownTag(main));
        assertFalse(Constants.serial);
    }

    // ---------------------------------------------------------------- helpers

    static Map<String, Object> map(Object... keyValues) {
        // Reads arguments as key, value pairs, e.g. map("sng", false) gives {sng=false}; an odd
        // count throws at keyValues[i + 1], and a key that is not a String throws
        // ClassCastException.
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            m.put((String) keyValues[i], keyValues[i + 1]);
        }
        return m;
    }

    /** Runs the splash against the stand-in and opens the MainActivity it starts. */
    static MainActivity startMain() {
        // MainActivity is built from the intent the splash started, so it gets the same extras as
        // in a real launch.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = Host.waitFor(() -> shadowOf(splash.get()).getNextStartedActivity(), 20_000);
        assertNotNull("splash opened nothing", next);
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /** Taps the dialog's positive button (its handler runs on the main looper). */
    static void click(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the click's posted handler before returning, so callers can check its effects at
        // once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static AlertDialog waitForDialog(String message) {
        Dialog dialog = Host.waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // Only a showing dialog counts; a dismissed latest dialog returns null, and the wait
            // goes on.
            if (d == null || !d.isShowing()) return null;
            TextView text = d.findViewById(android.R.id.message);
            // contentEquals compares the CharSequence text whatever its type, so styled text still
            // matches.
            return text != null && message.contentEquals(text.getText()) ? d : null;
        }, 20_000);
        assertNotNull("no dialog \"" + message + "\"", dialog);
        return (AlertDialog) dialog;
    }

    static AlertDialog waitForChangeLog(String text) {
        Dialog dialog = Host.waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            if (d == null || !d.isShowing()) return null;
            // Server messages, the privacy policy and update notes all show their text in the
            // changeLog view, not in the standard message view.
            TextView view = d.findViewById(R.id.changeLog);
            return view != null && text.contentEquals(view.getText()) ? d : null;
        }, 20_000);
        assertNotNull("no dialog with \"" + text + "\"", dialog);
        return (AlertDialog) dialog;
    }

    private static String navText(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Gives the scrolled row time to bind before its holder is read.
        Host.settle(200);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(R.id.text_nav_title)).getText().toString();
    }

    private static String shownTag(MainActivity main) {
        Host.settle(200);
        // Returns the tag the shown fragment was added with, such as "films" or "serials".
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        return shown.getTag();
    }

    // ---------------------------------------------------------------- splash closed early, update download

    @Test
    public void splashClosedWhileSettingsLoadOpensNothing() {
        // With sng stored the splash skips the geo check, so the settings request is the only
        // thing pending.
        pref.setBoolean("sng", true);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // the delayed check sends the settings request; the splash closes before it answers
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        splash.pause().stop().destroy();
        Host.settle(2_000);
        assertEquals(null, shadowOf(splash.get()).getNextStartedActivity());
        // The late answer must have no visible effect: no activity is started and no toast is
        // shown.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void apkUpdateInstallsOnlyADownloadThatSucceeded() {
        // The permission is granted first, so confirming the update goes straight to the download.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StubServer.settingsOverride(map("check_new_version", true, "version_code", 2,
                "link_new_version", "{base}/apps/galdadex.apk"));
        MainActivity main = startMain();
        click(waitForChangeLog("Исправления и улучшения."));
        assertEquals("Новая версия скачивается", ShadowToast.getTextOfLatestToast());
        DownloadManager downloads = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = shadowOf(downloads).getRequest(DownloadNewVersion.mId);
        Intent complete = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, DownloadNewVersion.mId);

        // With a failed status the receiver must not install: the toast stays the earlier one and
        // no activity starts.
        shadowOf(request).setStatus(DownloadManager.STATUS_FAILED);
        main.sendBroadcast(complete);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Новая версия скачивается", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        // The same request, now successful, and the same broadcast have to produce the success
        // toast and an install intent with the APK MIME type.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        main.sendBroadcast(complete);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Загрузка успешно завершена", ShadowToast.getTextOfLatestToast());
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertNotNull(install.getData());
    }
}
