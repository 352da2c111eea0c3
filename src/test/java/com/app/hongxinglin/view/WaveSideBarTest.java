/*
 * Checks how WaveSideBar maps a vertical touch position to one of its index letters and when it
 * reports a letter to its listener. The bar gets three letters and a 300px height, is fed
 * synthetic touch events through dispatchTouchEvent, and the listener collects each reported
 * letter in order.
 */
package com.app.hongxinglin.view;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WaveSideBarTest {

    /**
     * Builds a one-pointer MotionEvent at x 10 and the given y with the current uptime, dispatches
     * it, and recycles it because obtained events come from a shared pool.
     */
    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 10, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void touchPicksTheLetterUnderTheFingerOncePerLetter() {
        WaveSideBar bar = new WaveSideBar(RuntimeEnvironment.getApplication());
        bar.setIndexItems("A", "B", "C");
        // Laid out 300px tall, each of three letters owns 100px: y 150 and 160 fall on B, 250 on
        // C, and 20 on A.
        bar.layout(0, 0, 40, 300);
        List<String> picked = new ArrayList<>();
        bar.setOnSelectIndexItemListener(picked::add);

        // Each letter owns 100px of the 300px bar.
        touch(bar, MotionEvent.ACTION_DOWN, 150);
        touch(bar, MotionEvent.ACTION_MOVE, 160);
        touch(bar, MotionEvent.ACTION_MOVE, 250);
        // Past the end picks the last letter, which is already picked.
        touch(bar, MotionEvent.ACTION_MOVE, 400);
        touch(bar, MotionEvent.ACTION_UP, 400);
        // A new touch on the same letter reports it again.
        touch(bar, MotionEvent.ACTION_DOWN, 20);
        // The second DOWN at y 20 adds nothing, because A was the letter just reported.
        touch(bar, MotionEvent.ACTION_DOWN, 20);

        List<String> expected = new ArrayList<>();
        expected.add("B");
        expected.add("C");
        expected.add("A");
        assertEquals(expected, picked);
    }
}
