/*
 * Serves a given list of fragments to a ViewPager, with optional titles matched by position.
 * updateData swaps both lists and refreshes the pager.
 */
package com.app.hongxinglin.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * @Describe:vp适配器
 */
public class ColumnFragmentPagerAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;
    public List<String> titles;

    /**
     * This constructor leaves titles null, so every page title comes back empty.
     */
    public ColumnFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments){
        super(fm);
        this.fragments = fragments;
    }

    public ColumnFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    public void updateData(List<Fragment> fragments, List<String> titles) {
        this.fragments = fragments;
        this.titles = titles;
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // No null check here; the pager asks for items only while getCount is above 0, which needs
        // a non-null list.
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {

        // A missing title gives an empty string. For example, with 2 titles, position 2 fails 2 -
        // 1 >= 2 and returns "".
        return titles != null && titles.size() - 1 >= position ? titles.get(position) : "";
    }
}
