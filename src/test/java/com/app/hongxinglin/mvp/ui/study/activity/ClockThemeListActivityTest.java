/*
 * Opens the theme list for activity 6001 as a signed-in user and checks that, once the theme
 * request has answered, a laid-out row shows the expected theme text.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.app.hongxinglin.app.TestHxlApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** D6: the themes of a clock-in activity. */
@RunWith(RobolectricTestRunner.class)
public class ClockThemeListActivityTest {

    @Test
    public void listsTheActivitysThemes() throws Exception {
        TestHxlApplication.signIn();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ClockThemeListActivity.class).putExtra("baseInfoId", 6001);
        ClockThemeListActivity themes = Robolectric.buildActivity(ClockThemeListActivity.class, open).setup().get();
        // The list is read only after the theme request has answered, so the rows are bound from
        // that answer.
        TestHxlApplication.awaitCall("activitys/punch/getPunchThemeList");
        assertTrue(ClockListActivityTest.shown(themes.recyclerView).toString().contains("Today's acupoint"));
    }
}
