/*
 * Checks the pain topic tool. With tool Sf137 granted, it opens ZhuanTiActivity with a title and
 * type 0 and taps the first topic. That tap must save a selection-history entry and start
 * ZhuanTiDetailActivity. The detail screen built from that intent must submit the topic name as
 * its symptom, show the attention text and request a video psign. A tap on its second row must ask
 * for that row's operation video by id.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import static com.app.hongxinglin.app.TestHxlApplication.awaitCall;
import static com.app.hongxinglin.mvp.ui.find.fragment.FindFragmentTest.click;
import static com.app.hongxinglin.mvp.ui.find.fragment.FindFragmentTest.layout;
import static com.app.hongxinglin.mvp.ui.find.fragment.FindFragmentTest.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import backend.ToolRoutes;

import com.app.hongxinglin.app.TestHxlApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class ZhuanTiActivityTest {

    @Test
    public void aPainTopicOpensItsSchemeAndOperationVideos() throws InterruptedException {
        TestHxlApplication.signIn();
        ToolRoutes.grant(TestHxlApplication.backend, "1", "Sf137", "2999-01-01");
        ZhuanTiActivity topics = Robolectric.buildActivity(ZhuanTiActivity.class, new Intent()
                .putExtra("toolCode", "Sf137").putExtra("title", "疼痛专题").putExtra("type", 0)).setup().get();
        assertEquals("Sf137", awaitCall("studytool/studyTool/getPulseInfo").query.get("studyCode"));
        layout(topics);
        click(topics.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        // History slot 0 must begin with the topic name, the tool code and the scheme code joined
        // by dashes; startsWith allows anything stored after them.
        assertTrue(PrefsManager.getInstance().getSelectHistory(0).startsWith("颈椎病-Sf137-T7203"));
        Intent next = nextScreen();
        assertEquals(ZhuanTiDetailActivity.class.getName(), next.getComponent().getClassName());

        ZhuanTiDetailActivity detail = Robolectric.buildActivity(ZhuanTiDetailActivity.class, next).setup().get();
        assertEquals("颈椎病", awaitCall("studytool/studyTool/submitSymptom").json().get("symptom").getAsString());
        assertEquals("避免久坐", detail.txtAttention.getText().toString());
        awaitCall("common-server/tencent/getvideoPsign");
        assertEquals("psign.file-7402.1", detail.superPlayerView.getPlayingModel().videoId.pSign);
        // Scrolling first and laying out again brings position 1 among the bound rows, so its view
        // holder is not null when looked up.
        detail.recyclerView.scrollToPosition(1);
        layout(detail);
        click(detail.recyclerView.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("7402", awaitCall("studytool/studyTool/getOperationVedio").query.get("id"));
    }
}
