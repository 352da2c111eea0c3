/*
 * Tests how the Find tab gates a tool, and holds the tap, layout and started-screen helpers that
 * the other screen tests import. tapTool signs in, switches MainActivity to the Find tab, waits
 * for the tool-role request and taps the row whose tool code matches. The three tests differ in
 * the grant set up on the fake backend before that tap. A current grant opens the tool and records
 * its use, no grant leads to a buy dialog, and an expired grant shows the timed-out dialog and
 * starts nothing.
 */
package com.app.hongxinglin.mvp.ui.find.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AdapterFactory;

import backend.ToolRoutes;

import com.app.hongxinglin.R;
import com.app.hongxinglin.app.TestHxlApplication;
import com.app.hongxinglin.mvp.model.entity.FindBean;
import com.app.hongxinglin.mvp.ui.find.activity.FindJingLuoActivity;
import com.app.hongxinglin.mvp.ui.main.activity.MainActivity;
import com.app.hongxinglin.mvp.ui.main.activity.TagListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FindFragmentTest {

    /** Opens the Find tab and taps the tool row of that code. */
    static void tapTool(String toolCode) throws InterruptedException {
        TestHxlApplication.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.rb_3));
        TestHxlApplication.awaitCall("studytool/studyTool/getToolRole");
        FindFragment find = (FindFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FindFragment).findFirst().get();
        RecyclerView list = find.recyclerView;
        // Rows are bound only after layout, so without it the view holder lookup below returns
        // null.
        layout(main);
        // Scans the adapter items in order and taps the first row whose tool code matches; an
        // unknown code falls through to the AssertionError.
        for (int i = 0; i < find.items.size(); i++) {
            if (toolCode.equals(((FindBean) find.items.get(i)).getToolCode())) {
                click(list.findViewHolderForAdapterPosition(i).itemView);
                return;
            }
        }
        throw new AssertionError("no row for " + toolCode);
    }

    /** Lays the screen out at phone size, so that its lists bind their rows. */
    public static void layout(Activity screen) {
        View root = screen.getWindow().getDecorView();
        // Exact specs of 1080 by 6000 pixels make a tall window, so a short list's rows fit and
        // get bound without scrolling.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 6000);
    }

    /** Taps the view, then lets the main looper run (ButterKnife takes one tap per frame). */
    public static void click(View view) throws InterruptedException {
        // Sleeping past AdapterFactory.MIN_CLICK_INTERVAL, with 10 ms to spare, keeps a tap made
        // soon after the previous one from landing inside that interval.
        Thread.sleep(AdapterFactory.MIN_CLICK_INTERVAL + 10);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's tap at the view's centre on a 720×1280 window: DOWN, then UP, sent through the root. */
    public static void touch(View root, View view) throws InterruptedException {
        Thread.sleep(AdapterFactory.MIN_CLICK_INTERVAL + 10);
        // The target is the view's centre: its window position plus half its width and height. For
        // example, a 200×100 view at (40, 300) is hit at (140, 350).
        int[] at = whereOnScreen(root, view);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // DOWN and UP share one timestamp and one point, so the pair is a tap with no movement or
        // hold. Each event is recycled after dispatch.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            root.dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the window out at 720×1280; where the view then stands in it. */
    public static int[] whereOnScreen(View root, View view) {
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at;
    }

    /** Whether the view stands whole on the 720×1280 window at the window's width. */
    public static boolean fullWidthOnScreen(View root, View view) {
        int[] at = whereOnScreen(root, view);
        // True only when the view starts at the left edge, is exactly 720 wide, fits between 0 and
        // 1280 vertically, and isShown reports it and its ancestors visible.
        return at[0] == 0 && view.getWidth() == 720 && at[1] >= 0 && at[1] + view.getHeight() <= 1280 && view.isShown();
    }

    /** The screen the app started last (null when none). */
    public static Intent nextScreen() {
        // Each call consumes the intent it returns, so a second call with no new start gives null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aToolWithItsRoleOpensAndItsUseIsCounted() throws InterruptedException {
        ToolRoutes.grant(TestHxlApplication.backend, "1", "S2344", "2999-01-01");
        tapTool("S2344");
        Intent next = nextScreen();
        assertEquals(FindJingLuoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("S2344", next.getStringExtra("toolCode"));
        // Idling lets the request made after the tool opens reach the fake backend before its last
        // sys_point call is read.
        TestHxlApplication.idle();
        assertEquals("2", TestHxlApplication.backend.lastCall("common-server/sys_point").query.get("key"));
    }

    @Test
    public void withoutTheRoleTheUserIsSentToBuy() throws InterruptedException {
        // With no grant made for S2344, the tap shows a dialog. Tapping its content text starts
        // TagListActivity with the source extras checked below.
        tapTool("S2344");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.tv_content));
        Intent next = nextScreen();
        assertEquals(TagListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7001, next.getIntExtra("sourceId", 0));
        assertEquals(5, next.getIntExtra("source", 0));
    }

    @Test
    public void pastItsEndDateTheToolStaysShut() throws InterruptedException {
        // The grant's end date lies in the past, so the tool stays shut: the dialog title is the
        // timed-out string and no screen is started.
        ToolRoutes.grant(TestHxlApplication.backend, "1", "S2344", "2020-01-01");
        tapTool("S2344");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.tool_time_out),
                ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertNull(nextScreen());
    }
}
