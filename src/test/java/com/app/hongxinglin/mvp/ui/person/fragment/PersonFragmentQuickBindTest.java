/*
 * Checks one-tap phone binding from the Me tab for user 1001 by planting a carrier token in
 * UMVerifyHelper.testToken before the phone row is tapped, and clears it after each test. A token
 * the backend accepts sets the user's phone and shows a success toast. A refused token leaves the
 * phone empty and shows a failure toast. A null token opens BindPhoneActivity instead.
 */
package com.app.hongxinglin.mvp.ui.person.fragment;

import static com.app.hongxinglin.mvp.ui.person.activity.SettingActivityTest.tap;
import static com.app.hongxinglin.mvp.ui.person.activity.SettingActivityTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.util.PrefsManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.app.TestHxlApplication;
import com.app.hongxinglin.mvp.ui.main.activity.MainActivity;
import com.app.hongxinglin.mvp.ui.person.activity.BindPhoneActivity;
import com.app.hongxinglin.mvp.ui.person.activity.SettingActivityTest;
import com.umeng.umverify.UMVerifyHelper;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A4: one-tap carrier bind from the "me" tab's phone row (user 1001 has no phone). */
@RunWith(RobolectricTestRunner.class)
public class PersonFragmentQuickBindTest {
    private void tapPhoneRow(String carrierToken) throws InterruptedException {
        // The token is planted before any screen is built; null stands for a device with no
        // carrier token.
        UMVerifyHelper.testToken = carrierToken;
        // Signs in as 1001 with a token the backend issues, rather than the usual sign-in, because
        // these tests need the user without a phone.
        PrefsManager.getInstance().setToken(TestHxlApplication.backend.issueToken("1001"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.rb_4));
        // The profile load must have answered before the phone row is tapped.
        TestHxlApplication.awaitCall("user/user/getUserById");
        tap(main.findViewById(R.id.txt_update_phone));
    }

    @After
    public void noCarrier() {
        // The field is static, so it is reset after every test to keep a token from reaching later
        // tests in the same process.
        UMVerifyHelper.testToken = null;
    }

    @Test
    public void theCarriersTokenBindsTheSimsPhone() throws Exception {
        tapPhoneRow("carrier-token-1001");
        TestHxlApplication.awaitCall("user/user/loginQuickBindPhone");
        assertEquals("13900001001", user("1001").get("phone").getAsString());
        assertTrue(ShadowToast.showedToast("绑定成功"));
    }

    @Test
    public void aTokenTheServerRefusesIsReported() throws Exception {
        tapPhoneRow("forged-token");
        TestHxlApplication.awaitCall("user/user/loginQuickBindPhone");
        assertEquals("", user("1001").get("phone").getAsString());
        assertTrue(ShadowToast.showedToast("一键绑定失败，请使用验证码绑定"));
    }

    @Test
    public void withoutACarrierItFallsBackToTheSmsBinding() throws Exception {
        tapPhoneRow(null);
        SettingActivityTest.opened(BindPhoneActivity.class);
    }
}
