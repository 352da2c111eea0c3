/*
 * About page showing "V" plus the installed version name, with rows that open the user agreement
 * and privacy policy in AgreementActivity. It is injected with LoginPresenter through the login
 * component but never calls it, so the CardView2 callbacks stay empty and the loading and message
 * methods only serve that view contract.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.presenter.LoginPresenter;
import com.app.hongxinglin.mvp.ui.login.activity.AgreementActivity;
import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import app.contract.CardView2;
import app.di.component.DaggerLoginComponent;
import app.util.AdapterFactory;

/**
 * About page: the app's version and the two agreements, which open in AgreementActivity with the
 * same "type" (0 user agreement, 1 privacy policy) and "title" extras as on the login screen.
 */
public class AboutUsActivity extends BaseActivity<LoginPresenter> implements CardView2 {

    public TextView txtTitle;
    public TextView txtVersion;

    /**
     * The login component's injectAboutUsActivity sets mPresenter, though this page makes no
     * requests.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectAboutUsActivity(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about_us;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        txtTitle = findViewById(R.id.txt_title);
        txtVersion = findViewById(R.id.txt_version);
        txtTitle.setText("关于我们");
        // If the package lookup fails, versionName gives "", and the label reads just "V".
        txtVersion.setText("V" + versionName());
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        findViewById(R.id.lin_agreement).setOnClickListener(v -> openAgreement(0, getString(R.string.my_login_xieyi)));
        findViewById(R.id.lin_privacy).setOnClickListener(v -> openAgreement(1, getString(R.string.my_login_yinsi)));
    }

    /**
     * isFastClick drops a quick second tap, so the agreement does not open twice.
     */
    public final void openAgreement(int type, String title) {
        if (AdapterFactory.isFastClick()) {
            return;
        }
        Intent intent = new Intent(this, AgreementActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    public final String versionName() {
        try {
            // Flags 0 asks for the basic package info, which is enough for versionName.
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void showLoading() {
        MyDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
    }

    /**
     * This page requests nothing, so no card arrives.
     */
    @Override
    public void showCardAt(Object value, int index) {
    }

    /**
     * Lets the presenter reach this screen as an Activity.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * No card is ever shown here, so there is none to hide.
     */
    @Override
    public void hideCard() {
    }
}
