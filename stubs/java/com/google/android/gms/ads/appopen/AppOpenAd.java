// Stand-in for the Google Mobile Ads SDK (not served by the registry): an app-open ad that never
// fills; a load ends in AppOpenAdLoadCallback.onAppOpenAdFailedToLoad on the main thread.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class AppOpenAd {

    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
                            AppOpenAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() ->
                loadCallback.onAppOpenAdFailedToLoad(new LoadAdError(3, "No fill.")));
    }

    /**
     * Never calls the callback, where the SDK reports showing or failing to show.
     */
    public void show(Activity activity, FullScreenContentCallback fullScreenContentCallback) {
    }

    public abstract static class AppOpenAdLoadCallback {

        public void onAppOpenAdLoaded(AppOpenAd appOpenAd) {
        }

        public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
        }
    }
}
