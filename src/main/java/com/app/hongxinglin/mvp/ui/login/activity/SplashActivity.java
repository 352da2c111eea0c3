package com.app.hongxinglin.mvp.ui.login.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.ui.main.activity.MainActivity;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import app.ui.compliance.ComplianceDialog;
import app.util.PrefsManager;

/**
 * The launcher. On a first launch it asks for consent with ComplianceDialog, whose agree button
 * saves agreeProtocol, starts the consent-gated SDKs, opens MainActivity and closes this screen;
 * once consent is given, later launches go straight on to MainActivity. It has no presenter.
 */
public class SplashActivity extends BaseActivity {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (PrefsManager.getInstance().readBoolean("agreeProtocol", false)) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            new ComplianceDialog(this).show();
        }
    }
}
