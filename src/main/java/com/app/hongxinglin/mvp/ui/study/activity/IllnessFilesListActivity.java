/*
 * Shows one patient's file. It has a header with card number, name and details loaded through the
 * presenter. Below it, a two-tab pager holds a medical-record fragment and a massage-record
 * fragment built for the same id. initData reads the id from the launching intent, builds the
 * fragments and pager, wires the tab, page and app-bar listeners, then requests the file;
 * showObject fills the header when the result arrives. The text of txtWrite records which tab is
 * selected, and onClick branches on it. Child screens are started with request codes 1 and 2, and
 * onActivityResult reloads the header, refreshes a fragment or closes this screen according to the
 * code returned.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.app.hongxinglin.mvp.model.entity.IllnessFileBean;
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
import com.app.hongxinglin.mvp.ui.find.activity.HealthReportActivity;
import com.app.hongxinglin.mvp.ui.person.activity.AddPatientActivity;
import com.app.hongxinglin.mvp.ui.study.fragment.MassageRecordFragment;
import com.app.hongxinglin.mvp.ui.study.fragment.MedicalRecordFragment;
import com.app.hongxinglin.view.MyDialog;
import com.baijiayun.live.ui.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import app.di.component.DaggerStudyComponent;
import app.di.component.StudyComponent;
import app.contract.ClockExamView;
import app.contract.ClockExamViewUtils;
import app.mvp.view.LoadingViewHelper;

/**
 * 患者档案实现类
 */
public class IllnessFilesListActivity extends BaseActivity<StudyCorePresenter> implements ClockExamView {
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
    @BindView(R.id.header)
    public FrameLayout header;
    @BindView(R.id.txt_edit)
    public TextView txtEdit;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.coordinator)
    public CoordinatorLayout coordinator;
    @BindView(R.id.txt_write)
    public TextView txtWrite;
    @BindView(R.id.txt_card_number)
    public TextView txtCardNumber;
    @BindView(R.id.txt_medical_name)
    public TextView txtMedicalName;
    @BindView(R.id.txt_medical_info)
    public TextView txtMedicalInfo;
    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.txt_health_report)
    public TextView txtHealthReport;

    /**
     * Created in initData and returned by the pager adapter for position 0; onActivityResult calls
     * it directly, so it must be the same object the pager shows.
     */
    public MedicalRecordFragment medicalRecordFragment;
    public MassageRecordFragment massageRecordFragment;
    /**
     * Patient id read from the intent extra "hzId", 0 when the extra is absent; it goes to both
     * fragments, to the presenter, and to the screens started from onClick under the keys "hzid"
     * and "patientId".
     */
    public int recordId;

    /**
     * Order fixes the pages: index 0 labels medicalRecordFragment and index 1
     * massageRecordFragment, and getCount returns this array's length, so there are exactly two
     * pages.
     */
    public String[] tabTitles = {"就诊记录", "推拿记录"};
    public FragmentPagerAdapter pagerAdapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource for this screen; every @BindView id below must exist in it, since the
        // generated binding throws on a missing required view.
        return R.layout.activity_illness_files_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through
        // IllnessFilesListActivity_ViewBinding; those fields stay null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("患者档案");
        txtWrite.setText("添加医案");
        recordId = getIntent().getIntExtra("hzId", 0);

        // Record fragments restored after recreation are not the ones the fields below point to, so
        // they are dropped and the pager takes the new ones from getItem.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            // Matched by type rather than by tag, so both kinds are dropped whatever position they
            // were restored at.
            if (fragment instanceof MedicalRecordFragment || fragment instanceof MassageRecordFragment) {
                transaction.remove(fragment);
            }
        }
        // commitNow applies the removal at once, before the adapter is attached below; otherwise
        // FragmentPagerAdapter would find a still-attached fragment under its position tag and
        // reuse it instead of calling getItem.
        transaction.commitNow();
        // The second argument is the page index each fragment is given, matching its position in
        // the adapter.
        medicalRecordFragment = MedicalRecordFragment.newInstance(recordId, 0);
        massageRecordFragment = MassageRecordFragment.newInstance(recordId, 1);
        // getItem is only called for a position the fragment manager holds no fragment for; it
        // returns the fields instead of new instances, so the fields and the displayed pages are
        // the same objects.
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 maps to the massage fragment; with getCount at 2 that
                // is only position 1.
                if(position==0){
                    return medicalRecordFragment;
                }
                return massageRecordFragment;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        };
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager takes the tab labels from getPageTitle, so tabTitles sets the visible
        // tab names.
        tabLayout.setupWithViewPager(viewPager);
        // With only two pages, a limit of 2 means neither page's view is torn down while the other
        // is shown.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The label set here is what onClick later compares against, so changing either
                // string requires changing the other.
                if(position==0){
                    txtWrite.setText("添加医案");
                }else {
                    txtWrite.setText("获取推拿方");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // tab background switches when the header is fully collapsed
                if (verticalOffset == 0) {
                    // verticalOffset is 0 when fully expanded and grows negative as the header
                    // collapses; e.g. with a total scroll range of 300, an offset of -300 gives
                    // white, while -150 or 0 keeps bg_tab_expanded.
                    tabLayout.setBackgroundResource(R.drawable.bg_tab_expanded);
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    tabLayout.setBackgroundResource(R.color.white);
                } else {
                    tabLayout.setBackgroundResource(R.drawable.bg_tab_expanded);
                }
            }
        });
        // The file request goes out last, after the pager and listeners are in place; its result
        // is handled in showObject.
        getData();
    }

    public final void getData() {
        // Result or failure comes back through the ClockExamView callbacks, notably showObject;
        // onActivityResult also calls this to reload the header after an edit.
        mPresenter.loadIllnessFile(recordId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is the patient edit started from the txtEdit listener: RESULT_OK reloads the
        // header, while result code 3 marks this screen RESULT_OK for its own caller and closes
        // it.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            getData();
        } else if (requestCode == 1 && resultCode == 3) {
            setResult(RESULT_OK);
            finish();
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            // Request 2 is the medical-write screen from onClick; on success only the
            // medical-record fragment is refreshed, not the header.
            medicalRecordFragment.refresh(null);
        } else if (requestCode == 3) {
            // Any result for request code 3, cancellation included, ends the massage fragment's
            // refresh.
            massageRecordFragment.finishRefresh(null);
        }
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger study component from the app-wide component and this view, then
        // injects this activity, supplying the presenter that getData and onClick use.
        StudyComponent.Builder builder = DaggerStudyComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);

    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }


    @Override
    public void showObject(Object data) {
        if (data != null) {
            // The cast requires that the object delivered here is an IllnessFileBean; any other
            // type throws ClassCastException.
            IllnessFileBean bean = (IllnessFileBean) data;
            if (bean.getPatientInfo() != null) {
                IllnessFileBean.PatientInfoBean patientInfo = bean.getPatientInfo();
                txtCardNumber.setText("病历卡号:" + patientInfo.getPatientNumber());
                txtMedicalName.setText(patientInfo.getPatientName());
                // Sex 0 shows 男 and any other value 女; getAgeString is used when non-null, else
                // the numeric age with 岁 appended. E.g. sex 0, ageString null, age 30 and
                // occupation X give "男   30岁    X", with three then four spaces as separators.
                txtMedicalInfo.setText(((patientInfo.getSex() == 0) ? "男" : "女") + "   " + (patientInfo.getAgeString() == null ? patientInfo.getAge() + "岁" : patientInfo.getAgeString()) + "    " + patientInfo.getOccupation());

                // The edit listener is set only once patient info has loaded; each reload replaces
                // it with one that carries the newest info.
                txtEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(IllnessFilesListActivity.this, AddPatientActivity.class);
                        intent.putExtra("patientInfoBean", patientInfo);
                        // Request code 1 routes the result to the first branches of
                        // onActivityResult.
                        startActivityForResult(intent, 1);
                    }
                });
            }

        }
    }

    @OnClick({R.id.txt_write, R.id.txt_health_report})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.txt_write) {
            // txtWrite's text stands for the selected tab, as set by onPageSelected: the first
            // label opens the writing screen, anything else asks the presenter.
            if (txtWrite.getText().equals("添加医案")) {
                Intent intent = new Intent(getActivity(), MedicalWriteActivity.class);
                intent.putExtra("hzid", recordId);
                startActivityForResult(intent, 2);
            } else {
                // The loading dialog opened here is closed through MyDialog.stopLoading in
                // hideLoading; the code string and the patient id go to the presenter unchanged.
                MyDialog.showLoading(getActivity());
                mPresenter.checkFindTool("S2359", recordId);
            }
        } else if (i == R.id.txt_health_report) {
            Intent intent = new Intent(getActivity(), HealthReportActivity.class);
            // The id is sent as a String under "patientId", e.g. 42 becomes "42".
            intent.putExtra("patientId", recordId + "");
            startActivity(intent);
        }
    }

    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
    }

    /**
     * This and most callbacks below hand this activity and their argument to the shared
     * ClockExamViewUtils helpers; showObject, showMessage and hideLoading hold this screen's own
     * handling.
     */
    @Override
    public void onRequestFinished() {
        ClockExamViewUtils.onRequestFinished(this);
    }

    @Override
    public void onItemResult(int position, Long id) {
        ClockExamViewUtils.onItemResult(this, position, id);
    }

    @Override
    public void showLoadingMenu(LoadingMenu menu) {
        ClockExamViewUtils.showLoadingMenu(this, menu);
    }

    @Override
    public void showClockData(ClockDataListBean bean) {
        ClockExamViewUtils.showClockData(this, bean);
    }

    @Override
    public void showClockDetail(ClockDetailBean bean) {
        ClockExamViewUtils.showClockDetail(this, bean);
    }

    @Override
    public void showClockNotice(ClockNoticeBean bean) {
        ClockExamViewUtils.showClockNotice(this, bean);
    }

    @Override
    public void showClockRank(ClockRankBean bean) {
        ClockExamViewUtils.showClockRank(this, bean);
    }

    @Override
    public void showClockThemeDetail(ClockThemeDetailBean bean) {
        ClockExamViewUtils.showClockThemeDetail(this, bean);
    }

    @Override
    public void showClockUserComment(ClockUserCommentBean bean) {
        ClockExamViewUtils.showClockUserComment(this, bean);
    }

    @Override
    public void showExamCertificate(ExamCertificateBean bean) {
        ClockExamViewUtils.showExamCertificate(this, bean);
    }

    @Override
    public void showExamIntroduce(ExamIntroduceBean bean) {
        ClockExamViewUtils.showExamIntroduce(this, bean);
    }

    @Override
    public void showMedicalDetail(MedicalDetailBean bean) {
        ClockExamViewUtils.showMedicalDetail(this, bean);
    }

    @Override
    public void showStudyTime(StudyTimeBean bean) {
        ClockExamViewUtils.showStudyTime(this, bean);
    }

    @Override
    public void showVideoPSign(VideoPSignBean bean) {
        ClockExamViewUtils.showVideoPSign(this, bean);
    }

    @Override
    public void showResultText(String text) {
        ClockExamViewUtils.showResultText(this, text);
    }

    @Override
    public void onRequestFailed() {
        ClockExamViewUtils.onRequestFailed(this);
    }

    @Override
    public void showCount(int count) {
        ClockExamViewUtils.showCount(this, count);
    }

    @Override
    public void onExamIntroduceLoaded(ExamIntroduceBean bean) {
        ClockExamViewUtils.onExamIntroduceLoaded(this, bean);
    }

    @Override
    public void showMedicalCard(MedicalCardBean bean) {
        ClockExamViewUtils.showMedicalCard(this, bean);
    }

    @Override
    public void showClassRecords(PageBean<ClassRecorderBean> bean) {
        ClockExamViewUtils.showClassRecords(this, bean);
    }

    @Override
    public void onObjectResult(Object data) {
        ClockExamViewUtils.onObjectResult(this, data);
    }

    @Override
    public void showMedicalPatients(List<MedicalPatientBean> list) {
        ClockExamViewUtils.showMedicalPatients(this, list);
    }

    @Override
    public void onNoMoreData() {
        ClockExamViewUtils.onNoMoreData(this);
    }

    @Override
    public void showListData(List list) {
        ClockExamViewUtils.showListData(this, list);
    }

    @Override
    public void onStatusResult(int status) {
        ClockExamViewUtils.onStatusResult(this, status);
    }

    @Override
    public void showClockCalendar(List<ClockCalendarBean> list) {
        ClockExamViewUtils.showClockCalendar(this, list);
    }

    @Override
    public void showMedicalClasses(List<MedicalClassBean> list) {
        ClockExamViewUtils.showMedicalClasses(this, list);
    }

    @Override
    public void showMedicalHonors(List<MedicalHonorBean> list) {
        ClockExamViewUtils.showMedicalHonors(this, list);
    }

    @Override
    public Activity getActivity() {
        // Returns this, so the shared helpers and onClick can use the activity as the Context for
        // intents and dialogs.
        return this;
    }

    @Override
    public void showUploadImages(List<UploadImageBean> list) {
        ClockExamViewUtils.showUploadImages(this, list);
    }

    @Override
    public void showMedicalWays(List<MedicalWayBean> list) {
        ClockExamViewUtils.showMedicalWays(this, list);
    }

    @Override
    public void showMedicalList(List list) {
        ClockExamViewUtils.showMedicalList(this, list);
    }

    @Override
    public void onSubmitFinished() {
        ClockExamViewUtils.onSubmitFinished(this);
    }

    @Override
    public void showMoreListData(List list) {
        ClockExamViewUtils.showMoreListData(this, list);
    }

    @Override
    public void showExamDetails(List<ExamDetailBean> list) {
        ClockExamViewUtils.showExamDetails(this, list);
    }

    @Override
    public void showClockDataList(List<ClockDataListBean> list) {
        ClockExamViewUtils.showClockDataList(this, list);
    }

    @Override
    public void onError(Throwable e) {
        // Errors go to LoadingViewHelper rather than to ClockExamViewUtils.
        LoadingViewHelper.showError(this, e);
    }

    @Override
    public void showStudyRunk(List<StudyRunkBean> list) {
        ClockExamViewUtils.showStudyRunk(this, list);
    }

    @Override
    public void showClockThemes(List<ClockThemeBean> list) {
        ClockExamViewUtils.showClockThemes(this, list);
    }

    @Override
    public void showLoading() {
        // Uses the default implementation declared on ClockExamView rather than a helper.
        ClockExamView.super.showLoading();
    }

    @Override
    public void onActionFinished() {
        ClockExamViewUtils.onActionFinished(this);
    }

    @Override
    public void showUserComments(List<ClockUserCommentBean.DataBean> list) {
        ClockExamViewUtils.showUserComments(this, list);
    }
}
