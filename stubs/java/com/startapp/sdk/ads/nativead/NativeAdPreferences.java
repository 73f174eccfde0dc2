// Stand-in for the StartApp (Start.io) SDK (not served by the registry): an ad never fills.
package com.startapp.sdk.ads.nativead;

/** What a native ad request asks for. */
public class NativeAdPreferences {

    private int adsNumber = 1;
    private boolean autoBitmapDownload;
    private int primaryImageSize;

    public NativeAdPreferences setAdsNumber(int adsNumber) {
        this.adsNumber = adsNumber;
        return this;
    }

    public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload) {
        this.autoBitmapDownload = autoBitmapDownload;
        return this;
    }

    public NativeAdPreferences setPrimaryImageSize(int primaryImageSize) {
        this.primaryImageSize = primaryImageSize;
        return this;
    }
}
