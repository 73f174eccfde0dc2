package com.galdadex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.galdadex.app.R;
import com.galdadex.app.adapter.AdapterFragmentViewPager;
import com.galdadex.app.fragment.FragmentTvTabDescription;
import com.galdadex.app.fragment.FragmentTvTabVideoLinks;
import com.galdadex.app.model.TvFromJsonServer;
import com.galdadex.app.tools.AdsBlocks;
import com.galdadex.app.tools.Tools;
import com.galdadex.app.tools.eventbus.Events;
import com.galdadex.app.tools.eventbus.GlobalBus;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * A TV channel: its description and its servers with the player, on two tabs.
 */
public class TvDetailsActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener, TabLayout.OnTabSelectedListener {

    public static final String EXTRA_OBJC = "key.EXTRA_OBJC";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.relativeLayoutAd)
    RelativeLayout relativeLayout;

    @BindView(R.id.viewPagerDetail)
    ViewPager viewPagerDetail;

    @BindView(R.id.tabsDetail)
    TabLayout tabsDetail;

    public List<Fragment> fragmentList = new ArrayList<>();
    private TvFromJsonServer tv;
    private boolean isFullScreen = false;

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

        GlobalBus.getBus().register(this);

        tv = (TvFromJsonServer) getIntent().getSerializableExtra(EXTRA_OBJC);
        Tools.initToolbar(this, toolbar, tv.tvTitle);

        AdapterFragmentViewPager adapterFragmentViewPager = new AdapterFragmentViewPager(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragmentList, viewPagerDetail);
        adapterFragmentViewPager.addFragment(FragmentTvTabDescription.newInstance(tv));
        adapterFragmentViewPager.addFragment(FragmentTvTabVideoLinks.newInstance(tv));
        viewPagerDetail.setAdapter(adapterFragmentViewPager);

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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (isFullScreen) {
            gotoPortraitScreen();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GlobalBus.getBus().unregister(this);
    }
}
