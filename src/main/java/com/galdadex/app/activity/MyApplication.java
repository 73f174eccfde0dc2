/*
 * Sets up app-wide services once per process: night mode, preferences, push messaging, the Realm
 * database, analytics, and whichever ad networks the saved preference flags enable. onCreate keeps
 * a static instance and a PrefManager, which the login and user-type helpers below read and write.
 * The PrefManager must exist before the theme and ad flags are read, which fixes the order of
 * steps in onCreate. A shared video-caching proxy is built lazily on first request and names each
 * cache file from a URL query parameter.
 */
package com.galdadex.app.activity;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDexApplication;

import com.danikula.videocache.HttpProxyCacheServer;
import com.danikula.videocache.file.FileNameGenerator;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.onesignal.OneSignal;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.galdadex.app.constants.AdsConts;
import com.galdadex.app.constants.Constants;
import com.galdadex.app.tools.AppOpenManager;
import com.galdadex.app.tools.PrefManager;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;
import com.yandex.mobile.ads.common.InitializationListener;
import com.yandex.mobile.ads.common.MobileAds;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class MyApplication extends MultiDexApplication {
    private PrefManager pref;

    /**
     * Assigned in onCreate, so getInstance returns null if called before the application object is
     * created.
     */
    public static MyApplication mInstance;
    public static MyApplication getInstance() {return mInstance;}

    // Используем прокси сервер для кеширования видео
    private HttpProxyCacheServer proxy;
    @Override
    public void onCreate() {
        super.onCreate();

        // Режим ночи
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.getDefaultNightMode());
        // Сохраняем экземпляр приложения
        mInstance = this;
        // Инициализируем SharedPreferences
        pref = new PrefManager(this);
        // Используем установленную тему
        initTheme();

       // Запускаем  OneSignal
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        // OneSignal Initialization
        OneSignal.initWithContext(this);
        OneSignal.setAppId("ONESIGNAL_APP_ID");
        OneSignal.setEmail("info@mail.example");

        // Используем Realm
        Realm.init(getApplicationContext());
        // If the model classes change so that a migration would be needed, Realm deletes
        // favorite.realm and its saved favorites instead of failing to open.
        RealmConfiguration config = new RealmConfiguration.Builder()
                .name("favorite.realm")
                .schemaVersion(0)
                .deleteRealmIfMigrationNeeded()
                .build();
        Realm.setDefaultConfiguration(config);

        // Инициализация и включение Yandex Metrica.
        YandexMetricaConfig metricaConfig = YandexMetricaConfig.newConfigBuilder(Constants.yandexMetricaId).withLocationTracking(false).build();
        YandexMetrica.activate(this, metricaConfig);
        YandexMetrica.enableActivityAutoTracking(this);

        try {
            // From Android P on, each process other than the main one needs its own WebView data
            // directory suffix. The suffix must be set before that process creates its first
            // WebView, which is why it is set here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (!getPackageName().equals(Application.getProcessName())) {
                    // Этот процесс отличается от текущего, поэтому создается отдельный каталог данных.
                    WebView.setDataDirectorySuffix(Application.getProcessName());
                }
            }

        } catch (Exception e) {
            // Failures are only logged, so startup continues.
            e.printStackTrace();
        }

        // The ad flags are read once at startup into static AdsConts fields. An SDK whose flag is
        // false is not initialized by this method.
        AdsConts.isYandex = pref.getBoolean("isYandex", false);
        if (AdsConts.isYandex) {
            MobileAds.initialize(this, new InitializationListener() {
                @Override
                public void onInitializationCompleted() {
                }
            });
        }

        // AdMob рекламы
        AdsConts.isAdmob = pref.getBoolean("isAdmob", false);
        if (AdsConts.isAdmob) {
            // AdMob рекламы отладки
            List<String> testDeviceIds = Arrays.asList("DB197A42231BB1C849B57C8A1F56C110", "DDBCCD32F48616F7D0A0E3FAC6D9A2AE");
            // Devices in this list receive test ads instead of live ones.
            RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
            com.google.android.gms.ads.MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
            com.google.android.gms.ads.MobileAds.setRequestConfiguration(configuration);
            // Создание AppOpenManager
            AdsConts.isAdmobReturnAds = pref.getBoolean("return_admob_ads", false);
            // The app-open manager is created only when both the AdMob flag and the return-ads
            // flag are true. No reference to it is kept here.
            if (AdsConts.isAdmobReturnAds) {
                new AppOpenManager(MyApplication.this);
            }
        }

        // FaceBook рекламы
        AdsConts.isFacebook = pref.getBoolean("isFaceBook", false);
        if (AdsConts.isFacebook) {
            AudienceNetworkAds.initialize(this);
        }

        // StartApp рекламы
        AdsConts.isStartApp = pref.getBoolean("isStartApp", false);
        // These two flags are read even when isStartApp is false, so AdsConts holds the saved
        // values either way.
        AdsConts.isStartAppSplashAds = pref.getBoolean("splash_startapp_ads", false);
        AdsConts.isStartAppReturnAds = pref.getBoolean("return_startapp_ads", false);
        // Не показываем заставку при каждом запуске
        StartAppAd.disableSplash();
        if (AdsConts.isStartApp) {
            // Initialize the StartAppSDK
            StartAppSDK.init(this, AdsConts.startAppId, false);
            // Удаляем рекламы на Splash
            if (!AdsConts.isStartAppSplashAds) {
                StartAppAd.disableSplash();
            }
        }
    }

    // Используем установленную тему
    private void initTheme() {
        // 2 - Dark Theme
        int theme = pref.getInt("theme");
        // Если это Dark Theme, то AppCompatDelegate.MODE_NIGHT_YES
        // 1 = light, 2 = dark, -100 = unknown.
        if (theme == AppCompatDelegate.MODE_NIGHT_YES) {
            // Only a stored 2 (MODE_NIGHT_YES) selects dark mode; 1, -100 or any other number
            // gives light mode. This overrides the night-mode call at the start of onCreate.
            AppCompatDelegate.setDefaultNightMode(theme);
        }
        // Иначе используем дневную тему AppCompatDelegate.MODE_NIGHT_NO
        else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    // Сохраняем данные пользователя
    public void saveLogin(String id, String name, String email) {
        // Writes three separate keys. It does not change the logged-in flag, which callers set
        // through saveIsLogin.
        pref.setString("user_id", id);
        pref.setString("user_name", name);
        pref.setString("email", email);
    }

    // Сохраняем состояние входа с помощью SharedPreferences
    public void saveIsLogin(boolean loggein) {
        pref.setBoolean("IsLoggedIn", loggein);
    }

    // Проверяем вошел ли пользователь
    public boolean getIsLogin() {
        return pref.getBoolean("IsLoggedIn", false);
    }

    // Получаем ID пользователя из SharedPreferences
    public String getSavedUserId(){
        // Returns an empty string when no user ID has been saved yet.
        return pref.getString("user_id", "");
    }

    // Получаем тип пользователя
    public String getType(){
        return pref.getString("type", "");
    }


    // Записываем тип пользователя в SharedPreferences
    public void saveType(String type){
        pref.setString("type", type);
    }


    // Используем прокси сервер для кеширования видео
    public static HttpProxyCacheServer getProxy(Context context) {
        MyApplication app = (MyApplication) context.getApplicationContext();
        // Creates the proxy on the first call and reuses it afterwards. The cast requires that the
        // context's application is this class.
        return app.proxy == null ? (app.proxy = app.newProxy()) : app.proxy;
    }

    private HttpProxyCacheServer newProxy() {
        // Files go into video-cache under the external cache directory, capped at 1024*1024*1024 =
        // 1,073,741,824 bytes (1 GiB) and at 20 files.
        return new HttpProxyCacheServer.Builder(this)
                .cacheDirectory(new File(getExternalCacheDir(), "video-cache"))
                .fileNameGenerator(new MyFileNameGenerator())
                .maxCacheSize(1024 * 1024 * 1024)
                .maxCacheFilesCount(20)
                .build();
    }

    /**
     * Names cache files only by the mobi_link_id query value, so a URL whose query holds
     * mobi_link_id=42 is cached as 42.mp4. Any other URLs with that same value share that one
     * file.
     */
    public class MyFileNameGenerator implements FileNameGenerator {

        @Override
        public String generate(String url) {
            url = Uri.parse(url).getQueryParameter("mobi_link_id") + ".mp4";
            return url;
        }
    }
}
