/*
 * Builds a three-page tab pager of favourites: two FragmentVideo pages in FAVORIT mode, the first
 * with the series flag false and the second with it true, then a TV page. The TabLayout takes its
 * tab titles from the pager adapter.
 */
package com.galdadex.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.galdadex.app.R;
import com.galdadex.app.adapter.AdapterFragmentViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Favourites in three tabs: films, series (FragmentVideo FAVORIT) and TV channels
 * (FragmentFavoritTv). Each page shows the sign-in hint itself when no user is signed in.
 */
public class FragmentTabFavorit extends Fragment {

    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Kept on the fragment and handed to each adapter built in onCreateView.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();

    public FragmentTabFavorit() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_favorite, container, false);
        ButterKnife.bind(this, view);

        // The child fragment manager is used because the pages live inside this fragment; with
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed state.
        AdapterFragmentViewPager adapter = new AdapterFragmentViewPager(getChildFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragmentList, viewPager);
        adapter.addFragmentForSearch(FragmentVideo.newInstance(FragmentVideo.FAVORIT, false), "Фильмы");
        adapter.addFragmentForSearch(FragmentVideo.newInstance(FragmentVideo.FAVORIT, true), "Сериалы");
        adapter.addFragmentForSearch(new FragmentFavoritTv(), "ТВ");
        viewPager.setAdapter(adapter);
        // Called after setAdapter so the tabs are built from the pager's pages.
        tabLayout.setupWithViewPager(viewPager);

        return view;
    }
}
