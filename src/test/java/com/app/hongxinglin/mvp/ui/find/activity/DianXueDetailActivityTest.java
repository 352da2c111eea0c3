/*
 * Opens DianXueDetailActivity for tool S2358 after granting user 1 access, and checks that the
 * tool's text and its one video load. It also checks that a psign is requested for file-7204.
 * Clearing the recorded calls before the tap on the first video row makes the final awaitCall wait
 * for a new request, not the one made when the screen opened.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import static com.app.hongxinglin.app.TestHxlApplication.awaitCall;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import backend.ToolRoutes;

import com.app.hongxinglin.app.TestHxlApplication;
import com.app.hongxinglin.mvp.ui.find.fragment.FindFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DianXueDetailActivityTest {

    @Test
    public void theAcupressureToolShowsItsMethodAndVideos() throws InterruptedException {
        TestHxlApplication.signIn();
        ToolRoutes.grant(TestHxlApplication.backend, "1", "S2358", "2999-01-01");
        DianXueDetailActivity dianXue = Robolectric.buildActivity(DianXueDetailActivity.class,
                new Intent().putExtra("toolCode", "S2358")).setup().get();
        assertEquals("S2358", awaitCall("studytool/studyTool/getPulseInfo").query.get("studyCode"));
        assertEquals("点按中脘，每次三分钟", dianXue.txtContent.getText().toString());
        assertEquals(1, dianXue.videoBeans.size());
        assertEquals("file-7204", awaitCall("common-server/tencent/getvideoPsign").query.get("fileID"));
        // The playing model's pSign must match the answer for file-7204, which ties the player to
        // that response.
        assertEquals("psign.file-7204.1", dianXue.superPlayerView.getPlayingModel().videoId.pSign);

        TestHxlApplication.backend.calls.clear();
        FindFragmentTest.layout(dianXue);
        FindFragmentTest.click(dianXue.recyclerView.getChildAt(0));
        assertEquals("file-7204", awaitCall("common-server/tencent/getvideoPsign").query.get("fileID"));
    }
}
