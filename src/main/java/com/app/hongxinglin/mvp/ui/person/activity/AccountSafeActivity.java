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
import com.app.hongxinglin.mvp.model.entity.AuditBean;
import com.app.hongxinglin.mvp.model.entity.MyCouponBean;
import com.app.hongxinglin.mvp.model.entity.OrderBean;
import com.app.hongxinglin.mvp.model.entity.OrderDetailData;
import com.app.hongxinglin.mvp.model.entity.PersonInfo;
import com.app.hongxinglin.mvp.model.entity.ToolNumberBean;
import com.app.hongxinglin.mvp.model.entity.UploadImageBean;
import com.app.hongxinglin.mvp.presenter.PersonPresenter;
import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

import app.contract.OrderDetailView;
import app.contract.OrderViewHelper;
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
        String phone = PrefsManager.getInstance().getPhone();
        txtPhone.setText(TextUtils.isEmpty(phone) ? "未绑定" : AdapterFactory.maskPhone(phone));
    }

    public void onClick(View view) {
        if (AdapterFactory.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.lin_phone) {
            // Without a phone the bind screen opens; with one, the screen that shows it and
            // offers to change it.
            if (TextUtils.isEmpty(PrefsManager.getInstance().getPhone())) {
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

    /**
     * This screen loads nothing through the presenter, so the view callbacks below only hand on
     * to OrderViewHelper.
     */
    @Override
    public void showOrderDetail(OrderDetailData data) {
        OrderViewHelper.showOrderDetail(this, data);
    }

    @Override
    public void showOrderDetailAlt(OrderDetailData data) {
        OrderViewHelper.showOrderDetailAlt(this, data);
    }

    @Override
    public void showToolNumber(ToolNumberBean bean) {
        OrderViewHelper.showToolNumber(this, bean);
    }

    @Override
    public void showUploadImage(UploadImageBean bean, int position) {
        OrderViewHelper.showUploadImage(this, bean, position);
    }

    @Override
    public void showAudit(AuditBean data) {
        OrderViewHelper.showAudit(this, data);
    }

    @Override
    public void showMyCoupon(MyCouponBean data) {
        OrderViewHelper.showMyCoupon(this, data);
    }

    @Override
    public void showPersonInfo(PersonInfo data) {
        OrderViewHelper.showPersonInfo(this, data);
    }

    @Override
    public void showObject(Object object) {
        OrderViewHelper.showObject(this, object);
    }

    @Override
    public void showObjectAt(Object object, int position) {
        OrderViewHelper.showObjectAt(this, object, position);
    }

    @Override
    public void showText(String data) {
        OrderViewHelper.showText(this, data);
    }

    @Override
    public void showTextAt(String data, int position) {
        OrderViewHelper.showTextAt(this, data, position);
    }

    @Override
    public void showList(List orderBeans) {
        OrderViewHelper.showList(this, orderBeans);
    }

    @Override
    public void showListAt(List data, int position) {
        OrderViewHelper.showListAt(this, data, position);
    }

    @Override
    public void showEmpty() {
        OrderViewHelper.showEmpty(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showRetry() {
        OrderViewHelper.showRetry(this);
    }

    @Override
    public void showProgress() {
        OrderViewHelper.showProgress(this);
    }

    @Override
    public void showOrders(List<OrderBean> beans) {
        OrderViewHelper.showListAlt(this, beans);
    }

    @Override
    public void showLoading3() {
    }

    @Override
    public void hideProgress() {
        OrderViewHelper.hideProgress(this);
    }

    @Override
    public void showError() {
        OrderViewHelper.showError(this);
    }

    @Override
    public void showContent() {
        OrderViewHelper.showContent(this);
    }
}
