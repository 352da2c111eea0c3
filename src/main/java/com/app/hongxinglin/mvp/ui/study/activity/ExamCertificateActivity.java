/*
 * Shows an exam certificate image looked up by id and lets the user share or save it. initData
 * tints the status bar, reads the id from the intent and asks the presenter to load it; the
 * presenter answers through showExamCertificate, which stores the result in certificate. If that
 * result is null or has no image URL, the screen shows a notice and closes; otherwise the image is
 * loaded into img. The share and download buttons both use the stored certificate URL and do
 * nothing until a certificate has arrived: share opens a popup with two targets, and download
 * passes the URL to the presenter.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.app.Activity;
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
import com.app.hongxinglin.mvp.model.entity.ExamCertificateBean;
import com.app.hongxinglin.mvp.presenter.StudyCorePresenter;
import com.app.hongxinglin.view.MyPopuWindow;
import com.jess.arms.base.BaseActivity;

import app.di.component.DaggerStudyComponent;
import app.di.component.StudyComponent;
import app.contract.ClockExamView;
import app.util.ImageLoader2;
import app.util.ShareUtils;
import app.util.StatusBarUtils;
import app.mvp.view.ConfirmDialogView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

public class ExamCertificateActivity extends BaseActivity<StudyCorePresenter> implements ClockExamView {
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.btn_back)
    public FrameLayout btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.tv_share)
    public TextView txtShare;
    @BindView(R.id.txt_download)
    public TextView txtDownload;
    @BindView(R.id.img)
    public ImageView img;
    /**
     * Stays null until showExamCertificate runs; onClick returns early while it is null, so taps
     * made before loading finishes are ignored.
     */
    public ExamCertificateBean certificate;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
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
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_exam_certificate;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        this.setTitle("考试证书");
        StatusBarUtils.setColor(this, Color.parseColor("#D44229"));
        // Falls back to 0 when the caller sent no id, and that 0 is still passed to the presenter.
        int id = getIntent().getIntExtra("id", 0);
        mPresenter.loadExamCertificate(id);
    }

    @Override
    public void showExamCertificate(ExamCertificateBean bean) {
        certificate = bean;
        // TextUtils.isEmpty treats a null URL and an empty URL alike, so a bean with either one
        // counts as a certificate that has not been generated.
        if ((certificate!=null) && !TextUtils.isEmpty(certificate.getCertificateUrl())) {
            ImageLoader2.loadImage(this, certificate.getCertificateUrl(), img);
        } else {
            this.showMessage("考试证书未生成");
            // After telling the user the certificate has not been generated, the screen closes,
            // because it has no image to show.
            this.finish();
        }
    }

    @OnClick({R.id.tv_share, R.id.txt_download})
    public void onClick(View view) {
        if (certificate == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_share:
                // The popup is anchored to the share text view; the switch on the clicked view's
                // id picks which share target is used.
                MyPopuWindow.getInstance().showSharePopu(ExamCertificateActivity.this, txtShare, new ConfirmDialogView() {
                    @Override
                    public void bindView(View contentView) {
                        switch (contentView.getId()) {
                            case R.id.tv_wechat:
                                // tv_wechat passes 0 and tv_wechat_moments passes 1 to shareImage;
                                // both share the same certificate URL.
                                ShareUtils.shareImage(ExamCertificateActivity.this, 0, certificate.getCertificateUrl());
                                break;
                            case R.id.tv_wechat_moments:
                                ShareUtils.shareImage(ExamCertificateActivity.this, 1, certificate.getCertificateUrl());
                                break;
                        }
                    }

                    // The popup's OK callback does nothing here; only the two share ids trigger
                    // any action.
                    @Override
                    public void onOkClickListener() {
                    }
                });
                break;
            case R.id.txt_download:
                // Saving is left to the presenter and uses the same URL that was used to show the
                // image.
                mPresenter.saveRemoteBitmap(certificate.getCertificateUrl());
                break;
            default:
                break;
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
