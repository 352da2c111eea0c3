/*
 * Shows the result of one exam: the result object comes in the intent extra "result", or, when
 * that is absent, the presenter is asked to load it from currCode and examId, and the loaded
 * object arrives through showExamDetail. Both paths end in showExamResult, which fills the score,
 * exam and submission views and decides whether the retake button is shown. The three clickable
 * views lead to a retake confirmation, the detail screen, or a certificate request whose answer
 * comes back through showMedicalCard. examIntroduce, currCode and examId are shared between
 * rendering and navigation, and the last two are forwarded to ExamDetailActivity. Most other
 * ClockExamView callbacks just forward to ClockExamViewUtils with this activity.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyPopuWindow;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import app.contract.ClockExamView;
import app.contract.ClockExamViewUtils;
import app.di.component.DaggerStudyComponent;
import app.mvp.view.ConfirmDialogView;
import app.mvp.view.LoadingViewHelper;
import app.util.ImageLoader2;
import app.util.StatusBarUtils;
import com.jess.arms.utils.ArmsUtils;

public class ExamResultActivity extends BaseActivity<StudyCorePresenter> implements ClockExamView {
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.btn_back)
    public FrameLayout btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.txt_re_exam)
    public TextView txtReExam;
    @BindView(R.id.txt_name)
    public TextView txtName;
    @BindView(R.id.txt_get_number)
    public TextView txtGetNumber;
    @BindView(R.id.txt_sum_number)
    public TextView txtSumNumber;
    @BindView(R.id.txt_exam_name)
    public TextView txtExamName;
    @BindView(R.id.txt_exam_class)
    public TextView txtExamClass;
    @BindView(R.id.txt_exam_count)
    public TextView txtExamCount;
    @BindView(R.id.txt_exam_count_answer)
    public TextView txtExamCountAnswer;
    @BindView(R.id.txt_exam_time)
    public TextView txtExamTime;
    @BindView(R.id.img_header)
    public ImageView imgHeader;
    @BindView(R.id.txt_my_card)
    public TextView txtMyCard;
    @BindView(R.id.txt_find_detail)
    public TextView txtFindDetail;
    /**
     * Result currently shown. It is set from the intent in initData or replaced in showExamDetail,
     * read by showExamResult, and handed on to ExamDetailActivity by both navigation buttons.
     */
    public ExamIntroduceBean examIntroduce;
    /**
     * Code taken from the intent. It is replaced by "" only on the load path in initData, so it
     * can still be null when a result object was passed in, and it is forwarded unchanged on
     * navigation.
     */
    public String currCode;
    /**
     * Exam id from the intent, 0 when the extra is missing. It is used for the load request, the
     * certificate request and navigation.
     */
    public int examId;

    /**
     * Like most callbacks below, this one does no work of its own and passes this activity to
     * ClockExamViewUtils, so the behaviour lives in that helper.
     */
    @Override
    public void showStatus(int status) {
        ClockExamViewUtils.showStatus(this, status);
    }

    @Override
    public void refresh() {
        ClockExamViewUtils.refresh(this);
    }

    @Override
    public void showPage(PageBean<ClassRecorderBean> data) {
        ClockExamViewUtils.showPage(this, data);
    }

    @Override
    public void showMedicalItems(List<MedicalListBean> data) {
        ClockExamViewUtils.showMedicalItems(this, data);
    }

    @Override
    public void showMedicalClasses(List<MedicalClassBean> data) {
        ClockExamViewUtils.showMedicalClasses(this, data);
    }


    @Override
    public void showUploadedImages(List<UploadImageBean> data) {
        ClockExamViewUtils.showUploadedImages(this, data);
    }

    @Override
    public void showMedicalDetail(MedicalDetailBean data) {
        ClockExamViewUtils.showMedicalDetail(this, data);
    }

    @Override
    public void showEmpty() {
        ClockExamViewUtils.showEmpty(this);
    }

    /**
     * Errors go to LoadingViewHelper instead of ClockExamViewUtils, unlike the surrounding
     * callbacks.
     */
    @Override
    public void onError(Throwable e) {
        LoadingViewHelper.showError(this, e);
    }


    @Override
    public void showMedicalWays(List<MedicalWayBean> data) {
        ClockExamViewUtils.showMedicalWays(this, data);
    }

    @Override
    public void showMedicalHonors(List<MedicalHonorBean> data) {
        ClockExamViewUtils.showMedicalHonors(this, data);
    }


    @Override
    public void showMedicalList(List list) {
        ClockExamViewUtils.showMedicalList(this, list);
    }

    @Override
    public void showPatients(List<MedicalPatientBean> data) {
        ClockExamViewUtils.showPatients(this, data);

    }

    @Override
    public void showMyList(List data) {
        ClockExamViewUtils.showMyList(this, data);
    }

    /**
     * Returns the layout resource for the base activity to inflate; the bound fields above refer
     * to ids in that layout.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_exam_result;
    }

    /**
     * Sets the title and status bar colour, reads the three extras, then either renders at once or
     * starts a load.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("考试结果");
        StatusBarUtils.setColor(this, Color.parseColor("#FFD44229"));
        examIntroduce = (ExamIntroduceBean) getIntent().getSerializableExtra("result");
        currCode = getIntent().getStringExtra("currCode");
        examId = getIntent().getIntExtra("examId", 0);
        // No result object was passed, so it must be fetched. A null code becomes "" first so the
        // trim() call below cannot throw.
        if (examIntroduce == null) {
            if (currCode == null) {
                currCode = "";
            }
            mPresenter.loadExamIntroduceByCode(currCode.trim(), examId);
        } else {
            // A result was passed in, so nothing is loaded and the views are filled straight away.
            showExamResult();
        }
    }

    @Override
    public void showError() {
        ClockExamViewUtils.showError(this);
    }

    /**
     * Fills the views from examIntroduce. It is called from initData and again from
     * showExamDetail, so it may run more than once for the same screen.
     */
    public final void showExamResult() {
        // Visibility is decided before the null check below, so the retake button is hidden when
        // no result exists. For example, haveTry true with 2 make-up attempts shows it, while 0
        // attempts or any null link in the chain hides it.
        if (examIntroduce != null && examIntroduce.getExamInfo() != null && examIntroduce.getExamInfo().getExamDetailsTo() != null &&
                examIntroduce.getExamInfo().getExamDetailsTo().isHaveTry() && examIntroduce.getExamInfo().getExamDetailsTo().getMakeUpExamNumber() > 0) {
            txtReExam.setVisibility(View.VISIBLE);
        } else {
            txtReExam.setVisibility(View.GONE);
        }
        if (examIntroduce == null) {
            return;
        }
        // Each block runs only when its part is present. A missing part leaves those views with
        // whatever text they already had. For example, an exam score of 100 shows "总分100", and 20
        // subjects show "20题".
        if (examIntroduce.getExamInfo() != null) {
            txtSumNumber.setText("总分" + examIntroduce.getExamInfo().getExamScore());
            txtExamName.setText(examIntroduce.getExamInfo().getExamName());
            // A missing curriculum or a null curriculum name both clear the class text instead of
            // leaving old text behind.
            if (examIntroduce.getExamInfo().getCurriculumInfo() != null)
                txtExamClass.setText(examIntroduce.getExamInfo().getCurriculumInfo().getCurriculumName() == null ? "" : examIntroduce.getExamInfo().getCurriculumInfo().getCurriculumName());
            else txtExamClass.setText("");
            txtExamCount.setText(examIntroduce.getExamInfo().getSubjectNumber() + "题");
        }
        // Submission data fills the right-answer count, the submit date, the avatar, the nickname
        // and the obtained score.
        if (examIntroduce.getExamStudySubmit() != null) {
            txtExamCountAnswer.setText(examIntroduce.getExamStudySubmit().getRightNumber() + "题");
            txtExamTime.setText(examIntroduce.getExamStudySubmit().getCreateDate());
            ImageLoader2.loadImage(this, examIntroduce.getExamStudySubmit().getHeadImg(), imgHeader);
            txtName.setText(examIntroduce.getExamStudySubmit().getNickName());
            // Concatenating with "" turns the score into text before it is passed to setText.
            txtGetNumber.setText(examIntroduce.getExamStudySubmit().getExamFraction() + "");
        }

    }

    /**
     * Builds the study component with this activity as its view and injects this activity, which
     * supplies the presenter that initData and onClick use.
     */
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
    public void showMessage(@NonNull String message) {
        ArmsUtils.show(this, message);
    }

    /**
     * Handles the three clickable views. The retake and detail cases both close this screen after
     * starting ExamDetailActivity; the certificate case only sends a request.
     */
    @OnClick({R.id.txt_re_exam, R.id.txt_find_detail, R.id.txt_my_card})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_re_exam: {
                // When the publish status equals 4, the dialog only reports that the exam has
                // ended and its OK handler does nothing. Otherwise the dialog shows the number of
                // remaining make-up attempts, and OK starts the retake.
                if (examIntroduce.getExamInfo().getFabuStatus() == 4) {
                    MyPopuWindow.getInstance().showIssueDialog(this, txtReExam, "考试已经结束,不能再重新考试了", "确定", new ConfirmDialogView() {
                        @Override
                        public void onOkClickListener() {
                        }
                    });
                } else {
                    MyPopuWindow.getInstance().showIssueDialog(this, txtReExam, "考试还有" + examIntroduce.getExamInfo().getExamDetailsTo().getMakeUpExamNumber() + "次机会", "确定", new ConfirmDialogView() {
                        @Override
                        public void onOkClickListener() {
                            Intent intent = new Intent(ExamResultActivity.this, ExamDetailActivity.class);
                            // The submission is cleared on the object that is passed on, so
                            // ExamDetailActivity receives the exam without this attempt's answers.
                            // This also changes the object this activity holds.
                            examIntroduce.setExamStudySubmit(null);
                            intent.putExtra("exam", examIntroduce);
                            intent.putExtra("currCode", currCode);
                            intent.putExtra("examId", examId);
                            startActivity(intent);
                            finish();
                        }
                    });
                }
            }
            break;
            case R.id.txt_my_card: {
                // A certificate is only requested once a submission exists. The exam id is sent as
                // a string together with the fixed argument 1, and the answer arrives in
                // showMedicalCard.
                if (examIntroduce == null || examIntroduce.getExamStudySubmit() == null) return;
                mPresenter.loadMedicalCard(examId + "", 1);
            }
            break;
            case R.id.txt_find_detail: {
                // Unlike the retake path, this passes the result with its submission still
                // attached, then closes this screen.
                Intent intent = new Intent(ExamResultActivity.this, ExamDetailActivity.class);
                intent.putExtra("exam", examIntroduce);
                intent.putExtra("currCode", currCode);
                intent.putExtra("examId", examId);
                startActivity(intent);
                finish();
            }
            break;
        }
    }

    @Override
    public void updateProgress(int i) {
        ClockExamViewUtils.updateProgress(this, i);
    }

    /**
     * Receives the certificate request's answer. A null card or an empty receive link opens
     * NoDataActivity with a "still being generated" message. Otherwise the link is passed as
     * "imgUrl" to ClockCertificateActivity.
     */
    @Override
    public void showMedicalCard(MedicalCardBean data) {
        if (data == null || TextUtils.isEmpty(data.getUserReceiveLink())) {
            NoDataActivity.start(this, "考试证书生成中，请耐心等待", "考试证书");
        } else {
            Intent intent = new Intent(this, ClockCertificateActivity.class);
            intent.putExtra("imgUrl", data.getUserReceiveLink());
            intent.putExtra("title", "考试证书");
            startActivity(intent);
        }
    }

    /**
     * Replaces the held result with the loaded one and re-renders, which also re-evaluates the
     * retake button.
     */
    @Override
    public void showExamDetail(ExamIntroduceBean data) {
        examIntroduce = data;
        showExamResult();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showResult(Object msg) {
        ClockExamViewUtils.showResult(this, msg);
    }

    /**
     * Shows the shared loading dialog from MyDialog; hideLoading stops it.
     */
    @Override
    public void showLoading() {
        MyDialog.showLoading(this);
    }

    @Override
    public void onComplete() {
        ClockExamViewUtils.onComplete(this);
    }

    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
    }

    @Override
    public void showPoints(int sumPoint, Long points) {
        ClockExamViewUtils.showPoints(this, sumPoint, points);
    }

    @Override
    public void showLoadingMenu(LoadingMenu data) {
        ClockExamViewUtils.showLoadingMenu(this, data);
    }

    @Override
    public void showClockDataList(List<ClockDataListBean> data) {
        ClockExamViewUtils.showClockDataList(this, data);
    }

    @Override
    public void showStudyTime(StudyTimeBean studyTime) {
        ClockExamViewUtils.showStudyTime(this, studyTime);
    }

    @Override
    public void showObject(Object object) {
        ClockExamViewUtils.showObject(this, object);
    }

    @Override
    public void onSubmitted() {
        ClockExamViewUtils.onSubmitted(this);
    }

    @Override
    public void showText(String text) {
        ClockExamViewUtils.showText(this, text);
    }

    @Override
    public void showVideoSign(VideoPSignBean videoSing) {
        ClockExamViewUtils.showVideoSign(this, videoSing);
    }

    @Override
    public void showStudyRunks(List<StudyRunkBean> data) {
        ClockExamViewUtils.showStudyRunks(this, data);
    }

    @Override
    public void showClockData(ClockDataListBean data) {
        ClockExamViewUtils.showClockData(this, data);
    }

    @Override
    public void showCertificate(ExamCertificateBean data) {

    }

    @Override
    public void showClockThemes(List<ClockThemeBean> data) {
        ClockExamViewUtils.showClockThemes(this, data);
    }

    @Override
    public void showUserComment(ClockUserCommentBean data) {
        ClockExamViewUtils.showUserComment(this, data);
    }

    @Override
    public void showExamIntroduce(ExamIntroduceBean data) {
        ClockExamViewUtils.showExamIntroduce(this, data);
    }

    @Override
    public void showThemeDetail(ClockThemeDetailBean data) {
        ClockExamViewUtils.showThemeDetail(this, data);
    }

    @Override
    public void showExamDetails(List<ExamDetailBean> data) {
        ClockExamViewUtils.showExamDetails(this, data);
    }

    @Override
    public void showCalendar(List<ClockCalendarBean> data) {
        ClockExamViewUtils.showCalendar(this, data);
    }

    @Override
    public void showUserComments(List<ClockUserCommentBean.DataBean> data) {
        ClockExamViewUtils.showUserComments(this, data);
    }

    @Override
    public void showClockNotice(ClockNoticeBean data) {
        ClockExamViewUtils.showClockNotice(this, data);
    }

    @Override
    public void showClockDetail(ClockDetailBean data) {
        ClockExamViewUtils.showClockDetail(this, data);
    }

    @Override
    public void showClockRank(ClockRankBean data) {
        ClockExamViewUtils.showClockRank(this, data);
    }
}
