/*
 * Shows the user's orders as five tabs, each holding an OrderFragment built for that tab's index.
 * onCreate binds the views, attaches a pager adapter whose titles come from tabTitles, and links
 * the tab strip to the pager. The intent's "type" extra picks the first tab, and it defaults to 0.
 * No presenter is injected.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.ui.person.fragment.OrderFragment;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

public class MyOrderActivity extends BaseActivity {
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;

    /**
     * Index order matters: the tab position is both the title index and the index passed to
     * OrderFragment.newInstance.
     */
    public String[] tabTitles = new String[]{"全部", "待付款", "待发货", "待收货", "已完成"};


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("我的订单");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate so that the layout from initView is already set when
        // the views are looked up.
        ButterKnife.bind(this);

        // With five tabs, a limit of 5 covers the four neighbours of any tab, so each fragment
        // stays alive once it has been created.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public Fragment getItem(int i) {
                return OrderFragment.newInstance(i);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        });
        // Tab labels come from getPageTitle, so the tab strip reads the same tabTitles entries.
        tabLayout.setupWithViewPager(viewPager);

        // For example, type 2 opens the third tab, "待发货"; ViewPager clamps values outside 0 to 4
        // to the nearest valid tab.
        int type = getIntent().getIntExtra("type", 0);
        viewPager.setCurrentItem(type);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_order;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }
}
