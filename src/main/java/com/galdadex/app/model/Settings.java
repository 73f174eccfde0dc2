/*
 * Holds the app's remote configuration as Gson parses it from a JSON object: user agent, API URLs,
 * version check, message, ad network keys and many on/off switches. The same class also serves as
 * a settings menu row with a title and an icon, and getSettings builds the five fixed rows this
 * way. Fields without SerializedName use their own name as the JSON key.
 */
package com.galdadex.app.model;

import com.google.gson.annotations.SerializedName;
import com.galdadex.app.R;

import java.util.ArrayList;
import java.util.List;

public class Settings {
    @SerializedName("user_agent")
    public String userAgentFromSettings;

    @SerializedName("dynamic_parametr_api")
    public String dynamicParametrApi;

    @SerializedName("change_url_image")
    public boolean changeUrlImage;

    @SerializedName("base_url_api")
    public String baseUrlApi;

    @SerializedName("two_url_api")
    public String twoUrlApi;

    /**
     * A missing key leaves int fields such as this one at 0 and boolean switches at false, so
     * every switch is off unless the server sends true.
     */
    @SerializedName("native_count")
    public int nativeCount;

    @SerializedName("marketurl")
    public String marketurl;

    @SerializedName("check_new_version")
    public boolean checkNewVersion;

    @SerializedName("version_code")
    public int versionCode;

    @SerializedName("devmail")
    public String devmail;

    @SerializedName("bonus")
    public boolean bonus;

    @SerializedName("link")
    public String link;

    @SerializedName("link_new_version")
    public String linkNewVersion;

    @SerializedName("change_new_version")
    public String changeLog;

    @SerializedName("share_mode")
    public boolean sharedMode;

    /**
     * nameapp and iconapp have no SerializedName, so Gson would fill them only from keys named
     * exactly "nameapp" and "iconapp"; in menu rows they hold the entry title and a drawable
     * resource id.
     */
    public String nameapp;

    public int iconapp;

    /**
     * Each of these four switches reads as false when its key is absent from the JSON.
     */
    @SerializedName("show_bazon")
    public boolean isBazon;

    @SerializedName("show_alloha")
    public boolean isAlloha;

    @SerializedName("show_collaps")
    public boolean isCollaps;

    @SerializedName("show_zona")
    public boolean isZona;

    @SerializedName("urlBonus")
    public String urlBonus;

    @SerializedName("show_message")
    public boolean isMessage;

    @SerializedName("text_message")
    public String textMessage;

    @SerializedName("show_banner")
    public boolean showBanner;

    @SerializedName("show_inter")
    public boolean showInter;

    @SerializedName("show_reward")
    public boolean showReward;

    @SerializedName("show_native")
    public boolean showNative;

    @SerializedName("show_inter_click_cat")
    public boolean showInterClickCat;

    @SerializedName("show_inter_click_down")
    public boolean showInterClickDown;

    @SerializedName("show_reward_click_down")
    public boolean showRewardClickDown;

    /**
     * Counts such as inter_count, start_native_position and film_native_count arrive as JSON
     * numbers; an absent key leaves 0.
     */
    @SerializedName("inter_count")
    public int interCount;

    @SerializedName("show_inter_click_video")
    public boolean showInterClickVideo;

    @SerializedName("admob_app_id")
    public String admobAppId;

    @SerializedName("admob_ads")
    public boolean admobAds;

    @SerializedName("admob_banner")
    public String admobBanner;

    @SerializedName("admob_inter")
    public String admobInter;

    @SerializedName("admob_reward")
    public String admobReward;

    @SerializedName("admob_return")
    public String admobReturn;

    @SerializedName("admob_native")
    public String admobNative;

    @SerializedName("start_native_position")
    public int startNativePosition;

    @SerializedName("film_native_count")
    public int filmNativeCount;

    @SerializedName("startapp_ads")
    public boolean startAppAds;

    @SerializedName("startapp")
    public String startApp;

    @SerializedName("show_startapp_splash_ads")
    public boolean showSplashStartAppAds;

    @SerializedName("show_startapp_return_ads")
    public boolean showReturnStartAppAds;

    @SerializedName("show_admob_return_ads")
    public boolean showReturnAdmobAds;

    @SerializedName("yandex_ads")
    public boolean yandexAds;

    @SerializedName("adlabs_ads")
    public boolean adlabsAds;

    @SerializedName("adlabs_inter")
    public String adlabsInter;

    @SerializedName("adlabs_banner")
    public String adlabsBanner;

    @SerializedName("facebook_ads")
    public boolean facebookAds;

    @SerializedName("show_icon_cat")
    public boolean showIconCat;

    @SerializedName("facebook_banner")
    public String facebookBanner;

    @SerializedName("facebook_inter")
    public String facebookInter;

    @SerializedName("facebook_native")
    public String facebookNative;

    @SerializedName("tv_link_from_server")
    public boolean isTvLinkFromServer;

    /**
     * Also unannotated, so it maps to the JSON key "privacy_policy", underscore included.
     */
    public String privacy_policy;

    /**
     * Builds a new list on every call with five entries in a fixed order; each sets only nameapp
     * and iconapp, and every configuration field stays null, false or 0.
     */
    public static List<Settings> getSettings() {
        List<Settings> data = new ArrayList<>();
        data.add(new Settings("Настройки воспроизведения", R.drawable.icon_cat));
        data.add(new Settings("Политика и правила", R.drawable.icon_privacy));
        data.add(new Settings("Правообладателям", R.drawable.icon_pravo));
        data.add(new Settings("Поделиться", R.drawable.icon_share));
        data.add(new Settings("О приложении", R.drawable.icon_about));
        return data;
    }

    /**
     * The only constructor; getSettings uses it to set just the menu title and icon.
     */
    public Settings(String nameapp, int iconapp) {
        this.nameapp = nameapp;
        this.iconapp = iconapp;
    }
}
