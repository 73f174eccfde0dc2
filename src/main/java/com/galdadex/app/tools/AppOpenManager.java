/*
 * Shows an AdMob app-open ad when the whole process comes to the foreground. It registers for the
 * process lifecycle, whose ON_START triggers the show attempt, and for the activity callbacks,
 * which track the activity to show the ad over. One ad is held at a time, loaded with the
 * admobReturnId unit. It is shown when it is loaded and an activity is known; after dismissal it
 * is cleared and the next one is loaded. Otherwise the attempt starts a new load.
 */
package com.galdadex.app.tools;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.galdadex.app.activity.MyApplication;
import com.galdadex.app.constants.AdsConts;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * AdMob app-open ad: each time the app comes to the foreground it shows a loaded ad over the
 * current activity, or loads one for the next time.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private final MyApplication myApplication;
    private AppOpenAd appOpenAd = null;
    private Activity currentActivity;
    /**
     * Keeps a second ON_START from showing the same ad again while it is still on screen.
     */
    private boolean isShowingAd = false;

    public AppOpenManager(MyApplication myApplication) {
        this.myApplication = myApplication;
        myApplication.registerActivityLifecycleCallbacks(this);
        // ProcessLifecycleOwner sends ON_START once when the app's first activity starts, not for
        // every activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
    }

    private void fetchAd() {
        AppOpenAd.load(myApplication, AdsConts.admobReturnId, new AdRequest.Builder().build(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAppOpenAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                    }

                    // A failed load leaves appOpenAd null, so the next foreground start tries to
                    // load again.
                    @Override
                    public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
                    }
                });
    }

    private void showAdIfAvailable() {
        if (!isShowingAd && appOpenAd != null && currentActivity != null) {
            isShowingAd = true;
            appOpenAd.show(currentActivity, new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    appOpenAd = null;
                    isShowingAd = false;
                    fetchAd();
                }
            });
        } else {
            fetchAd();
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Both the started and the resumed callbacks update the activity, so the ad goes over the
        // one now in front.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // A destroyed activity is dropped so the ad is not shown over it; the next start or resume
        // sets it again.
        currentActivity = null;
    }
}
