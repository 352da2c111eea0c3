/*
 * Shows three XueWeiFragment pages in a ViewPager linked to a TabLayout. Each page is created from
 * its page index (0, 1, 2) and the "pulseId" extra. Only the third page gets a click listener: a
 * click at position 0 hides the header and tabs, and any other position shows them again and
 * reapplies the status bar. instantiateItem re-captures whichever fragment the adapter really uses
 * and reattaches that listener. Back presses release the third page's player before the default
 * handling runs.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.ui.find.fragment.XueWeiFragment;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;

import app.util.StatusBarUtils;
import app.mvp.view.ItemListView;
import com.jess.arms.di.component.AppComponent;

public class XueWeiDetailActivity extends BaseActivity {
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.btn_back)
    public FrameLayout btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.txt_share)
    public TextView txtShare;
    @BindView(R.id.txt_ok)
    public TextView txtOk;
    @BindView(R.id.txt_sure)
    public TextView txtSure;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.header)
    public FrameLayout header;
    /**
     * Read from the intent once in initData and passed to all three fragments.
     */
    public String pulseId;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    /**
     * Its length gives the page count and its entries the tab labels, in page order.
     */
    public String[] tabTitles = {"\u6982\u8ff0", "\u5b9a\u4f4d", "\u53d6\u7a74"};

    /**
     * Page fragments by position 0, 1 and 2. instantiateItem replaces them with the instances the
     * adapter actually shows.
     */
    public XueWeiFragment overviewFragment;
    public XueWeiFragment locationFragment;
    public XueWeiFragment acupointFragment;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_xuewei_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        pulseId = getIntent().getStringExtra("pulseId");
        setTitle(getIntent().getStringExtra("title"));

        // With three pages, a limit of 3 keeps every page alive, so no fragment is torn down while
        // switching tabs.
        viewPager.setOffscreenPageLimit(3);

        overviewFragment = XueWeiFragment.newInstance(0, pulseId);
        locationFragment = XueWeiFragment.newInstance(1, pulseId);
        acupointFragment = XueWeiFragment.newInstance(2, pulseId);
        // This one listener object is set both here and in instantiateItem, so a replaced third
        // fragment gets the same behaviour.
        final ItemListView itemClickListener = new ItemListView() {
            @Override
            public void onItemClick(int position) {
                // Position 0 hides the header and tabs, leaving the page the whole screen. Any
                // other position restores both views and reapplies the status bar.
                if (position == 0) {
                    header.setVisibility(View.GONE);
                    tabLayout.setVisibility(View.GONE);
                } else {
                    StatusBarUtils.setStatusBar(XueWeiDetailActivity.this, true);
                    header.setVisibility(View.VISIBLE);
                    tabLayout.setVisibility(View.VISIBLE);
                }

            }
        };
        acupointFragment.setItemClickListener(itemClickListener);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public Fragment getItem(int position) {
                // Position 0 gives the overview, 1 the location page, and any other value the
                // acupoint page.
                return position == 0 ? overviewFragment : position == 1 ? locationFragment : acupointFragment;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The adapter may hand back a restored fragment instead of the one from getItem.
                Object item = super.instantiateItem(container, position);
                if (position == 0) {
                    overviewFragment = (XueWeiFragment) item;
                } else if (position == 1) {
                    locationFragment = (XueWeiFragment) item;
                } else {
                    acupointFragment = (XueWeiFragment) item;
                    // A fragment restored by the adapter would not otherwise have the listener,
                    // since the first setItemClickListener call went to the fragment built in
                    // initData.
                    acupointFragment.setItemClickListener(itemClickListener);
                }
                return item;
            }
        });

        // Must run after setAdapter so the tabs take their titles from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Left empty, so nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void onBackPressed() {
        // Uses the fragment captured by instantiateItem, so the player released is the one on
        // screen.
        acupointFragment.releasePlayer();
        super.onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
