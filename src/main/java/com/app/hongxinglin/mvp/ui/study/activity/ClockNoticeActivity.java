/*
 * Shows one notice for a clock activity. initData reads baseInfoId and activityId from the
 * launching Intent and asks StudyCorePresenter to load the notice, and the presenter answers
 * through showClockNotice. setupActivityComponent injects the presenter through the Dagger
 * StudyComponent, and initView supplies the layout. Loading state and messages are shown through
 * MyDialog and ArmsUtils.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.ClockNoticeBean;
import com.app.hongxinglin.mvp.presenter.StudyCorePresenter;
import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import app.di.component.DaggerStudyComponent;
import app.contract.ClockExamView;

public class ClockNoticeActivity extends BaseActivity<StudyCorePresenter> implements ClockExamView {
    @BindView(R.id.txt_notice_title)
    public TextView txtNoticeTitle;
    @BindView(R.id.txt_time)
    public TextView txtTime;
    @BindView(R.id.txt_content)
    public TextView txtContent;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("公告");
        // Each id falls back to 0 when the Intent lacks that extra; the value goes to the
        // presenter unchanged.
        int baseInfoId = getIntent().getIntExtra("baseInfoId", 0);
        int activityId = getIntent().getIntExtra("activityId", 0);
        mPresenter.loadClockNotice(baseInfoId, activityId);
    }

    @Override
    public void showClockNotice(ClockNoticeBean data) {
        // With no notice, the title and time rows are hidden and only the placeholder text is
        // shown in the content view.
        if (data == null) {
            txtTime.setVisibility(View.GONE);
            txtNoticeTitle.setVisibility(View.GONE);
            txtContent.setText("暂无公告");
        } else {
            // Null fields become empty text, and missing content falls back to the same
            // placeholder used when there is no notice at all.
            txtNoticeTitle.setText(data.getNoticeTitle() == null ? "" : data.getNoticeTitle());
            txtTime.setText(data.getCreateDate() == null ? "" : data.getCreateDate());
            txtContent.setText(data.getNoticeContent() == null ? "暂无公告" : data.getNoticeContent());
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and this view, then injects this
        // activity's fields, including mPresenter.
        DaggerStudyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_clock_notice;
    }

    @Override
    public void showLoading() {
        MyDialog.showLoading(this);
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
    public void hideLoading() {
        MyDialog.stopLoading();
    }
}
