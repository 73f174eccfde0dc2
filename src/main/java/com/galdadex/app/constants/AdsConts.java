package com.galdadex.app.constants;

/**
 * Ad settings: which networks and blocks are on, and their ids, as the settings answer and the
 * saved preferences give them.
 */
public class AdsConts {
    /**
     * These static fields start as false, null and 0 on every new process, so they must be filled
     * before any ad code reads them.
     */
    public static boolean isAdmob;
    public static boolean isFacebook;
    public static boolean isStartApp;
    public static boolean isYandex;
    public static boolean isAdlabs;

    public static boolean isBanner;
    public static boolean isInter;
    public static boolean isNative;
    public static boolean isStartAppSplashAds;
    public static boolean isStartAppReturnAds;
    public static boolean isAdmobReturnAds;
    public static boolean isInterClickVideo;
    public static boolean isInterDownload;
    public static boolean isRewardDownloadVideo;
    public static boolean isInterClickCategory;

    /**
     * The ids stay null until the settings answer or the preferences set them.
     */
    public static String startAppId;
    public static String admobBannerId;
    public static String admobInterId;
    public static String admobRewardId;
    public static String admobNativeId;
    public static String admobReturnId;
    public static String facebookBannerId;
    public static String facebookInterId;
    public static String facebookNativeId;
    public static String adLabsBannerId;
    public static String adLabsInterId;
    public static String yandexBannerId;
    public static String yandexInterId;

    public static int interInterval;
    public static int countNativeBlocks;
    public static int countView;
    public static int startAdPosition;
    // Counts the film openings; every interInterval-th one shows an interstitial first
    public static int counter = 1;
}
