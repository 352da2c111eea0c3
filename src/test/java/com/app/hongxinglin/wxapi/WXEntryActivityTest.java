/*
 * Runs the WeChat sign-in from the login screen under Robolectric, with the test playing WeChat.
 * The helper registers a package under WeChat's name and taps log in. It reads the auth request
 * the app sent there, then sends back a SendAuth answer carrying the given code, which opens
 * WXEntryActivity. From there the app calls the in-memory backend. The tests then check the saved
 * token and phone, which screen opens, and whether the login screen finishes.
 */
package com.app.hongxinglin.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import app.util.PrefsManager;

import backend.BackendServer;

import com.app.hongxinglin.R;
import com.app.hongxinglin.app.TestHxlApplication;
import com.app.hongxinglin.mvp.ui.login.activity.LoginActivity;
import com.app.hongxinglin.mvp.ui.login.activity.ToBindPhoneActivity;
import com.app.hongxinglin.mvp.ui.main.activity.MainActivity;
import com.app.hongxinglin.mvp.ui.person.activity.SettingActivityTest;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A2: log in with WeChat from the login screen; WeChat itself is played by the test. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    /**
     * The same in-memory server the app talks to, so its data and call log show what the app did.
     */
    private final BackendServer backend = TestHxlApplication.backend;

    /** Ticks the agreement, taps log in, and answers the request the way WeChat does. */
    private LoginActivity logInWithWeChat(String code) throws Exception {
        // Registers a package under WeChat's name with the package manager, so the login tap has a
        // WeChat to send its request to.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature("00")};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.checkBox.setChecked(true);
        SettingActivityTest.tap(login.findViewById(R.id.btnLogin));
        // The intent the app sent to WeChat's package; its scope extra must ask for the user's
        // profile.
        Intent request = SettingActivityTest.nextIntent("com.tencent.mm");
        assertEquals("snsapi_userinfo", request.getStringExtra("_wxapi_sendauth_req_scope"));

        SendAuth.Resp answer = new SendAuth.Resp();
        answer.errCode = BaseResp.ErrCode.ERR_OK;
        answer.code = code;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = login.getPackageName();
        args.bundle = new Bundle();
        answer.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        // Overriding the package name makes the answer look as if it was sent by WeChat rather
        // than by the app itself.
        MMessageActV2.send(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        // Emptied here so that awaitCall and lastCall see only calls made after WeChat's answer,
        // not the login screen's earlier ones.
        backend.calls.clear();
        SettingActivityTest.opened(WXEntryActivity.class);
        // Waits for the sign-in call to reach the server, then idles so the app finishes handling
        // its reply before the test asserts.
        TestHxlApplication.awaitCall("user/user/userAppAuthLogin");
        TestHxlApplication.idle();
        return login;
    }

    @Test
    public void weChatsAnswerSignsInSavesTokenAndPhoneAndOpensHome() throws Exception {
        LoginActivity login = logInWithWeChat("wx-code-1");
        assertEquals("wx-code-1", backend.lastCall("user/user/userAppAuthLogin").query.get("code"));
        // The token the app saved must belong to user 1000 on the server, not just be non-empty.
        assertEquals("1000", backend.userOf(PrefsManager.getInstance().getToken()));
        assertEquals("13800001000", PrefsManager.getInstance().getPhone());
        SettingActivityTest.opened(MainActivity.class);
        assertEquals(true, login.isFinishing());
    }

    @Test
    public void aCodeWorksOnlyOnce() throws Exception {
        logInWithWeChat("wx-code-1");
        // Drops the first sign-in's session so the second attempt starts signed out.
        PrefsManager.getInstance().resetKeepingProtocol();
        // The same code again is refused by the server, so no token is stored and the login screen
        // stays open.
        LoginActivity again = logInWithWeChat("wx-code-1");
        assertEquals("", PrefsManager.getInstance().getToken());
        assertFalse(again.isFinishing());
    }

    /** A3 after log-in: a new WeChat account has no phone, so it binds one by SMS code first. */
    @Test
    public void aNewAccountBindsItsPhoneBySmsCodeBeforeHome() throws Exception {
        logInWithWeChat("wx-code-2");
        ToBindPhoneActivity bind = SettingActivityTest.opened(ToBindPhoneActivity.class);
        bind.editPhoneNumber.setText("13900002000");
        SettingActivityTest.tap(bind.txtGetCode);
        TestHxlApplication.awaitCall("user/user/sendCode");
        String code = backend.list("smsCodes").get(0).get("code").getAsString();

        // A code sure to be wrong: a sent code of 000000 gives 111111, and any other sent code
        // gives 000000.
        bind.editCode.setText(code.equals("000000") ? "111111" : "000000");
        SettingActivityTest.tap(bind.findViewById(R.id.btn_submit));
        TestHxlApplication.awaitCall("user/user/loginBindPhone");
        assertTrue(ShadowToast.showedToast("验证码错误"));
        // The refused bind must leave user 1001 without a phone.
        assertEquals("", SettingActivityTest.user("1001").get("phone").getAsString());

        bind.editCode.setText(code);
        SettingActivityTest.tap(bind.findViewById(R.id.btn_submit));
        TestHxlApplication.awaitCall("user/user/loginBindPhone");
        TestHxlApplication.idle();
        assertEquals("13900002000", PrefsManager.getInstance().getPhone());
        assertEquals("13900002000", SettingActivityTest.user("1001").get("phone").getAsString());
        SettingActivityTest.opened(MainActivity.class);
    }
}
