/*
 * Shows the user's coupons as three tabbed pages, each a CouponFragment built from its tab index.
 * initData gives the ViewPager a fragment adapter sized by tabTitles and then links the TabLayout
 * to it, so the tab labels come from getPageTitle.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.ui.person.fragment.CouponFragment;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

public class MyCouponActivity extends BaseActivity{
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    /**
     * The order of this array fixes the page count, each tab's label and the index passed to
     * CouponFragment.newInstance.
     */
    public String[] tabTitles = {"可使用", "已使用", "已过期"};

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_coupon;
    }

    /**
     * Empty: nothing is injected for this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("我的优惠券");
        // With three pages and a limit of 3, all pages stay alive while the user swipes between
        // tabs.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public Fragment getItem(int position) {
                // Positions 0, 1 and 2 match the first, second and third label in tabTitles.
                return CouponFragment.newInstance(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        });
        // Called after setAdapter, so the tabs are built from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
    }
}
