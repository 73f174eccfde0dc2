// Stand-in for the Google Mobile Ads SDK (not served by the registry): banner sizes in dp.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    /** Full width (-1), height chosen by the SDK (-2). */
    public static final AdSize SMART_BANNER = new AdSize(-1, -2);

    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** A banner as wide as asked; the height is a plain 50 dp banner strip. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // The SDK picks this height per device instead.
        return new AdSize(width, 50);
    }
}
