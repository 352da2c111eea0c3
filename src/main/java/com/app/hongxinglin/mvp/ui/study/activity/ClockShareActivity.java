/*
 * Shows a check-in share screen. initData reads a title and a type from the starting intent, then
 * either an error message or an image URL, and shows either the no-share panel or the image panel.
 * Taps on download and share reach onClick. Download asks the presenter for permission and saves
 * the remote image once it is granted. Share opens a popup whose two chat options pass the stored
 * URL to ShareUtils. The Dagger setup injects the presenter that onClick relies on.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.presenter.StudyCorePresenter;
import com.app.hongxinglin.view.MyPopuWindow;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import app.di.component.DaggerStudyComponent;
import app.mvp.view.Callback;
import app.mvp.view.ConfirmDialogView;
import app.contract.ClockExamView;
import app.util.ImageLoader2;
import app.util.ShareUtils;
import com.jess.arms.utils.ArmsUtils;

/**
 * 打卡分享
 */

public class ClockShareActivity extends BaseActivity<StudyCorePresenter> implements ClockExamView {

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
    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.txt_download)
    public TextView txtDownload;
    @BindView(R.id.txt_to_share)
    public TextView txtToShare;
    @BindView(R.id.header)
    public FrameLayout header;
    @BindView(R.id.lin_share)
    public LinearLayout linShare;
    @BindView(R.id.img_null)
    public ImageView imgNull;
    @BindView(R.id.rl_no_share)
    public RelativeLayout rlNoShare;
    @BindView(R.id.txt_content)
    public TextView txtContent;

    /**
     * Copied from the intent extra "type", which defaults to 0. A value of -1 selects the no-share
     * panel, and any other value selects the image panel.
     */
    public int shareType;
    /**
     * URL of the image shown in img, reused for saving and sharing. It stays null when shareType
     * is -1.
     */
    public String imgUrl;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource whose views the binding looks up by id.
        return R.layout.activity_clock_share;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            // A missing or empty title extra falls back to the default title, so the header always
            // has text.
            setTitle(title);
        } else {
            setTitle("打卡分享");
        }
        shareType = getIntent().getIntExtra("type", 0);
        // type -1: nothing to share, show the error message instead
        if (shareType == -1) {
            linShare.setVisibility(View.GONE);
            rlNoShare.setVisibility(View.VISIBLE);
            // Shows the errorMsg extra. If it is absent, getStringExtra returns null and the
            // TextView shows empty text.
            txtContent.setText(getIntent().getStringExtra("errorMsg"));
        } else {
            linShare.setVisibility(View.VISIBLE);
            rlNoShare.setVisibility(View.GONE);
            imgUrl = getIntent().getStringExtra("imgUrl");
            // Loads the remote image into img, using the same URL that download and share use
            // later.
            ImageLoader2.loadImage(ClockShareActivity.this, imgUrl, img);
        }
    }

    @OnClick({R.id.txt_download, R.id.txt_to_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_download:
                // Saving runs only from onGranted, after the presenter's permission request
                // succeeds.
                mPresenter.requestPermissions(new Callback() {
                    @Override
                    public void onDenied() {

                    }

                    @Override
                    public void onDeniedForever() {

                    }

                    @Override
                    public void onGranted() {
                        mPresenter.saveRemoteBitmap(imgUrl);
                    }
                });
                break;
            case R.id.txt_to_share:
                // bindView receives the tapped option. The chat option shares with 0, the moments
                // option shares with 1, and any other id does nothing.
                MyPopuWindow.getInstance().showSharePopu(ClockShareActivity.this, txtShare, new ConfirmDialogView() {
                    @Override
                    public void bindView(View shareView) {
                        switch (shareView.getId()) {
                            case R.id.tv_wechat:
                                ShareUtils.shareImage(ClockShareActivity.this, 0, imgUrl);
                                break;
                            case R.id.tv_wechat_moments:
                                ShareUtils.shareImage(ClockShareActivity.this, 1, imgUrl);
                                break;
                        }
                    }

                    @Override
                    public void onOkClickListener() {

                    }
                });
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the @BindView fields and the @OnClick handler to this activity's views after
        // the base onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStudyComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Presenter messages reach the user through ArmsUtils.makeText, with this activity as
        // context.
        ArmsUtils.makeText(ClockShareActivity.this, message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
