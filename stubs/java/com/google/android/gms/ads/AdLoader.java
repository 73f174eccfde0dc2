// Stand-in for the Google Mobile Ads SDK (not served by the registry): a native ad loader that
// never fills; a load ends in AdListener.onAdFailedToLoad on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {

    private final AdListener adListener;

    private AdLoader(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(AdRequest.ERROR_NO_FILL);
            }
        });
    }

    public static class Builder {
        private AdListener adListener;

        /**
         * Context and ad unit id are dropped; the SDK loads from that unit.
         */
        public Builder(Context context, String adUnitId) {
        }

        /** The listener would get a filled ad; none ever comes. */
        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adListener);
        }
    }
}
