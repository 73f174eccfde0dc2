// Stand-in for the Yandex Mobile Ads SDK (not served by the registry): an ad never fills.
package com.yandex.mobile.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;

/** A load ends in InterstitialAdEventListener.onAdFailedToLoad on the main thread. */
public class InterstitialAd {

    /** The code a load reports: the network had no ad to give. */
    private static final int NO_FILL = 4;

    private String blockId;
    private InterstitialAdEventListener listener;

    public InterstitialAd(Context context) {
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public void setInterstitialAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(new AdRequestError(NO_FILL, "No ads available."));
            }
        });
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
