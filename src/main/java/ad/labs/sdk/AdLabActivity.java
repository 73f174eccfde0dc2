/*
 * Shows a fullscreen ad in an AdView and turns its request-failed, loaded, close and click
 * callbacks into sticky broadcasts with the default category, so a receiver registered after the
 * event still gets the most recent one of each kind. The placement id comes from the static field,
 * or from an "ad_id" extra when present. The ad loads on every resume and pauses on pause. On
 * destroy all four sticky broadcasts are removed.
 */
package ad.labs.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

public class AdLabActivity extends Activity
{
    public static final String REQUEST_FAILED_FULLSCREEN_ACTION = "ad.labs.sdk.REQUEST_FAILED_FULLSCREEN_ACTION";
    public static final String LOAD_FULLSCREEN_ACTION = "ad.labs.sdk.LOAD_FULLSCREEN_ACTION";
    public static final String CLOSE_FULLSCREEN_ACTION = "ad.labs.sdk.CLOSE_FULLSCREEN_ACTION";
    public static final String CLICK_FULLSCREEN_ACTION = "ad.labs.sdk.CLICK_FULLSCREEN_ACTION";
    public static final String AD_ID_EXTRA = "ad_id";

    /**
     * Each callback sends one of the four actions. Because they are sticky, the last intent per
     * action stays held by the system until it is removed in onDestroy.
     */
    private AdView.OnAdRequestListener adListener = new AdView.OnAdRequestListener()
    {
        public void onAdRequestFailed()
        {
            Intent broadcastIntent = new Intent(REQUEST_FAILED_FULLSCREEN_ACTION);
            broadcastIntent.addCategory(Intent.CATEGORY_DEFAULT);
            sendStickyBroadcast(broadcastIntent);
        }

        public void onAdLoaded()
        {
            Intent broadcastIntent = new Intent(LOAD_FULLSCREEN_ACTION);
            broadcastIntent.addCategory(Intent.CATEGORY_DEFAULT);
            sendStickyBroadcast(broadcastIntent);
        }

        public void onAdClose()
        {
            Intent broadcastIntent = new Intent(CLOSE_FULLSCREEN_ACTION);
            broadcastIntent.addCategory(Intent.CATEGORY_DEFAULT);
            sendStickyBroadcast(broadcastIntent);
        }

        public void onAdClick()
        {
            Intent broadcastIntent = new Intent(CLICK_FULLSCREEN_ACTION);
            broadcastIntent.addCategory(Intent.CATEGORY_DEFAULT);
            sendStickyBroadcast(broadcastIntent);
        }
    };

    /**
     * Static, so an id taken from an "ad_id" extra replaces this default for later launches in the
     * same process, even launches without the extra.
     */
    private static String ADLAB_FULL_SCR_PUB_ID = "526400";

    private AdView adView;

    /**
     * Called when the activity is first created.
     */

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setTheme(android.R.style.Theme_NoTitleBar);
        setContentView(R.layout.activity_adlab);

        adView = this.findViewById(R.id.adView);
        adView.setOnAdRequestListener(adListener);

        // Without extras, or without the "ad_id" key, the current static id is kept.
        if (getIntent().getExtras() != null)
        {
            Bundle extras = getIntent().getExtras();
            if (extras.containsKey(AD_ID_EXTRA))
            {
                ADLAB_FULL_SCR_PUB_ID = extras.getString(AD_ID_EXTRA);
            }
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Runs after onCreate and again each time the activity returns to the foreground, so every
        // resume asks for a new ad.
        adView.loadAd(ADLAB_FULL_SCR_PUB_ID);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        adView.pause();
    }

    @Override
    public void onBackPressed()
    {
        // The default back handling finishes the activity, so this close broadcast comes from the
        // user leaving as well as from the AdView's own close callback.
        super.onBackPressed();
        Intent broadcastIntent = new Intent(CLOSE_FULLSCREEN_ACTION);
        broadcastIntent.addCategory(Intent.CATEGORY_DEFAULT);
        sendStickyBroadcast(broadcastIntent);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Removal matches on action and category, so each intent is rebuilt exactly as it was
        // sent. Without this, a receiver registered for the next ad would get stale events from
        // this one.
        Intent broadcastIntent = new Intent(CLOSE_FULLSCREEN_ACTION);
        broadcastIntent.addCategory(Intent.CATEGORY_DEFAULT);
        removeStickyBroadcast(broadcastIntent);

        broadcastIntent = new Intent(REQUEST_FAILED_FULLSCREEN_ACTION);
        broadcastIntent.addCategory(Intent.CATEGORY_DEFAULT);
        removeStickyBroadcast(broadcastIntent);

        broadcastIntent = new Intent(LOAD_FULLSCREEN_ACTION);
        broadcastIntent.addCategory(Intent.CATEGORY_DEFAULT);
        removeStickyBroadcast(broadcastIntent);

        broadcastIntent = new Intent(CLICK_FULLSCREEN_ACTION);
        broadcastIntent.addCategory(Intent.CATEGORY_DEFAULT);
        removeStickyBroadcast(broadcastIntent);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);

        // Android calls this only for configuration changes the activity declares it handles
        // itself. In that case the activity is not recreated, and the ad is restored from the
        // cache instead of reloaded.
        adView.restoreAdFromCache();
    }
}
