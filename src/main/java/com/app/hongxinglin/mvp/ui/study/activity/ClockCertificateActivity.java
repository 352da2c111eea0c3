/*
 * Shows one certificate image and lets the user save it or share it. The image comes from an
 * "imgUrl" intent extra if there is one; otherwise the presenter fetches it by "id" and
 * "currCode". The presenter's answer arrives in showCertificate or showObject, and each of these
 * replaces imgUrl and loads the image. imgUrl is the state shared with the download and share
 * handlers, so both act on the image loaded last. Nearly every other ClockExamView callback is
 * passed straight to ClockExamViewUtils with this activity as context.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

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
import com.app.hongxinglin.view.MyPopuWindow;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import app.di.component.DaggerStudyComponent;
import app.di.component.StudyComponent;
import app.contract.ClockExamView;
import app.contract.ClockExamViewUtils;
import app.mvp.view.Callback;
import app.mvp.view.ConfirmDialogView;
import app.mvp.view.LoadingViewHelper;
import app.util.DensityUtils;
import app.util.ImageLoader2;
import app.util.ShareUtils;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;

public class ClockCertificateActivity extends BaseActivity<StudyCorePresenter> implements ClockExamView {
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.btn_back)
    public FrameLayout btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.txt_download)
    public TextView txtDownload;
    @BindView(R.id.txt_share)
    public TextView txtShare;
    /**
     * Null until the intent extra or a presenter callback sets it. The click handlers read it at
     * the moment they run and pass it on unchecked, so an action taken before any load passes
     * null.
     */
    public String imgUrl;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base activity inflates this layout, and the @BindView fields are filled only after
        // that happens.
        return R.layout.activity_clock_certificate;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("打卡证书");
        // A missing extra gives 0, which the code below treats as "no id to fetch".
        int id = this.getIntent().getIntExtra("id", 0);
        String currCode = this.getIntent().getStringExtra("currCode");
        String title = this.getIntent().getStringExtra("title");
        this.imgUrl = this.getIntent().getStringExtra("imgUrl");
        // A null or empty title keeps the default set just above. Any other value replaces it,
        // including for the card check further down.
        if (!TextUtils.isEmpty(title)) {
            this.setTitle(title);
        }

        // A direct URL always wins. Only when it is null or empty and the id is non-zero does the
        // presenter fetch. For example, imgUrl "" and id 5 calls loadExamByActivity(5, currCode).
        // With imgUrl "" and id 0, nothing is loaded and the image stays empty. currCode may be
        // null here.
        if (!TextUtils.isEmpty(this.imgUrl)) {
            ImageLoader2.loadImage(this, this.imgUrl, this.img);
        } else if (id != 0) {
            this.mPresenter.loadExamByActivity(id, currCode);
        }

        // A treatment card is only offered for download, not for sharing.
        if ("诊疗卡".equals(title)) {
            this.txtShare.setVisibility(View.GONE);
            // With the share button gone, the lone download button is widened to 220 dp, converted
            // to pixels by DensityUtils.dp. It also gets the button text colour and background.
            this.txtDownload.setWidth(DensityUtils.dp(220));
            this.txtDownload.setTextColor(ContextCompat.getColor(this, R.color.color_btn_text));
            this.txtDownload.setBackgroundResource(R.drawable.bg_btn_download);
        }

    }

    /**
     * One handler serves both buttons, and views are matched by id. The binding class delivers the
     * clicks through a debouncing listener.
     */
    @OnClick({R.id.txt_download, R.id.txt_share})
    public void onClick(View v) {
        switch(v.getId()) {
            default:
                break;
            case R.id.txt_download:
                // Saving waits for the permission result. Both denial callbacks are empty, so a
                // refusal does nothing and shows nothing. imgUrl is read when permission is
                // granted, not when the button is tapped.
                this.mPresenter.requestPermissions(new Callback() {
                    @Override
                    public void onPermissionDenied() {
                    }

                    @Override
                    public void onPermissionDeniedForever() {
                    }

                    @Override
                    public void onPermissionGranted() {
                        ClockCertificateActivity.this.mPresenter.saveRemoteBitmap(ClockCertificateActivity.this.imgUrl);
                    }
                });
                break;
            case R.id.txt_share:
                // The popup is anchored to the share button. bindView receives the clicked popup
                // view, and ids other than the two share targets are ignored. onOkClickListener
                // does nothing.
                MyPopuWindow.getInstance().showSharePopu(this, this.txtShare, new ConfirmDialogView() {
                    @Override
                    public void bindView(View view) {
                        switch(view.getId()) {
                            case R.id.tv_wechat:
                                // The second argument to shareImage differs per popup button: 0
                                // here, 1 for tv_wechat_moments. Keep the pairing if buttons are
                                // swapped.
                                ShareUtils.shareImage(ClockCertificateActivity.this, 0, ClockCertificateActivity.this.imgUrl);
                                break;
                            // This is the last case, so it ends without a break.
                            case R.id.tv_wechat_moments:
                                ShareUtils.shareImage(ClockCertificateActivity.this, 1, ClockCertificateActivity.this.imgUrl);
                        }

                    }

                    @Override
                    public void onOkClickListener() {
                    }
                });
        }

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Building the component with the app component and this view injects mPresenter. initData
        // calls the presenter, so it depends on this injection having happened first.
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
    public void showCertificate(ExamCertificateBean data) {
        // This overwrites any URL from the intent, so later download and share use the certificate
        // address.
        this.imgUrl = data.getCertificateUrl();
        ImageLoader2.loadImage(this, data.getCertificateUrl(), this.img);
    }

    @Override
    public void showObject(Object result) {
        // Any result is treated as an image URL through toString(). A null result throws
        // NullPointerException here before anything is loaded.
        this.imgUrl = result.toString();
        ImageLoader2.loadImage(this, result.toString(), this.img);
    }

    @Override
    public Activity getActivity() {
        // Returns the activity itself, so helpers that need an Activity get this screen.
        return this;
    }

    @Override
    public void hideLoading() {
        // Both loading hooks use the interface defaults, and this screen adds no loading indicator
        // of its own.
        ClockExamView.super.hideLoading();
    }

    @Override
    public void showLoading() {
        ClockExamView.super.showLoading();
    }

    @Override
    public void onError(Throwable e) {
        // The error is shown through LoadingViewHelper on this activity rather than through
        // showMessage.
        LoadingViewHelper.showError(this, e);
    }

    @Override
    public void showUploadedImages(List<UploadImageBean> list) {
        // From here to the end, each callback passes its argument unchanged to the
        // ClockExamViewUtils method of the same name, except where noted below.
        ClockExamViewUtils.showUploadedImages(this, list);
    }

    @Override
    public void showExamIntroduce(ExamIntroduceBean data) {
        ClockExamViewUtils.showExamIntroduce(this, data);
    }

    @Override
    public void refresh() {
        ClockExamViewUtils.refresh(this);
    }

    @Override
    public void onSubmitted() {
        ClockExamViewUtils.onSubmitted(this);
    }

    @Override
    public void showStudyTime(StudyTimeBean bean) {
        ClockExamViewUtils.showStudyTime(this, bean);
    }

    @Override
    public void showIndex(int size) {
        ClockExamViewUtils.showIndex(this, size);
    }

    @Override
    public void showVideoSign(VideoPSignBean data) {
        ClockExamViewUtils.showVideoSign(this, data);
    }

    @Override
    public void showResult(Object result) {
        ClockExamViewUtils.showResult(this, result);
    }

    @Override
    public void showMedicalClasses(List<MedicalClassBean> list) {
        ClockExamViewUtils.showMedicalClasses(this, list);
    }

    @Override
    public void showMedicalItems(List<MedicalListBean> list) {
        ClockExamViewUtils.showMedicalItems(this, list);
    }

    @Override
    public void showMedicalHonors(List<MedicalHonorBean> list) {
        ClockExamViewUtils.showMedicalHonors(this, list);
    }

    @Override
    public void showMedicalList(List list) {
        // This goes to showRankList, not to a method named after the medical list.
        ClockExamViewUtils.showRankList(this, list);
    }

    @Override
    public void showUserComments(List<ClockUserCommentBean.DataBean> list) {
        ClockExamViewUtils.showUserComments(this, list);
    }

    @Override
    public void showClockDataList(List<ClockDataListBean> list) {
        ClockExamViewUtils.showClockDataList(this, list);
    }

    @Override
    public void showError() {
        ClockExamViewUtils.showError(this);
    }

    @Override
    public void showClockDetail(ClockDetailBean bean) {
        ClockExamViewUtils.showClockDetail(this, bean);
    }

    @Override
    public void showPoints(int points, Long id1) {
        // id1 is a boxed Long and is passed through as is, including null.
        ClockExamViewUtils.showPoints(this, points, id1);
    }

    @Override
    public void showEmpty() {
        ClockExamViewUtils.showEmpty(this);
    }

    @Override
    public void showClockNotice(ClockNoticeBean bean) {
        ClockExamViewUtils.showClockNotice(this, bean);
    }

    @Override
    public void onLoadFinished() {
        ClockExamViewUtils.onLoadFinished(this);
    }

    @Override
    public void showText(String text) {
        ClockExamViewUtils.showText(this, text);
    }

    @Override
    public void showThemeDetail(ClockThemeDetailBean result) {
        ClockExamViewUtils.showThemeDetail(this, result);
    }

    @Override
    public void showClockData(ClockDataListBean data) {
        ClockExamViewUtils.showClockData(this, data);
    }

    @Override
    public void showClockRank(ClockRankBean data) {
        ClockExamViewUtils.showClockRank(this, data);
    }

    @Override
    public void showClockThemes(List<ClockThemeBean> list) {
        ClockExamViewUtils.showClockThemes(this, list);
    }

    @Override
    public void showStudyRunks(List<StudyRunkBean> list) {
        ClockExamViewUtils.showStudyRunks(this, list);
    }

    @Override
    public void showLoadingMenu(LoadingMenu loadingMenu) {
        // This maps to ClockExamViewUtils.showMenu.
        ClockExamViewUtils.showMenu(this, loadingMenu);
    }

    @Override
    public void showMedicalWays(List<MedicalWayBean> dataBeans) {
        ClockExamViewUtils.showMedicalWays(this, dataBeans);
    }

    @Override
    public void showExamDetail(ExamIntroduceBean result) {
        ClockExamViewUtils.showExamDetail(this, result);
    }

    @Override
    public void showExamDetails(List<ExamDetailBean> list) {
        ClockExamViewUtils.showExamDetails(this, list);
    }

    @Override
    public void showMyList(List list) {
        ClockExamViewUtils.showMyList(this, list);
    }

    @Override
    public void showUserComment(ClockUserCommentBean result) {
        ClockExamViewUtils.showUserComment(this, result);
    }

    @Override
    public void showMedicalDetail(MedicalDetailBean data) {
        ClockExamViewUtils.showMedicalDetail(this, data);
    }

    @Override
    public void showMedicalCard(MedicalCardBean data) {
        ClockExamViewUtils.showMedicalCard(this, data);
    }

    @Override
    public void showStatus(int code) {
        ClockExamViewUtils.showStatus(this, code);
    }

    @Override
    public void showCalendar(List<ClockCalendarBean> list) {
        // Calendar entries go to the generic showList helper.
        ClockExamViewUtils.showList(this, list);
    }

    @Override
    public void showPage(PageBean<ClassRecorderBean> list) {
        ClockExamViewUtils.showPage(this, list);
    }

    @Override
    public void showPatients(List<MedicalPatientBean> list) {
        ClockExamViewUtils.showPatients(this, list);
    }
}
