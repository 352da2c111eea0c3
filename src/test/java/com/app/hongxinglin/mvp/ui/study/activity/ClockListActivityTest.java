/*
 * Holds helpers that other clock-in and person tests share, plus one test. texts walks a view tree
 * collecting visible text, and shown lays a list out on a tall screen before collecting its texts.
 * pullToRefresh triggers a refresh and checks that it ends, and rows filters a backend collection
 * by one field. The test opens the clock-in list, taps its first row and checks that the started
 * home shows the title, the clock-in button text and the feed.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.app.TestHxlApplication;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** D6: the clock-in list opens an activity's home with its detail and its feed. */
@RunWith(RobolectricTestRunner.class)
public class ClockListActivityTest {

    /** The texts shown under a view. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // Visibility is checked only on the TextView itself, so text under a hidden parent group
        // is still collected.
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
            out.add(((TextView) v).getText().toString());
        }
        // Recurses depth first, so texts come out in the order the children appear.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    /** The texts of a list's rows, laid out on a tall screen. */
    public static List<String> shown(RecyclerView rv) {
        // An exact 1080 by 4000 pixel measure and layout binds as many rows as fit that height, so
        // callers can read them or reach them by getChildAt.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return texts(rv);
    }

    /** Pulls the list down as a user does; once the call it makes is answered, the refresh has ended. */
    public static void pullToRefresh(SmartRefreshLayout layout, String path) throws InterruptedException {
        // Clearing recorded calls first keeps an earlier call to the same path from satisfying the
        // wait.
        TestHxlApplication.backend.calls.clear();
        layout.autoRefresh();
        TestHxlApplication.awaitCall(path);
        TestHxlApplication.idle();
        // RefreshState.None means the layout has left its refreshing state, not merely that data
        // arrived.
        assertEquals(RefreshState.None, layout.getState());
    }

    /** The rows of a backend collection whose field has the value. */
    public static List<JsonObject> rows(String collection, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : TestHxlApplication.backend.list(collection)) {
            // Rows lacking the field are skipped, and values are compared as strings, so a numeric
            // 6201 matches "6201".
            if (row.has(field) && row.get(field).getAsString().equals(value)) {
                out.add(row);
            }
        }
        return out;
    }

    @Test
    public void listOpensTheClockHomeWithItsFeed() throws Exception {
        TestHxlApplication.signIn();
        ClockListActivity list = Robolectric.buildActivity(ClockListActivity.class).setup().get();
        TestHxlApplication.awaitCall("activitys/curriculumActivity/getActivityList");
        RecyclerView rv = list.recyclerView;
        assertTrue(shown(rv).contains("21 days of meridian notes"));
        // The first row is the activity whose title was just found, and its home is what must
        // open.
        rv.getChildAt(0).performClick();

        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ClockHomeActivity.class.getName(), next.getComponent().getClassName());
        ClockHomeActivity home = Robolectric.buildActivity(ClockHomeActivity.class, next).setup().get();
        TestHxlApplication.awaitCall("activitys/curriculumActivity/getActivity");
        TestHxlApplication.awaitCall("activitys/punch/getPunchList");
        assertEquals("21 days of meridian notes", home.txtTitle.getText().toString());
        assertEquals("立即打卡", home.txtToClock.getText().toString());
        assertTrue(shown(home.latestFragment.recyclerView).contains("Hegu eases headaches"));
    }
}
