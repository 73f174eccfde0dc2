/*
 * Runs the app's main screen: a toolbar with a drawer toggle, a grid of drawer entries, a bottom
 * navigation bar and a horizontal strip of active filter chips, with content fragments swapped
 * through Tools.loadFragment. Drawer entries and bottom items lead to the same fragment loads, and
 * each handler keeps the other control's selection in step through navigationItemSelected and
 * explicit setChecked calls. Filters picked from the options menu are stored in PrefManager as a
 * position and a value per key and mirrored as Filter chips in filterHorizontal. Removing a chip
 * resets that key and reloads the list. Shared state lives in Constants (serial, filter, nameBase,
 * version and permission fields), and a GlobalBus subscription rebuilds the menu when the source
 * changes.
 */
package com.galdadex.app.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.galdadex.app.R;
import com.galdadex.app.Task.GetUserInfo;
import com.galdadex.app.adapter.AdapterHorizontalFilter;
import com.galdadex.app.adapter.AdapterMenuFilter;
import com.galdadex.app.adapter.AdapterNavigation;
import com.galdadex.app.constants.Constants;
import com.galdadex.app.fragment.FragmentAppsPlus;
import com.galdadex.app.fragment.FragmentHistory;
import com.galdadex.app.fragment.FragmentTabFavorit;
import com.galdadex.app.fragment.FragmentTvChannels;
import com.galdadex.app.fragment.FragmentVideo;
import com.galdadex.app.fragment.FragmentZakazList;
import com.galdadex.app.model.Filter;
import com.galdadex.app.model.Navigation;
import com.galdadex.app.netutils.ApiConnect;
import com.galdadex.app.netutils.DownloadNewVersion;
import com.galdadex.app.tools.AdsBlocks;
import com.galdadex.app.tools.PrefManager;
import com.galdadex.app.tools.Tools;
import com.galdadex.app.tools.eventbus.Events;
import com.galdadex.app.tools.eventbus.GlobalBus;
import com.yandex.metrica.YandexMetrica;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Registered on GlobalBus from onCreate until onDestroy, so changeMenu only receives events in
 * that span. The two delayed dialogs run on this activity's handler.
 */
public class MainActivity extends AppCompatActivity {

    private MyApplication myApplication;
    /**
     * Set true in onStart and false in onDestroy. It stays true while the activity is only
     * stopped.
     */
    public static boolean active = false;
    /**
     * The fields below are injected by ButterKnife.bind in onCreate, so they are null until
     * setContentView and bind have run. This container is handed to AdsBlocks.loadBannerAd.
     */
    @BindView(R.id.relativeLayoutAd)
    RelativeLayout relativeLayout;
    @BindView(R.id.navigation_list)
    RecyclerView recyclerViewNav;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Holds the filter chips. Each handler that changes filterHorizontal sets this view to VISIBLE
     * or GONE depending on whether the list is empty.
     */
    @BindView(R.id.recyclerViewFilter)
    RecyclerView recyclerViewFilterHorizontal;
    @BindView(R.id.navigation)
    BottomNavigationView bottomNavigationView;
    private PrefManager prefManager;
    private DownloadNewVersion downloadNewVersion;
    private AdapterNavigation adapterNavigation;
    /**
     * Replaced in onCreate by Navigation.navigationList. A drawer click reads the entry's id from
     * this list, so the adapter position and the id passed to menuNavigationClick can differ.
     */
    private ArrayList<Navigation> listNavigation = new ArrayList<>();
    /**
     * Last drawer position marked selected. Entries that open an activity, a dialog or a task (ids
     * 5, 6, 8, 9, 10) mark it again, so the highlight stays on the section still shown.
     */
    private int previousSelect = 0;
    /**
     * Time of the back press that last showed the exit toast. Starting at 0 makes the first press
     * always count as a first press.
     */
    private long exitTime = 0;
    private AdapterHorizontalFilter adapterHorizontalFilter;
    /**
     * Options for the filter dialog. It is cleared and refilled on every options item selection
     * and passed to the AdapterMenuFilter built there.
     */
    private final List<Object> filterList = new ArrayList<>();
    /**
     * Active filter chips as Filter objects, told apart by their filtr key. The same list object
     * is given to adapterHorizontalFilter, so each change is followed by notifyDataSetChanged, and
     * Tools.clearFilter receives it when filters are reset.
     */
    private final List<Object> filterHorizontal = new ArrayList<>();
    /**
     * Runs the delayed message and new-version dialogs. onDestroy removes every pending callback
     * on it.
     */
    private final Handler handler = new Handler();

    @SuppressLint("NonConstantResourceId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("maintegactivity", "MainActivity - onCreate");
        prefManager = new PrefManager(this);
        setContentView(R.layout.activity_main);
        // Must come after setContentView so each @BindView field finds its view. All later uses of
        // those fields depend on this call.
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy. Without registration, changeMenu would never
        // receive MenuChange events.
        GlobalBus.getBus().register(this);
        // Caches whether storage write permission is already granted. The update dialog reads this
        // flag to choose between downloading and asking for permission, and
        // onRequestPermissionsResult sets it true on a grant.
        Constants.permissionsMemory = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        // Its receiver is registered in onResume and unregistered in onPause.
        downloadNewVersion = new DownloadNewVersion(this);
        AdsBlocks.loadBannerAd(this, relativeLayout);
        AdsBlocks.loadAds(this);
        // The toolbar must be the action bar before the drawer toggle is built around it and
        // before the options menu is inflated into it.
        setSupportActionBar(toolbar);
        // Each source flag defaults to false when nothing is stored under its key.
        Constants.showZona = prefManager.getBoolean("show_zona", false);
        Constants.showBazon = prefManager.getBoolean("show_bazon", false);
        Constants.showAlloha = prefManager.getBoolean("show_alloha", false);
        Constants.showCollaps = prefManager.getBoolean("show_collaps", false);

        // The toggle listens for drawer slides through addDrawerListener. syncState sets the
        // toolbar's drawer icon to the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        //проверка новой версии
        checkNewVersion();
        // Both dialogs are posted with delays, 5000 ms for the version dialog and 3000 ms here, so
        // when both apply the message appears first.
        if (Constants.showMessage) {
            showMessage();
        }
        //Навигация menu drower
        recyclerViewNav.setHasFixedSize(true);
        // Three columns. Entries fill the rows in adapter order.
        recyclerViewNav.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerViewNav.setFocusable(false);
        myApplication = MyApplication.getInstance();
        listNavigation = Navigation.navigationList(myApplication);
        recyclerViewNav.setAdapter(adapterNavigation = new AdapterNavigation(this, listNavigation));
        adapterNavigation.setOnNavigationItemClick(new AdapterNavigation.OnNavigationItemClick() {
            @Override
            public void navclick(int position) {
                // The position indexes listNavigation. The entry's id, not the position, picks the
                // branch in menuNavigationClick.
                menuNavigationClick(listNavigation.get(position).id);
            }
        });
        //Действия при клике на botomnavigation
        bootomNavigationClick();
        //отмечаем первый пункт навигации при старте
        navigationItemSelected(0);

        // Tooltip text on menu items needs API 26, so tooltips are set from API 26 onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setTooltipTextForBootomNavigation();
        }

        //горизонтальный список выбранных фильтров
        adapterHorizontalFilter = new AdapterHorizontalFilter(filterHorizontal);
        recyclerViewFilterHorizontal.setHasFixedSize(true);
        // Horizontal and not reversed, so chips appear left to right in list order.
        recyclerViewFilterHorizontal.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewFilterHorizontal.setAdapter(adapterHorizontalFilter);
        adapterHorizontalFilter.setmOnItemClickListener(new AdapterHorizontalFilter.OnItemClickListener() {
            @Override
            public void onItemClick(Object object, int position) {
                // The chip leaves the list first. Its filtr key then picks which stored position
                // and value are reset to 0 and "0". For example, removing a year chip writes
                // year_position 0 and year "0", the same value the dialog handler treats as no
                // choice.
                filterHorizontal.remove(position);
                final String filtr = ((Filter) object).filtr;
                // A key not listed here leaves preferences untouched, but the chip is still
                // removed.
                switch (filtr) {
                    case "jenre":
                        prefManager.setInt("jenre_position", 0);
                        prefManager.setString("jenre", "0");
                        break;
                    case "year":
                        prefManager.setInt("year_position", 0);
                        prefManager.setString("year", "0");
                        break;
                    case "age":
                        prefManager.setInt("age_position", 0);
                        prefManager.setString("age", "0");
                        break;
                    case "country":
                        prefManager.setInt("country_position", 0);
                        prefManager.setString("country", "0");
                        break;
                    case "sort":
                        prefManager.setInt("sort_position", 0);
                        prefManager.setString("sort", "0");
                        break;
                    case "rating":
                        prefManager.setInt("rating_position", 0);
                        prefManager.setString("rating", "0");
                        break;
                    case "quality":
                        prefManager.setInt("quality_position", 0);
                        prefManager.setString("quality", "0");
                        break;
                }
                // Must follow the removal so the strip stops showing the removed chip.
                adapterHorizontalFilter.notifyDataSetChanged();
                //если на местах 0, прекращаем поиск по фильтру
                if (filterHorizontal.size() != 0) {
                    //фильтруем все фильмы и сериалы
                    Tools.loadFragment(MainActivity.this, FragmentVideo.newInstance("searchFilter"), "searchByfilter");
                } else {
                    // With no chips left, the normal list is loaded again and a Tabs event with
                    // isTabs false is posted on GlobalBus to its subscribers.
                    Tools.loadFragment(MainActivity.this, FragmentVideo.newInstance("normal"), "films");
                    Events.Tabs tabs = new Events.Tabs();
                    tabs.isTabs = false;
                    GlobalBus.getBus().post(tabs);
                }
            }
        });

        // The first content is the normal films list. The films bottom item is checked to match
        // drawer position 0 selected above.
        Tools.loadFragment(this, FragmentVideo.newInstance("normal"), "films");
        bottomNavigationView.getMenu().findItem(R.id.navigation_films).setChecked(true);
    }

    private void setTooltipTextForBootomNavigation() {
        bottomNavigationView.getMenu().findItem(R.id.navigation_films).setTooltipText("Раздел с фильмами");
        bottomNavigationView.getMenu().findItem(R.id.navigation_serials).setTooltipText("Раздел с сериалами");
        bottomNavigationView.getMenu().findItem(R.id.navigation_tv).setTooltipText("Раздел с тв");
        bottomNavigationView.getMenu().findItem(R.id.navigation_favorite).setTooltipText("Ваше избранное видео");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("maintegactivity", "MainActivity - onStart");
        active = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // navigation_empty stays in the menu but hidden. Drawer sections with no bottom item check
        // it, so no visible bottom item appears selected.
        bottomNavigationView.getMenu().findItem(R.id.navigation_empty).setVisible(false);
        Log.d("maintegactivity", "MainActivity - onResume");
        // Paired with unregReceiver in onPause, so the receiver is registered only between
        // onResume and onPause.
        downloadNewVersion.regReceiver();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves the selected bottom item's id under the bottom_nav key each time the activity
        // pauses.
        prefManager.setInt("bottom_nav", bottomNavigationView.getSelectedItemId());
        Log.d("maintegactivity", "MainActivity - onPause");
        downloadNewVersion.unregReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        active = false;
        Log.d("maintegactivity", "MainActivity - onDestroy");
        // A null token removes every pending callback and message, including both delayed dialog
        // runnables.
        handler.removeCallbacksAndMessages(null);
        GlobalBus.getBus().unregister(this);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        super.onCreateOptionsMenu(menu);
        // The filter item's submenu is filled from a second menu resource. Its items exist only
        // after that inflate, so the lookups below must come after it.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        MenuItem itemMenu = menu.findItem(R.id.filter_activity);
        MenuItem itemMenuSearch = menu.findItem(R.id.search);
        // The toolbar icons are tinted with colorText at runtime.
        itemMenu.getIcon().setTint(ContextCompat.getColor(this, R.color.colorText));
        itemMenuSearch.getIcon().setTint(ContextCompat.getColor(this, R.color.colorText));
        //подменю для фильтра
        getMenuInflater().inflate(R.menu.menu_filter, itemMenu.getSubMenu());
        itemMenu.getSubMenu().findItem(R.id.filter_age).getIcon().setTint(ContextCompat.getColor(this, R.color.colorText));
        itemMenu.getSubMenu().findItem(R.id.filter_jenre).getIcon().setTint(ContextCompat.getColor(this, R.color.colorText));
        itemMenu.getSubMenu().findItem(R.id.filter_year).getIcon().setTint(ContextCompat.getColor(this, R.color.colorText));
        itemMenu.getSubMenu().findItem(R.id.filter_quality).getIcon().setTint(ContextCompat.getColor(this, R.color.colorText));
        itemMenu.getSubMenu().findItem(R.id.filter_country).getIcon().setTint(ContextCompat.getColor(this, R.color.colorText));
        itemMenu.getSubMenu().findItem(R.id.filter_rating).getIcon().setTint(ContextCompat.getColor(this, R.color.colorText));
        itemMenu.getSubMenu().findItem(R.id.filter_sort).getIcon().setTint(ContextCompat.getColor(this, R.color.colorText));

        // Hides the filters the current nameBase does not offer. With "bazon", only jenre, year
        // and quality remain of the seven tinted filters; with "zona", age and quality are hidden.
        // With "TOP_250_BEST_FILMS" the whole filter item is hidden. Any other name keeps all
        // seven.
        switch (Constants.nameBase) {
            case "zona":
                itemMenu.getSubMenu().findItem(R.id.filter_age).setVisible(false);
                itemMenu.getSubMenu().findItem(R.id.filter_quality).setVisible(false);
                break;
            case "alloha":
                itemMenu.getSubMenu().findItem(R.id.filter_quality).setVisible(false);
                break;
            case "bazon":
                itemMenu.getSubMenu().findItem(R.id.filter_country).setVisible(false);
                itemMenu.getSubMenu().findItem(R.id.filter_rating).setVisible(false);
                itemMenu.getSubMenu().findItem(R.id.filter_age).setVisible(false);
                itemMenu.getSubMenu().findItem(R.id.filter_sort).setVisible(false);
                break;
            case "ccdn":
                itemMenu.getSubMenu().findItem(R.id.filter_rating).setVisible(false);
                itemMenu.getSubMenu().findItem(R.id.filter_sort).setVisible(false);
                itemMenu.getSubMenu().findItem(R.id.filter_age).setVisible(false);
                break;
            case "TOP_250_BEST_FILMS":
                itemMenu.setVisible(false);
                break;
        }

        // Returning true lets the inflated menu be shown.
        return true;
    }

    /**
     * Raised over the GlobalBus when the source changes. Rebuilding the options menu re-runs
     * onCreateOptionsMenu with the new nameBase, and the filters and their chips are cleared
     * because the old values may not apply to the new source.
     */
    @Subscribe
    public void changeMenu(Events.MenuChange menuChange){
        invalidateOptionsMenu();
        Tools.clearFilter(this, filterHorizontal);
        recyclerViewFilterHorizontal.setVisibility(View.GONE);
        adapterHorizontalFilter.notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // A fresh dialog, list and adapter are built on every call, even for search and clear,
        // which never show the dialog.
        filterList.clear();
        final View view = LayoutInflater.from(this).inflate(R.layout.custom_dialog_filter, null, false);
        final RecyclerView recyclerView = view.findViewById(R.id.filterRecycler);

        final AdapterMenuFilter adapterFilter = new AdapterMenuFilter(this, filterList);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapterFilter);
        // Only shown when a filter branch below fills filterList.
        final AlertDialog alertDialog = new MaterialAlertDialogBuilder(this)
                .setView(view)
                .create();

        // Each filter branch loads its options and records its key in Constants.filter, which the
        // click listener below reads later. Search, clear and any other id leave filterList empty.
        switch (item.getItemId()) {
            case R.id.search:
                startActivity(new Intent(getApplicationContext(), SearchActivity.class));
                break;
            case R.id.filter_country:
                filterList.addAll(Filter.getCountryList());
                Constants.filter = "country";
                break;
            case R.id.filter_jenre:
                filterList.addAll(Filter.getGenreList());
                Constants.filter = "jenre";
                break;
            case R.id.filter_age:
                filterList.addAll(Filter.getAgeList());
                Constants.filter = "age";
                break;
            case R.id.filter_rating:
                filterList.addAll(Filter.getRatingList());
                Constants.filter = "rating";
                break;
            case R.id.filter_quality:
                filterList.addAll(Filter.getQuality());
                Constants.filter = "quality";
                break;
            case R.id.filter_sort:
                filterList.addAll(Filter.getSortList());
                Constants.filter = "sort";
                break;
            case R.id.filter_year:
                filterList.addAll(Filter.getYearList());
                Constants.filter = "year";
                break;
            case R.id.filter_clear:
                // Empties the chips through Tools.clearFilter and returns to the normal films
                // list. The size check below then hides the strip.
                Tools.clearFilter(this, filterHorizontal);
                //заменяем fragment на основной
                Tools.loadFragment(MainActivity.this, FragmentVideo.newInstance("normal"), "films");
                break;

        }

        //обновляем значения
        if (filterList.size() == 0) {
            // With nothing to pick, the unshown dialog is dismissed and only the strip check runs.
            alertDialog.dismiss();
        } else {
            adapterFilter.notifyDataSetChanged();
            alertDialog.show();
        }

        if (filterHorizontal.size() == 0) {
            recyclerViewFilterHorizontal.setVisibility(View.GONE);
        }

        //фильрация по нажатию
        adapterFilter.setmOnItemClickListener(new AdapterMenuFilter.OnItemClickListener() {
            @Override
            public void onItemClick(Filter filter, int position) {
                //если выбрано 0, то удаляем если он содержится, если нет,то добавляем
                switch (Constants.filter) {
                    case "jenre":
                        // Stores the picked row position and that row's value under the key chosen
                        // when the dialog opened. For example, picking row 3 of the year list
                        // writes year_position 3 and year set to that row's value.
                        prefManager.setInt("jenre_position", position);
                        prefManager.setString("jenre", filter.value);
                        break;
                    case "year":
                        prefManager.setInt("year_position", position);
                        prefManager.setString("year", filter.value);
                        break;
                    case "age":
                        prefManager.setInt("age_position", position);
                        prefManager.setString("age", filter.value);
                        break;
                    case "country":
                        prefManager.setInt("country_position", position);
                        prefManager.setString("country", filter.value);
                        break;
                    case "sort":
                        prefManager.setInt("sort_position", position);
                        prefManager.setString("sort", filter.value);
                        break;
                    case "rating":
                        prefManager.setInt("rating_position", position);
                        prefManager.setString("rating", filter.value);
                        break;
                    case "quality":
                        prefManager.setInt("quality_position", position);
                        prefManager.setString("quality", filter.value);
                        break;
                }
                // Tags the picked Filter with its key, so the chip handler in onCreate can reset
                // the right preferences when it is removed.
                filter.filtr = Constants.filter;
                // Existing chips with the same key are removed before the new one is considered.
                for (int i = 0; i < filterHorizontal.size(); i++) {
                    if (((Filter) filterHorizontal.get(i)).filtr.equals(filter.filtr)) {
                        filterHorizontal.remove(i);
                    }
                }
                //если значение выбрано сможно добавлять, иначе только лишь видоизменять
                if (!filter.value.equals("0") && !filter.value.equals("")) {
                    // A value of "0" or an empty value only clears that key. Any other value is
                    // appended as a new chip at the end of the strip.
                    filterHorizontal.add(filter);
                }
                adapterHorizontalFilter.notifyDataSetChanged();
                if (filterHorizontal.size() != 0) {
                    recyclerViewFilterHorizontal.setVisibility(View.VISIBLE);
                } else {
                    recyclerViewFilterHorizontal.setVisibility(View.GONE);
                }
                //замена fragment
                Tools.loadFragment(MainActivity.this, FragmentVideo.newInstance("searchFilter"), "searchByfilter");
                // The dialog closes after the filtered list has been requested.
                alertDialog.dismiss();

                // Checks the bottom item that matches Constants.serial, because the filtered list
                // replaces whatever section was shown.
                if (Constants.serial) {
                    bottomNavigationView.getMenu().findItem(R.id.navigation_serials).setChecked(true);
                } else {
                    bottomNavigationView.getMenu().findItem(R.id.navigation_films).setChecked(true);
                }
            }
        });

        return false;
    }

    private void showMessage() {
        // The view is inflated now with the application context. It is attached to a dialog only
        // when the delayed runnable runs.
        final View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.custom_dialog_newversion, null);
        TextView textView = view.findViewById(R.id.changeLog);
        textView.setText(Constants.message);
        // After 3000 ms, shows Constants.message in a dialog whose close button dismisses it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                new MaterialAlertDialogBuilder(MainActivity.this)
                        .setView(view)
                        .setTitle("Внимание")
                        .setPositiveButton("Закрыть", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        }, 3000);
    }

    private void checkNewVersion() {
        // Runs only when checking is enabled and the remote code is higher. For example,
        // newVersionCode 42 against currentVersionCode 41 shows the dialog, while 41 against 41
        // does not.
        if (Constants.checkNewVersion && Constants.newVersionCode > Constants.currentVersionCode) {
            final View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.custom_dialog_newversion, null);
            TextView textView = view.findViewById(R.id.changeLog);
            textView.setText(Constants.changeLog);
            // Reports that the dialog was shown, tagged with the package and the current version
            // code.
            YandexMetrica.reportEvent("Показ диалога о новой версии в приле " + Constants.pakage + " v." + Constants.currentVersionCode);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Shown 5000 ms after onCreate. Back and outside touches can't close it when
                    // linkNewVersion contains "setcancelable".
                    new MaterialAlertDialogBuilder(MainActivity.this)
                            .setView(view)
                            .setCancelable(!Constants.linkNewVersion.contains("setcancelable"))
                            .setTitle("Новая версия приложения")
                            .setPositiveButton("Обновить", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // A link ending in .apk is downloaded by DownloadNewVersion,
                                    // which first needs the cached storage permission. Any other
                                    // link is opened with ACTION_VIEW.
                                    if (Constants.linkNewVersion.endsWith(".apk")) {
                                        if (Constants.permissionsMemory) {
                                            downloadNewVersion.downloadNewVersion(Constants.linkNewVersion, Constants.nameApk);
                                            YandexMetrica.reportEvent("Старт скачивания новой версии в приле " + Constants.pakage + " v." + Constants.currentVersionCode);
                                        } else {
                                            // Asks for permission. onRequestPermissionsResult
                                            // starts the same download when request code 1 is
                                            // granted.
                                            Tools.showDialogPermission(MainActivity.this);
                                        }
                                    } else {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.linkNewVersion)));
                                    }
                                }
                            })
                            .show();
                }
            }, 5000);
        }
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // On a grant at index 0, request code 1 caches the permission and starts the download with
        // the same link and file name as the dialog button. Other codes go to the superclass.
        switch (requestCode) {
            case 1:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Constants.permissionsMemory = true;
                    downloadNewVersion.downloadNewVersion(Constants.linkNewVersion, Constants.nameApk);
                    YandexMetrica.reportEvent("Старт скачивания новой версии в приле " + Constants.pakage + " v." + Constants.currentVersionCode);
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void exitAkkDialog() {
        Tools.logoutDialog(this, getResources().getString(R.string.title_please_wait), getResources().getString(R.string.logout_process), myApplication);
    }

    /**
     * Records the position as previousSelect and highlights it in the drawer adapter. Positions
     * are drawer positions, not entry ids; for example, id 11 maps to 8 and id 12 to 9.
     */
    public void navigationItemSelected(int position) {
        previousSelect = position;
        adapterNavigation.setSelected(position);
    }

    private void bootomNavigationClick() {
        // Each branch checks its own item. The listener returns false, so the selection shown
        // comes from those setChecked calls, not from the framework.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.navigation_films:
                        // Films and serials both load FragmentVideo in normal mode. They differ
                        // here only in Constants.serial and the fragment tag.
                        Constants.serial = false;
                        navigationItemSelected(0);
                        bottomNavigationView.getMenu().findItem(R.id.navigation_films).setChecked(true);
                        Tools.clearFilter(MainActivity.this, filterHorizontal);
                        Tools.loadFragment(MainActivity.this, FragmentVideo.newInstance("normal"), "films");
                        break;
                    case R.id.navigation_tv:
                        navigationItemSelected(2);
                        bottomNavigationView.getMenu().findItem(R.id.navigation_tv).setChecked(true);
                        Tools.loadFragment(MainActivity.this, new FragmentTvChannels(), "tv");
                        // TV and favorites leave Constants.serial at its previous value.
                        Tools.clearFilter(MainActivity.this, filterHorizontal);
                        break;
                    case R.id.navigation_serials:
                        Constants.serial = true;
                        navigationItemSelected(1);
                        bottomNavigationView.getMenu().findItem(R.id.navigation_serials).setChecked(true);
                        Tools.clearFilter(MainActivity.this, filterHorizontal);
                        Tools.loadFragment(MainActivity.this, FragmentVideo.newInstance("normal"), "serials");
                        break;
                    case R.id.navigation_favorite:
                        navigationItemSelected(3);
                        bottomNavigationView.getMenu().findItem(R.id.navigation_favorite).setChecked(true);
                        Tools.loadFragment(MainActivity.this, new FragmentTabFavorit(), "favorite");
                        Tools.clearFilter(MainActivity.this, filterHorizontal);
                        break;
                }
                //если на местах 0, прекращаем поиск по фильтру
                if (filterHorizontal.size() != 0) {
                    // Strip visibility follows whether any chip remains after the branch ran.
                    recyclerViewFilterHorizontal.setVisibility(View.VISIBLE);
                } else {
                    recyclerViewFilterHorizontal.setVisibility(View.GONE);
                }
                adapterHorizontalFilter.notifyDataSetChanged();
                return false;
            }
        });
    }

    private void menuNavigationClick(int id) {
        // The drawer closes first for every id. Ids 0 to 4 and 7 highlight the same position, 11
        // and 12 highlight 8 and 9, and ids that open an activity, a dialog or a task keep
        // previousSelect highlighted.
        drawerLayout.closeDrawers();
        switch (id) {
            case 0:
                Constants.serial = false;
                navigationItemSelected(0);
                Tools.clearFilter(MainActivity.this, filterHorizontal);
                Tools.loadFragment(MainActivity.this, FragmentVideo.newInstance("normal"), "films");
                bottomNavigationView.getMenu().findItem(R.id.navigation_films).setChecked(true);
                break;
            case 1:
                Constants.serial = true;
                navigationItemSelected(1);
                Tools.clearFilter(MainActivity.this, filterHorizontal);
                Tools.loadFragment(MainActivity.this, FragmentVideo.newInstance("normal"), "serials");
                bottomNavigationView.getMenu().findItem(R.id.navigation_serials).setChecked(true);
                break;
            case 2:
                navigationItemSelected(2);
                Tools.loadFragment(MainActivity.this, new FragmentTvChannels(), "tv");
                bottomNavigationView.getMenu().findItem(R.id.navigation_tv).setChecked(true);
                Tools.clearFilter(MainActivity.this, filterHorizontal);
                break;
            case 3:
                navigationItemSelected(3);
                Tools.loadFragment(MainActivity.this, new FragmentTabFavorit(), "favorite");
                bottomNavigationView.getMenu().findItem(R.id.navigation_favorite).setChecked(true);
                Tools.clearFilter(MainActivity.this, filterHorizontal);
                break;
            case 4:
                navigationItemSelected(4);
                Tools.loadFragment(MainActivity.this, new FragmentAppsPlus(), "apps");
                Tools.clearFilter(MainActivity.this, filterHorizontal);
                // Drawer-only sections check the hidden navigation_empty item so no visible bottom
                // item stays selected.
                bottomNavigationView.getMenu().findItem(R.id.navigation_empty).setChecked(true);
                break;
            case 5:
                navigationItemSelected(previousSelect);
                // Settings, messages and login start with FLAG_ACTIVITY_CLEAR_TOP. If that
                // activity is already in the task, the activities above it are finished.
                Intent settingsIntent = new Intent(this, SettingsActivity.class);
                settingsIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(settingsIntent);
                break;
            case 6:
                navigationItemSelected(previousSelect);
                Intent messagesIntent = new Intent(this, MessagesActivity.class);
                messagesIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(messagesIntent);
                break;
            case 7:
                navigationItemSelected(7);
                Tools.loadFragment(MainActivity.this, new FragmentHistory(), "history");
                Tools.clearFilter(MainActivity.this, filterHorizontal);
                //обнуляем переход нв болтомнав
                bottomNavigationView.getMenu().findItem(R.id.navigation_empty).setChecked(true);
                break;
            case 8:
                navigationItemSelected(previousSelect);
                // GetUserInfo is executed with a new ApiConnect while the current content stays
                // loaded.
                new GetUserInfo(this, myApplication).execute(new ApiConnect());
                break;
            case 9:
                navigationItemSelected(previousSelect);
                exitAkkDialog();
                break;
            case 10:
                navigationItemSelected(previousSelect);
                Intent loginIntent = new Intent(this, UserLoginActivity.class);
                loginIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(loginIntent);
                break;
            case 11:
                navigationItemSelected(8);
                Tools.clearFilter(MainActivity.this, filterHorizontal);
                //обнуляем переход нв болтомнав
                bottomNavigationView.getMenu().findItem(R.id.navigation_empty).setChecked(true);
                Tools.loadFragment(MainActivity.this, FragmentZakazList.newInstance(false), "zakaz");
                break;
            case 12:
                navigationItemSelected(9);
                bottomNavigationView.getMenu().findItem(R.id.navigation_empty).setChecked(true);
                Tools.clearFilter(MainActivity.this, filterHorizontal);
                // Reuses FragmentVideo in TOP_250_BEST_FILMS mode under the films tag.
                // onCreateOptionsMenu hides the filter item only when Constants.nameBase has that
                // same value.
                Tools.loadFragment(MainActivity.this, FragmentVideo.newInstance("TOP_250_BEST_FILMS"), "films");
                break;
        }
        //если на местах 0, прекращаем поиск по фильтру
        if (filterHorizontal.size() != 0) {
            recyclerViewFilterHorizontal.setVisibility(View.VISIBLE);
        } else {
            recyclerViewFilterHorizontal.setVisibility(View.GONE);
        }
        // Refreshes the strip after any branch that changed filterHorizontal through
        // Tools.clearFilter.
        adapterHorizontalFilter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // Back presses never reach the default handling; exitApp decides whether to finish.
        exitApp();
    }

    public void exitApp() {
        // Two presses within 2000 ms finish the activity. Presses at 10000 and 11500 ms finish it
        // (gap 1500). Presses at 10000 and 12500 ms show the toast twice, because the second gap
        // is 2500 and it resets exitTime.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(MainActivity.this, getString(R.string.press_again_to_exit), Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

}
