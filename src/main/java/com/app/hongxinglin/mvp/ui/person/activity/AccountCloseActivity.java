package com.app.hongxinglin.mvp.ui.person.activity;

import android.app.Activity;
import android.os.Bundle;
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
import com.app.hongxinglin.mvp.ui.login.activity.LoginActivity;
import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

import app.contract.OrderDetailView;
import app.contract.OrderViewHelper;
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

    /**
     * Only showProgress has a job here; the other view callbacks hand on to OrderViewHelper.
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
