// Stand-in for the StartApp (Start.io) SDK (not served by the registry): an ad never fills.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

/** A full-screen ad that never loads; showing it ends in AdDisplayListener.adNotDisplayed. */
public class StartAppAd extends Ad {

    public StartAppAd(Context context) {
    }

    /** No splash ad ever shows, so there is nothing to turn off. */
    public static void disableSplash() {
    }

    /** No listener is given, so a load that finds no ad has no one to tell. */
    public void loadAd() {
    }

    public boolean showAd(AdDisplayListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.adNotDisplayed(this));
        return false;
    }
}
