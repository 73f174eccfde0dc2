// Stand-in for the Yandex Mobile Ads SDK (not served by the registry): a banner view that stays
// empty, because an ad never fills.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yandex.mobile.ads.common.AdRequest;

public class BannerAdView extends FrameLayout {

    private String blockId;
    private AdSize adSize;

    public BannerAdView(Context context) {
        super(context);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** No listener is set on this banner, so a load that finds no ad has no one to tell. */
    public void loadAd(AdRequest request) {
    }
}
