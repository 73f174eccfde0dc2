// Stand-in for the Yandex Mobile Ads SDK (not served by the registry): an ad never fills.
package com.yandex.mobile.ads.common;

/** An empty ad request. */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
