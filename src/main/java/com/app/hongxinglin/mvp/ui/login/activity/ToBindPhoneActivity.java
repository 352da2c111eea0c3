/*
 * Binds a phone number after login. The country code comes back from CountryCodeActivity, the SMS
 * code is requested through the presenter, and submitting sends the SMS code, the country code and
 * the number to BindPhonePresenter.loginByPhone. The presenter reaches this screen through the
 * LoadingView methods: loading, messages, the countdown label and the already-bound dialog. The
 * presenter is set by the injection in setupActivityComponent, which the click handlers rely on.
 */
package com.app.hongxinglin.mvp.ui.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.CountryCodeBean;
import com.app.hongxinglin.mvp.presenter.BindPhonePresenter;
import com.app.hongxinglin.mvp.ui.person.activity.CountryCodeActivity;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyPopuWindow;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;
import java.util.Map;

import app.contract.LoadingView;
import app.di.component.BindPhoneComponent;
import app.di.component.DaggerBindPhoneComponent;
import app.mvp.view.ConfirmDialogView;
import app.util.AdapterFactory;

/**
 * Binds a phone number right after login: pick the country code, get an SMS code and submit. The
 * presenter logs in with the bound phone and opens the home screen; a number already bound to
 * another account is refused with a dialog.
 */
public class ToBindPhoneActivity extends BaseActivity<BindPhonePresenter> implements LoadingView {

    public TextView txtTitle;
    public TextView txtCode;
    public EditText editPhoneNumber;
    public EditText editCode;
    public TextView txtGetCode;
    /**
     * The country code without "+", as the presenter takes it.
     */
    public String countryCode = "86";

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bind_phone;
    }

    /**
     * The back button only closes this screen; the other three clicks share onClick.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        txtTitle = findViewById(R.id.txt_title);
        txtCode = findViewById(R.id.txt_code);
        editPhoneNumber = findViewById(R.id.edit_phone_number);
        editCode = findViewById(R.id.edit_code);
        txtGetCode = findViewById(R.id.txt_get_code);
        txtTitle.setText(R.string.bind_phone_number);
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        txtCode.setOnClickListener(this::onClick);
        txtGetCode.setOnClickListener(this::onClick);
        findViewById(R.id.btn_submit).setOnClickListener(this::onClick);
    }

    /**
     * One isFastClick guard covers the country code, get-code and submit taps together, so a quick
     * second tap on any of them is dropped.
     */
    public void onClick(View view) {
        if (AdapterFactory.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.txt_code) {
            // Request code 1 is matched in onActivityResult together with result code 3.
            startActivityForResult(new Intent(this, CountryCodeActivity.class), 1);
        } else if (id == R.id.txt_get_code) {
            // The number goes over as typed, with countryCode and no "+".
            mPresenter.sendCode(countryCode, editPhoneNumber.getText().toString());
        } else if (id == R.id.btn_submit) {
            // The arguments go in the order SMS code, country code, then phone number, unlike
            // sendCode's country code first.
            mPresenter.loginByPhone(editCode.getText().toString(), countryCode, editPhoneNumber.getText().toString());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CountryCodeActivity answers with result code 3 and the code in "Code".
        if (requestCode == 1 && resultCode == 3 && data != null) {
            // A result with no "Code" extra sets countryCode to null and the label to "+null".
            countryCode = data.getStringExtra("Code");
            txtCode.setText("+" + countryCode);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // view(this) hands this activity to the presenter as its LoadingView before the component
        // is built and injected.
        BindPhoneComponent.Builder builder = DaggerBindPhoneComponent.builder();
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

    /**
     * The remaining seconds of the SMS countdown, shown as "59S".
     */
    public void updateCountdown(String msg) {
        txtGetCode.setText(msg + "S");
    }

    /**
     * Puts back the button's starting label once the countdown ends.
     */
    public void resetCountdown() {
        txtGetCode.setText("获取验证码");
    }

    /**
     * The OK callback does nothing, so the dialog only informs and the user stays on this screen
     * to enter another number.
     */
    public void showPhoneBoundDialog() {
        MyPopuWindow.getInstance().showDialog(this, null, "该手机号已经绑定其他账号!", "确定", new ConfirmDialogView() {
            @Override
            public void onOkClickListener() {
            }
        });
    }

    /**
     * The code list is shown by CountryCodeActivity, not here.
     */
    @Override
    public void showCountryCodes(List<CountryCodeBean> data, List<String> title, Map<String, Integer> color) {
    }

    /**
     * Lets the presenter reach this screen as an Activity for starting screens or showing dialogs.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
