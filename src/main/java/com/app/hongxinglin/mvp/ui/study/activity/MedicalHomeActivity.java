/*
 * Shows the home screen for one activity, identified by the "code" and "id" intent extras. It asks
 * the injected presenter for that activity's ClockDetailBean and renders the title, cover, counts
 * and bottom action from it. Two MedicalListFragment pages sit in a ViewPager that is kept in step
 * with two radio tabs. Each detail that arrives through showClockDetail is stored in clockDetail
 * and handed to both fragments. Returning from the writing screen with request 1 reloads the
 * detail and first resets both fragments with null. The header buttons open other screens, and
 * several of them read clockDetail, so they do nothing or pass null until it has loaded.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.app.hongxinglin.mvp.ui.study.fragment.MedicalListFragment;
import com.app.hongxinglin.view.NestRadioGroup;
import com.baijiayun.live.ui.R;
import com.jess.arms.base.BaseActivity;

import java.util.List;

import app.di.component.DaggerStudyComponent;
import app.contract.ClockExamView;
import app.contract.ClockExamViewUtils;
import app.ui.course.navigation.CourseNavigator;
import app.mvp.view.LoadingViewHelper;
import app.util.ImageLoader2;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 * Implements ClockExamView so StudyCorePresenter can call back, but only showClockDetail,
 * showMessage and onError act on this screen directly. The other callbacks either forward to
 * ClockExamViewUtils or do nothing.
 */
public class MedicalHomeActivity extends BaseActivity<StudyCorePresenter> implements ClockExamView {

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.btn_back)
    public FrameLayout btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.txt_share)
    public TextView txtShare;
    @BindView(R.id.img_cover)
    public ImageView imgCover;
    @BindView(R.id.txt_personClock)
    public TextView txtPersonClock;
    @BindView(R.id.txt_class)
    public TextView txtClass;
    @BindView(R.id.txt_myClock)
    public TextView txtMyClock;
    @BindView(R.id.txt_myCertificate)
    public TextView txtMyCertificate;
    @BindView(R.id.txt_clockRunk)
    public TextView txtClockRunk;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.coordinator)
    public CoordinatorLayout coordinator;
    @BindView(R.id.txt_toClock)
    public TextView txtToClock;
    @BindView(R.id.txt_ok)
    public TextView txtOk;
    @BindView(R.id.txt_sure)
    public TextView txtSure;
    @BindView(R.id.btn_notice)
    public TextView btnNotice;
    @BindView(R.id.header)
    public FrameLayout header;
    @BindView(R.id.img_countDown)
    public ImageView imgCountDown;
    @BindView(R.id.lin_toClock)
    public LinearLayout linToClock;
    @BindView(R.id.nestRadioGroup)
    public NestRadioGroup nestRadioGroup;
    @BindView(R.id.tab1)
    public RadioButton tab1;
    @BindView(R.id.tab2)
    public RadioButton tab2;

    /**
     * Page 0 of the pager, created anew in every initData; these two fields are the instances that
     * showClockDetail and onActivityResult reach.
     */
    public MedicalListFragment latestFragment;
    public MedicalListFragment featuredFragment;

    /**
     * Serves the two fragment fields by position; its page count comes from tabTitles, so with two
     * titles only positions 0 and 1 exist.
     */
    public FragmentPagerAdapter pagerAdapter;
    public String[] tabTitles = {"最新", "精选"};

    /**
     * Null until the first showClockDetail call, so the click handlers that read it must allow for
     * it being absent.
     */
    public ClockDetailBean clockDetail;
    /**
     * Both come from the launching intent; activityId is passed to Integer.parseInt in several
     * places, so the "id" extra must hold a decimal integer, or a NumberFormatException is thrown.
     */
    public String code, activityId;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_clock_medical_home;
    }

    /**
     * The screen changes only when the presenter later calls showClockDetail; this call does not
     * update it.
     */
    public final void getData() {
        mPresenter.loadClockDetail(code, activityId);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        code = getIntent().getStringExtra("code");
        activityId = getIntent().getStringExtra("id");

        txtMyClock.setText("我的医案");
        // setCompoundDrawables draws nothing for a drawable with empty bounds, so the bounds are
        // set to its minimum size first; the top slot places the icon above the label.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_my_medical);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        txtMyClock.setCompoundDrawables(null, drawable, null, null);

        txtMyCertificate.setText("勋章");
        Drawable drawable1 = getResources().getDrawable(R.mipmap.icon_honor);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        txtMyCertificate.setCompoundDrawables(null, drawable1, null, null);

        // List fragments restored after recreation are not the ones handleResult reaches, so they
        // are dropped and the pager takes the new ones from getItem.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MedicalListFragment) {
                transaction.remove(fragment);
            }
        }
        // commitNow runs the removal synchronously, so the restored fragments are gone before
        // setAdapter below asks the manager for pages.
        transaction.commitNow();
        // The two lists differ only in the second argument, 0 for the first tab and 1 for the
        // second.
        latestFragment = MedicalListFragment.newInstance(Integer.parseInt(activityId), 0);
        featuredFragment = MedicalListFragment.newInstance(Integer.parseInt(activityId), 1);
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return latestFragment;
                } else {
                    return featuredFragment;
                }

            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        };

        viewPager.setAdapter(pagerAdapter);
        // With only two pages, a limit of 2 keeps the other page within range, so neither
        // fragment's view is torn down while switching tabs.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    tab1.setChecked(true);
                } else {
                    tab2.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // A tap on a tab moves the pager; checked ids other than tab1 and tab2 are ignored.
        nestRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.tab1:
                    viewPager.setCurrentItem(0);
                    break;
                case R.id.tab2:
                    viewPager.setCurrentItem(1);
                    break;
            }
        });
        // Runs last because showClockDetail calls handleResult on both fragment fields, which must
        // already be assigned.
        getData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 comes back from writing a case: reload everything
        if (requestCode == 1) {
            getData();
            latestFragment.handleResult(null);
            featuredFragment.handleResult(null);
        }
    }

    @OnClick({R.id.lin_toClock, R.id.btn_notice, R.id.txt_clockRunk, R.id.txt_myClock, R.id.txt_myCertificate, R.id.txt_class})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.lin_toClock:
                // Only showClockDetail with a status other than 0 or 2 sets this label, so for an
                // ended or not-yet-started activity the tap opens nothing.
                if (txtToClock.getText().equals("写医案")) {
                    intent = new Intent(MedicalHomeActivity.this, MedicalWriteActivity.class);
                    intent.putExtra("clockDetailBean", clockDetail);
                    // Request code 1 is what onActivityResult checks to reload the page.
                    startActivityForResult(intent, 1);
                }
                break;
            case R.id.btn_notice:
                intent = new Intent(MedicalHomeActivity.this, ClockNoticeActivity.class);
                intent.putExtra("activityId", Integer.parseInt(activityId));
                startActivity(intent);
                break;
            case R.id.txt_clockRunk:
                // The rank screen needs the curriculum code from the detail, so the tap is ignored
                // until the detail has loaded.
                if (clockDetail == null) {
                    break;
                }
                intent = new Intent(MedicalHomeActivity.this, MedicalRankActivity.class);
                intent.putExtra("baseInfoId", Integer.parseInt(activityId));
                intent.putExtra("currCode", clockDetail.getCurriculumCode());
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.txt_class:
                // Both the detail and its curriculum info must be present, otherwise the tap does
                // nothing.
                if (clockDetail != null && clockDetail.getCurriculumInfo() != null) {
                    CourseNavigator.INSTANCE
                            .openColumn(getActivity(), clockDetail.getCurriculumInfo().getCurriculumCategory(), clockDetail.getCurriculumInfo().getCurriculumCode());
                }
                break;
            case R.id.txt_myClock:
                intent = new Intent(MedicalHomeActivity.this, MedicalMyActivity.class);
                intent.putExtra("activityId", Integer.parseInt(activityId));
                // Unlike the rank case there is no check here, so clockDetail is passed as null if
                // the detail has not loaded yet.
                intent.putExtra("clockDetailBean", clockDetail);
                startActivity(intent);
                break;
            case R.id.txt_myCertificate:
                ArmsUtils.startActivity(MedicalHonorActivity.class);
                break;

        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The injection fills mPresenter, which getData uses to request the detail.
        DaggerStudyComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void showClockDetail(ClockDetailBean clockDetailBean) {
        clockDetail = clockDetailBean;
        // Sets both the window title and the visible header text to the activity title.
        setTitle(clockDetail.getActivityTitle());
        txtTitle.setText(clockDetail.getActivityTitle());

        ImageLoader2.loadImage(this, clockDetailBean.getImagePath(), imgCover);
        txtPersonClock.setText(clockDetailBean.getPartakeNum() + "人参与" + "     " + clockDetailBean.getPunchNum() + "个医案");
        if (clockDetailBean.getStatus() == 2) {
            txtToClock.setText("已结束");
            txtToClock.setTextColor(getResources().getColor(R.color.white));
            linToClock.setBackgroundResource(R.drawable.shape_gray_to_clock);
        } else {
            if (clockDetailBean.getStatus() == 0) {
                txtToClock.setText(clockDetail.getDownTime() + "后开始");
                imgCountDown.setVisibility(View.VISIBLE);
                txtToClock.setTextColor(getResources().getColor(R.color.white));
                linToClock.setBackgroundResource(R.drawable.shape_gray_to_clock);
            } else {
                txtToClock.setText("写医案");
            }
        }

        // Both fragments receive the same bean; they exist because initData assigns them before it
        // calls getData.
        latestFragment.handleResult(clockDetailBean);
        featuredFragment.handleResult(clockDetailBean);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    /**
     * This callback and those below, except onError, showLoading and refresh, pass this activity
     * and their arguments straight to ClockExamViewUtils.
     */
    @Override
    public void showCalendar(List<ClockCalendarBean> clockCalendarBeans) {
        ClockExamViewUtils.showCalendar(this, clockCalendarBeans);
    }

    @Override
    public void showClockDataList(List<ClockDataListBean> clockCalendarBeans) {
        ClockExamViewUtils.showClockDataList(this, clockCalendarBeans);
    }

    @Override
    public void showMyList(List list) {
        ClockExamViewUtils.showMyList(this, list);
    }

    @Override
    public void showMedicalHonors(List<MedicalHonorBean> medicalHonorBeans) {
        ClockExamViewUtils.showMedicalHonors(this, medicalHonorBeans);
    }

    @Override
    public void showProgress(int i) {
        ClockExamViewUtils.showProgress(this, i);
    }

    @Override
    public void onSubmitted() {
        ClockExamViewUtils.onSubmitted(this);
    }

    @Override
    public void showExamList(List list) {
        ClockExamViewUtils.showExamList(this, list);
    }

    @Override
    public void showMedicalItems(List<MedicalListBean> medicalListBeans) {
        ClockExamViewUtils.showMedicalItems(this, medicalListBeans);
    }

    @Override
    public void showMedicalClasses(List<MedicalClassBean> medicalClassBeans) {
        ClockExamViewUtils.showMedicalClasses(this, medicalClassBeans);
    }

    @Override
    public void showMedicalWays(List<MedicalWayBean> medicalWayBeans) {
        ClockExamViewUtils.showMedicalWays(this, medicalWayBeans);
    }

    @Override
    public void showExamDetails(List<ExamDetailBean> examDetailBeans) {
        ClockExamViewUtils.showExamDetails(this, examDetailBeans);
    }

    @Override
    public void showClockData(ClockDataListBean clockDataListBean) {
        ClockExamViewUtils.showClockData(this, clockDataListBean);
    }

    @Override
    public void showUserComments(List<ClockUserCommentBean.DataBean> dataBeans) {
        ClockExamViewUtils.showUserComments(this, dataBeans);
    }

    @Override
    public void showPoints(int i, Long aLong) {
        ClockExamViewUtils.showPoints(this, i, aLong);
    }

    @Override
    public void showLoadingMenu(LoadingMenu loadingMenu) {
        ClockExamViewUtils.showLoadingMenu(this, loadingMenu);
    }

    @Override
    public void showClockRank(ClockRankBean clockRankBean) {
        ClockExamViewUtils.showClockRank(this, clockRankBean);
    }

    @Override
    public void showMedicalCard(MedicalCardBean medicalCardBean) {
        ClockExamViewUtils.showMedicalCard(this, medicalCardBean);
    }

    @Override
    public void showMedicalDetail(MedicalDetailBean medicalDetailBean) {
        ClockExamViewUtils.showMedicalDetail(this, medicalDetailBean);
    }

    @Override
    public void showClockThemes(List<ClockThemeBean> clockThemeBeans) {
        ClockExamViewUtils.showClockThemes(this, clockThemeBeans);
    }

    @Override
    public void showClockNotice(ClockNoticeBean clockNoticeBean) {
        ClockExamViewUtils.showClockNotice(this, clockNoticeBean);
    }

    @Override
    public void showThemeDetail(ClockThemeDetailBean clockThemeDetailBean) {
        ClockExamViewUtils.showThemeDetail(this, clockThemeDetailBean);
    }

    @Override
    public void showResult(Object o) {
        ClockExamViewUtils.showResult(this, o);
    }

    @Override
    public void showUploadedImages(List<UploadImageBean> list) {
        ClockExamViewUtils.showUploadedImages(this, list);
    }

    @Override
    public void showVideoSign(VideoPSignBean o) {
        ClockExamViewUtils.showVideoSign(this, o);
    }

    @Override
    public void showPatients(List<MedicalPatientBean> list) {
        ClockExamViewUtils.showPatients(this, list);
    }

    @Override
    public void showStudyTime(StudyTimeBean o) {
        ClockExamViewUtils.showStudyTime(this, o);
    }

    @Override
    public void showStudyRunks(List<StudyRunkBean> list) {
        ClockExamViewUtils.showStudyRunks(this, list);
    }

    @Override
    public void showUserComment(ClockUserCommentBean o) {
        ClockExamViewUtils.showUserComment(this, o);
    }

    @Override
    public void showText(String text) {
        ClockExamViewUtils.showText(this, text);
    }

    @Override
    public void showEmpty() {
        ClockExamViewUtils.showEmpty(this);
    }

    @Override
    public void showStatus(int status) {
        ClockExamViewUtils.showStatus(this, status);
    }

    @Override
    public void showPage(PageBean<ClassRecorderBean> page) {
        ClockExamViewUtils.showPage(this, page);
    }

    @Override
    public void showObject(Object object) {
        ClockExamViewUtils.showObject(this, object);
    }

    @Override
    public void showExamIntroduce(ExamIntroduceBean examIntroduceBean) {
        ClockExamViewUtils.showExamIntroduce(this, examIntroduceBean);
    }

    @Override
    public void showCertificate(ExamCertificateBean examCertificateBean) {
        ClockExamViewUtils.showCertificate(this, examCertificateBean);
    }

    @Override
    public void showExamDetail(ExamIntroduceBean examIntroduceBean) {
        ClockExamViewUtils.showExamDetail(this, examIntroduceBean);
    }

    @Override
    public void onError(Throwable t) {
        LoadingViewHelper.showError(MedicalHomeActivity.this, t);
    }

    @Override
    public void showNothing() {
        ClockExamViewUtils.showNothing(this);
    }

    @Override
    public void refresh() {

    }

    @Override
    public void showError() {
        ClockExamViewUtils.showError(this);
    }

    @Override
    public void onFinished() {
        ClockExamViewUtils.onFinished(this);
    }
}
