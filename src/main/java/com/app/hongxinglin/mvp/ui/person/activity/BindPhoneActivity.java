/*
 * Lets the user enter a phone number and an SMS code to bind or change the account's phone, with
 * the network work done by the injected BindPhonePresenter. The dialing code starts as "86" and is
 * replaced when the country picker, opened from onClick, returns its result to onActivityResult.
 * That bare code is passed with the typed number to both sendCode and changePhone. The presenter
 * drives the send-code label through updateCountdown and resetCountdown, and reports a number
 * bound elsewhere through showPhoneBoundDialog.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.CountryCodeBean;
import com.app.hongxinglin.mvp.presenter.BindPhonePresenter;
import com.app.hongxinglin.view.MyPopuWindow;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.List;
import java.util.Map;

import app.mvp.view.ConfirmDialogView;
import app.di.component.BindPhoneComponent;
import app.di.component.DaggerBindPhoneComponent;
import app.contract.LoadingView;
import app.util.AdapterFactory;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;

public class BindPhoneActivity extends BaseActivity<BindPhonePresenter> implements LoadingView {
    @BindView(R.id.txt_code)
    public TextView txtCode;
    @BindView(R.id.edit_phone_number)
    public EditText editPhoneNumber;
    @BindView(R.id.edit_code)
    public EditText editCode;
    @BindView(R.id.txt_get_code)
    public TextView txtGetCode;
    //国际区号
    public String countryCode = "86";

    @Override
    public void resetCountdown() {
        // Puts the "get verification code" label back once the countdown ends, replacing the last
        // value written by updateCountdown.
        txtGetCode.setText("获取验证码");
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Default title; BindedActivity passes a "title" extra so that the same screen serves as
        // the update screen.
        String title = getString(R.string.bind_phone_number);
        if (getIntent().hasExtra("title")) {
            title = getIntent().getStringExtra("title");
        }
        setTitle(title);

    }

    @Override
    public void showPhoneBoundDialog() {
        // The dialog has a single confirm button and both callbacks are empty, so confirming
        // leaves the user on this screen with the entered values intact.
        MyPopuWindow.getInstance().showDialog(BindPhoneActivity.this, null, "该手机号已经绑定其他账号!", "确定", new ConfirmDialogView() {
            @Override
            public void bindView(View view) {

            }

            @Override
            public void onOkClickListener() {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches startActivityForResult in onClick, and result code 3 is what
        // CountryCodeActivity sets when a country is tapped. Any other result, such as backing out
        // of the picker, leaves countryCode unchanged.
        if (requestCode == 1 && resultCode == 3) {
            countryCode = data.getStringExtra("Code");
            // Displayed with a leading plus: a returned "852" shows "+852", while countryCode
            // keeps "852".
            txtCode.setText("+"+data.getStringExtra("Code"));

        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_of_bind_phone;
    }

    @OnClick({R.id.txt_code, R.id.txt_get_code, R.id.btn_submit})
    public void onClick(View view) {
        // Drops taps that follow a previous one too quickly, so a double tap does not send two
        // code requests or two submissions.
        if(AdapterFactory.isFastClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.txt_code:
                Intent intent = new Intent(BindPhoneActivity.this, CountryCodeActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.txt_get_code:
                // The typed number is passed as entered; nothing in this class checks it for
                // emptiness or format.
                mPresenter.sendCode(countryCode, editPhoneNumber.getText().toString());
                break;
            case R.id.btn_submit:
               // The argument order differs from sendCode: the SMS code comes first, then the
               // country code, then the number.
               mPresenter.changePhone(editCode.getText().toString(),countryCode, editPhoneNumber.getText().toString());
                break;
            default:
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view, so presenter callbacks arrive here
        // and mPresenter is set before onClick uses it.
        BindPhoneComponent.Builder builder = DaggerBindPhoneComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this,message);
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
    public void updateCountdown(String msg)
    {
        // The presenter supplies the remaining time as text, so "59" is shown as "59S".
        txtGetCode.setText(msg + "S");
    }

    /**
     * This screen has no country list, so the data is ignored here.
     */
    @Override
    public void showCountryCodes(List<CountryCodeBean> countryCodes, List<String> indexItems, Map<String, Integer> indexs)
    {

    }
}
