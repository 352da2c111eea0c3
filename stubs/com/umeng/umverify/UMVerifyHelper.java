/*
 * Stand-in for the Umeng Verify one-tap sign-in SDK's helper (com.umeng.umverify.UMVerifyHelper).
 * Plain: there is no carrier here, so getLoginToken answers the auth listener's onTokenFailed with
 * a failure result, unless a test has set testToken, which is then answered as a carrier token.
 * The answer comes on the main Looper. The page configs it is given are kept; no page is shown.
 */
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UMVerifyHelper {
    public static final String CODE_TOKEN_SUCCESS = "600000";
    public static final String CODE_NO_CARRIER = "600008";

    /** Set only by tests: when non-null, getLoginToken answers this token as the carrier's. */
    public static String testToken;

    private static UMVerifyHelper instance;

    public UMTokenResultListener authListener;
    public UMAuthUIControlClickListener uiClickListener;
    public String authSDKInfo;
    public UMAuthUIConfig authUIConfig;
    public final Map<String, UMAuthRegisterViewConfig> registerViewConfigs = new LinkedHashMap<>();
    public final List<UMAuthRegisterXmlConfig> registerXmlConfigs = new ArrayList<>();

    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) {
            instance = new UMVerifyHelper();
        }
        instance.authListener = listener;
        return instance;
    }

    public void setAuthSDKInfo(String info) {
        authSDKInfo = info;
    }

    public void setAuthListener(UMTokenResultListener listener) {
        authListener = listener;
    }

    public void setUIClickListener(UMAuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
        authUIConfig = config;
    }

    public void addAuthRegistViewConfig(String id, UMAuthRegisterViewConfig config) {
        registerViewConfigs.put(id, config);
    }

    public void addAuthRegisterXmlConfig(UMAuthRegisterXmlConfig config) {
        registerXmlConfigs.add(config);
    }

    public void removeAuthRegisterViewConfig() {
        registerViewConfigs.clear();
    }

    public void removeAuthRegisterXmlConfig() {
        registerXmlConfigs.clear();
    }

    public void getLoginToken(Context context, int timeoutMs) {
        final String token = testToken;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                UMTokenResultListener listener = authListener;
                if (listener == null) {
                    return;
                }
                if (token != null) {
                    listener.onTokenSuccess(result(CODE_TOKEN_SUCCESS, "ok", token));
                } else {
                    listener.onTokenFailed(result(CODE_NO_CARRIER, "no carrier network", null));
                }
            }
        });
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    private static String result(String code, String msg, String token) {
        try {
            org.json.JSONObject json = new org.json.JSONObject();
            json.put("code", code);
            json.put("msg", msg);
            if (token != null) {
                json.put("token", token);
            }
            return json.toString();
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
