/*
 * Shows the phone number already bound to the signed-in user, read from locally stored user info
 * and formatted for display. It offers a button that opens BindPhoneActivity with the update title
 * and closes this screen. It is built with the same BindPhoneComponent and presenter type as the
 * binding screen. Its countdown, country-list and bound-number dialog callbacks are all forwarded
 * to ViewHelper.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.CountryCodeBean;
import com.app.hongxinglin.mvp.model.entity.PersonInfo;
import com.app.hongxinglin.mvp.presenter.BindPhonePresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.List;
import java.util.Map;

import app.di.component.BindPhoneComponent;
import app.di.component.DaggerBindPhoneComponent;
import app.contract.LoadingView;
import app.contract.ViewHelper;
import app.util.AdapterFactory;
import app.util.PrefsManager;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;

public class BindedActivity extends BaseActivity<BindPhonePresenter> implements LoadingView {
    @BindView(R.id.txt_number)
    public TextView txtNumber;
    @BindView(R.id.btn_update)
    public Button btnUpdate;

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("绑定手机号");
        // The user info comes from preferences, not from a server call, so the number reflects
        // what was last stored.
        PersonInfo p=PrefsManager.getInstance().getUserInfo();
        // Only the formatted form from formatPhone is displayed, never the raw stored value.
        txtNumber.setText(AdapterFactory.formatPhone(p.getPhone()));
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_of_binded_phone;
    }

    @OnClick({R.id.btn_update})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_update:
                Intent intent = new Intent(BindedActivity.this, BindPhoneActivity.class);
                // This extra replaces the default title in BindPhoneActivity.initData.
                intent.putExtra("title", getString(R.string.update_bind));

                ArmsUtils.startActivity(intent);
                // Finishing removes this screen from the back stack, so leaving the update screen
                // does not return here.
                finish();
                break;
        }
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Uses the same component as BindPhoneActivity, so the presenter is built in the same way
        // for both screens.
        BindPhoneComponent.Builder builder = DaggerBindPhoneComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages from the presenter appear as a toast.
        ArmsUtils.showToast(this,message);
    }

    @Override
    public void showLoading() {
        LoadingView.super.showLoading();
    }

    @Override
    public void hideLoading() {
        LoadingView.super.hideLoading();
    }

    @Override
    public void resetCountdown() {
        ViewHelper.resetCountdown(this);
    }

    @Override
    public void updateCountdown(String msg)
    {
        ViewHelper.updateCountdown(this, msg);
    }

    @Override
    public void showCountryCodes(List<CountryCodeBean> countryCodes, List<String> indexItems, Map<String, Integer> indexs)
    {
        ViewHelper.showCountryCodes(this, countryCodes, indexItems, indexs);
    }

    @Override
    public void showPhoneBoundDialog() {
        ViewHelper.showPhoneBoundDialog(this);
    }
}
