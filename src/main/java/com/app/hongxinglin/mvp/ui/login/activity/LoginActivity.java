/*
 * Login screen that requires agreeing to the terms before starting WeChat authorization. The two
 * agreement links open AgreementActivity with type 0 or 1 and a matching title. Pressing login
 * either asks the presenter to send the auth request or, if the box is unchecked, shows a dialog
 * whose OK button ticks the box. The auth code comes back as an event tagged "wx_auth", which
 * triggers loginWithCode, and completion arrives in hideCard.
 */
package com.app.hongxinglin.mvp.ui.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.presenter.LoginPresenter;
import com.app.hongxinglin.mvp.ui.base.BaseAppActivity;
import com.app.hongxinglin.mvp.ui.main.activity.MainActivity;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyPopuWindow;

import app.di.component.DaggerLoginComponent;
import app.mvp.view.ConfirmDialogView;
import app.contract.CardView2;
import app.util.AdapterFactory;
import app.util.PrefsManager;
import app.util.StatusBarUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class LoginActivity extends BaseAppActivity<LoginPresenter> implements CardView2 {

    @BindView(R.id.checkBox)
    public CheckBox checkBox;

    @Override
        public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectLoginActivity(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Sets the status bar to white for this screen.
        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.color_white));
    }

    @OnClick({R.id.txtXieYi, R.id.btnLogin, R.id.txtYinSi})
    public void onClick(View view) {
        // Ignores the tap when AdapterFactory.isFastClick returns true.
        if (AdapterFactory.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.txtXieYi:
                Intent intent = new Intent(getActivity(), AgreementActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("title", getString(R.string.my_login_xieyi));
                startActivity(intent);
                break;
            case R.id.btnLogin:
                // The dialog's OK button only ticks the box and does not start the login, so the
                // user must press login again.
                if (checkBox.isChecked())
                    mPresenter.sendWeChatAuth();
                else
                    MyPopuWindow
                            .getInstance()
                            .showIssueDialog(this, null, getString(R.string.my_no_agree_title), getString(R.string.my_no_agree_desc), new ConfirmDialogView() {
                                @Override
                                public void onOkClickListener() {
                                    checkBox.setChecked(true);
                                }
                            });
                break;
            case R.id.txtYinSi:
                Intent intent1 = new Intent(getActivity(), AgreementActivity.class);
                intent1.putExtra("type", 1);
                intent1.putExtra("title", getString(R.string.my_login_yinsi));
                startActivity(intent1);
                break;
        }
    }

    /**
     * Runs on the main thread because it shows a dialog. The String payload is the authorization
     * code passed on to the presenter.
     */
    @Subscriber(tag = "wx_auth", mode = ThreadMode.MAIN)
    public void onEvent(String code) {
        MyDialog.showLoading(this, getString(R.string.common_wx_login_code));
        mPresenter.loginWithCode(code);
    }

    @Override
    public void hideCard() {
        // The presenter calls hideCard when login completes; this screen then finishes. An account
        // without a phone binds one first (ToBindPhoneActivity goes on to the home screen).
        ArmsUtils.startActivity(TextUtils.isEmpty(PrefsManager.getInstance().getPhone()) ? ToBindPhoneActivity.class : MainActivity.class);
        finish();
    }

    @Override
    public void showMessage(@NonNull final String s) {
        // Skips the snackbar once the activity is destroyed, because a reply can arrive after the
        // screen is gone.
        if (!isDestroyed()) {
            ArmsUtils.snackbarText(s);
        }
    }
}
