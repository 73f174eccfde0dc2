/*
 * Backs a ViewPager with a caller-supplied list of fragments and optional tab titles. The
 * constructor empties the list it is given and keeps it, so the caller and the adapter share one
 * store. Pages are added through addFragment or addFragmentForSearch, and replaceFragment inserts
 * a page at index 1 and switches to it.
 */
package com.galdadex.app.adapter;

import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class AdapterFragmentViewPager extends FragmentStatePagerAdapter {
    private final List<Fragment> fragmentList;
    /**
     * Filled only by addFragmentForSearch, so getPageTitle finds a title by index only for pages
     * added through that method.
     */
    private final List<String> titleTab = new ArrayList<>();
    private final ViewPager viewPager;

    public AdapterFragmentViewPager(FragmentManager fragmentManager, int behavior,List<Fragment> list, ViewPager viewPager) {
        super(fragmentManager, behavior);
        list.clear();
        this.fragmentList = list;
        this.viewPager = viewPager;
    }

    public void addFragment(Fragment fragment) {
        fragmentList.add(fragment);
    }

    public void addFragmentForSearch(Fragment fragment,String title) {
        fragmentList.add(fragment);
        titleTab.add(title);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleTab.get(position);
    }

    public void replaceFragment(Fragment fragment){
        // This inserts rather than replaces, so later pages shift right, and add(1, ...) needs at
        // least one page already present. Because getItemPosition returns POSITION_NONE, the pager
        // rebuilds its pages after the notify, so the new fragment sits at index 1 before
        // setCurrentItem(1) moves to it.
        fragmentList.add(1,fragment);
        notifyDataSetChanged();
        viewPager.setCurrentItem(1);
        Toast.makeText(viewPager.getContext(), "Выберите сезон", Toast.LENGTH_SHORT).show();
    }

    public void setFragment(int pos){
        viewPager.setCurrentItem(pos);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        return super.instantiateItem(container, position);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    // Forces pages to be recreated on every notifyDataSetChanged
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
