/*
 * Shows one TV channel, passed in the intent as a serialized TvFromJsonServer, on two tabs in a
 * ViewPager: a description tab and a servers tab. The pager page and the TabLayout selection
 * follow each other through the two listeners. The activity is on the global event bus from
 * onCreate to onDestroy, so the servers tab's player can switch it in and out of fullscreen, which
 * hides the toolbar, banner and tabs. For a logged-in user it asks the server whether the channel
 * is a favorite and tints the menu star to match. The star then toggles the favorite with an add
 * or a delete call, and the shared favorite flag decides which one.
 */
package com.galdadex.app.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.galdadex.app.R;
import com.galdadex.app.adapter.AdapterFragmentViewPager;
import com.galdadex.app.api.Api;
import com.galdadex.app.api.RestAdapter;
import com.galdadex.app.constants.Constants;
import com.galdadex.app.fragment.FragmentTvTabDescription;
import com.galdadex.app.fragment.FragmentTvTabVideoLinks;
import com.galdadex.app.model.TvFromJsonServer;
import com.galdadex.app.model.Value;
import com.galdadex.app.tools.AdsBlocks;
import com.galdadex.app.tools.Tools;
import com.galdadex.app.tools.eventbus.Events;
import com.galdadex.app.tools.eventbus.GlobalBus;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A TV channel: its description and its servers with the player, on two tabs.
 */
public class TvDetailsActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener, TabLayout.OnTabSelectedListener {

    /**
     * Intent key under which goTvActivity stores the channel. onCreate reads it back with
     * getSerializableExtra, so the model must stay Serializable.
     */
    public static final String EXTRA_OBJC = "key.EXTRA_OBJC";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.relativeLayoutAd)
    RelativeLayout relativeLayout;

    @BindView(R.id.viewPagerDetail)
    ViewPager viewPagerDetail;

    @BindView(R.id.tabsDetail)
    TabLayout tabsDetail;

    /**
     * Filled by the adapter's addFragment calls in onCreate: page 0 is the description and page 1
     * is the servers tab.
     */
    public List<Fragment> fragmentList = new ArrayList<>();
    private TvFromJsonServer tv;
    /**
     * Changed only by gotoFullScreen and gotoPortraitScreen. onBackPressed reads it to leave
     * fullscreen instead of closing the activity.
     */
    private boolean isFullScreen = false;
    private MyApplication myApplication;
    private String userId;
    /**
     * Last state confirmed by the server. It is false until checkFavoritePost answers, so a star
     * tap before that answer sends an add.
     */
    private boolean favorite;
    /**
     * Null until onCreateOptionsMenu runs, and updateIconFavorite does nothing while it is null.
     */
    private MenuItem menuFav;

    public static void goTvActivity(AppCompatActivity activity, TvFromJsonServer tv) {
        Intent intent = new Intent(activity, TvDetailsActivity.class);
        intent.putExtra(EXTRA_OBJC, tv);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tvdetails);
        ButterKnife.bind(this);
        AdsBlocks.loadBannerAd(this, relativeLayout);

        // Paired with the unregister in onDestroy. Without this registration, fullscreen events
        // would not reach getFullScreen.
        GlobalBus.getBus().register(this);

        tv = (TvFromJsonServer) getIntent().getSerializableExtra(EXTRA_OBJC);
        Tools.initToolbar(this, toolbar, tv.tvTitle);
        myApplication = MyApplication.getInstance();
        userId = myApplication.getSavedUserId();
        // The check needs a logged-in user with a non-empty saved id. Otherwise favorite stays
        // false and the star keeps its normal color.
        if (myApplication.getIsLogin() && userId != null && !userId.equals("")) {
            checkFavoritePost();
        }

        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed; the
        // off-screen tab is held at STARTED.
        AdapterFragmentViewPager adapterFragmentViewPager = new AdapterFragmentViewPager(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragmentList, viewPagerDetail);
        adapterFragmentViewPager.addFragment(FragmentTvTabDescription.newInstance(tv));
        adapterFragmentViewPager.addFragment(FragmentTvTabVideoLinks.newInstance(tv));
        viewPagerDetail.setAdapter(adapterFragmentViewPager);

        // The two listeners sync tabs and pages in both directions. A tab tap sets the page in
        // onTabSelected, and a swipe selects the tab in onPageSelected.
        viewPagerDetail.addOnPageChangeListener(this);
        tabsDetail.addOnTabSelectedListener(this);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        viewPagerDetail.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // When a tab tap moved the page, that tab is already selected. TabLayout reports a
        // reselect, which is ignored, so the two listeners do not keep calling each other.
        tabsDetail.selectTab(tabsDetail.getTabAt(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    // Posted by FragmentExoPlayerVideo's fullscreen button in the servers tab
    @Subscribe
    public void getFullScreen(Events.Fullscreen fullscreen) {
        if (fullscreen.isFullScreen) {
            gotoFullScreen();
        } else {
            gotoPortraitScreen();
        }
    }

    /**
     * Hides everything except the pager and leaves system-bar hiding to Tools.hideUI.
     * gotoPortraitScreen undoes each of these steps.
     */
    private void gotoFullScreen() {
        isFullScreen = true;
        toolbar.setVisibility(View.GONE);
        relativeLayout.setVisibility(View.GONE);
        tabsDetail.setVisibility(View.GONE);
        Tools.hideUI(this);
    }

    private void gotoPortraitScreen() {
        isFullScreen = false;
        toolbar.setVisibility(View.VISIBLE);
        relativeLayout.setVisibility(View.VISIBLE);
        tabsDetail.setVisibility(View.VISIBLE);
        Tools.showUI(this);
    }

    private void checkFavoritePost() {
        // Asynchronous: favorite and the star tint change only when the server replies. A value of
        // "1" marks the channel as a favorite, and any other value clears the flag. On failure,
        // both stay unchanged.
        RestAdapter.createAPI(Constants.mediaHostAdminUrl).checkFavoriteTvFromServer(userId, tv.id).enqueue(new Callback<Value>() {
            @Override
            public void onResponse(Call<Value> call, Response<Value> response) {
                favorite = response.body().value.equals("1");
                updateIconFavorite();
            }

            @Override
            public void onFailure(Call<Value> call, Throwable t) {

            }
        });
    }

    // image and url carry the channel's images and servers as the JSON that FragmentFavoritTv parses back
    private void favoritePost(final boolean add) {
        Api api = RestAdapter.createAPI(Constants.mediaHostAdminUrl);
        // add picks the call. true sends the whole channel so the favorite can be listed later;
        // false sends only the user id and channel id.
        Call<Value> call = add ? api.addFavoriteTvFromServer(userId, tv.id, tv.tvCat, tv.tvTitle, new Gson().toJson(tv.images),
                new Gson().toJson(tv.serverTv), tv.tvDescription) : api.delFavoriteTvFromServer(userId, tv.id);
        call.enqueue(new Callback<Value>() {
            @Override
            public void onResponse(Call<Value> call, Response<Value> response) {
                // Only a reply of "1" commits the new state, shows the added or removed message
                // and retints the star. Any other value leaves favorite as it was and shows no
                // message.
                if (response.body().value.equals("1")) {
                    favorite = add;
                    Tools.showSnackbar(findViewById(android.R.id.content), getString(add ? R.string.favorite_added : R.string.favorite_removed));
                    updateIconFavorite();
                }
            }

            @Override
            public void onFailure(Call<Value> call, Throwable t) {
                // favorite is not changed on failure, so the star still shows the previous state.
                Tools.showSnackbar(findViewById(android.R.id.content), add ? "Ошибка добавления в избранное" : "Ошибка удаления из избранного");
            }
        });
    }

    private void updateIconFavorite() {
        if (menuFav == null) return; // the check can answer before the menu exists; onCreateOptionsMenu tints it then
        Drawable drawable = DrawableCompat.wrap(menuFav.getIcon());
        DrawableCompat.setTint(drawable, ContextCompat.getColor(this, favorite ? R.color.colorRed : R.color.colorText));
        menuFav.setIcon(drawable);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_film, menu);
        // The star is the action_later item of menu_film. Keeping it in a field lets the
        // asynchronous replies retint it later.
        menuFav = menu.findItem(R.id.action_later);
        updateIconFavorite();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        if (item.getItemId() == R.id.action_later) {
            if (myApplication.getIsLogin() && userId != null && !userId.equals("")) {
                // Sends the opposite of the current flag: while favorite is true a tap deletes,
                // otherwise it adds.
                favoritePost(!favorite);
            } else {
                Tools.showSnackbar(findViewById(android.R.id.content), "Для работы с избранным нужно войти в аккаунт");
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // When in fullscreen, Back first restores the normal layout; only the next press leaves
        // the activity.
        if (isFullScreen) {
            gotoPortraitScreen();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops bus events from reaching this destroyed activity's views.
        GlobalBus.getBus().unregister(this);
    }
}
