/*
 * Checks the yin-yang pulse tool. It opens YinYangActivity with code S2343, confirms the
 * pulse-info request and the label on the second pulse-site option, then taps one option in each
 * of three radio groups and submits. The detail screen built from the started intent must send the
 * three chosen ids as a comma-joined symptom. It must also show the two advice sections for that
 * combination.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import static com.app.hongxinglin.app.TestHxlApplication.awaitCall;
import static com.app.hongxinglin.mvp.ui.find.fragment.FindFragmentTest.click;
import static com.app.hongxinglin.mvp.ui.find.fragment.FindFragmentTest.nextScreen;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.app.TestHxlApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YinYangActivityTest {

    @Test
    public void aPulseOfEachGroupGivesItsScheme() throws InterruptedException {
        TestHxlApplication.signIn();
        YinYangActivity yinYang = Robolectric.buildActivity(YinYangActivity.class,
                new Intent().putExtra("toolCode", "S2343")).setup().get();
        assertEquals("S2343", awaitCall("studytool/studyTool/getPulseInfo").query.get("studyCode"));
        assertEquals("二盛", ((TextView) yinYang.findViewById(R.id.radio_maikou_2)).getText().toString());
        click(yinYang.findViewById(R.id.radio_maikou_2));
        click(yinYang.findViewById(R.id.radiao_qiangruo_1));
        click(yinYang.findViewById(R.id.radiao_renyin_3));
        click(yinYang.findViewById(R.id.txt_write));

        WuXingDetailActivity detail = Robolectric.buildActivity(WuXingDetailActivity.class, nextScreen()).setup().get();
        // The symptom is read from the JSON body of the submit call that the detail screen makes
        // when it starts.
        assertEquals("7232,7241,7253", awaitCall("studytool/studyTool/submitSymptom").json().get("symptom").getAsString());
        assertEquals("补太渊、泻人迎|饭后施针|", WuXingActivityTest.advice(detail));
    }
}
