/*
 * Plays a fullscreen video ad in landscape from a saved response. onCreate reads the response
 * string from preferences, parses it into banners on a background task and waits for the result.
 * It then wraps the first banner in a FullscreenVideoBanner and adds that view to the container.
 * It closes the activity when there are no banners or parsing fails. A logo button sits over the
 * video in the top-right corner, and two listeners swap it between a small play-sized state and a
 * large logo state; the second click opens a site.
 */
package ad.labs.sdk;

import ad.labs.sdk.api.ResponseParser;
import ad.labs.sdk.banners.FullscreenVideoBanner;
import ad.labs.sdk.models.Banner;
import ad.labs.sdk.utils.CommonUtils;
import ad.labs.sdk.utils.PreferenceUtils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

public class AdLabVideoActivity extends Activity
{
    private ViewGroup videoContainer;
    private Resources res;
    private int btnAdLabBigWidth;
    private int btnAdLabBigHeigth;
    private int btnAdLabPlayBigWidth;
    private int btnAdLabPlayBigHeigth;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setTheme(android.R.style.Theme_NoTitleBar_Fullscreen);
        res = getResources();
        // Asking for landscape when the current orientation differs can recreate the activity,
        // which runs onCreate again in landscape.
        if (res.getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE)
        {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        // Both button sizes are read once here, so the click listeners can switch between them
        // without touching resources.
        btnAdLabPlayBigWidth = res.getDimensionPixelSize(R.dimen.btn_adlabs_play_w);
        btnAdLabPlayBigHeigth = res.getDimensionPixelSize(R.dimen.btn_adlabs_play_h);
        btnAdLabBigWidth = res.getDimensionPixelSize(R.dimen.btn_adlabs_full_w);
        btnAdLabBigHeigth = res.getDimensionPixelSize(R.dimen.btn_adlabs_full_h);
        setContentView(R.layout.activity_adlab_video);
        videoContainer = findViewById(R.id.videoContainer);

        String response = PreferenceUtils.getResponse(this);
        ArrayList<Banner> banners = new ArrayList<Banner>();
        try
        {
            // execute().get() blocks the main thread until doInBackground returns. Parsing runs
            // off the main thread, but onCreate still waits for it. The result comes from get(),
            // not onPostExecute.
            banners = new ParseTask(response).execute().get();
            // With no banner there is nothing to play, so the activity closes.
            if (banners.isEmpty())
            {
                finish();
                return;
            }
            FullscreenVideoBanner videoBanner = new FullscreenVideoBanner(this);
            videoBanner.setAdView(videoContainer);
            // Only the first banner is shown.
            videoBanner.setBanner(banners.get(0));
            videoContainer.addView(videoBanner.getView());
        } catch (InterruptedException e)
        {
            e.printStackTrace();
            finish();
        } catch (ExecutionException e)
        {
            e.printStackTrace();
            finish();
        }
        // Runs even when parsing was interrupted or failed; the activity is then already closing.
        addAdLabsButton();
    }

    private void addAdLabsButton()
    {
        // The button starts at the play size, pinned top-right. Added after the video view, it is
        // drawn above it.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(btnAdLabPlayBigWidth, btnAdLabPlayBigHeigth, Gravity.TOP | Gravity.RIGHT);
        LayoutInflater mInflater = LayoutInflater.from(this);
        // Inflated with a null root, so only the params passed to addView set its size and
        // position.
        Button btnAdLabs = (Button) mInflater.inflate(R.layout.layout_btn_adlab_logo, null);
        btnAdLabs.setOnClickListener(new FirstAdLabClickListener(ResponseParser.BannerType.FULLSCREEN_VIDEO));
        videoContainer.addView(btnAdLabs, params);
    }

    /**
     * Wraps ResponseParser so getBanners runs in doInBackground. Its only consumer is the blocking
     * get() in onCreate.
     */
    private class ParseTask extends AsyncTask<Void, Void, ArrayList<Banner>>
    {
        private String response;

        public ParseTask(String response)
        {
            this.response = response;
        }

        @Override
        protected ArrayList<Banner> doInBackground(Void... voids)
        {
            return new ResponseParser(response).getBanners();
        }

        @Override
        public void onPostExecute(final ArrayList<Banner> banners)
        {
        }
    }

    // First click expands the small button into the full logo; a click on the logo opens the site and shrinks it back.
    private class FirstAdLabClickListener implements View.OnClickListener
    {
        /**
         * Only passed on to the SecondAdLabClickListener it installs, so both states carry the
         * same type.
         */
        private ResponseParser.BannerType bannerType;

        public FirstAdLabClickListener(ResponseParser.BannerType bannerType)
        {
            this.bannerType = bannerType;
        }

        @Override
        public void onClick(View view)
        {
            // Enlarges the button to the full logo size at the same corner and shows the large
            // logo. Swapping the listener makes the next click go to the second state.
            view.setLayoutParams(new FrameLayout.LayoutParams(btnAdLabBigWidth, btnAdLabBigHeigth, Gravity.TOP | Gravity.RIGHT));
            view.setBackgroundResource(R.drawable.logo_1136x640);
            view.setOnClickListener(new SecondAdLabClickListener(bannerType));
        }
    }

    private class SecondAdLabClickListener implements View.OnClickListener
    {
        private ResponseParser.BannerType bannerType;
        public SecondAdLabClickListener(ResponseParser.BannerType bannerType)
        {
            this.bannerType = bannerType;
        }

        @Override
        public void onClick(View view)
        {
            // Opens the fixed site, then restores the play size and drawable. Installing a new
            // FirstAdLabClickListener makes the cycle repeat on later clicks.
            CommonUtils.openSite(AdLabVideoActivity.this, "http://m.sdk-site.example/");
            view.setLayoutParams(new FrameLayout.LayoutParams(btnAdLabPlayBigWidth, btnAdLabPlayBigHeigth, Gravity.TOP | Gravity.RIGHT));
            view.setBackgroundResource(R.drawable.btn_adlab_play);
            view.setOnClickListener(new FirstAdLabClickListener(bannerType));
        }
    }
}
