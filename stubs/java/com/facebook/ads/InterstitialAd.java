// Stand-in for the Facebook Audience Network SDK (not served by the registry): an ad never fills.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** A load ends in AbstractAdListener.onError on the main thread. */
public class InterstitialAd implements Ad {

    private final String placementId;
    private AbstractAdListener adListener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(AbstractAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onError(this, new AdError(AdError.NO_FILL, "No fill"));
            }
        });
    }

    public boolean isAdLoaded() {
        return false;
    }

    /**
     * Shows nothing and returns false, where the SDK shows a loaded ad.
     */
    public boolean show() {
        return false;
    }
}
