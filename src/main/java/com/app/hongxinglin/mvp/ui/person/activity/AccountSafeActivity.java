package com.app.hongxinglin.mvp.ui.person.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.PersonInfo;
import com.app.hongxinglin.mvp.presenter.PersonPresenter;
import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;


import app.contract.OrderDetailView;
import app.di.component.PersonComponent;
import app.di.component.PersonComponentImpl;
import app.util.AdapterFactory;
import app.util.PrefsManager;

/**
 * Account and security: the bound phone, with a way to bind or change it, and the entry to close
 * the account. The phone row is read again on every resume, so a number bound meanwhile shows.
 */
public class AccountSafeActivity extends BaseActivity<PersonPresenter> implements OrderDetailView {

    public TextView txtTitle;
    public TextView txtPhone;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        txtTitle = findViewById(R.id.txt_title);
        txtPhone = findViewById(R.id.txt_phone);
        txtTitle.setText("账号与安全");
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        findViewById(R.id.lin_phone).setOnClickListener(this::onClick);
        findViewById(R.id.lin_close_account).setOnClickListener(this::onClick);
    }

    @Override
    public void onResume() {
        super.onResume();
        String phone = phone();
        txtPhone.setText(TextUtils.isEmpty(phone) ? "未绑定" : AdapterFactory.maskPhone(phone));
    }

    /** The signed-in user's phone as the app holds it (the profile the Me tab stores). */
    private String phone() {
        PersonInfo user = PrefsManager.getInstance().getUserInfo();
        return user == null ? null : user.getPhone();
    }

    public void onClick(View view) {
        if (AdapterFactory.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.lin_phone) {
            // Without a phone the bind screen opens; with one, the screen that shows it and
            // offers to change it.
            if (TextUtils.isEmpty(phone())) {
                ArmsUtils.startActivity(new Intent(this, BindPhoneActivity.class));
            } else {
                ArmsUtils.startActivity(BindedActivity.class);
            }
        } else if (id == R.id.lin_close_account) {
            ArmsUtils.startActivity(AccountCloseActivity.class);
        }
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

    @Override
    public void showLoading3() {
    }

}
