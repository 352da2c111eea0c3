/*
 * Checks the professional-class disease tool. It opens ZhuanYeBanActivity with code S2347 and a
 * title, waits for the tool-info list request, and expects two disease tags in the flow layout.
 * Tapping the first tag must start ZhuanYeDetailActivity. Built from that intent, the detail
 * screen submits type code T7501 with source 1, and shows the disease name as its title along with
 * two advice sections.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import static com.app.hongxinglin.app.TestHxlApplication.awaitCall;
import static com.app.hongxinglin.mvp.ui.find.fragment.FindFragmentTest.click;
import static com.app.hongxinglin.mvp.ui.find.fragment.FindFragmentTest.nextScreen;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.app.hongxinglin.app.TestHxlApplication;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZhuanYeBanActivityTest {

    @Test
    public void aDiseaseOfTheProfessionalClassOpensItsDetail() throws InterruptedException {
        TestHxlApplication.signIn();
        ZhuanYeBanActivity tool = Robolectric.buildActivity(ZhuanYeBanActivity.class, new Intent()
                .putExtra("toolCode", "S2347").putExtra("title", "专业班病症取穴")).setup().get();
        assertEquals("S2347", awaitCall("studytool/studyTool/getAjToolInfoList").query.get("studyCode"));
        assertEquals(2, tool.idFlowlayout.getChildCount());
        // The flow layout's children are the disease tags, so child 0 is the first disease
        // returned for the tool.
        click(tool.idFlowlayout.getChildAt(0));
        Intent next = nextScreen();
        assertEquals(ZhuanYeDetailActivity.class.getName(), next.getComponent().getClassName());

        ZhuanYeDetailActivity detail = Robolectric.buildActivity(ZhuanYeDetailActivity.class, next).setup().get();
        JsonObject sent = awaitCall("studytool/studyTool/submitSymptom").json();
        assertEquals("T7501", sent.get("typeCode").getAsString());
        assertEquals(1, sent.get("source").getAsInt());
        assertEquals("发热", detail.getTitle().toString());
        // Reuses the introList reader from WuXingActivityTest, so this detail's advice is read
        // from the same kind of FindDetailBean entries.
        assertEquals("大椎、曲池退热|高热就医|", WuXingActivityTest.advice(detail));
    }
}
