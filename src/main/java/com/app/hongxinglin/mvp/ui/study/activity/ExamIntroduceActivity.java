/*
 * Shows an exam's introduction screen. It reads currCode and examId from the launching Intent,
 * asks the injected presenter to load the exam, and renders the result in showExamDetail, which
 * also sets the start button's text and enabled state. The loaded bean is kept in examIntroduce.
 * Click branches that use it check that it has arrived. Loads run on creation, on pull-to-refresh
 * and on return from a child screen started with request code 1. hideLoading ends both the loading
 * dialog and the refresh spinner.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.ExamIntroduceBean;
import com.app.hongxinglin.mvp.presenter.StudyCorePresenter;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyPopuWindow;
import com.jess.arms.base.BaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.core.ApiConfig;
import app.di.component.DaggerStudyComponent;
import app.mvp.view.ConfirmDialogView;
import app.contract.ClockExamView;
import app.ui.course.navigation.CourseNavigator;
import app.util.DateUtils;
import app.web.client.ExamWebViewClient;
import app.util.ImageLoader2;
import app.util.ShareUtils;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.jess.arms.utils.ArmsUtils;

/**
 * The overridden view callbacks (showLoading, hideLoading, showMessage, showExamDetail) are how
 * loaded data and progress reach this screen; mPresenter is supplied in setupActivityComponent.
 */
public class ExamIntroduceActivity extends BaseActivity<StudyCorePresenter> implements ClockExamView {

    @BindView(R.id.btn_start)
    public TextView btnStart;
    @BindView(R.id.txt_time)
    public TextView txtTime;
    @BindView(R.id.txt_title_name)
    public TextView txtTitleName;
    @BindView(R.id.txt_count_exam)
    public TextView txtCountExam;
    @BindView(R.id.txt_time_exam)
    public TextView txtTimeExam;
    @BindView(R.id.txt_number_exam)
    public TextView txtNumberExam;
    @BindView(R.id.txt_person_count)
    public TextView txtPersonCount;
    /**
     * Despite its txt prefix this is a WebView, used to render the exam description as HTML.
     */
    @BindView(R.id.txt_exam_detail)
    public WebView txtExamDetail;
    @BindView(R.id.img_class)
    public ImageView imgClass;
    @BindView(R.id.txt_class_name)
    public TextView txtClassName;
    @BindView(R.id.txt_guanlian)
    public TextView txtGuanLian;
    @BindView(R.id.txt_like)
    public TextView txtLike;
    @BindView(R.id.txt_class_content_name)
    public TextView txtClassContentName;
    @BindView(R.id.lin_class)
    public LinearLayout linClass;
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.img_cover)
    public ImageView imgCover;
    @BindView(R.id.lin_sort)
    public LinearLayout linSort;
    /**
     * Together with examId, identifies the exam for every load, share link and child screen.
     */
    public String currCode;
    /**
     * Falls back to 0 when the launching Intent has no examId extra.
     */
    public int examId;
    /**
     * Null until the first load result arrives, so click handlers guard on it.
     */
    public ExamIntroduceBean examIntroduce;
    /**
     * Captured from the layout before any load so the startable branch can undo the red, disabled
     * styling set by the countdown or ended branches.
     */
    private Drawable startBackground;
    private ColorStateList startTextColors;
    @Override
    public void showLoading() {
        MyDialog.showLoading(getActivity());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("考试介绍");
        txtLike.setVisibility(View.GONE);
        // Must run before any showExamDetail call, because those calls overwrite the button's
        // background and text color.
        startBackground = btnStart.getBackground();
        startTextColors = btnStart.getTextColors();
        currCode = getIntent().getStringExtra("currCode");
        examId = getIntent().getIntExtra("examId", 0);
        WebSettings webSettings = txtExamDetail.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        txtExamDetail.setWebViewClient(new ExamWebViewClient());
        // Only pull-down refresh is wanted here; there is no paging to load more.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

                // Pull-to-refresh reloads the same exam. hideLoading() ends the refresh
                // indicator.
                mPresenter.loadExamIntroduceByCode(currCode, examId);
            }

        });
        // First load; its data comes back through showExamDetail.
        mPresenter.loadExamIntroduceByCode(currCode, examId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reload after returning from the exam or its result screen
        if (requestCode == 1) {
            mPresenter.loadExamIntroduceByCode(currCode, examId);
        }
    }

    @OnClick({R.id.btn_start, R.id.lin_class, R.id.lin_sort, R.id.txt_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_start:
                // A tap before the exam data has arrived does nothing.
                if (examIntroduce == null || examIntroduce.getExamInfo() == null) {
                    return;
                }
                // With no examDetailsTo the tap does nothing. Zero attempts opens the exam screen
                // with the whole bean; otherwise the result screen gets only the ids. Both use
                // request code 1 so onActivityResult reloads on return.
                if (examIntroduce.getExamInfo().getExamDetailsTo() != null) {
                    if (examIntroduce.getExamInfo().getExamDetailsTo().getUserTryNumber() == 0) {
                        Intent intent = new Intent(this, ExamDetailActivity.class);
                        intent.putExtra("exam", examIntroduce);
                        intent.putExtra("currCode", currCode);
                        intent.putExtra("examId", examId);
                        startActivityForResult(intent, 1);
                    } else {
                        Intent intent = new Intent(this, ExamResultActivity.class);
                        intent.putExtra("currCode", currCode);
                        intent.putExtra("examId", examId);
                        startActivityForResult(intent, 1);
                    }

                }
                break;
            case R.id.txt_share:
                // Both share targets send the same title, image and description. The link is the
                // base URL plus "/examIndex?examId=12&currCode=abc" for examId 12 and currCode
                // "abc". Only the last argument differs: 0 for tv_wechat, 1 for tv_wechat_moments.
                MyPopuWindow.getInstance().showSharePopu(this, null, new ConfirmDialogView() {
                    @Override
                    public void bindView(View view) {
                        // Guarded again inside the popup callback, since the data may still be
                        // missing when a share option is tapped.
                        if (examIntroduce == null || examIntroduce.getExamInfo() == null) {
                            return;
                        }
                        switch (view.getId()) {
                            case R.id.tv_wechat:
                                ShareUtils.shareWebpageUrl(getActivity(), examIntroduce.getExamInfo().getExamName(), ApiConfig.getInstance().getBaseUrl() + "/examIndex" + "?examId=" + examId + "&currCode=" + currCode, examIntroduce.getExamInfo().getExamImg(), examIntroduce.getExamInfo().getExamDescs(), 0);
                                break;
                            case R.id.tv_wechat_moments:
                                ShareUtils.shareWebpageUrl(getActivity(), examIntroduce.getExamInfo().getExamName(), ApiConfig.getInstance().getBaseUrl() + "/examIndex" + "?examId=" + examId + "&currCode=" + currCode, examIntroduce.getExamInfo().getExamImg(), examIntroduce.getExamInfo().getExamDescs(), 1);
                                break;
                        }
                    }

                    // Left empty; the share choices are handled in bindView.
                    @Override
                    public void onOkClickListener() {

                    }
                });
                break;
            case R.id.lin_class:
                // Needs curriculum info. Without it showExamDetail also hides lin_class, so this
                // guard covers taps before the first load.
                if (examIntroduce == null || examIntroduce.getExamInfo() == null || examIntroduce.getExamInfo().getCurriculumInfo() == null) {
                    return;
                }
                CourseNavigator.INSTANCE.openColumn(this,examIntroduce.getExamInfo().getCurriculumInfo().getCurriculumCategory(),examIntroduce.getExamInfo().getCurriculumInfo().getCurriculumCode());
                break;
            case R.id.lin_sort:
                // Started without a request code, so returning from the rank screen does not
                // reload.
                Intent intent = new Intent(this, ExamRankActivity.class);
                intent.putExtra("currCode", currCode);
                intent.putExtra("examId", examId);
                startActivity(intent);
                break;
        }
    }
    @Override
    public void onResume() {
        super.onResume();

    }
    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
        // Also ends the pull-to-refresh animation, so refresh-triggered loads need no separate
        // completion handling.
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Supplies mPresenter, which initData and the refresh listener call.
        DaggerStudyComponent.builder().appComponent(appComponent).view(this).build().inject(this);

    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showExamDetail(ExamIntroduceBean examIntroduceBean) {
        // Stored even when getExamInfo is null; then nothing is rendered and every click branch
        // returns early.
        this.examIntroduce = examIntroduceBean;
        if (examIntroduceBean.getExamInfo() != null) {
            ImageLoader2.loadImage(this, examIntroduceBean.getExamInfo().getExamImg(), imgCover);
            txtTime.setText("考试截止日期:" + examIntroduceBean.getExamInfo().getPaperEndTime());
            txtTitleName.setText(examIntroduceBean.getExamInfo().getExamName());
            txtCountExam.setText(examIntroduceBean.getExamInfo().getExamUserNumber() + "人参加考试");
            txtTimeExam.setText("" + examIntroduceBean.getExamInfo().getExamTimeLong());
            txtCountExam.setText("" + examIntroduceBean.getExamInfo().getSubjectNumber());
            txtNumberExam.setText("" + examIntroduceBean.getExamInfo().getExamScore());
            txtPersonCount.setText(examIntroduceBean.getExamInfo().getExamUserNumber() + "人参加考试");
            // The description string is loaded as HTML text in utf-8, with no base URL or history
            // URL.
            txtExamDetail.loadDataWithBaseURL(
                    null,
                    examIntroduceBean.getExamInfo().getExamDescs(),
                    "text/html",
                    "utf-8",
                    null);
            // Without curriculum info, both the related-course label and the lin_class row are
            // hidden.
            if (examIntroduceBean.getExamInfo().getCurriculumInfo() != null) {
                ImageLoader2.loadImage(this, examIntroduceBean.getExamInfo().getCurriculumInfo().getCurriculumCover(), imgClass);
                txtClassName.setText(examIntroduceBean.getExamInfo().getCurriculumInfo().getCurriculumName());
                txtClassContentName.setText(examIntroduceBean.getExamInfo().getCurriculumInfo().getDefaultContent() != null ? examIntroduceBean.getExamInfo().getCurriculumInfo().getDefaultContent().getContentName() : "");
            } else {
                txtGuanLian.setVisibility(View.GONE);
                linClass.setVisibility(View.GONE);
            }
            // The first matching case sets the button. Remaining time above 0 shows a countdown
            // and disables it. fabuStatus 4 shows the ended or view-result text. Otherwise a
            // present examDetailsTo enables it. For example, remaining time 0, fabuStatus 2 and
            // userTryNumber 1 give an enabled button with the view-result text. If no case
            // matches, the button keeps its earlier state.
            if (examIntroduceBean.getExamInfo().getExamSurplusTime() > 0) {
                // The remaining time is turned into display text by DateUtils.formatCountdown and
                // shown after the fixed prefix.
                btnStart.setText("距考试开始" + DateUtils.formatCountdown(examIntroduceBean.getExamInfo().getExamSurplusTime()));
                btnStart.setTextColor(getResources().getColor(R.color.white));
                btnStart.setBackgroundResource(R.drawable.shape_medical_red_20dp);
                btnStart.setEnabled(false);

            } else if (examIntroduceBean.getExamInfo().getFabuStatus() == 4) {
                // A missing detail or zero attempts gives the disabled, red ended state. In the
                // else branch only the text changes, so the button keeps whatever enabled state
                // and styling it had.
                if (examIntroduceBean.getExamInfo().getExamDetailsTo() == null || examIntroduceBean.getExamInfo().getExamDetailsTo().getUserTryNumber() == 0) {
                    btnStart.setText("考试已结束");
                    btnStart.setTextColor(getResources().getColor(R.color.white));
                    btnStart.setBackgroundResource(R.drawable.shape_medical_red_20dp);
                    btnStart.setEnabled(false);
                } else {
                    btnStart.setText("已参加考试,查看考试结果");
                }
            } else if (examIntroduceBean.getExamInfo().getExamDetailsTo() != null) {
                // Restores the captured defaults, undoing the disabled red styling left by an
                // earlier load, such as a countdown that has since reached zero and been
                // refreshed.
                btnStart.setEnabled(true);
                btnStart.setBackground(startBackground);
                btnStart.setTextColor(startTextColors);
                if (examIntroduceBean.getExamInfo().getExamDetailsTo().getUserTryNumber() == 0) {
                    btnStart.setText("开始考试");
                } else {
                    btnStart.setText("已参加考试,查看考试结果");
                }

            }

        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout that holds the views named by the @BindView fields above.
        return R.layout.activity_exam_introduce;
    }
}
