package com.app.hongxinglin.mvp.ui.find.activity;

import static com.app.hongxinglin.app.TestHxlApplication.awaitCall;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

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
        DianXueDetailActivity dianXue = Robolectric.buildActivity(DianXueDetailActivity.class,
                new Intent().putExtra("toolCode", "S2358")).setup().get();
        assertEquals("S2358", awaitCall("studytool/studyTool/getPulseInfo").query.get("studyCode"));
        assertEquals("点按中脘，每次三分钟", dianXue.txtContent.getText().toString());
        assertEquals(1, dianXue.videoBeans.size());
        assertEquals("file-7204", TestHxlApplication.backend.lastCall("common-server/tencent/getvideoPsign").query.get("fileID"));

        TestHxlApplication.backend.calls.clear();
        FindFragmentTest.layout(dianXue);
        FindFragmentTest.click(dianXue.recyclerView.getChildAt(0));
        assertEquals("file-7204", awaitCall("common-server/tencent/getvideoPsign").query.get("fileID"));
    }
}
