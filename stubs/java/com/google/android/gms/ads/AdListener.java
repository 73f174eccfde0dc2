// Stand-in for the Google Mobile Ads SDK (not served by the registry): ad events, of which only the
// load failure ever comes, because an ad never fills.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
