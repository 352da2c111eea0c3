/*
 * Runs a one-tap phone binding with the Umeng verification SDK. startQuickBind stores the host and
 * the callback, registers this object for the host's lifecycle, builds the token listener and the
 * UMVerifyHelper, configures an AuthPage, and then requests a login token. On failure the listener
 * hides the loading, opens BindPhoneActivity unless the code is 700000, quits the page and
 * releases the helper. On success with code 600000 it passes the token to the callback through
 * finishWithToken. The host's ON_DESTROY releases the AuthPage and drops the activity reference.
 */
package com.app.hongxinglin.config;

import android.app.Activity;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.app.hongxinglin.mvp.ui.person.activity.BindPhoneActivity;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;

import app.auth.AuthPage;
import app.auth.BaseAuthPage;
import com.jess.arms.utils.ArmsUtils;

/**
 * 一键绑定逻辑
 */
public class QuickBindDelegate implements LifecycleObserver {

    public Activity activity;
    public AuthPage helper;
    public UMVerifyHelper verifyHelper;
    public UMTokenResultListener tokenListener;
    public TokenCallback callback;

    /**
     * Passed to getLoginToken as its timeout in milliseconds, so 5000 is five seconds.
     */
    public int timeoutMs = 5000;
    public String logTag = "QuickBindDelegate";

    /**
     * 一键绑定结果回调
     */
    public interface TokenCallback {
        void onTokenObtained(String token);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onActivityDestroy() {
        // Runs on the host's ON_DESTROY because startQuickBind registers this observer; it
        // releases the page and drops the activity so the destroyed screen is not held.
        if (helper != null) helper.release();
        helper = null;
        if (activity != null) activity = null;
    }

    /**
     * 启动一键绑定流程
     *
     * @param activity 宿主 Activity
     * @param callback token 获取结果回调
     */
    public void startQuickBind(AppCompatActivity activity, TokenCallback callback) {
        this.activity = activity;
        this.callback = callback;

        activity.getLifecycle().addObserver(this);

        // Must come after the assignments above and before create2, because it reads this.activity
        // and assigns verifyHelper, which create2 and getLoginToken then use.
        setupTokenListener();
        this.helper = BaseAuthPage.create2(activity, verifyHelper);
        this.helper.configure();
        verifyHelper.getLoginToken(activity, timeoutMs);
    }

    public final void setupTokenListener() {
        tokenListener = new UMTokenResultListener() {
            @Override
            public void onTokenFailed(String s) {
                Log.e(logTag, "获取token失败：" + s);
                verifyHelper.hideLoginLoading();
                try {
                    // Any code except 700000 sends the user to BindPhoneActivity; if the JSON
                    // cannot be parsed nothing is opened, but the page is still quit and the
                    // helper released.
                    if (!"700000".equals(UMTokenRet.fromJson(s).getCode())) {
                        ArmsUtils.startActivity(BindPhoneActivity.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                verifyHelper.quitLoginPage();
                if (helper != null) helper.release();
            }

            @Override
            public void onTokenSuccess(String s) {
                Log.e(logTag, "获取token成功：");
                verifyHelper.hideLoginLoading();
                try {
                    UMTokenRet tokenRet = UMTokenRet.fromJson(s);
                    // 600001 is only logged, 600000 delivers the token and releases the helper,
                    // and any other code is ignored here.
                    if ("600001".equals(tokenRet.getCode())) {
                        Log.i(logTag, "唤起授权页成功：" + s);
                    }
                    if ("600000".equals(tokenRet.getCode())) {
                        Log.i(logTag, "获取token成功：");
                        finishWithToken(tokenRet.getToken());
                        helper.release();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        verifyHelper = UMVerifyHelper.getInstance(activity, tokenListener);
        verifyHelper.setAuthListener(tokenListener);
        verifyHelper.setAuthSDKInfo("YOUR_UMVERIFY_AUTH_SDK_INFO");
    }

    public final void finishWithToken(String token) {
        // Closes the login page before handing the token to the callback.
        verifyHelper.quitLoginPage();
        if (callback != null) {
            callback.onTokenObtained(token);
        }
    }
}
