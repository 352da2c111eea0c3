package com.app.hongxinglin.mvp.ui.person.activity;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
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
import com.app.hongxinglin.mvp.ui.login.activity.LoginActivity;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyPopuWindow;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.xuexiang.xupdate.XUpdate;

import java.util.List;

import app.contract.OrderDetailView;
import app.contract.OrderViewHelper;
import app.core.ApiConfig;
import app.core.AppUpdateParser;
import app.di.component.PersonComponent;
import app.di.component.PersonComponentImpl;
import app.mvp.view.ConfirmDialogView;
import app.util.AdapterFactory;
import app.util.PrefsManager;

/**
 * Settings: account and security, about, the version check and logout. A long press on the
 * version row opens the server switch. The version check runs through XUpdate with the same
 * address and parser as the home screen; AppUpdateParser says "already the latest version" while
 * this screen is on top.
 */
public class SettingActivity extends BaseActivity<PersonPresenter> implements OrderDetailView {

    public TextView txtTitle;
    public TextView txtVersion;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        txtTitle = findViewById(R.id.txt_title);
        txtVersion = findViewById(R.id.txt_version);
        txtTitle.setText("设置");
        txtVersion.setText("V" + versionName());
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        findViewById(R.id.lin_account_safe).setOnClickListener(this::onClick);
        findViewById(R.id.lin_about_us).setOnClickListener(this::onClick);
        findViewById(R.id.lin_check_update).setOnClickListener(this::onClick);
        findViewById(R.id.btn_logout).setOnClickListener(this::onClick);
        findViewById(R.id.lin_check_update).setOnLongClickListener(v -> {
            ArmsUtils.startActivity(ChangeUrlActivity.class);
            return true;
        });
    }

    public void onClick(View view) {
        // Rapid repeat taps are dropped before any action runs.
        if (AdapterFactory.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.lin_account_safe) {
            ArmsUtils.startActivity(AccountSafeActivity.class);
        } else if (id == R.id.lin_about_us) {
            ArmsUtils.startActivity(AboutUsActivity.class);
        } else if (id == R.id.lin_check_update) {
            XUpdate.newBuild(this)
                    .updateUrl(ApiConfig.getInstance().getPlatUrl() + "common-server/common/getAppVersion")
                    .updateParser(new AppUpdateParser())
                    .promptWidthRatio(0.7f)
                    .update();
        } else if (id == R.id.btn_logout) {
            MyPopuWindow.getInstance().showIssueDialog(this, null, "提示", "确定退出登录吗？", new ConfirmDialogView() {
                @Override
                public void onOkClickListener() {
                    logout();
                }
            });
        }
    }

    /**
     * Clears the session but keeps the consent and the server address, closes every screen and
     * opens the login screen.
     */
    public final void logout() {
        PrefsManager.getInstance().resetKeepingProtocol();
        AppManager.getAppManager().killAll();
        ArmsUtils.startActivity(LoginActivity.class);
    }

    public final String versionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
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
