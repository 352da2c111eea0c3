/*
 * Shows a settings list whose taps all go through one click handler, which first drops rapid
 * repeats and then chooses the action by view id. The version row shows the installed version name
 * and starts an update check on a tap, or opens the server switch on a long press. Logout is
 * confirmed in a dialog and then clears the session and restarts at the login screen. The
 * presenter injected in setupActivityComponent is not called from any of these rows.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.presenter.PersonPresenter;
import com.app.hongxinglin.mvp.ui.login.activity.LoginActivity;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyPopuWindow;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.xuexiang.xupdate.XUpdate;


import app.contract.OrderDetailView;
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
        // When the package lookup fails, versionName returns an empty string, so the row shows
        // just "V".
        txtVersion.setText("V" + versionName());
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        findViewById(R.id.lin_account_safe).setOnClickListener(this::onClick);
        findViewById(R.id.lin_about_us).setOnClickListener(this::onClick);
        findViewById(R.id.lin_check_update).setOnClickListener(this::onClick);
        findViewById(R.id.btn_logout).setOnClickListener(this::onClick);
        // Returning true consumes the long press, so the ordinary click does not also fire when
        // the finger lifts. The long press also skips the fast-click check in onClick.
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
            // The platform address is read when the row is tapped, so a server chosen through the
            // long press is used by the next check. promptWidthRatio 0.7 sizes the update prompt
            // at 70% of the screen width.
            XUpdate.newBuild(this)
                    .updateUrl(ApiConfig.getInstance().getPlatUrl() + "common-server/common/getAppVersion")
                    .updateParser(new AppUpdateParser())
                    .promptWidthRatio(0.7f)
                    .update();
        } else if (id == R.id.btn_logout) {
            // Only the OK callback is overridden, so logout runs only after OK is pressed.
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
        // The stored session is reset before killAll closes the open screens. LoginActivity is
        // started last, so it is not one of the screens that killAll closes.
        PrefsManager.getInstance().resetKeepingProtocol();
        AppManager.getAppManager().killAll();
        ArmsUtils.startActivity(LoginActivity.class);
    }

    /**
     * Reads versionName from this app's own package info. If the package cannot be found, it
     * returns an empty string and does not throw.
     */
    public final String versionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Builds the person component from the app component and this view, then injects the presenter
     * into this activity.
     */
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
