/*
 * Holds the app's shared mutable state as static fields: server base addresses, catalogue source
 * keys, values copied from the settings answer and flags for the current run. Nothing here is
 * final, so any class can change a value and every later reader sees the change. Fields with no
 * initialiser start as null, false or 0 until something assigns them.
 */
package com.galdadex.app.constants;

/**
 * App-wide values. Most are filled at run time from the settings answer (SplashActivity) and the
 * saved preferences; the server addresses are plain fields so that a host (the start, the tests)
 * can point them elsewhere.
 */
public class Constants {

    // Server addresses named by the code
    public static String settingsHostUrl = "https://settings-host.example/admin//";
    /**
     * The addresses ending in a slash can go straight to RestAdapter.createAPI, which needs the
     * trailing slash; ApiConnect appends "api/" and a method name to videoportalUrl.
     */
    public static String videoportalUrl = "https://videoportal.example/admin//";
    public static String videocatalogUrl = "https://videocatalog.example/admin/";
    public static String mediaHostAdminUrl = "https://media-host.example/admin/";
    public static String mediaHostJsonUrl = "https://media-host.example/json/";
    public static String tvMediaHostUrl = "https://tv.media-host.example/api/";
    public static String catalogUrl = "https://catalog.example/";
    public static String catalogAdminUrl = "https://catalog.example/admin//";
    public static String catalogJsonUrl = "https://catalog.example/json/";
    public static String moviesiteTvUrl = "https://moviesite.example/json/tv.php";
    public static String tvMoviesiteUrl = "http://tv.moviesite.example/api/";
    public static String mediaPortalAvatarUrl = "https://media-portal.example/admin//upload/avatar/";
    public static String kinopoiskUrl = "https://kinopoiskapiunofficial.tech/api/v2.1/";
    public static String glazandroidUrl = "https://glazandroid.com/andr/chas-online-json-2.x.php";

    // Catalogue sources that the settings do not send, with their keys
    public static String domenAllohaApi = "https://alloha.example/";
    public static String domenBazonApi = "https://bazon.example/api/";
    public static String domenCollapsApi = "https://ccdn.example/api/";
    public static String allohaApiKey = "YOUR_API_KEY";
    public static String bazonApiKey = "YOUR_API_KEY";
    public static String collapsApiKey = "YOUR_API_KEY";
    public static String yandexMetricaId = "YOUR_METRICA_API_KEY";
    public static String nameApk = "galdadex";

    // From the settings answer
    public static String domenZonaApi;
    public static String urlTwo;
    public static String dynamicParametr;
    /**
     * Read through Tools.decode, since the settings answer sends it Base64-encoded.
     */
    public static String link;
    /**
     * Tools.getUserAgent uses this when it is set and not empty, and otherwise falls back to the
     * system http.agent property.
     */
    public static String userAgent;
    public static String linkNewVersion;
    public static String changeLog;
    public static String message;
    public static String email;
    public static String marketUrl;
    public static String bonusUrl;
    public static int newVersionCode;
    public static boolean checkNewVersion;
    public static boolean showMessage;
    public static boolean bonus;
    public static boolean showIconCat;
    public static boolean changeUrlImage;
    public static boolean shareAppGooglePlay;
    public static boolean tvLinkFromServer;
    public static boolean showZona;
    public static boolean showAlloha;
    public static boolean showBazon;
    public static boolean showCollaps;

    // State of this run
    public static String pakage;
    public static String language;
    public static int currentVersionCode;
    /**
     * Default player and catalogue source for the run, used until something else assigns them.
     */
    public static String namePlayer = "exo";
    public static String nameBase = "zona";
    public static String filter;
    /**
     * The one link that the external players, ExoPlayer and the WebView player in Tools all read,
     * so it must be set before any of their play calls.
     */
    public static String linkVideoUrl;
    public static long currentPosition;
    public static boolean sng;
    public static boolean history;
    public static boolean searchHistory;
    public static boolean serial;
    public static boolean isPlay;
    public static boolean permissionsMemory;
}
