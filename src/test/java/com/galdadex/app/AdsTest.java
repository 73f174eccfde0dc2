/*
 * Robolectric tests start MainActivity against StubServer, whose settings are overridden per test
 * so that one ad network and one ad unit are switched on, and they drive the embedded ad SDK's
 * activities directly by ad id. Each test boots Host first, starts the app through startMainWith
 * (key/value pairs into StubServer.settingsOverride, then AccountsTest.startMain) and then polls
 * with Host.waitFor until an ad view, a started Intent or a sticky broadcast appears. For the
 * external networks, the tests check only the view class put in place and that the app goes on
 * when no ad fills. For the SDK, they check layout, clicks, confirmation overlays, refresh, close
 * and failure events. Loops over networks call StubServer.reset before each network so that every
 * run starts from a fresh server.
 */
package com.galdadex.app;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.galdadex.app.activity.MainActivity;
import com.galdadex.app.activity.MyApplication;
import com.galdadex.app.activity.VideoDetailsActivity;
import com.galdadex.app.constants.AdsConts;
import com.galdadex.app.tools.PrefManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import ad.labs.sdk.AdLabActivity;
import ad.labs.sdk.AdLabVideoActivity;
import ad.labs.sdk.AdView;
import ad.labs.sdk.api.AdLabAsyncHttpClient;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 9: banners, interstitials and native rows of every network, and the embedded AdLabs SDK. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void setUp() {
        // Runs before every test, so each test starts from Host's booted state whatever the
        // previous test left.
        Host.boot();
    }

    @Test
    public void bannerOfEachNetworkGoesIntoTheAdSlot() {
        // show_banner is on but no network is enabled, so the slot must stay empty; this is the
        // baseline for the loop below.
        MainActivity none = startMainWith("show_banner", true);
        assertEquals(0, adSlot(none).getChildCount());

        // Each row holds the network's on-switch key, that network's banner unit key and the view
        // class the app must place in the slot.
        Object[][] networks = {
                {"admob_ads", "admob_banner", com.google.android.gms.ads.AdView.class},
                {"facebook_ads", "facebook_banner", com.facebook.ads.AdView.class},
                {"startapp_ads", "startapp", com.startapp.sdk.ads.banner.Banner.class},
                {"yandex_ads", "yandex_banner", com.yandex.mobile.ads.banner.BannerAdView.class},
        };
        for (Object[] network : networks) {
            StubServer.reset();
            // Arguments alternate key and value: show_banner=true, the network switch=true, and
            // its unit key set to "banner-id".
            MainActivity main = startMainWith("show_banner", true, (String) network[0], true, (String) network[1], "banner-id");
            ViewGroup slot = adSlot(main);
            // The network key prefixes each message so that a failure names the row that broke.
            assertEquals(network[0] + "", 1, slot.getChildCount());
            assertTrue(network[0] + "", ((Class<?>) network[2]).isInstance(slot.getChildAt(0)));
            // the ad never fills, and the app goes on: the film list shows
            RecyclerView films = main.findViewById(R.id.recyclerView);
            // Polls up to 20 s because the films load asynchronously; an unfilled banner must not
            // hold the list back or close the activity.
            assertTrue(network[0] + "", Host.waitFor(() -> films.getAdapter().getItemCount() > 0, 20_000));
            assertFalse(main.isFinishing());
        }
    }

    @Test
    public void interstitialTurnStillOpensTheFilm() {
        String[][] networks = {
                {"admob_ads", "admob_inter"},
                {"facebook_ads", "facebook_inter"},
                {"startapp_ads", "startapp"},
                {"yandex_ads", "yandex_inter"},
        };
        for (String[] network : networks) {
            StubServer.reset();
            // inter_count 2 sets the interstitial interval, and the next line forces
            // AdsConts.counter to that interval so the very next film click is the interstitial
            // turn.
            MainActivity main = startMainWith("show_inter", true, "inter_count", 2, network[0], true, network[1], "inter-id");
            AdsConts.counter = AdsConts.interInterval;
            clickFirstFilm(main);
            // waitFor hands back the first non-null value, or null once the timeout passes, which
            // the next assertion catches.
            Intent next = Host.waitFor(() -> shadowOf(main).getNextStartedActivity(), 5_000);
            assertNotNull(network[0] + ": the film did not open", next);
            assertEquals(VideoDetailsActivity.class.getName(), next.getComponent().getClassName());
            // After the turn the counter restarts and counts this click: counter = interInterval,
            // click, counter = 1.
            assertEquals(1, AdsConts.counter);
        }
    }

    @Test
    public void adLabsImageBannerClickRefreshAndClose() {
        MainActivity main = startMainWith("show_banner", true, "adlabs_ads", true, "adlabs_banner", "526401");
        AdView ad = (AdView) adSlot(main).getChildAt(0);
        ImageView image = Host.waitFor(() -> firstImage(ad), 20_000);
        assertNotNull("no image banner", image);
        assertTrue("banner image not loaded", Host.waitFor(() -> image.getDrawable() != null, 20_000));
        // Three children: the banner image, a logo and the close control, which is the last child
        // and is clicked further down.
        assertEquals("banner, logo, close", 3, ad.getChildCount());

        ad.performClick();
        // No wait is needed here, because the click starts the ACTION_VIEW intent within
        // performClick.
        Intent site = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("https://advertiser.example/image", site.getDataString());

        // the banner asks again after its delay (15 s)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        // Yields the shown ImageView only when it is a different object from the first, so the
        // poll goes on until the refresh has replaced the banner.
        ImageView next = Host.waitFor(() -> {
            ImageView shown = firstImage(ad);
            return shown != null && shown != image ? shown : null;
        }, 20_000);
        assertNotNull("no refresh after the delay", next);

        // close: the banner goes away and asks no more
        ad.getChildAt(ad.getChildCount() - 1).performClick();
        assertEquals(View.GONE, ad.getVisibility());
        assertEquals(0, ad.getChildCount());
        // 16 s is past the 15 s refresh delay, and settle lets any late work run; an empty AdView
        // afterwards shows that closing left nothing scheduled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        Host.settle(1_000);
        assertEquals(0, ad.getChildCount());
        assertFalse(main.isFinishing());
    }

    @Test
    public void adLabsTextBannerAsksBeforeOpening() {
        MainActivity main = startMainWith("show_banner", true, "adlabs_ads", true, "adlabs_banner", "526402");
        AdView ad = (AdView) adSlot(main).getChildAt(0);
        // This ad id serves a text banner: still three children, but the first is the text layout
        // rather than an ImageView.
        assertTrue(Host.waitFor(() -> ad.getChildCount() == 3, 20_000));
        assertEquals("New films every day", ((TextView) ad.findViewById(R.id.tvAdText)).getText().toString());

        ad.performClick();
        // A click on the text banner must not start anything yet; it adds a confirmation overlay
        // as the fourth child, read at index 3.
        assertNull("opened without asking", shadowOf(main).getNextStartedActivity());
        View overlay = ad.getChildAt(3);
        overlay.findViewById(R.id.btnGoto).performClick();
        Intent site = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("https://advertiser.example/text", site.getDataString());

        overlay.findViewById(R.id.btnClose).performClick();
        // indexOfChild returns -1 once the overlay is removed from the AdView.
        assertEquals(-1, ad.indexOfChild(overlay));
        // closing asks for a banner again at once
        assertTrue(Host.waitFor(() -> ad.getChildCount() == 3 && ad.findViewById(R.id.tvAdText) != null, 20_000));
    }

    @Test
    public void adLabsFullscreenOnTheInterstitialTurn() {
        // Same interstitial setup as above, but with the SDK as the network; one click starts both
        // the film and the SDK's fullscreen activity.
        MainActivity main = startMainWith("show_inter", true, "inter_count", 2, "adlabs_ads", true, "adlabs_inter", "526400");
        AdsConts.counter = AdsConts.interInterval;
        clickFirstFilm(main);
        // the film opens, and the fullscreen banner over it
        Intent first = Host.waitFor(() -> shadowOf(main).getNextStartedActivity(), 5_000);
        Intent second = shadowOf(main).getNextStartedActivity();
        assertNotNull(second);
        Intent full = AdLabActivity.class.getName().equals(first.getComponent().getClassName()) ? first : second;
        Intent film = full == first ? second : first;
        assertEquals(VideoDetailsActivity.class.getName(), film.getComponent().getClassName());
        assertEquals(AdLabActivity.class.getName(), full.getComponent().getClassName());
        assertEquals("526400", full.getStringExtra(AdLabActivity.AD_ID_EXTRA));

        // The activity is built from the captured intent itself so that it receives the ad id
        // extra checked just above.
        AdLabActivity adLab = Robolectric.buildActivity(AdLabActivity.class, full).setup().get();
        AdView ad = adLab.findViewById(R.id.adView);
        ImageView image = Host.waitFor(() -> firstImage(ad), 20_000);
        assertNotNull("no fullscreen banner", image);
        // A fullscreen image banner must fill its parent in both width and height.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, image.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, image.getLayoutParams().height);
        // The load broadcast is sticky, so it can be read after the fact.
        assertNotNull(sticky(adLab, AdLabActivity.LOAD_FULLSCREEN_ACTION));

        ad.getChildAt(ad.getChildCount() - 1).performClick();
        // Closing the fullscreen banner finishes its activity and leaves a sticky close broadcast.
        assertTrue(adLab.isFinishing());
        assertNotNull(sticky(adLab, AdLabActivity.CLOSE_FULLSCREEN_ACTION));
    }

    @Test
    public void adLabsNoBannerAndAFailedRequest() throws Exception {
        // For this ad id no banner is served: the load event is still sent, nothing is shown and
        // the activity stays open.
        AdLabActivity empty = Robolectric.buildActivity(AdLabActivity.class,
                new Intent().putExtra(AdLabActivity.AD_ID_EXTRA, "526406")).setup().get();
        assertNotNull("no load event", Host.waitFor(() -> sticky(empty, AdLabActivity.LOAD_FULLSCREEN_ACTION), 20_000));
        assertEquals(0, ((AdView) empty.findViewById(R.id.adView)).getChildCount());
        assertFalse(empty.isFinishing());

        int closedPort;
        // Binding port 0 takes a free port; closing the socket at once leaves a port with no
        // listener, so the SDK's request there fails to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // SERVER is a static field, so this address stays in force for later requests in the same
        // JVM.
        AdLabAsyncHttpClient.SERVER = "http://127.0.0.1:" + closedPort + "/adserver/show/";
        AdLabActivity failed = Robolectric.buildActivity(AdLabActivity.class,
                new Intent().putExtra(AdLabActivity.AD_ID_EXTRA, "526401")).setup().get();
        assertNotNull("no failure event",
                Host.waitFor(() -> sticky(failed, AdLabActivity.REQUEST_FAILED_FULLSCREEN_ACTION), 20_000));
        assertEquals(0, ((AdView) failed.findViewById(R.id.adView)).getChildCount());
    }

    @Test
    public void adLabsSeveralBannersShowAsAFullscreenList() {
        AdLabActivity adLab = Robolectric.buildActivity(AdLabActivity.class,
                new Intent().putExtra(AdLabActivity.AD_ID_EXTRA, "526405")).setup().get();
        AdView ad = adLab.findViewById(R.id.adView);
        // Several banners come back as a LinearLayout with id llBanners instead of a single image.
        LinearLayout rows = Host.waitFor(() -> (LinearLayout) ad.findViewById(R.id.llBanners), 20_000);
        assertNotNull("no list", rows);
        assertEquals("three banners", 3, rows.getChildCount());
        assertEquals("list, logo, close", 3, ad.getChildCount());
        // Each row has its own text view; row 1 is checked for the second banner's text.
        assertEquals("Series of the week", ((TextView) rows.getChildAt(1).findViewById(R.id.tvAdText)).getText().toString());

        // click_confirmation 0 opens at once; 1 asks first
        rows.getChildAt(0).performClick();
        assertEquals("https://advertiser.example/list/1", shadowOf(adLab).getNextStartedActivity().getDataString());
        rows.getChildAt(1).performClick();
        assertNull("opened without asking", shadowOf(adLab).getNextStartedActivity());
        View overlay = ad.getChildAt(3);
        overlay.findViewById(R.id.btnGoto).performClick();
        // The confirm button in the overlay opens the second row's link.
        assertEquals("https://advertiser.example/list/2", shadowOf(adLab).getNextStartedActivity().getDataString());
        overlay.findViewById(R.id.btnClose).performClick();
        assertEquals(-1, ad.indexOfChild(overlay));

        // The close control is the last child of the AdView, after the list and the logo.
        ad.getChildAt(ad.getChildCount() - 1).performClick();
        assertTrue(adLab.isFinishing());
    }

    @Test
    public void adLabsVideoBannerOpensTheVideoActivity() {
        AdLabActivity adLab = Robolectric.buildActivity(AdLabActivity.class,
                new Intent().putExtra(AdLabActivity.AD_ID_EXTRA, "526404")).setup().get();
        // For this ad id the SDK activity hands over to the video activity and finishes itself.
        Intent next = Host.waitFor(() -> shadowOf(adLab).getNextStartedActivity(), 20_000);
        assertNotNull("no video activity", next);
        assertEquals(AdLabVideoActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(adLab.isFinishing());

        AdLabVideoActivity video = Robolectric.buildActivity(AdLabVideoActivity.class, next).setup().get();
        ViewGroup container = video.findViewById(R.id.videoContainer);
        VideoView banner = container.findViewById(R.id.vvBanner);
        assertNotNull("no video banner", banner);
        // The VideoView plays the file path served by the ad server; only the URI's ending is
        // checked.
        assertTrue(shadowOf(banner).getVideoURIString().endsWith("/adserver/files/video_banner.mp4"));
        TextView skip = container.findViewById(R.id.btnSkip);
        assertEquals(View.VISIBLE, skip.getVisibility());
        // The skip label is the skip string followed by the countdown, here " 5".
        assertEquals(video.getString(R.string.skip) + " 5", skip.getText().toString());
        assertEquals("banner, logo", 2, container.getChildCount());
    }

    @Test
    public void appOpenAdAtStartNeverFills() {
        // The prefs are written before onCreate is called again, so that the application reads
        // them and sets AdsConts.isAdmobReturnAds.
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        PrefManager pref = new PrefManager(app);
        pref.setBoolean("isAdmob", true);
        pref.setBoolean("return_admob_ads", true);
        app.onCreate();
        assertTrue(AdsConts.isAdmobReturnAds);

        MainActivity main = startMainWith("admob_ads", true, "show_admob_return_ads", true);
        // ProcessLifecycleOwner must reach STARTED, so the app's foreground path has run;
        // afterwards nothing may be started over MainActivity.
        assertTrue("the app never came to the foreground",
                ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED));
        RecyclerView films = main.findViewById(R.id.recyclerView);
        assertTrue(Host.waitFor(() -> films.getAdapter().getItemCount() > 0, 20_000));
        assertFalse(main.isFinishing());
        assertNull("something opened over the app", shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void nativeRowsThatDoNotFill() {
        // AdMob: a row every countView from startAdPosition; its ad fails, so the row hides
        MainActivity admob = startMainWith("show_native", true, "admob_ads", true, "admob_native", "native-id",
                "film_native_count", 2, "start_native_position", 1);
        RecyclerView films = admob.findViewById(R.id.recyclerView);
        // With film_native_count 2 and start_native_position 1, rows alternate: positions 1, 3 and
        // 5 are type 2 (ad) and 0, 2, 4 and 6 are type 1 (film), as i % 2 == 1 encodes.
        assertTrue(Host.waitFor(() -> films.getAdapter().getItemCount() >= 7, 20_000));
        for (int i = 0; i < 7; i++) {
            assertEquals("row " + i, i % 2 == 1 ? 2 : 1, films.getAdapter().getItemViewType(i));
        }
        int adRow = 1;
        // Polls until the ad row's holder is bound and its template view has been set to GONE
        // after the failed load.
        View row = Host.waitFor(() -> {
            RecyclerView.ViewHolder holder = films.findViewHolderForAdapterPosition(adRow);
            return holder != null && holder.itemView.findViewById(R.id.my_template).getVisibility() == View.GONE
                    ? holder.itemView : null;
        }, 10_000);
        assertNotNull("ad row not hidden", row);
        assertEquals(View.GONE, row.findViewById(R.id.lyt_parent).getVisibility());

        // Facebook and StartApp: the ad never loads, so no row is added
        for (String network : new String[]{"facebook_ads", "startapp_ads"}) {
            StubServer.reset();
            // The facebook_native unit key is passed for both networks in this loop.
            MainActivity main = startMainWith("show_native", true, network, true, "facebook_native", "native-id",
                    "film_native_count", 2, "start_native_position", 1);
            RecyclerView list = main.findViewById(R.id.recyclerView);
            // After four items, settle waits one more second so that any late ad insertion would
            // show; every row must still be type 1.
            assertTrue(Host.waitFor(() -> list.getAdapter().getItemCount() >= 4, 20_000));
            Host.settle(1_000);
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                assertEquals(network + " row " + i, 1, list.getAdapter().getItemViewType(i));
            }
        }
    }

    // ------------------------------------------------------------------ helpers

    private static MainActivity startMainWith(Object... keysAndValues) {
        Map<String, Object> settings = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            settings.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        StubServer.settingsOverride(settings);
        return AccountsTest.startMain();
    }

    private static ViewGroup adSlot(MainActivity main) {
        // relativeLayoutAd is the container that receives the banner view.
        return main.findViewById(R.id.relativeLayoutAd);
    }

    private static void clickFirstFilm(MainActivity main) {
        RecyclerView films = main.findViewById(R.id.recyclerView);
        // Polls until the first film's holder is laid out, then clicks its thumbnail to open the
        // film.
        RecyclerView.ViewHolder first = Host.waitFor(() -> films.findViewHolderForAdapterPosition(0), 20_000);
        assertNotNull("no film shown", first);
        first.itemView.findViewById(R.id.thumb).performClick();
    }

    private static ImageView firstImage(AdView ad) {
        // Returns null unless the first child is an ImageView, so text banners and empty AdViews
        // keep waitFor polling.
        return ad.getChildCount() > 0 && ad.getChildAt(0) instanceof ImageView ? (ImageView) ad.getChildAt(0) : null;
    }

    /** The SDK's sticky broadcast with this action, or null. */
    private static Intent sticky(AdLabActivity activity, String action) {
        IntentFilter filter = new IntentFilter(action);
        // Adding CATEGORY_DEFAULT lets the filter match broadcasts sent with that category.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // registerReceiver with a null receiver registers nothing and returns the current sticky
        // intent matching the filter, or null.
        return activity.registerReceiver(null, filter);
    }

    @Test
    public void adLabsBannerAsksNoMoreAfterItsActivityIsDestroyed() {
        // The settings are built by hand instead of through startMainWith because this test needs
        // the ActivityController to drive the lifecycle.
        Map<String, Object> settings = new LinkedHashMap<>();
        settings.put("show_banner", true);
        settings.put("adlabs_ads", true);
        settings.put("adlabs_banner", "526401");
        StubServer.settingsOverride(settings);
        ActivityController<MainActivity> main = AccountsTest.startMainController();
        AdView ad = (AdView) adSlot(main.get()).getChildAt(0);
        ImageView image = Host.waitFor(() -> firstImage(ad), 20_000);
        assertNotNull("no image banner", image);

        // the app never calls pause(); the activity goes away while the banner waits its delay (15 s)
        main.pause().stop().destroy();
        // Sixteen seconds passes the 15 s refresh delay after the activity is destroyed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        // The poll turns true only if a different banner object appears within 3 s; none may.
        assertFalse("asked again after the activity was destroyed",
                Host.waitFor(() -> firstImage(ad) != image, 3_000));
    }

    @Test
    public void adLabsServerErrorWithAJsonBodyIsAFailedRequest() {
        // the stand-in answers an unknown path with 404 and a JSON body
        AdLabAsyncHttpClient.SERVER = AdLabAsyncHttpClient.SERVER.replace("/adserver/", "/no-adserver/");
        AdLabActivity failed = Robolectric.buildActivity(AdLabActivity.class,
                new Intent().putExtra(AdLabActivity.AD_ID_EXTRA, "526401")).setup().get();
        assertNotNull("no failure event",
                Host.waitFor(() -> sticky(failed, AdLabActivity.REQUEST_FAILED_FULLSCREEN_ACTION), 20_000));
    }

    @Test
    public void adLabsVideoActivityWithNoStoredBannerCloses() {
        // nothing stored yet: the stored answer reads as no banner
        AdLabVideoActivity video = Robolectric.buildActivity(AdLabVideoActivity.class).setup().get();
        assertTrue(video.isFinishing());
    }
}
