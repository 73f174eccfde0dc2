/*
 * Loads interstitial and banner ads from whichever network the AdsConts flags enable, keeping the
 * ad objects in static fields so later calls can reuse them. Each if/else chain gives a fixed
 * priority. Interstitials go AdMob, Facebook, StartApp, Yandex, and banners go AdMob, Facebook,
 * StartApp, Adlabs, Yandex, so only the first enabled network is used. loadAds must run before
 * loadInter, which only reloads objects that loadAds created. Both request objects are built once
 * and shared by every call.
 */
package com.galdadex.app.tools;

import ad.labs.sdk.AdView;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;
import com.galdadex.app.constants.AdsConts;
import com.yandex.mobile.ads.banner.BannerAdView;

public class AdsBlocks {

    //yandex ---
    public static com.yandex.mobile.ads.common.AdRequest yandexRequest = new com.yandex.mobile.ads.common.AdRequest.Builder().build();
    public static com.yandex.mobile.ads.interstitial.InterstitialAd interstitialYandexAd;

    //admob --
    public static InterstitialAd interstitialAdmobAd;
    public static AdRequest admobRequest = new AdRequest.Builder().build();

    //facebook --
    public static com.facebook.ads.InterstitialAd interstitialFacebookAd;

    //adlabs
    public static AdView adViewAdlabs;

    //startapp  --
    public static StartAppAd startAppAd;

    /**
     * Creates and loads the interstitial for the first enabled network; a second call replaces the
     * stored object, and if no flag is set nothing happens.
     */
    public static void loadAds(Context context){
        if (AdsConts.isAdmob){
            interstitialAdmobAd = new InterstitialAd( context );
            interstitialAdmobAd.setAdUnitId( AdsConts.admobInterId );
            interstitialAdmobAd.loadAd( admobRequest );
        }else if(AdsConts.isFacebook){
            interstitialFacebookAd = new com.facebook.ads.InterstitialAd( context, AdsConts.facebookInterId );
            interstitialFacebookAd.loadAd();
        }else if(AdsConts.isStartApp){
            startAppAd = new StartAppAd( context );
            startAppAd.loadAd();
        }else if(AdsConts.isYandex){
            interstitialYandexAd = new  com.yandex.mobile.ads.interstitial.InterstitialAd( context );
            interstitialYandexAd.setBlockId( AdsConts.yandexInterId );
            interstitialYandexAd.loadAd( yandexRequest );
        }
    }

    /**
     * Precondition: loadAds has already run with the same flags, otherwise the field read in the
     * chosen branch is still null.
     */
    public static void loadInter(){
        if (AdsConts.isAdmob){
            interstitialAdmobAd.loadAd( admobRequest );
        }else if(AdsConts.isFacebook){
            interstitialFacebookAd.loadAd();
        }else if(AdsConts.isStartApp){
            startAppAd.loadAd();
        }else if(AdsConts.isYandex){
            interstitialYandexAd.loadAd( yandexRequest );
        }
    }

    public static void loadBannerAd(Context context, RelativeLayout adContainer){
            // The container is cleared first so repeated calls don't stack banners; this happens
            // even when isBanner is false, which leaves it empty.
            adContainer.removeAllViews();
        if (AdsConts.isBanner) {
            if (AdsConts.isAdmob) {
                // A null or empty id skips the banner and leaves the container empty; the Facebook
                // and StartApp branches do the same.
                if (AdsConts.admobBannerId != null && !AdsConts.admobBannerId.equals("")) {
                    com.google.android.gms.ads.AdView admobAdView = new com.google.android.gms.ads.AdView(context);
                    // getAdSize casts the context to Activity, so this branch needs an Activity
                    // context or it throws ClassCastException.
                    getAdSize(context);
                    admobAdView.setAdUnitId(AdsConts.admobBannerId);
                    admobAdView.setAdSize(AdSize.SMART_BANNER);
                    adContainer.addView(admobAdView);
                    admobAdView.loadAd(admobRequest);
                }
            } else if (AdsConts.isFacebook) {
                if (AdsConts.facebookBannerId != null && !AdsConts.facebookBannerId.equals("")) {
                    com.facebook.ads.AdView facebookAdView = new com.facebook.ads.AdView(context,
                            AdsConts.facebookBannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                    adContainer.addView(facebookAdView);
                    facebookAdView.loadAd();
                }
            } else if (AdsConts.isStartApp) {
                if (AdsConts.startAppId != null && !AdsConts.startAppId.equals("")) {
                    Banner startAppBanner = new Banner(context);
                    adContainer.addView(startAppBanner);
                }
            } else if (AdsConts.isAdlabs) {
                // Unlike the other branches, no id check is made here; the view is kept in a
                // static field so pauseAd can reach it.
                adViewAdlabs = new ad.labs.sdk.AdView( context );
                // Delay is 15000 ms, that is 15 seconds.
                adViewAdlabs.setAdShowDelay( 15000L );
                adContainer.addView( adViewAdlabs );
                adViewAdlabs.loadAd( AdsConts.adLabsBannerId );
            }else if(AdsConts.isYandex) {
                BannerAdView bannerAdView = new BannerAdView( context );
                bannerAdView.setBlockId( AdsConts.yandexBannerId );
                // Fixed 320x50 size, unlike the AdMob branch's smart banner.
                bannerAdView.setAdSize( com.yandex.mobile.ads.banner.AdSize.BANNER_320x50 );
                adContainer.addView( bannerAdView );
                bannerAdView.loadAd( yandexRequest );
            }
        }
    }

    public void pauseAd(){
        // Precondition: loadBannerAd has taken the Adlabs branch; otherwise adViewAdlabs is null
        // here.
        adViewAdlabs.pause();
    }

    /**
     * Get ad size for admob
     * @return adaptive banner size for the current screen width
     */
    private static AdSize getAdSize(Context context) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts pixels to dp; for example 1080 px at density 3.0 gives 360, and the cast drops
        // any fraction.
        int adWidth = (int) (widthPixels / density);
        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }



    }
