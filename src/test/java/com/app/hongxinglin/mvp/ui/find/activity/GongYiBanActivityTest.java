/*
 * Opens GongYiBanActivity for tool S2354 and, after its getAjToolInfoList request, taps the first
 * tag in the first row. That tap opens WuXingDetailActivity, built here from nextScreen's intent,
 * which posts submitSymptom with the disease's typeCode in a JSON body. The advice text is read
 * back through WuXingActivityTest.advice.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import static com.app.hongxinglin.app.TestHxlApplication.awaitCall;
import static com.app.hongxinglin.mvp.ui.find.fragment.FindFragmentTest.click;
import static com.app.hongxinglin.mvp.ui.find.fragment.FindFragmentTest.layout;
import static com.app.hongxinglin.mvp.ui.find.fragment.FindFragmentTest.nextScreen;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.app.hongxinglin.R;
import com.app.hongxinglin.app.TestHxlApplication;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GongYiBanActivityTest {

    @Test
    public void aDiseaseOfTheCharityClassOpensItsPoints() throws InterruptedException {
        TestHxlApplication.signIn();
        GongYiBanActivity tool = Robolectric.buildActivity(GongYiBanActivity.class, new Intent()
                .putExtra("toolCode", "S2354").putExtra("title", "公益班病症取穴")).setup().get();
        assertEquals("S2354", awaitCall("studytool/studyTool/getAjToolInfoList").query.get("studyCode"));
        layout(tool);
        // The tags are children of a TagFlowLayout inside the row, so layout must run first for
        // the holder at position 0 to exist.
        TagFlowLayout tags = tool.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.id_flowlayout);
        click(tags.getChildAt(0));

        WuXingDetailActivity detail = Robolectric.buildActivity(WuXingDetailActivity.class, nextScreen()).setup().get();
        assertEquals("T7511", awaitCall("studytool/studyTool/submitSymptom").json().get("typeCode").getAsString());
        assertEquals("神门、安眠|睡前勿饮茶|", WuXingActivityTest.advice(detail));
    }
}
