/*
 * Startup screen. It records the package name, language and version code, waits one second, and
 * then, if the network is up, fetches remote app settings. A successful "ok" response has its
 * first record copied into the static Constants and AdsConts fields, and part of it is also saved
 * through PrefManager. Then a stored "sng" flag decides the next step: open MainActivity, or pass
 * a decoded link plus the package name to GetSngTask, or show an error dialog when no link is
 * known. onResume reloads user preferences into Constants, and onDestroy stops any pending work.
 */
package com.galdadex.app.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdadex.app.R;
import com.galdadex.app.Task.GetSngTask;
import com.galdadex.app.api.RestAdapter;
import com.galdadex.app.callback.SettingsCall;
import com.galdadex.app.constants.AdsConts;
import com.galdadex.app.constants.Constants;
import com.galdadex.app.model.Settings;
import com.galdadex.app.netutils.NetworkCheck;
import com.galdadex.app.tools.PrefManager;
import com.galdadex.app.tools.Tools;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {
    @BindView(R.id.progressfilms)
    ProgressBar progressBar;

    /**
     * Each successful response appends to this list; only index 0 is ever read.
     */
    private final List<Settings> settingsList = new ArrayList<>();

    /**
     * Created as the activity is constructed on the main thread, so the delayed check runs on the
     * UI thread.
     */
    private Handler handler = new Handler();
    private PrefManager pref;
    /**
     * Kept in a field so onDestroy can cancel a request that is still running.
     */
    private Call<SettingsCall> call = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);

        pref = new PrefManager(this);

        Constants.pakage = getPackageName();

        // getLanguage returns an empty string when the locale has no language, and the check below
        // replaces it with "en".
        Constants.language = getResources().getConfiguration().locale.getLanguage().toLowerCase();

        if (Constants.language.equals("")) {
            Constants.language = "en";
        }
        // If the lookup fails, currentVersionCode keeps whatever value it held before.
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            Constants.currentVersionCode = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // If there is no network, only the dialog is shown and no request is made.
        Runnable checkTask = () -> {
            if (NetworkCheck.isNetworkAvailable(SplashActivity.this)) {
                requestSettings();
            } else {
                Tools.dialogNoInet(SplashActivity.this, "Нет подключения к интернету");
            }
        };


        handler.postDelayed(checkTask, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending delayed check and cancels a settings request still in flight, so no
        // network request, screen or dialog starts after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        if (call != null) {
            call.cancel();
        }
    }

    private void loadSettings() {

        Tools.clearFilter(SplashActivity.this, new ArrayList<>());

        // Defaults are the "exo" player with both histories on. These are the keys SettingsVideo
        // writes.
        Constants.namePlayer = pref.getString("videoPlayer", "exo");
        Constants.history = pref.getBoolean("history", true);
        Constants.searchHistory = pref.getBoolean("search_history", true);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the activity resumes, not only after onCreate, so Constants are refreshed
        // from preferences on every return.
        loadSettings();
    }

    private void requestSettings() {
        call = RestAdapter.createAPI(Constants.settingsHostUrl)
                .getSettingsApp("com.galdadex.appnew");
        // enqueue is asynchronous, and Retrofit on Android delivers the callbacks on the main
        // thread, where the toast, dialog and startActivity calls run.
        call.enqueue(new Callback<SettingsCall>() {
                    @Override
                    public void onResponse(Call<SettingsCall> call, Response<SettingsCall> response) {
                        // isSuccessful is checked first because body() is null for an unsuccessful
                        // response. The body must carry at least one settings record for get(0)
                        // below.
                        if (response.isSuccessful() && response.body().status.equals("ok")) {

                            settingsList.addAll(response.body().settingsList);

                            Constants.domenZonaApi = settingsList.get(0).baseUrlApi;
                            Constants.urlTwo = settingsList.get(0).twoUrlApi;
                            Constants.dynamicParametr = settingsList.get(0).dynamicParametrApi;
                            Constants.link = settingsList.get(0).link;
                            Constants.userAgent = settingsList.get(0).userAgentFromSettings;
                            Log.d("maintegactivity", "Полученный юзер агент " + Constants.userAgent);
                            Constants.showMessage = settingsList.get(0).isMessage;
                            Constants.message = settingsList.get(0).textMessage;
                            Constants.tvLinkFromServer = settingsList.get(0).isTvLinkFromServer;
                            // Only some values are also saved to preferences; the rest live in
                            // memory until the next launch. For example, the StartApp, Facebook,
                            // Admob and Yandex flags are saved, but the Adlabs flag is not.
                            pref.setBoolean("tv_link_from_server", Constants.tvLinkFromServer);

                            AdsConts.isAdmob = settingsList.get(0).admobAds;
                            AdsConts.isAdlabs = settingsList.get(0).adlabsAds;
                            AdsConts.isFacebook =  settingsList.get(0).facebookAds;
                            AdsConts.isStartApp = settingsList.get(0).startAppAds;
                            AdsConts.isYandex = settingsList.get(0).yandexAds;


                            pref.setBoolean("isStartApp", AdsConts.isStartApp);
                            pref.setBoolean("isFaceBook", AdsConts.isFacebook);
                            pref.setBoolean("isAdmob", AdsConts.isAdmob);
                            pref.setBoolean("isYandex", AdsConts.isYandex);

                            AdsConts.isBanner = settingsList.get(0).showBanner;
                            AdsConts.isInter = settingsList.get(0).showInter;
                            AdsConts.isNative = settingsList.get(0).showNative;
                            AdsConts.isStartAppSplashAds = settingsList.get(0).showSplashStartAppAds;
                            AdsConts.isStartAppReturnAds = settingsList.get(0).showReturnStartAppAds;
                            AdsConts.isAdmobReturnAds = settingsList.get(0).showReturnAdmobAds;

                            pref.setBoolean("return_admob_ads", AdsConts.isAdmobReturnAds);
                            pref.setBoolean("splash_startapp_ads", AdsConts.isStartAppSplashAds);
                            pref.setBoolean("return_startapp_ads", AdsConts.isStartAppReturnAds);

                            AdsConts.isInterClickVideo = settingsList.get(0).showInterClickVideo;
                            AdsConts.isInterDownload = settingsList.get(0).showInterClickDown;
                            AdsConts.isRewardDownloadVideo = settingsList.get(0).showRewardClickDown;
                            AdsConts.isInterClickCategory = settingsList.get(0).showInterClickCat;
                            AdsConts.startAppId = settingsList.get(0).startApp;

                            AdsConts.admobBannerId = settingsList.get(0).admobBanner;
                            AdsConts.admobInterId = settingsList.get(0).admobInter;
                            AdsConts.admobRewardId = settingsList.get(0).admobReward;
                            AdsConts.admobNativeId = settingsList.get(0).admobNative;
                            AdsConts.admobReturnId = settingsList.get(0).admobReturn;

                            AdsConts.facebookBannerId = settingsList.get(0).facebookBanner;
                            AdsConts.facebookInterId = settingsList.get(0).facebookInter;
                            AdsConts.facebookNativeId = settingsList.get(0).facebookNative;

                            AdsConts.adLabsBannerId = settingsList.get(0).adlabsBanner;
                            AdsConts.adLabsInterId = settingsList.get(0).adlabsInter;

                            // Counts, intervals and positions are copied exactly as the server
                            // sends them.
                            AdsConts.interInterval = settingsList.get(0).interCount;
                            AdsConts.countNativeBlocks = settingsList.get(0).nativeCount;
                            AdsConts.countView = settingsList.get(0).filmNativeCount;
                            AdsConts.startAdPosition = settingsList.get(0).startNativePosition;

                            Constants.newVersionCode = settingsList.get(0).versionCode;
                            Constants.linkNewVersion = settingsList.get(0).linkNewVersion;
                            Constants.email = settingsList.get(0).devmail;
                            Constants.marketUrl = settingsList.get(0).marketurl;
                            Constants.bonus = settingsList.get(0).bonus;
                            Constants.bonusUrl = settingsList.get(0).urlBonus;
                            Constants.changeLog = settingsList.get(0).changeLog;
                            Constants.showIconCat = settingsList.get(0).showIconCat;
                            Constants.changeUrlImage = settingsList.get(0).changeUrlImage;
                            Constants.shareAppGooglePlay = settingsList.get(0).sharedMode;
                            Constants.checkNewVersion = settingsList.get(0).checkNewVersion;

                            Constants.showZona = settingsList.get(0).isZona;
                            Constants.showAlloha = settingsList.get(0).isAlloha;
                            Constants.showBazon = settingsList.get(0).isBazon;
                            Constants.showCollaps = settingsList.get(0).isCollaps;

                            pref.setBoolean("show_zona", Constants.showZona);
                            pref.setBoolean("show_alloha", Constants.showAlloha);
                            pref.setBoolean("show_bazon", Constants.showBazon);
                            pref.setBoolean("show_collaps", Constants.showCollaps);
                        }

                        // Reached whether or not settings were applied, so a non-"ok" response
                        // still goes on to this decision using the values Constants already held.
                        Constants.sng = pref.getBoolean("sng", false);

                        // With the stored flag true, the splash finishes after starting
                        // MainActivity, so back does not return to it.
                        if (Constants.sng) {
                            startActivity(new Intent(SplashActivity.this, MainActivity.class));
                            finish();
                        } else {
                            // A null or empty link leads to the error dialog. Otherwise the link
                            // goes through Tools.decode, the package name is appended, and the
                            // result is GetSngTask's single argument.
                            if (!(Constants.link == null || Constants.link.equals(""))) {
                                new GetSngTask(SplashActivity.this).execute(new String[]{Tools.decode(Constants.link) + Constants.pakage});
                            } else {
                                Tools.dialogNoInet(SplashActivity.this, "Произошла серверная ошибка, попробуйте позже");
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<SettingsCall> call, Throwable t) {
                        // Failure only shows a toast; the app stays on the splash screen with no
                        // retry. A request cancelled in onDestroy shows nothing.
                        if (!call.isCanceled()) {
                            Toast.makeText(SplashActivity.this, "возникла ошибка при сетевом запросе", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
