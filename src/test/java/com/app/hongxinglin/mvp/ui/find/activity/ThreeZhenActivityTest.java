/*
 * Drives the three-needle tool end to end on Robolectric. It signs in, opens ThreeZhenActivity
 * with tool code Sddf9 and checks that the pulse-info request carries that code as studyCode. It
 * then picks a meridian and a state and taps write. The detail screen is built from the intent
 * that tap started, and the test checks the submitted symptom, the scheme code and the one item
 * the detail lists.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import static com.app.hongxinglin.app.TestHxlApplication.awaitCall;
import static com.app.hongxinglin.mvp.ui.find.fragment.FindFragmentTest.click;
import static com.app.hongxinglin.mvp.ui.find.fragment.FindFragmentTest.nextScreen;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.app.hongxinglin.R;
import com.app.hongxinglin.app.TestHxlApplication;
import com.app.hongxinglin.mvp.ui.person.activity.IssueActivityTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThreeZhenActivityTest {

    @Test
    public void aMeridianAndItsStateGiveTheThreeNeedles() throws InterruptedException {
        TestHxlApplication.signIn();
        ThreeZhenActivity three = Robolectric.buildActivity(ThreeZhenActivity.class,
                new Intent().putExtra("toolCode", "Sddf9")).setup().get();
        assertEquals("Sddf9", awaitCall("studytool/studyTool/getPulseInfo").query.get("studyCode"));
        click(three.radioButton1);
        click(three.findViewById(R.id.txt_select));
        // Chooses the first entry of the picker that the select tap opened; the symptom asserted
        // below begins with the meridian this choice sends.
        IssueActivityTest.pickFirst();
        click(three.findViewById(R.id.txt_write));

        // nextScreen hands back the intent the write tap started, and building the detail from it
        // makes the submit call that awaitCall reads next.
        WuXingDetailActivity detail = Robolectric.buildActivity(WuXingDetailActivity.class, nextScreen()).setup().get();
        JsonObject sent = awaitCall("studytool/studyTool/painThreeSubmit").json();
        assertEquals("膀胱经,虚症", sent.get("symptom").getAsString());
        assertEquals("T7205", sent.get("schemeCode").getAsString());
        assertEquals(1, detail.itemList.size());
    }
}
