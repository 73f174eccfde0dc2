/*
 * Checks the settings screen, the playback settings screen, the apps list with its web page, and
 * the new-version download through their visible effects: started intents, dialogs, toasts, saved
 * preferences and DownloadManager requests. setUp calls Host.boot and builds the expected links
 * from the base URL it returns. It also keeps a PrefManager over the application so tests can read
 * what the screens saved. Rows are tapped through clickRow, which scrolls a row into view and
 * waits for its holder before it clicks lyt_parent. tearDown restores the follow-system night mode
 * because the theme test changes that process-wide value.
 */
package com.galdadex.app;

import android.Manifest;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.galdadex.app.activity.MainActivity;
import com.galdadex.app.activity.SettingsActivity;
import com.galdadex.app.activity.SettingsVideo;
import com.galdadex.app.activity.WebViewActivity;
import com.galdadex.app.bd.RealmController;
import com.galdadex.app.constants.Constants;
import com.galdadex.app.fragment.FragmentAppsPlus;
import com.galdadex.app.model.FilmZona;
import com.galdadex.app.netutils.DownloadNewVersion;
import com.galdadex.app.tools.PrefManager;
import com.google.android.material.switchmaterial.SwitchMaterial;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import stubserver.StubServer;

import static com.galdadex.app.StartTest.click;
import static com.galdadex.app.StartTest.map;
import static com.galdadex.app.StartTest.startMain;
import static com.galdadex.app.StartTest.waitForChangeLog;
import static com.galdadex.app.StartTest.waitForDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings, playback settings, the apps list with its web page, and the new version's download. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * The address from Host.boot; expected URLs are this value plus a path.
     */
    private String base;
    private Application app;
    /**
     * Reads and writes the same preferences the screens use, so tests can seed values and check
     * what was saved.
     */
    private PrefManager pref;

    @Before
    public void setUp() {
        base = Host.boot();
        app = RuntimeEnvironment.getApplication();
        pref = new PrefManager(app);
    }

    @After
    public void tearDown() {
        // AppCompatDelegate's default night mode is static, so without this reset the next test
        // would start in whatever mode the theme test left.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void settingsRowsOpenPlaybackShareAndAbout() {
        // Set before the activity is built, so the share row uses marketUrl, which the assertion
        // below compares with the shared text.
        Constants.shareAppGooglePlay = false;
        Constants.marketUrl = base + "/apps/galdadex.html";
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        RecyclerView list = settings.findViewById(R.id.recyclerView);
        // The rows used here are 0 for playback, 1 for the privacy policy, 3 for share and 4 for
        // about.
        assertEquals(5, list.getAdapter().getItemCount());

        clickRow(list, 0);
        assertEquals(SettingsVideo.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        clickRow(list, 3);
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent under EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(Constants.marketUrl, share.getStringExtra(Intent.EXTRA_TEXT));

        clickRow(list, 4);
        // The about row opens a dialog; getLatestDialog returns it, and its appVersion view is
        // read.
        TextView version = ShadowDialog.getLatestDialog().findViewById(R.id.appVersion);
        assertEquals("Версия 1.0", version.getText().toString());
    }

    @Test
    public void privacyPolicyComesFromServerIntoDialog() {
        // settingsOverride changes what StubServer returns for the settings, so the policy text
        // has to arrive in the dialog's changeLog view.
        StubServer.settingsOverride(map("privacy_policy", "Текст политики"));
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        clickRow(settings.findViewById(R.id.recyclerView), 1);
        waitForChangeLog("Текст политики");
    }

    @Test
    public void themeSwitchTurnsNightModeOnAndOff() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SwitchMaterial theme = settings.findViewById(R.id.switchTheme);
        // Expected to be off on a fresh start.
        assertFalse(theme.isChecked());

        // Each click flips the switch, and both the stored "theme" int and AppCompatDelegate's
        // default mode have to follow it.
        theme.performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, pref.getInt("theme"));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        theme.performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, pref.getInt("theme"));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void playbackSettingsSavePlayerAndHistorySwitches() {
        // Fixed starting values: exo should check radioButton1, and both switches start on so one
        // click turns each of them off.
        Constants.namePlayer = "exo";
        Constants.history = true;
        Constants.searchHistory = true;
        SettingsVideo video = Robolectric.buildActivity(SettingsVideo.class).setup().get();
        assertTrue(((RadioButton) video.findViewById(R.id.radioButton1)).isChecked());

        // radioButton3 has to map to "vlc" in both the static field and the preferences.
        video.findViewById(R.id.radioButton3).performClick();
        video.findViewById(R.id.switchHistory).performClick();
        video.findViewById(R.id.switchSearch).performClick();
        assertEquals("vlc", Constants.namePlayer);
        assertEquals("vlc", pref.getString("videoPlayer", null));
        assertFalse(Constants.history);
        // The default passed is true, so a missing key fails the check; only a stored false
        // passes.
        assertFalse(pref.getBoolean("history", true));
        assertFalse(Constants.searchHistory);
        assertFalse(pref.getBoolean("search_history", true));

        // shown again as saved
        SettingsVideo again = Robolectric.buildActivity(SettingsVideo.class).setup().get();
        assertTrue(((RadioButton) again.findViewById(R.id.radioButton3)).isChecked());
        assertFalse(((SwitchMaterial) again.findViewById(R.id.switchHistory)).isChecked());
    }

    @Test
    public void playbackSettingsClearHistoryAndSearchHistory() {
        RealmController realm = RealmController.with(app);
        FilmZona film = new FilmZona();
        film.id = 7;
        film.nameRus = "Фильм";
        // One history film and one saved search word give each clean button something to remove.
        realm.saveHistoryFilms(film);
        pref.setString("search_key", "Матрица");
        SettingsVideo video = Robolectric.buildActivity(SettingsVideo.class).setup().get();

        video.findViewById(R.id.cleanHistory).performClick();
        assertEquals(0, realm.getHistoryFilmsSize());
        assertEquals("История просмотров очищена", ShadowToast.getTextOfLatestToast());

        video.findViewById(R.id.cleanSearchHistory).performClick();
        // The default here is null, so "" proves that clearing stores an empty string and does not
        // remove the key.
        assertEquals("", pref.getString("search_key", null));
        assertEquals("История поисков очищена", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void appsListOpensPagesInWebViewAndPlayLinksInMarket() throws Exception {
        MainActivity main = startMain();
        RecyclerView drawer = main.findViewById(R.id.navigation_list);
        // Drawer position 4 is the entry that opens the fragment tagged "apps".
        drawer.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.linearLayout_main_adapter).performClick();
        FragmentAppsPlus fragment = Host.waitFor(() ->
                (FragmentAppsPlus) main.getSupportFragmentManager().findFragmentByTag("apps"), 5_000);
        assertNotNull(fragment);
        RecyclerView apps = fragment.getView().findViewById(R.id.recyclerViewPlay);
        // Waits up to 20 seconds for both app rows to load and for the second row to be bound.
        assertTrue(Host.waitFor(() -> apps.getAdapter().getItemCount() == 2
                && apps.findViewHolderForAdapterPosition(1) != null, 20_000));
        assertEquals("Демо Заметки", rowText(apps, 0));

        clickRow(apps, 0);
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The first app is a web page, so it opens in WebViewActivity with the page in the "url"
        // extra.
        assertEquals(base + "/apps/notes.html", page.getStringExtra("url"));
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        // Building WebViewActivity from that same intent has to load the URL into its WebView.
        assertEquals(base + "/apps/notes.html", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());

        clickRow(apps, 1);
        Intent market = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.example.weather", market.getDataString());
    }

    @Test
    public void newVersionApkAsksForStorageThenDownloads() {
        // The assertion near the end expects "{base}" in this link to come back as the address
        // from Host.boot.
        StubServer.settingsOverride(map("check_new_version", true, "version_code", 2,
                "link_new_version", "{base}/apps/galdadex-2.apk"));
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);

        // refused: the permission dialog, no download
        startMain();
        // Without the storage permission, confirming the update shows the permission dialog and
        // queues no download.
        click(waitForChangeLog("Исправления и улучшения."));
        waitForDialog("Для загрузки новой версии приложению нужен доступ к памяти устройства");
        assertEquals(0, shadowOf(downloads).getRequestCount());

        // granted: DownloadManager gets the link
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        startMain();
        click(waitForChangeLog("Исправления и улучшения."));
        // The refused pass queued nothing, so this one request comes from the granted pass.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals(base + "/apps/galdadex-2.apk",
                shadowOf(shadowOf(downloads).getRequest(DownloadNewVersion.mId)).getUri().toString());
        assertEquals("Новая версия скачивается", ShadowToast.getTextOfLatestToast());
    }

    // ---------------------------------------------------------------- helpers

    /** Taps a row's lyt_parent (the clickable part of the settings and apps rows). */
    private static void clickRow(RecyclerView list, int position) {
        // The holder for a row off screen exists only after scrolling and a layout pass, so the
        // wait comes before findViewHolderForAdapterPosition.
        list.scrollToPosition(position);
        Host.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null, 5_000);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        row.findViewById(R.id.lyt_parent).performClick();
        // Lets work posted by the click run before the caller checks intents, dialogs or toasts.
        Host.settle(100);
    }

    private static String rowText(RecyclerView list, int position) {
        // Unlike clickRow, this neither scrolls nor waits, so the row must already be bound.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(R.id.title)).getText().toString();
    }
}
