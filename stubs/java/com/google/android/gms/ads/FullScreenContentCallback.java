// Stand-in for the Google Mobile Ads SDK (not served by the registry): events of a full-screen ad,
// which never come, because an ad never fills.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
