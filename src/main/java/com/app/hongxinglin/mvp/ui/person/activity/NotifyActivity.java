/*
 * Shows the push notification screen: it sets its title and inflates a fixed layout, with no view
 * binding, injection or data loading.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import com.app.hongxinglin.R;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.mvp.presenter.PersonPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 推送通知
 */
public class NotifyActivity extends BaseActivity<PersonPresenter> {

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("推送通知");
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout alone makes up the screen, since no code here fills or changes it.
        return R.layout.activity_notify;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

}
