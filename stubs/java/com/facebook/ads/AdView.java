// Stand-in for the Facebook Audience Network SDK (not served by the registry): an ad never fills.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner view that stays empty. */
public class AdView extends FrameLayout implements Ad {

    private final String placementId;
    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    /** No listener can be set on this banner, so a load that finds no ad has no one to tell. */
    public void loadAd() {
    }
}
