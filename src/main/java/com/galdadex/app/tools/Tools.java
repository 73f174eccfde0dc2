/*
 * Gathers static helpers used across the screens: dialogs, fragment swaps into the main container
 * or the player frame, toolbar and system bar setup, error and progress views, list grid layout,
 * filter reset, watched-episode marks kept as JSON in preferences, external player launches and
 * time formatting. Most helpers take the activity or context to work on. The player helpers read
 * the video link from Constants.linkVideoUrl, so that value must be set before they are called.
 * The class keeps no state of its own.
 */
package com.galdadex.app.tools;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAd;
import com.galdadex.app.R;
import com.galdadex.app.activity.MyApplication;
import com.galdadex.app.constants.Constants;
import com.galdadex.app.fragment.FragmentExoPlayerVideo;
import com.galdadex.app.fragment.FragmentWebViewPlayer;
import com.galdadex.app.model.SerialShared;
import com.galdadex.app.netutils.NetworkCheck;
import com.galdadex.app.utils.TemplateView;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.startapp.sdk.ads.nativead.NativeAdDetails;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Static helpers shared by the activities, fragments and list models.
 */
public class Tools {

    // Constants.link comes Base64-encoded in the settings answer.
    public static String decode(String link) {
        return NetworkCheck.decodeBase64(link);
    }

    // Shows the message; OK closes the activity.
    public static void dialogNoInet(final Activity activity, String message) {
        // Back cannot dismiss the dialog, so the user can leave it only through OK.
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        activity.finish();
                    }
                })
                .show();
    }

    // Empties the chip list and resets every filter category to "any" (value "0", position 0).
    public static void clearFilter(Context context, List<Object> list) {
        list.clear();
        PrefManager prefManager = new PrefManager(context);
        // Each key also has a matching key_position entry holding the selected index in its list;
        // for example, year is set to "0" and year_position to 0.
        String[] filters = {"jenre", "year", "country", "rating", "sort", "age", "quality"};
        for (String filter : filters) {
            prefManager.setString(filter, "0");
            prefManager.setInt(filter + "_position", 0);
        }
    }

    public static void loadFragment(FragmentActivity activity, Fragment fragment, String tag) {
        // replace removes whatever fragment holds R.id.container, and the transaction is not added
        // to the back stack, so Back does not return to the replaced fragment.
        activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, fragment, tag)
                .commit();
    }

    // Signs the user out, then recreates the activity so the drawer is built for a guest.
    public static void logoutDialog(final Activity activity, String title, String message, MyApplication app) {
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setTitle(title);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.show();

        // The login data is wiped before the delay, so anything that reads it during the second of
        // progress already sees a guest.
        app.saveIsLogin(false);
        app.saveLogin("", "", "");
        app.saveType("");

        // The one-second delay only keeps the progress dialog on screen; a Handler built with no
        // arguments binds to the calling thread's looper, so this must run on the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
                activity.recreate();
            }
        }, 1000);
    }

    // Explains why storage access is needed, then asks for it with request code 1.
    public static void showDialogPermission(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage("Для загрузки новой версии приложению нужен доступ к памяти устройства")
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The answer arrives in the activity's onRequestPermissionsResult with
                        // request code 1.
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    }
                })
                .show();
    }

    public static void initToolbar(AppCompatActivity activity, Toolbar toolbar, String title) {
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    public static void showSnackbar(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }

    public static void hideUI(Activity activity) {
        // Immersive sticky hides the status and navigation bars; a swipe shows them briefly and
        // they hide again. The LAYOUT flags lay the content out as if the bars were gone, so it
        // does not jump when they appear.
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    public static void showUI(Activity activity) {
        // One call clears every flag that hideUI set.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    /**
     * The last watched link of a title is kept as SerialShared JSON under the title. Rows of that
     * source, season and episode are coloured with the accent colour, the others with the text
     * colour.
     */
    public static void getJsonFromPref(Context context, PrefManager prefManager, String name, String base,
                                       String episode, String season, TextView textView1, TextView textView2,
                                       TextView textView3, TextView textView4) {
        String jsonString = prefManager.getString(name, "");
        int color = R.color.colorText;
        if (!jsonString.equals("")) {
            // The string is read as the JSON that setJsonToPref saves. A row matches only when
            // source, episode and season are all equal, and TextUtils.equals counts two nulls as
            // equal.
            SerialShared serialShared = new Gson().fromJson(jsonString, SerialShared.class);
            if (TextUtils.equals(base, serialShared.nameBase)
                    && TextUtils.equals(episode, serialShared.seriasNumber)
                    && TextUtils.equals(season, serialShared.seasonNumber)) {
                color = R.color.colorAccent;
            }
        }
        textView1.setTextColor(ContextCompat.getColor(context, color));
        textView2.setTextColor(ContextCompat.getColor(context, color));
        textView3.setTextColor(ContextCompat.getColor(context, color));
        textView4.setTextColor(ContextCompat.getColor(context, color));
    }

    public static void setJsonToPref(PrefManager prefManager, String name, String base, String season, String episode) {
        SerialShared serialShared = new SerialShared();
        serialShared.nameBase = base;
        serialShared.seasonNumber = season;
        // This method takes season before episode, while getJsonFromPref takes episode before
        // season.
        serialShared.seriasNumber = episode;
        // Overwrites the earlier entry, so only the last watched episode of each title is kept.
        prefManager.setString(name, new Gson().toJson(serialShared));
    }

    // Video grid: 3 columns in portrait, 5 in landscape.
    public static void setVideoGrid(FragmentActivity activity, RecyclerView recyclerView, List<Object> list) {
        setGrid(activity, recyclerView, list, 3, 5);
    }

    // TV grid: 2 columns in portrait, 4 in landscape.
    public static void setTvGrid(FragmentActivity activity, RecyclerView recyclerView, List<Object> list) {
        setGrid(activity, recyclerView, list, 2, 4);
    }

    /**
     * Keeps an installed GridLayoutManager (AdapterFilms listens to it for load-more) and only
     * changes its span count. Ad rows and the null progress row take the whole width.
     */
    private static void setGrid(FragmentActivity activity, RecyclerView recyclerView, final List<Object> list,
                                int portrait, int landscape) {
        int spanCount = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                ? landscape : portrait;
        // An existing grid, for example after a rotation, only gets a new span count; its span
        // lookup still reads the list it was first built with.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanCount(spanCount);
            return;
        }
        final GridLayoutManager layoutManager = new GridLayoutManager(activity, spanCount);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions past the end of the list are treated like the null progress row and
                // fill the whole width.
                Object object = position < list.size() ? list.get(position) : null;
                if (object == null || object instanceof TemplateView || object instanceof NativeAd
                        || object instanceof NativeAdDetails) {
                    // Full-width rows take the current span count, so they follow later
                    // setSpanCount calls; for example, 3 in portrait and 5 after turning to
                    // landscape.
                    return layoutManager.getSpanCount();
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
    }

    public static void progressBar(ProgressBar progressBar, boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    // The error view replaces the list while it is shown.
    public static void showViewError(boolean show, RecyclerView recyclerView, View errorView) {
        errorView.setVisibility(show ? View.VISIBLE : View.GONE);
        // Hiding any one error view makes the list visible again, even while another error view is
        // still shown.
        recyclerView.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    public static String getUserAgent() {
        // A null or empty user agent from the settings falls back to the system http.agent
        // property.
        if (Constants.userAgent != null && !Constants.userAgent.equals("")) {
            return Constants.userAgent;
        }
        return System.getProperty("http.agent");
    }

    public static boolean isExternalPlayerAvailable(Context context, String packageName) {
        try {
            // Flags 0 asks for no extra package data; only whether the package exists matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // Offers the store page of a player that is not installed.
    public static void appNotInstalledDownload(final Context context, String appName, final String packageName) {
        new AlertDialog.Builder(context)
                .setMessage(appName + " не установлен. Установить?")
                .setPositiveButton("Установить", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A market: link opens the store app; if no app can handle it,
                        // startActivity throws ActivityNotFoundException.
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                    }
                })
                .setNegativeButton("Отмена", null)
                .show();
    }

    public static void playMxPlayer(Context context, boolean pro) {
        // pro selects the paid MX Player package, otherwise the free one.
        playInApp(context, pro ? "com.mxtech.videoplayer.pro" : "com.mxtech.videoplayer.ad");
    }

    public static void playVlcPlayer(Context context) {
        playInApp(context, "org.videolan.vlc");
    }

    private static void playInApp(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // setDataAndType sets both values at once, because setting the data and the type
        // separately makes each call clear the other.
        intent.setDataAndType(Uri.parse(Constants.linkVideoUrl), "video/*");
        // setPackage limits the intent to that one app; if the app is not installed, startActivity
        // throws, so isExternalPlayerAvailable is the check to run first.
        intent.setPackage(packageName);
        context.startActivity(intent);
    }

    // Plays Constants.linkVideoUrl in ExoPlayer, in the player tab of the details screen.
    public static void playExo(Context context, String mobiLinkId, String nameRus, boolean serial) {
        showPlayer(context, FragmentExoPlayerVideo.newInstance(Constants.linkVideoUrl, mobiLinkId, nameRus, serial));
    }

    public static void playWebview(Context context) {
        showPlayer(context, FragmentWebViewPlayer.newInstance(Constants.linkVideoUrl));
    }

    // The player tab (FragmentLandspacePlayer) holds R.id.playerFrame; the pager keeps it created.
    private static void showPlayer(Context context, Fragment player) {
        ((AppCompatActivity) context).getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.playerFrame, player)
                .commit();
    }

    // 3723000 -> "1:02:03", 123000 -> "02:03"
    public static String milliSecondsTimer(long milliseconds) {
        // Integer division splits the value: with 3723000, 3723000 / 3600000 = 1 hour, 123000 /
        // 60000 = 2 minutes and 3000 / 1000 = 3 seconds, and leftover milliseconds are dropped.
        long hours = milliseconds / 3600000;
        long minutes = (milliseconds % 3600000) / 60000;
        long seconds = (milliseconds % 60000) / 1000;
        if (hours > 0) {
            // Hours are not padded and can go past 24, since there is no day field.
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    // "yyyy-MM-dd HH:mm:ss" -> milliseconds; 0 if the text does not parse.
    public static long timeStringtoMilis(String time) {
        try {
            // The text is parsed in the device's default time zone, because the format sets none.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
