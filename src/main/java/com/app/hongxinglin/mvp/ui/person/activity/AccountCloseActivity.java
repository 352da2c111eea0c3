package com.app.hongxinglin.mvp.ui.person.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.presenter.PersonPresenter;
import com.app.hongxinglin.mvp.ui.login.activity.LoginActivity;
import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;


import app.contract.OrderDetailView;
import app.di.component.PersonComponent;
import app.di.component.PersonComponentImpl;
import app.ui.usercreate.UserCreateCloseDialog;
import app.util.AdapterFactory;
import app.util.PrefsManager;
import kotlin.Unit;

/**
 * Closing the account. The screen states what closing means; the button asks for a reason in
 * UserCreateCloseDialog, which only answers with non-empty text, and sends it with
 * applyCloseAccount. The presenter answers success through showProgress.
 */
public class AccountCloseActivity extends BaseActivity<PersonPresenter> implements OrderDetailView {

    public TextView txtTitle;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_account_close;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        txtTitle = findViewById(R.id.txt_title);
        txtTitle.setText("注销账号");
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_close).setOnClickListener(v -> {
            if (AdapterFactory.isFastClick()) {
                return;
            }
            new UserCreateCloseDialog(this, reason -> {
                mPresenter.applyCloseAccount(reason);
                return Unit.INSTANCE;
            }).show();
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        PersonComponent.Builder builder = PersonComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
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

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * The closure request was accepted. The session is cleared (the consent and the server
     * address stay), every screen is closed and the login screen opens. Logging in again during
     * the waiting period offers to undo the closure.
     */
    @Override
    public void showProgress() {
        showMessage("注销申请已提交");
        PrefsManager.getInstance().resetKeepingProtocol();
        AppManager.getAppManager().killAll();
        ArmsUtils.startActivity(LoginActivity.class);
    }

    @Override
    public void showLoading3() {
    }

}
