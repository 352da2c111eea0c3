package com.app.hongxinglin.mvp.ui.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.ui.login.activity.LoginActivity;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;

/**
 * Shown when the server answers -403: the account is banned. AuthInterceptor has already cleared
 * the token before it starts this screen. Confirming, or going back, closes every screen and
 * opens the login screen. It has no presenter, and setupActivityComponent injects nothing.
 */
public class ForbidActivity extends BaseActivity {

    public TextView txtTitle;
    public TextView txtForbid;
    public TextView btnSure;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_forbid;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        txtTitle = findViewById(R.id.txt_title);
        txtForbid = findViewById(R.id.txt_forbid);
        btnSure = findViewById(R.id.btn_sure);
        txtTitle.setText("账号异常");
        txtForbid.setText("您的账号已被禁用，如有疑问请联系客服");
        findViewById(R.id.btn_back).setOnClickListener(v -> toLogin());
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toLogin();
            }
        });
    }

    @Override
    public void onBackPressed() {
        toLogin();
    }

    /**
     * The banned account's screens are all closed before login opens, so back cannot return to
     * them.
     */
    public final void toLogin() {
        AppManager.getAppManager().killAll();
        ArmsUtils.startActivity(LoginActivity.class);
    }
}
