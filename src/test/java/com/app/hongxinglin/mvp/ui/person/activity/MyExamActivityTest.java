/*
 * Shows that the exam list is filtered by user. With only another user's result in the backend,
 * user 1 sees no exams. After a copy of that result is stored under user 1, a new screen lists it.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.app.hongxinglin.app.TestHxlApplication;
import com.app.hongxinglin.mvp.ui.study.activity.ClockListActivityTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** D7: the exams the user has taken. */
@RunWith(RobolectricTestRunner.class)
public class MyExamActivityTest {

    @Test
    public void listsOnlyTheExamsTaken() throws Exception {
        TestHxlApplication.signIn();
        MyExamActivity none = Robolectric.buildActivity(MyExamActivity.class).setup().get();
        TestHxlApplication.awaitCall("activitys/exam/getMyExamResultList");
        // Once the list call has finished, the latest dialog is no longer showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(!ClockListActivityTest.shown(none.recyclerView).toString().contains("Meridian basics"));

        // deepCopy leaves user 2's row untouched; the copy gets a new id and userId 1 before it is
        // appended to the backend data.
        JsonObject mine = ClockListActivityTest.rows("examResults", "userId", "2").get(0).deepCopy();
        mine.addProperty("id", 6362);
        mine.addProperty("userId", 1);
        TestHxlApplication.backend.data.getAsJsonArray("examResults").add(mine);
        // A new activity is built because the first one had already loaded its list before the row
        // was added.
        MyExamActivity taken = Robolectric.buildActivity(MyExamActivity.class).setup().get();
        TestHxlApplication.awaitCall("activitys/exam/getMyExamResultList");
        assertTrue(ClockListActivityTest.shown(taken.recyclerView).toString().contains("Meridian basics"));
    }
}
