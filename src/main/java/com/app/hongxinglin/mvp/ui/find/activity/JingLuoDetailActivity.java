/*
 * Shows a screen with a tab strip over a pager of three pages, one per entry in tabTitles. Each
 * page is a JingLuoFragment built from its page index and the typeCode taken from the launching
 * intent. initView supplies the layout, onCreate binds the annotated views, and initData reads the
 * extras and then connects the pager to the tabs.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.os.Bundle;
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
import com.app.hongxinglin.mvp.ui.find.fragment.JingLuoFragment;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;

import com.jess.arms.di.component.AppComponent;

public class JingLuoDetailActivity extends BaseActivity {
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
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    /**
     * Set from the "typeCode" extra in initData and read by the adapter each time it builds a
     * page; it is null when the extra is absent.
     */
    public String typeCode;
    /**
     * The array length sets the page count, and position i takes tabTitles[i] as its label.
     */
    public String[] tabTitles = {"\u5faa\u884c\u8def\u7ebf", "\u4e3b\u6cbb", "\u5206\u5bf8\u6b4c"};

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_jingluo_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        typeCode = getIntent().getStringExtra("typeCode");
        setTitle(getIntent().getStringExtra("title"));

        // With three pages, a limit of 3 keeps every page alive while the user switches tabs.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public Fragment getItem(int i) {
                // FragmentPagerAdapter calls this only when the manager holds no page for position
                // i, so typeCode is read when a page is first created.
                return JingLuoFragment.newInstance(i, typeCode);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        });

        // The tabs take their labels from getPageTitle and follow page changes in both directions.
        tabLayout.setupWithViewPager(viewPager);

    }
}
