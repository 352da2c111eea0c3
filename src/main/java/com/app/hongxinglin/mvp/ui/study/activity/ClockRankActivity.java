/*
 * Shows clock rankings in four tabs under a collapsing header. initData lays the window out edge
 * to edge and pads the toolbar by the status bar height. It shows the compact title once the
 * header has scrolled past a threshold, reads the Intent extras, attaches the pager adapter and
 * then requests rank data. When the presenter calls showClockRank, the tab fragments and titles
 * are created, handed to the adapter, and the tabs are linked to the pager.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.ClockRankBean;
import com.app.hongxinglin.mvp.presenter.StudyCorePresenter;
import com.app.hongxinglin.mvp.ui.adapter.ColumnFragmentPagerAdapter;
import com.app.hongxinglin.mvp.ui.study.fragment.ClockRankFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import app.di.component.DaggerStudyComponent;
import app.contract.ClockExamView;
import app.util.DensityUtils;
import app.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class ClockRankActivity extends BaseActivity<StudyCorePresenter> implements ClockExamView {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;
    public ColumnFragmentPagerAdapter pagerAdapter;
    public List<Fragment> fragments;
    public List<String> titles;

    public int baseInfoId;
    public String currCode;
    public int type;

    /**
     * Upward scroll distance in pixels, converted from 68 dp, that the header must travel before
     * the title appears.
     */
    public int scrollThreshold = DensityUtils.dp(68);

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(getString(R.string.study_rank));
        // Lets content draw under the status and navigation bars; the toolbar padding below keeps
        // the toolbar clear of the status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 沉浸式状态栏
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            StatusBarUtils.setLightMode(this, true);
        }
        // Top padding equal to the status bar height keeps toolbar content out from under the
        // transparent status bar.
        toolbar.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        // 头部滑出后显示标题
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // verticalOffset is 0 when the header is fully expanded and grows more negative as it
            // collapses; with a threshold of 204 px (68 dp at density 3), an offset of -210 shows
            // the title and -100 hides it.
            if (verticalOffset <= -scrollThreshold) {
                txtTitle.setVisibility(View.VISIBLE);
            } else {
                txtTitle.setVisibility(View.GONE);
            }
        });

        baseInfoId = getIntent().getIntExtra("baseInfoId", 0);
        // currCode is null if the extra is missing and is passed on unchanged to the presenter and
        // to each fragment.
        currCode = getIntent().getStringExtra("currCode");
        type = getIntent().getIntExtra("type", 0);
        // fragments and titles have not been assigned yet at this point, so the pages are supplied
        // later through updateData in showClockRank.
        pagerAdapter = new ColumnFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 4 with four pages keeps every rank tab alive once it has been created.
        viewPager.setOffscreenPageLimit(4);
        // The response arrives in showClockRank, which builds the tabs.
        mPresenter.loadClockRank(baseInfoId, currCode, 1, 0, type);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onPostCreate(savedInstanceState, persistentState);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStudyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_clock_rank;
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void showClockRank(ClockRankBean data) {
        // Lists are rebuilt on each call; the second newInstance argument pairs by position with
        // the titles below: 1 today, 2 week, 3 month, -1 overall.
        fragments = new ArrayList<>();
        fragments.add(ClockRankFragment.newInstance(baseInfoId, 1, currCode, type));
        fragments.add(ClockRankFragment.newInstance(baseInfoId, 2, currCode, type));
        fragments.add(ClockRankFragment.newInstance(baseInfoId, 3, currCode, type));
        fragments.add(ClockRankFragment.newInstance(baseInfoId, -1, currCode, type));
        titles = new ArrayList<>();
        titles.add("今日");
        titles.add("本周");
        titles.add("本月");
        titles.add("总榜");
        pagerAdapter.updateData(fragments, titles);
        // setupWithViewPager creates tabs from the adapter's pages, so it runs only after
        // updateData has given the adapter its four fragments.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
