/*
 * Shows a ranking screen for a course, titled by the integer "type" extra, with its pages built
 * from one or two ClockRankFragment instances. initData reads the intent extras, attaches an
 * adapter backed by initially empty fragment and title lists, and asks the presenter for rank
 * data. The presenter answers through showClockRank, which refills those shared lists according to
 * the join count and refreshes the adapter and tabs. The remaining view callbacks forward to
 * ClockExamViewUtils or LoadingViewHelper, or fall back to the ClockExamView defaults.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.ClassRecorderBean;
import com.app.hongxinglin.mvp.model.entity.ClockCalendarBean;
import com.app.hongxinglin.mvp.model.entity.ClockDataListBean;
import com.app.hongxinglin.mvp.model.entity.ClockDetailBean;
import com.app.hongxinglin.mvp.model.entity.ClockNoticeBean;
import com.app.hongxinglin.mvp.model.entity.ClockRankBean;
import com.app.hongxinglin.mvp.model.entity.ClockThemeBean;
import com.app.hongxinglin.mvp.model.entity.ClockThemeDetailBean;
import com.app.hongxinglin.mvp.model.entity.ClockUserCommentBean;
import com.app.hongxinglin.mvp.model.entity.ExamCertificateBean;
import com.app.hongxinglin.mvp.model.entity.ExamDetailBean;
import com.app.hongxinglin.mvp.model.entity.ExamIntroduceBean;
import com.app.hongxinglin.mvp.model.entity.MedicalCardBean;
import com.app.hongxinglin.mvp.model.entity.MedicalClassBean;
import com.app.hongxinglin.mvp.model.entity.MedicalDetailBean;
import com.app.hongxinglin.mvp.model.entity.MedicalHonorBean;
import com.app.hongxinglin.mvp.model.entity.MedicalListBean;
import com.app.hongxinglin.mvp.model.entity.MedicalPatientBean;
import com.app.hongxinglin.mvp.model.entity.MedicalWayBean;
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.app.hongxinglin.mvp.model.entity.StudyRunkBean;
import com.app.hongxinglin.mvp.model.entity.StudyTimeBean;
import com.app.hongxinglin.mvp.model.entity.UploadImageBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.presenter.StudyCorePresenter;
import com.app.hongxinglin.mvp.ui.adapter.ColumnFragmentPagerAdapter;
import com.app.hongxinglin.mvp.ui.study.fragment.ClockRankFragment;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import app.di.component.DaggerStudyComponent;
import app.contract.ClockExamView;
import app.contract.ClockExamViewUtils;
import app.util.StatusBarUtils;
import app.mvp.view.LoadingViewHelper;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;

/**
 * Acts as the ClockExamView for the injected StudyCorePresenter, so every presenter result for
 * this screen comes back through one of these callbacks.
 */
public class MedicalRankActivity extends BaseActivity<StudyCorePresenter> implements ClockExamView {
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.btn_back)
    public FrameLayout btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;

    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    /**
     * These two lists are the same instances passed to the adapter, kept in step so that
     * titles.get(i) labels fragments.get(i).
     */
    public List<Fragment> fragments;
    public List<String> titles;
    public ColumnFragmentPagerAdapter pagerAdapter;

    /**
     * Read once from the intent in initData and passed unchanged to the presenter and to every
     * rank fragment.
     */
    public int baseInfoId;
    public String currCode;
    public int type;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // BaseActivity inflates this layout id as the screen's content view.
        return R.layout.activity_clock_rank;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, Color.parseColor("#FFD44229"));
        // An absent int extra yields 0, while an absent currCode extra leaves the field null.
        baseInfoId = getIntent().getIntExtra("baseInfoId", 0);
        currCode = getIntent().getStringExtra("currCode");
        type = getIntent().getIntExtra("type", 0);
        // Only 0 selects the first title; any other value, such as 1 or 2, selects the second.
        if (type == 0) {
            setTitle("打卡排行榜");
        } else {
            setTitle("医案排行榜");
        }
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        // The adapter starts empty, so the pager shows no page until showClockRank fills the
        // lists.
        pagerAdapter = new ColumnFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        // Relies on mPresenter already being injected by setupActivityComponent; the rank answer
        // arrives later in showClockRank.
        mPresenter.loadClockRank(baseInfoId, currCode, 1, 0, type);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through the generated MedicalRankActivity_ViewBinding, which
        // looks the views up in the layout applied by super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the study component from the app-wide component and this view, then injects the
        // presenter field.
        DaggerStudyComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String s) {
        ArmsUtils.makeText(this, s);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showClockDataList(List<ClockDataListBean> data) {
        ClockExamViewUtils.showClockDataList(this, data);
    }

    @Override
    public void showClockRank(ClockRankBean joinCount) {
        // A count of 1 gives a single page with the tab strip hidden; a count above 1, e.g. 3,
        // gives two tabs and an offscreen limit of 2; a count of 0 or below changes nothing, so a
        // first load leaves the pager empty.
        if (joinCount.getJoinCount() == 1) {
            tabLayout.setVisibility(View.GONE);
            // Clearing before adding keeps repeated callbacks from stacking duplicate pages.
            titles.clear();
            fragments.clear();
            titles.add("课程排名");
            // The second argument selects the ranking scope: 0 for this page, and 1 for the added
            // second page below.
            fragments.add(ClockRankFragment.newInstance(baseInfoId, 0, currCode, type));
            pagerAdapter.updateData(fragments, titles);
            // Rebuilds the tabs from the adapter's current page titles; the strip stays hidden
            // here because only one page exists.
            tabLayout.setupWithViewPager(viewPager);
            // With one page there is no neighbour to keep alive.
            viewPager.setOffscreenPageLimit(1);
        } else if (joinCount.getJoinCount() > 1) {
            titles.clear();
            fragments.clear();
            titles.add("课程排名");
            titles.add("总排名");
            fragments.add(ClockRankFragment.newInstance(baseInfoId, 0, currCode, type));
            fragments.add(ClockRankFragment.newInstance(baseInfoId, 1, currCode, type));
            pagerAdapter.updateData(fragments, titles);
            tabLayout.setupWithViewPager(viewPager);
            // Made visible explicitly because an earlier single-page answer may have hidden the
            // strip.
            tabLayout.setVisibility(View.VISIBLE);
            // A limit of 2 keeps both rank pages alive while the user switches between them.
            viewPager.setOffscreenPageLimit(2);
        }
    }

    @Override
    public void showResult(Object result) {
        ClockExamViewUtils.showResult(this, result);
    }

    @Override
    public void showRankList(List list) {
        ClockExamViewUtils.showRankList(this, list);
    }

    @Override
    public void showClockThemes(List<ClockThemeBean> result) {
        ClockExamViewUtils.showClockThemes(this, result);
    }

    @Override
    public void showUserComments(List<ClockUserCommentBean.DataBean> result) {
        ClockExamViewUtils.showUserComments(this, result);
    }

    @Override
    public void showUserComment(ClockUserCommentBean result) {
        ClockExamViewUtils.showUserComment(this, result);
    }

    @Override
    public void showLoading() {
        // Keeps the interface's default loading behaviour.
        ClockExamView.super.showLoading();
    }

    @Override
    public void hideLoading() {
        ClockExamView.super.hideLoading();
    }

    @Override
    public void showMenu(LoadingMenu data) {
        ClockExamViewUtils.showMenu(this, data);
    }

    @Override
    public void onError(Throwable throwable) {
        // Errors go to LoadingViewHelper rather than to ClockExamViewUtils like the other
        // callbacks.
        LoadingViewHelper.showError(this, throwable);
    }

    @Override
    public void resetView() {
        ClockExamViewUtils.resetView(this);
    }

    @Override
    public void refresh() {
        ClockExamViewUtils.refresh(this);
    }

    @Override
    public void showMedicalItems(List<MedicalListBean> result) {
        ClockExamViewUtils.showMedicalItems(this, result);
    }

    @Override
    public void showCalendar(List<ClockCalendarBean> result) {
        ClockExamViewUtils.showCalendar(this, result);
    }

    @Override
    public void showUploadedImages(List<UploadImageBean> result) {
        ClockExamViewUtils.showUploadedImages(this, result);
    }

    @Override
    public void showClockDetail(ClockDetailBean result) {
        ClockExamViewUtils.showClockDetail(this, result);
    }

    @Override
    public void showThemeDetail(ClockThemeDetailBean result) {
        ClockExamViewUtils.showThemeDetail(this, result);
    }

    @Override
    public void showMyList(List list) {
        ClockExamViewUtils.showMyList(this, list);
    }

    @Override
    public void showExamDetails(List<ExamDetailBean> result) {
        ClockExamViewUtils.showExamDetails(this, result);
    }

    @Override
    public void showMedicalClasses(List<MedicalClassBean> list) {
        ClockExamViewUtils.showMedicalClasses(this, list);
    }

    @Override
    public void showMedicalWays(List<MedicalWayBean> list) {
        ClockExamViewUtils.showMedicalWays(this, list);
    }

    @Override
    public void showMedicalHonors(List<MedicalHonorBean> list) {
        ClockExamViewUtils.showMedicalHonors(this, list);
    }

    @Override
    public void showStudyTime(StudyTimeBean studyTimeBean) {
        ClockExamViewUtils.showStudyTime(this, studyTimeBean);
    }

    @Override
    public void showStudyRunks(List<StudyRunkBean> runkBeans) {
        ClockExamViewUtils.showStudyRunks(this, runkBeans);
    }

    @Override
    public void showCertificate(ExamCertificateBean result) {
        ClockExamViewUtils.showCertificate(this, result);
    }

    @Override
    public void showVideoSign(VideoPSignBean result) {
        ClockExamViewUtils.showVideoSign(this, result);
    }

    @Override
    public void showClockData(ClockDataListBean result) {
        ClockExamViewUtils.showClockData(this, result);
    }

    @Override
    public void showClockNotice(ClockNoticeBean result) {
        ClockExamViewUtils.showClockNotice(this, result);
    }

    @Override
    public void resolvedClockData() {
        ClockExamViewUtils.resolvedClockData(this);
    }

    @Override
    public void onSubmitted() {
        ClockExamViewUtils.onSubmitted(this);
    }

    @Override
    public void showExamDetail(ExamIntroduceBean result) {
        ClockExamViewUtils.showExamDetail(this, result);
    }

    @Override
    public void showMedicalCard(MedicalCardBean result) {
        ClockExamViewUtils.showMedicalCard(this, result);
    }

    @Override
    public void showExamIntroduce(ExamIntroduceBean result) {
        ClockExamViewUtils.showExamIntroduce(this, result);
    }

    @Override
    public void showMedicalDetail(MedicalDetailBean result) {
        ClockExamViewUtils.showMedicalDetail(this, result);
    }

    @Override
    public void showPage(PageBean<ClassRecorderBean> result) {
        ClockExamViewUtils.showPage(this, result);
    }

    @Override
    public void showPatients(List<MedicalPatientBean> result) {
        ClockExamViewUtils.showPatients(this, result);
    }

    /**
     * Passes the untyped result on unchanged for the utility to interpret.
     */
    @Override
    public void showObject(Object result) {
        ClockExamViewUtils.showObject(this, result);
    }

    @Override
    public void showText(String s) {
        ClockExamViewUtils.showText(this, s);
    }

    @Override
    public void showEmpty() {
        ClockExamViewUtils.showEmpty(this);
    }

    @Override
    public void showStatus(int i) {
        ClockExamViewUtils.showStatus(this, i);
    }

    @Override
    public void showIndex(int i) {
        ClockExamViewUtils.showIndex(this, i);
    }

    /**
     * Passes both the point value and the boxed, possibly null dynamicId through unchanged.
     */
    @Override
    public void showPoints(int point, Long dynamicId) {
        ClockExamViewUtils.showPoints(this, point, dynamicId);
    }
}
