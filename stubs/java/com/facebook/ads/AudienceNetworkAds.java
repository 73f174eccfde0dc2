// Stand-in for the Facebook Audience Network SDK (not served by the registry): an ad never fills.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    public static void initialize(Context context) {
    }
}
