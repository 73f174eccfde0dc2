// Stand-in for the Yandex Mobile Ads SDK (not served by the registry): an ad never fills.
package com.yandex.mobile.ads.banner;

/** Banner sizes in dp. */
public class AdSize {

    public static final AdSize BANNER_320x50 = new AdSize(320, 50);

    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
