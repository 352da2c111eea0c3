/*
 * Tests binding and changing a phone number from account safety. sendCode and submit each clear
 * the backend's recorded calls before tapping, so awaitCall waits for the request that tap makes.
 * sendCode also reads back the code the backend stored last. The first test binds a phone for user
 * 1001 after choosing a country code, checking the empty-phone, empty-code and wrong-code refusals
 * on the way. The second changes user 1's phone, first to a number another account holds, which is
 * refused, then to a free one.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import static com.app.hongxinglin.mvp.ui.person.activity.SettingActivityTest.opened;
import static com.app.hongxinglin.mvp.ui.person.activity.SettingActivityTest.tap;
import static com.app.hongxinglin.mvp.ui.person.activity.SettingActivityTest.texts;
import static com.app.hongxinglin.mvp.ui.person.activity.SettingActivityTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import backend.BackendServer;

import com.app.hongxinglin.R;
import com.app.hongxinglin.app.TestHxlApplication;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A3: bind or change the phone by SMS code, from account safety. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest {
    private final BackendServer backend = TestHxlApplication.backend;

    /** Sends a code to the phone and returns the one the backend issued. */
    private String sendCode(BindPhoneActivity bind, String phone) throws InterruptedException {
        bind.editPhoneNumber.setText(phone);
        backend.calls.clear();
        tap(bind.txtGetCode);
        TestHxlApplication.awaitCall("user/user/sendCode");
        // The last smsCodes entry is taken as the code issued for this send.
        return backend.list("smsCodes").get(backend.list("smsCodes").size() - 1).get("code").getAsString();
    }

    private void submit(BindPhoneActivity bind, String code, String path) throws InterruptedException {
        bind.editCode.setText(code);
        backend.calls.clear();
        tap(bind.findViewById(R.id.btn_submit));
        TestHxlApplication.awaitCall(path);
    }

    @Test
    public void aPhoneIsBoundWithTheSmsCodeAfterAWrongOne() throws Exception {
        SettingActivity settings = SettingActivityTest.openSettings("1001");
        tap(settings.findViewById(R.id.lin_account_safe));
        // Built from the intent settings started and kept as a controller, so it can be paused and
        // resumed later to refresh its phone text.
        ActivityController<AccountSafeActivity> safe = Robolectric.buildActivity(AccountSafeActivity.class,
                SettingActivityTest.nextIntent(AccountSafeActivity.class.getName())).setup();
        assertEquals("未绑定", safe.get().txtPhone.getText().toString());
        tap(safe.get().findViewById(R.id.lin_phone));
        BindPhoneActivity bind = opened(BindPhoneActivity.class);

        tap(bind.txtCode);
        Intent pick = SettingActivityTest.nextIntent(CountryCodeActivity.class.getName());
        CountryCodeActivity countries = Robolectric.buildActivity(CountryCodeActivity.class, pick).setup().get();
        TestHxlApplication.awaitCall("user/user/getPhoneCode");
        // Measuring and laying out with a 5000-pixel height makes the list create its rows as
        // children, so they can be searched by text.
        countries.recyclerView.measure(0, 0);
        countries.recyclerView.layout(0, 0, 1080, 5000);
        for (int i = 0; i < countries.recyclerView.getChildCount(); i++) {
            View row = countries.recyclerView.getChildAt(i);
            if (texts(row).contains("美国")) {
                tap(row);
                break;
            }
        }
        // Robolectric does not pass results between activities, so the picker's result code and
        // intent are handed to the bind screen by hand.
        shadowOf(bind).receiveResult(pick, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        assertEquals("+1", bind.txtCode.getText().toString());

        tap(bind.txtGetCode);
        assertTrue(ShadowToast.showedToast("请输入手机号码"));
        // A tap with no phone only toasts; the real send then goes through sendCode.
        String code = sendCode(bind, "2025550100");
        assertEquals(1, backend.lastCall("user/user/sendCode").json().get("countryCode").getAsInt());
        // The get-code button now shows a countdown made of digits followed by S.
        assertTrue(bind.txtGetCode.getText().toString().matches("\\d+S"));

        bind.editCode.setText("");
        tap(bind.findViewById(R.id.btn_submit));
        assertTrue(ShadowToast.showedToast("请输入验证码"));
        assertNull(backend.lastCall("user/user/loginBindPhone"));
        // Picks a code sure to differ from the issued one: 111111 if the issued code happens to be
        // 000000, otherwise 000000.
        submit(bind, code.equals("000000") ? "111111" : "000000", "user/user/loginBindPhone");
        assertTrue(ShadowToast.showedToast("验证码错误"));
        // A wrong code leaves the stored phone empty.
        assertEquals("", user("1001").get("phone").getAsString());

        bind.editCode.setText(code);
        // This submit uses performClick and pumps the main looper itself instead of awaitCall. It
        // polls every 20 ms up to 250 times, about five seconds, until the screen is finishing.
        Thread.sleep(550);
        bind.findViewById(R.id.btn_submit).performClick();
        for (int i = 0; i < 250 && !bind.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertEquals("2025550100", user("1001").get("phone").getAsString());
        assertTrue(bind.isFinishing());
        safe.pause().resume(); // back on 账号与安全 before the Me tab's reload of the profile answers
        assertEquals("2025550100", safe.get().txtPhone.getText().toString());
    }

    @Test
    public void aBoundPhoneIsChangedButNotToAnotherAccountsPhone() throws Exception {
        SettingActivity settings = SettingActivityTest.openSettings("1");
        TestHxlApplication.awaitCall("user/user/getUserById");
        tap(settings.findViewById(R.id.lin_account_safe));
        ActivityController<AccountSafeActivity> safe = Robolectric.buildActivity(AccountSafeActivity.class,
                SettingActivityTest.nextIntent(AccountSafeActivity.class.getName())).setup();
        // User 1 already has a phone, shown with its middle four digits masked.
        assertEquals("138****0001", safe.get().txtPhone.getText().toString());
        tap(safe.get().findViewById(R.id.lin_phone));
        BindedActivity bound = opened(BindedActivity.class);
        assertTrue(texts(bound.txtNumber).startsWith("138"));
        tap(bound.btnUpdate);
        BindPhoneActivity bind = opened(BindPhoneActivity.class);

        // The first target number is expected to belong to another account. A dialog is shown and
        // user 1 keeps the original phone.
        submit(bind, sendCode(bind, "13800001000"), "user/user/rebindingPhone");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("13800000001", user("1").get("phone").getAsString());

        submit(bind, sendCode(bind, "13900004000"), "user/user/rebindingPhone");
        assertEquals("13900004000", user("1").get("phone").getAsString());
        assertTrue(bind.isFinishing());
        // The profile is fetched again after the change; waiting for that before resuming lets the
        // masked new number appear.
        TestHxlApplication.awaitCall("user/user/getUserById");
        safe.pause().resume();
        assertEquals("139****4000", safe.get().txtPhone.getText().toString());
    }
}
