/*
 * Tests the hidden server switch. A long press on the settings update row opens it, and the server
 * list appears only after an accepted password. Confirming a choice stores the base URL, from
 * which ApiConfig builds the platform URL.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import static com.app.hongxinglin.mvp.ui.person.activity.SettingActivityTest.opened;
import static com.app.hongxinglin.mvp.ui.person.activity.SettingActivityTest.tap;
import static org.junit.Assert.assertEquals;

import android.view.View;

import app.core.ApiConfig;
import app.util.PrefsManager;

import com.app.hongxinglin.R;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A8: the server switch, behind a long press on settings' update row and a password. */
@RunWith(RobolectricTestRunner.class)
public class ChangeUrlActivityTest {
    @Test
    public void onlyThePasswordOpensTheListAndTheChosenServerIsUsed() throws Exception {
        SettingActivity settings = SettingActivityTest.openSettings("1");
        settings.findViewById(R.id.lin_check_update).performLongClick();
        ChangeUrlActivity change = opened(ChangeUrlActivity.class);
        assertEquals(View.GONE, change.linSelect.getVisibility());
        change.editPwd.setText("letmein");
        tap(change.btnSure);
        // A wrong password leaves the list hidden.
        assertEquals(View.GONE, change.linSelect.getVisibility());

        // Expected to be accepted despite capitals and a trailing space, as the lower-case form is
        // in the next test.
        change.editPwd.setText("Debug_Password ");
        tap(change.btnSure);
        assertEquals(View.VISIBLE, change.linSelect.getVisibility());
        change.radio2.setChecked(true);
        change.btnSure1.performClick();
        assertEquals("http://wx.server.example", PrefsManager.getInstance().getAllUrl());
        // The platform URL is the chosen base with /plat/ appended.
        assertEquals("http://wx.server.example/plat/", ApiConfig.getInstance().getPlatUrl());
    }

    @Test
    public void confirmingThePreselectedServerKeepsIt() throws Exception {
        // The stored URL is expected to preselect its option when the screen opens, so confirming
        // without touching the radios writes the same URL back.
        PrefsManager.getInstance().setAllUrl("http://dev.server.example");
        ChangeUrlActivity change = Robolectric.buildActivity(ChangeUrlActivity.class).setup().get();
        change.editPwd.setText("debug_password");
        tap(change.btnSure);
        tap(change.btnSure1);
        assertEquals("http://dev.server.example", PrefsManager.getInstance().getAllUrl());
    }
}
