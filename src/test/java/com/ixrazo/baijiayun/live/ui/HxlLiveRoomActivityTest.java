package com.ixrazo.baijiayun.live.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.app.hongxinglin.app.TestHxlApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HxlLiveRoomActivityTest {
    @Test
    public void theLiveRoomStartsOnTheSdk() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HxlLiveRoomActivity.class)
                .putExtra("contentCode", "SC5002-1").putExtra("curriculumCode", "SC5002")
                .putExtra("roomTitle", "Live: the lung meridian").putExtra("name", "Student One");
        HxlLiveRoomActivity room = Robolectric.buildActivity(HxlLiveRoomActivity.class, intent).setup().get();
        TestHxlApplication.idle();
        assertTrue(room.isRouterViewModelInit());
        assertEquals("Student One", room.getRouterViewModel().getLiveRoom().getCurrentUser().getName());
        assertTrue(room.getSupportFragmentManager().getFragments().size() > 0);
    }
}
