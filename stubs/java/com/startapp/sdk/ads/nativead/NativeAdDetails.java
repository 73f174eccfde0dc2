// Stand-in for the StartApp (Start.io) SDK (not served by the registry): an ad never fills.
package com.startapp.sdk.ads.nativead;

import android.graphics.Bitmap;
import android.view.View;

/** One received native ad; none is ever received. */
public interface NativeAdDetails {

    String getTitle();

    Bitmap getImageBitmap();

    float getRating();

    String getInstalls();

    String getCategory();

    void registerViewForInteraction(View view);
}
