// Stand-in for the Yandex Mobile Ads SDK (not served by the registry): an ad never fills.
package com.yandex.mobile.ads.common;

public class AdRequestError {

    private final int code;
    private final String description;

    public AdRequestError(int code, String description) {
        this.code = code;
        this.description = description;
    }
}
