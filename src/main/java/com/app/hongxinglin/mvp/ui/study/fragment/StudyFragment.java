/*
 * Runs the study home screen: three study counters loaded by the presenter, a three-page pager of
 * StudyClassFragment lists kept in step with a radio group, and shortcut rows that open the rank,
 * exam, clock and medical screens or hand a click to a listener from outside. initData needs the
 * presenter that setupFragmentComponent injects and the views bound from the layout that initView
 * inflates. It then registers for events, asks the presenter for study time and wires the pager
 * and tabs to each other. The presenter answers through showStudyTime, and an event with code 4
 * repeats that load. Most other ClockExamView callbacks are passed on to ClockExamViewUtils with
 * this fragment as the view.
 */
package com.app.hongxinglin.mvp.ui.study.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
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
import com.app.hongxinglin.mvp.ui.study.activity.ClockListActivity;
import com.app.hongxinglin.mvp.ui.study.activity.ExamListActivity;
import com.app.hongxinglin.mvp.ui.study.activity.MedicalListActivity;
import com.app.hongxinglin.mvp.ui.study.activity.StudyRankActivity;
import com.app.hongxinglin.view.NestRadioGroup;
import com.baijiayun.live.ui.R;
import com.jess.arms.base.BaseFragment;

import java.util.List;

import app.di.component.DaggerStudyComponent;
import app.contract.ClockExamView;
import app.contract.ClockExamViewUtils;
import app.mvp.view.LoadingViewHelper;
import app.util.AdapterFactory;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Implements ClockExamView so the presenter can push results back here, and holds an EventBus
 * registration from initData until onDestroy.
 */
public class StudyFragment extends BaseFragment<StudyCorePresenter> implements ClockExamView {

    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.tab1)
    public RadioButton tab1;
    @BindView(R.id.tab2)
    public RadioButton tab2;
    @BindView(R.id.tab3)
    public RadioButton tab3;
    @BindView(R.id.txt_time)
    public TextView txtTime;
    @BindView(R.id.nest_radio_group)
    public NestRadioGroup nestRadioGroup;
    @BindView(R.id.txt_study_day)
    public TextView txtStudyDay;
    @BindView(R.id.txt_study_chapter)
    public TextView txtStudyChapter;
    @BindView(R.id.lin_exam)
    public LinearLayout linExam;
    @BindView(R.id.lin_yian)
    public LinearLayout linYian;
    @BindView(R.id.lin_to_clock)
    public LinearLayout linToClock;
    @BindView(R.id.lin_tool)
    public LinearLayout linTool;
    /**
     * Only its length is read for the page count, which fixes the pager at three pages.
     * getPageTitle returns the entry at the page index.
     */
    public String tabTitles[] = {"","",""};
    /**
     * Set from outside through setToolClickListener. While it is null, a tap on the tool row does
     * nothing.
     */
    public View.OnClickListener toolClickListener;
    @BindView(R.id.txt_statistics)
    public TextView txtStatistics;
    @BindView(R.id.lin_study_minute)
    public LinearLayout linStudyMinute;
    @BindView(R.id.lin_study_day)
    public LinearLayout linStudyDay;
    @BindView(R.id.lin_study_chapter)
    public LinearLayout linStudyChapter;
    @BindView(R.id.coordinator)
    public CoordinatorLayout coordinator;
    @BindView(R.id.txt_study_rank)
    public TextView txtStudyRank;

    /**
     * Creates the fragment without an arguments bundle. The only later setup from outside is
     * setToolClickListener.
     */
    public static StudyFragment newInstance() {
        StudyFragment fragment = new StudyFragment();
        return fragment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy. It must happen before onEvent can receive
        // anything.
        EventBus.getDefault().register(this);
        // Needs mPresenter already injected. The result arrives later through showStudyTime.
        mPresenter.loadStudyTime();
        // With three pages and a limit of three on each side of the current one, all pages are
        // created and kept, so switching tabs does not rebuild a list.
        viewPager.setOffscreenPageLimit(3);
        Log.d("StudyFragment-----", "");
        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than to the activity's.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            // The second tab shows type 2, the third tab type 1
            @Override
            public Fragment getItem(int position) {
                // The first page uses type 0. Any position past 1, not only 2, reaches the last
                // branch.
                if (position == 0) {
                    return StudyClassFragment.newInstance(0);

                } else if (position == 1) {
                    return StudyClassFragment.newInstance(2);

                } else {
                    return StudyClassFragment.newInstance(1);
                }
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        });

        // Tab taps drive the pager, and the page listener below drives the tabs back. The loop
        // stops because ViewPager does not report a selection again for the page that is already
        // current.
        nestRadioGroup.setOnCheckedChangeListener(new NestRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(NestRadioGroup group, int checkedId) {
                // Ids other than the three tabs fall through and leave the page unchanged.
                switch (checkedId) {
                    case R.id.tab1:
                        viewPager.setCurrentItem(0);
                        break;
                    case R.id.tab2:
                        viewPager.setCurrentItem(1);
                        break;
                    case R.id.tab3:
                        viewPager.setCurrentItem(2);
                        break;
                }
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the radio group matching a swipe. For example, swiping to page 1 checks
                // tab2, whose listener asks for page 1 again, which changes nothing.
                if (position == 0) {
                    tab1.setChecked(true);
                } else if (position == 1) {
                    tab2.setChecked(true);
                } else {
                    tab3.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_study, viewGroup, false);
    }

    /**
     * Should be set before the user can tap the tool row. The listener receives the tapped row
     * view.
     */
    public void setToolClickListener(View.OnClickListener toolClickListener) {
        this.toolClickListener = toolClickListener;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and this view. inject then fills
        // mPresenter, which initData relies on.
        DaggerStudyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @OnClick({R.id.txt_study_rank, R.id.lin_exam, R.id.lin_to_clock, R.id.lin_yian, R.id.lin_tool})
    public void onClick(View view) {
        // When isFastClick returns true, the tap is dropped before any navigation or listener
        // call.
        if (AdapterFactory.isFastClick()) return;
        switch (view.getId()) {
            case R.id.txt_study_rank:
                ArmsUtils.startActivity(StudyRankActivity.class);
                break;
            case R.id.lin_exam:
                ArmsUtils.startActivity(ExamListActivity.class);
                break;
            case R.id.lin_to_clock:
                ArmsUtils.startActivity(ClockListActivity.class);
                break;
            case R.id.lin_tool:
                // The tool row opens nothing by itself and depends wholly on the listener supplied
                // by the host.
                if (toolClickListener != null) {
                    toolClickListener.onClick(view);
                }
                break;
            case R.id.lin_yian:
                ArmsUtils.startActivity(MedicalListActivity.class);
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shows the message through ArmsUtils using the fragment's context.
        ArmsUtils.makeText(mContext, message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching a destroyed fragment and lets the bus release
        // its reference to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the presenter call and the view updates that follow run
     * where views may be touched.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onEvent(int code) {
        // Only code 4 reloads the counters and any other int is ignored. For example, posting 4
        // repeats the same load that initData made.
        if(code == 4){
            mPresenter.loadStudyTime();
        }
    }

    @Override
    public void showStudyTime(StudyTimeBean studyTime) {
        // A null result leaves the counters showing their previous text.
        if (studyTime != null) {
            // String concatenation turns each value into its decimal text, so a count of 15 shows
            // as 15. setText therefore never receives a bare int, which it would read as a
            // resource id.
            txtTime.setText(""+studyTime.getTodayStudy());
            txtStudyDay.setText(""+studyTime.getContinuousStudy());
            txtStudyChapter.setText(""+studyTime.getCompleteCurriculum());
        }
    }

    @Override
    public void hideLoading() {
        // This callback and those that follow hold no logic of their own. Each passes this
        // fragment and its argument to a ClockExamViewUtils helper, which does the screen work.
        ClockExamViewUtils.hideLoading(this);
    }

    @Override
    public void showPoints(int points, Long pointsTime) {
        ClockExamViewUtils.showPoints(this,points,pointsTime);
    }

    @Override
    public void showLoadingMenu(LoadingMenu loadingMenu) {
        ClockExamViewUtils.showMenu(this,loadingMenu);
    }

    @Override
    public void showClockData(ClockDataListBean body) {
        ClockExamViewUtils.showClockData(this,body);
    }

    @Override
    public void showClockDetail(ClockDetailBean body) {
        ClockExamViewUtils.showClockDetail(this,body);
    }

    @Override
    public void showClockNotice(ClockNoticeBean body) {
        ClockExamViewUtils.showClockNotice(this,body);
    }

    @Override
    public void showClockRank(ClockRankBean body) {
        ClockExamViewUtils.showClockRank(this,body);
    }

    @Override
    public void showThemeDetail(ClockThemeDetailBean body) {
        ClockExamViewUtils.showThemeDetail(this,body);
    }

    @Override
    public void showUserComment(ClockUserCommentBean body) {
        ClockExamViewUtils.showUserComment(this,body);
    }

    @Override
    public void showCertificate(ExamCertificateBean body) {
        ClockExamViewUtils.showCertificate(this,body);
    }

    @Override
    public void showExamIntroduce(ExamIntroduceBean body) {
        ClockExamViewUtils.showExamIntroduce(this,body);
    }

    @Override
    public void showMedicalDetail(MedicalDetailBean body) {
        ClockExamViewUtils.showMedicalDetail(this,body);
    }

    @Override
    public void showVideoSign(VideoPSignBean body) {
        ClockExamViewUtils.showVideoSign(this,body);
    }

    @Override
    public void showObject(Object object) {
        ClockExamViewUtils.showObject(this,object);
    }

    @Override
    public void showText(String text) {
        ClockExamViewUtils.showText(this,text);
    }

    @Override
    public void showEmpty() {
        ClockExamViewUtils.showEmpty(this);
    }

    @Override
    public void showStatus(int status) {
        ClockExamViewUtils.showStatus(this,status);
    }

    @Override
    public void showExamDetail(ExamIntroduceBean body) {
        ClockExamViewUtils.showExamDetail(this,body);
    }

    @Override
    public void showMedicalCard(MedicalCardBean body) {
        ClockExamViewUtils.showMedicalCard(this,body);
    }

    @Override
    public void showPage(PageBean<ClassRecorderBean> pb) {
        ClockExamViewUtils.showPage(this,pb);
    }

    @Override
    public void showResult(Object body) {
        ClockExamViewUtils.showResult(this,body);
    }

    @Override
    public void showPatients(List<MedicalPatientBean> dataBeans) {
        ClockExamViewUtils.showMedicalItems(this,dataBeans);
    }

    @Override
    public void resetView() {
        ClockExamViewUtils.resetView(this);
    }

    /**
     * Takes a raw List, so nothing here checks the element type before it is handed on unchanged.
     */
    @Override
    public void showMedicalList(List body) {
        ClockExamViewUtils.showRankList(this,body);
    }

    @Override
    public void setProgress(int progress) {
        ClockExamViewUtils.setProgress(this,progress);
    }

    @Override
    public void showCalendar(List<ClockCalendarBean> calendarBeans) {
        ClockExamViewUtils.showCalendar(this,calendarBeans);
    }

    @Override
    public void showMedicalClasses(List<MedicalClassBean> dataBeans) {
        ClockExamViewUtils.showMedicalClasses(this,dataBeans);
    }

    @Override
    public void showMedicalHonors(List<MedicalHonorBean> dataBeans) {
        ClockExamViewUtils.showMedicalWays(this,dataBeans);
    }

    @Override
    public void showUploadedImages(List<UploadImageBean> images) {
        ClockExamViewUtils.showUploadedImages(this,images);
    }

    @Override
    public void showMedicalWays(List<MedicalWayBean> dataBeans) {
        ClockExamViewUtils.showMedicalWays(this,dataBeans);
    }

    @Override
    public void showMedicalItems(List<MedicalListBean> dataBeans) {
        ClockExamViewUtils.showMedicalItems(this,dataBeans);
    }

    @Override
    public void refresh() {
        ClockExamViewUtils.showError(this);
    }

    @Override
    public void showMyList(List body) {
        ClockExamViewUtils.showMyList(this,body);
    }

    @Override
    public void showExamDetails(List<ExamDetailBean> dataBeans) {
        ClockExamViewUtils.showCalendar(this,dataBeans);
    }

    @Override
    public void showClockDataList(List<ClockDataListBean> body) {
        ClockExamViewUtils.showClockDataList(this,body);
    }

    @Override
    public void onError(Throwable error) {
        // Errors go to LoadingViewHelper instead of ClockExamViewUtils.
        LoadingViewHelper.showError(this,error);
    }

    @Override
    public void showStudyRunks(List<StudyRunkBean> dataBeans) {
        ClockExamViewUtils.showStudyRunks(this,dataBeans);
    }

    @Override
    public void showClockThemes(List<ClockThemeBean> obj) {
        ClockExamViewUtils.showClockThemes(this,obj);
    }

    @Override
    public void showLoading() {
        // Uses the default method that ClockExamView itself provides rather than a helper.
        ClockExamView.super.showLoading();
    }

    @Override
    public void onSubmitted() {
        ClockExamViewUtils.onSubmitted(this);
    }

    @Override
    public void showUserComments(List<ClockUserCommentBean.DataBean> dataBeans) {
        ClockExamViewUtils.showMedicalList(this,dataBeans);
    }
}
