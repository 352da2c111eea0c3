/*
 * Shows an exam as a pager of question pages, either live with a countdown or, when the introduce
 * bean already carries a submit result, as a review. initData reads the intent and fills the
 * header, then getData asks the presenter for questions or answers, and the presenter's
 * showExamDetails callback builds the pager. Each page reports answers back through a listener
 * that writes into the shared examDetails list. Submitting is a loop: submitExam requests a submit
 * time when submitTime is still 0, and showPoints stores the value and calls submitExam again,
 * which then sends examDetails. showExamIntroduce opens ExamResultActivity and closes this screen.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.ExamDetailBean;
import com.app.hongxinglin.mvp.model.entity.ExamIntroduceBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.presenter.StudyCorePresenter;
import com.app.hongxinglin.mvp.ui.study.fragment.ExamFragment;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyPopuWindow;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;
import com.tencent.liteav.demo.play.SuperPlayerView;

import java.util.List;

import app.di.component.DaggerStudyComponent;
import app.mvp.view.ConfirmDialogView;
import app.mvp.view.ExamView;
import app.mvp.view.ItemListView;
import app.util.StatusBarUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

public class ExamDetailActivity extends BaseActivity<StudyCorePresenter> implements ExamView, SuperPlayerView.OnSuperPlayerViewCallback {
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.txtAll)
    public TextView txtAll;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.txtPage)
    public TextView txtPage;
    @BindView(R.id.btn_back)
    public FrameLayout btnBack;
    @BindView(R.id.rlHeader)
    public RelativeLayout rlHeader;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    public ExamIntroduceBean examIntroduce;
    public int examId;
    public boolean fullScreen;
    public String currCode;
    public List<ExamDetailBean> examDetails;
    /**
     * startTime starts at construction time and is replaced when showPoints gets flag 0;
     * submitTime stays 0 until set, and submitExam reads 0 as "not known yet".
     */
    public long startTime = System.currentTimeMillis(), submitTime;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_exam_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, Color.parseColor("#FFF5F5F5"));
        // The "exam" extra is required; without it the screen shows an error and closes before any
        // other field is used.
        examIntroduce = (ExamIntroduceBean) getIntent().getSerializableExtra("exam");
        examId = getIntent().getIntExtra("examId", 0);
        currCode = getIntent().getStringExtra("currCode");
        if (examIntroduce == null) {
            showMessage(getString(R.string.exam_data_error));
            finish();
            return;
        }
        // A currCode passed in the intent wins; otherwise it falls back to the curriculum code, or
        // "" when exam info or curriculum info is missing.
        if (TextUtils.isEmpty(currCode)) {
            currCode = examIntroduce.getExamInfo() == null || examIntroduce.getExamInfo().getCurriculumInfo() == null ?
                    "" : examIntroduce.getExamInfo().getCurriculumInfo().getCurriculumCode();
        }
        // A review shows the used time and the score; a live exam shows the exam length and a page
        // counter, e.g. "1/20" on the first of 20 questions.
        if (examIntroduce.getExamStudySubmit() != null) {
            txtTitle.setText(examIntroduce.getExamStudySubmit().getExamUseTime());
            txtPage.setText("得分" + examIntroduce.getExamStudySubmit().getExamFraction());
        } else {
            setTitle("" + examIntroduce.getExamInfo().getExamTimeLong());
            txtPage.setText((viewPager.getCurrentItem() + 1) + "/" + examIntroduce.getExamInfo().getSubjectNumber());
        }
        // Question pages restored after recreation hold no listener, so they are dropped and the
        // pager takes new ones from getItem.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ExamFragment) {
                transaction.remove(fragment);
            }
        }
        // commitNow removes the pages at once, before getData can lead to a new adapter asking for
        // pages.
        transaction.commitNow();
        getData();
    }

    public final void getData() {
        // This derives the code again from exam info rather than using the currCode field, so a
        // currCode given in the intent is not passed to these loads.
        ExamIntroduceBean.ExamResultInfoBean result = examIntroduce.getExamStudySubmit();
        if (result != null) {
            mPresenter.loadExamAnswers(examIntroduce.getExamInfo() == null || examIntroduce.getExamInfo().getCurriculumInfo() == null ?
                    "" : examIntroduce.getExamInfo().getCurriculumInfo().getCurriculumCode(), examId);
        } else {
            mPresenter.loadExamDetails(examIntroduce.getExamInfo() == null || examIntroduce.getExamInfo().getCurriculumInfo() == null ?
                    "" : examIntroduce.getExamInfo().getCurriculumInfo().getCurriculumCode(), examId);
            mPresenter.loadCommentCount(0);

        }
    }

    @Override
    public void showLoading() {
        MyDialog.showLoading(this);
    }

    @Override
    public void onCountdownFinish() {
        txtTitle.setText("已结束");
        MyPopuWindow.getInstance().showIssueDialog(this, rlHeader, "考试时间已到,不能再进行答题,试卷成绩以当前答题成绩为准", "确定", true, false, false, true, new ConfirmDialogView() {
            @Override
            public void onOkClickListener() {
                // The submit time is pinned to start plus the full duration, e.g. a 90-minute exam
                // gives startTime + 5,400,000 ms; being positive, it makes submitExam submit right
                // away.
                submitTime = startTime + examIntroduce.getExamInfo().getExamTimeLong() * 60 * 1000;
                submitExam();
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void showMyList(List unanswered) {
        // Both branches call loadExamIntroduce on confirm; only the question asked differs by
        // whether any answers are missing.
        if (unanswered.size() > 0) {
            MyPopuWindow.getInstance().showIssueDialog(this, rlHeader, "您当前有未答完的题目，是否提交?", "确定", new ConfirmDialogView() {
                @Override
                public void onOkClickListener() {
                    mPresenter.loadExamIntroduce();
                }
            });
        } else {
            MyPopuWindow.getInstance().showIssueDialog(this, rlHeader, "你确定要提交考试吗?", "确定", new ConfirmDialogView() {
                @Override
                public void onOkClickListener() {
                    mPresenter.loadExamIntroduce();
                }
            });
        }
    }

    @Override
    public void showExamDetails(List<ExamDetailBean> examDetails) {
        if (examIntroduce.getExamStudySubmit() == null) {
            // The countdown starts only for a live exam, in seconds: a 30-minute exam passes 1800.
            mPresenter.countdownExam(examIntroduce.getExamInfo().getExamTimeLong() * 60);
        }
        this.examDetails = examDetails;
        // A limit equal to the question count keeps every page created rather than destroyed as
        // the user swipes.
        viewPager.setOffscreenPageLimit(examDetails.size());
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                ExamFragment examFragment = ExamFragment.newInstance(examDetails.get(position));
                if (examIntroduce.getExamStudySubmit() != null)
                    examFragment.reviewMode = true;
                // Both callbacks write the page's bean back at index getSort, so sort must be the
                // zero-based list position; otherwise the wrong slot is replaced or set throws.
                examFragment.setListener(new ExamView() {
                    @Override
                    public void showExamDetail(ExamDetailBean detail) {
                        //next
                        ExamDetailActivity.this.examDetails.set(detail.getSort(), detail);
                        int index = viewPager.getCurrentItem();
                        // Moves forward unless already on the last page; with 20 questions, index
                        // 19 stays put.
                        if (index < examDetails.size() - 1) {
                            viewPager.setCurrentItem(index + 1);
                        }
                        // Going forward from the last question also starts the submit.
                        if (detail.isLast()) {
                            submitExam();
                        }
                    }

                    @Override
                    public void hideExamDetail(ExamDetailBean detail) {
                        ExamDetailActivity.this.examDetails.set(detail.getSort(), detail);
                        int index = viewPager.getCurrentItem();
                        // Moves back unless already on the first page.
                        if (index > 0) {
                            viewPager.setCurrentItem(index - 1);
                        }
                    }

                    @Override
                    public void setLoadingState(boolean isLoading) {
                        // fullScreen makes the status bar hide only once; ending the loading state
                        // shows the header again, but the status bar stays hidden.
                        if (isLoading) {
                            if (!fullScreen) {
                                StatusBarUtils.hideStatusBar(ExamDetailActivity.this);
                                fullScreen = true;
                            }
                            rlHeader.setVisibility(View.GONE);
                        } else {
                            rlHeader.setVisibility(View.VISIBLE);
                        }
                    }
                });
                return examFragment;
            }

            @Override
            public int getCount() {
                return examDetails.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return "";
            }
        });
        // Tabs are driven by the pager; getPageTitle returns "", so they carry no text.
        tabLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The counter follows the page being scrolled from, and only in a live exam; in a
                // review the score stays in txtPage.
                if (examIntroduce.getExamStudySubmit() == null)
                    txtPage.setText((position + 1) + "/" + examIntroduce.getExamInfo().getSubjectNumber());
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    // Without a submit time yet, it is requested first and the submit follows in showPoints
    public final void submitExam() {
        if (submitTime <= 0) {
            mPresenter.loadCommentCount(1);
        } else {
            // With no questions loaded, submitting does nothing and no error is shown.
            if (examDetails == null || examDetails.size() == 0) {
                return;
            }
            mPresenter.submitExam(examDetails, currCode, examIntroduce.getExamInfo().getId(), startTime, submitTime);
        }
    }

    @Override
    public void onSubmitted() {
        // The device clock gives the submit time here, so submitExam goes straight to submission.
        submitTime = System.currentTimeMillis();
        submitExam();
    }

    // flag 0 delivers the start time, any other flag the submit time
    @Override
    public void showPoints(int flag, Long value) {
        if (flag == 0) {
            startTime = value;
        } else {
            // A non-zero flag both stores the time and submits at once.
            submitTime = value;
            submitExam();
        }
    }

    @Override
    public void showExamIntroduce(ExamIntroduceBean data) {
        // The result screen gets the returned bean, examId and a curriculum code derived like in
        // getData; RESULT_OK tells the caller an exam was finished.
        Intent intent = new Intent(this, ExamResultActivity.class);
        intent.putExtra("result", data);
        intent.putExtra("examId", examId);
        intent.putExtra("currCode", examIntroduce.getExamInfo() == null || examIntroduce.getExamInfo().getCurriculumInfo() == null ?
                "" : examIntroduce.getExamInfo().getCurriculumInfo().getCurriculumCode());
        startActivity(intent);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showVideoPSign(VideoPSignBean data) {

    }

    @Override
    public void showText(String data) {
        // data must parse as an integer, or parseInt throws NumberFormatException; the formatted
        // value is logged and shown as the title.
        Log.d("倒计时：------------------", mPresenter.formatDuration(Integer.parseInt(data)));
        txtTitle.setText(mPresenter.formatDuration(Integer.parseInt(data)));
    }

    @Override
    public void onBackPressed() {
        // In a review, back leaves at once; in a live exam, confirming submits and the screen
        // stays until the result arrives.
        if (examIntroduce.getExamStudySubmit() != null)
            super.onBackPressed();
        else
            MyPopuWindow.getInstance().showIssueDialog(this, rlHeader, "确定退出当前考试吗，退出后您的课程成绩为考试结果?", "确定", new ConfirmDialogView() {
                @Override
                public void onOkClickListener() {
                    submitExam();
                }
            });
    }

    @OnClick({R.id.txtAll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtAll:
                // Opens a question picker over examDetails; the chosen index becomes the current
                // page. Before showExamDetails runs, examDetails is still null.
                MyPopuWindow.getInstance().showExamSelect(this, rlHeader, examDetails, new ItemListView() {
                    @Override
                    public void onItemClick(int pager) {
                        viewPager.setCurrentItem(pager);
                    }
                });
                break;
        }
    }

    @Override
    public void onStartFloatWindowPlay() {

    }

    @Override
    public void onStartFullScreenPlay() {
        // Full-screen video hides the header; leaving full screen shows it again and sets light
        // status bar mode.
        rlHeader.setVisibility(View.GONE);
    }

    @Override
    public void onStopFullScreenPlay() {
        rlHeader.setVisibility(View.VISIBLE);
        StatusBarUtils.setLightMode(this, true);
    }

    @Override
    public void onClickFloatCloseBtn() {

    }

    @Override
    public void onClickSmallReturnBtn() {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the study component with this activity as the view and injects it, which supplies
        // mPresenter.
        DaggerStudyComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void hideLoading() {
        // Closes the dialog opened by showLoading.
        MyDialog.stopLoading();
    }
}
