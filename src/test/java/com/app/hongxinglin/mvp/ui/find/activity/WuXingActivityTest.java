/*
 * Checks the five-element pulse tool. The user is granted tool S2342 with a far end date,
 * WuXingActivity is opened, and the first pulse of each of the two hand rows is tapped before
 * submitting. The chosen ids travel as the symptom extra to WuXingDetailActivity. The test then
 * checks that screen's submit request, its advice sections, its item list and the video psign it
 * plays. The advice helper here is shared by the other tool tests that end on a detail screen.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import static com.app.hongxinglin.app.TestHxlApplication.awaitCall;
import static com.app.hongxinglin.mvp.ui.find.fragment.FindFragmentTest.click;
import static com.app.hongxinglin.mvp.ui.find.fragment.FindFragmentTest.layout;
import static com.app.hongxinglin.mvp.ui.find.fragment.FindFragmentTest.nextScreen;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import backend.ToolRoutes;

import com.app.hongxinglin.R;
import com.app.hongxinglin.app.TestHxlApplication;
import com.app.hongxinglin.mvp.model.entity.FindDetailBean;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WuXingActivityTest {

    /** The texts of the detail's advice sections. */
    static String advice(WuXingDetailActivity detail) {
        // Walks introList in order and keeps only the FindDetailBean entries, appending each
        // nameDesc followed by a bar. Two sections A and B give "A|B|", and a list with none gives
        // an empty string.
        StringBuilder out = new StringBuilder();
        for (Object o : detail.introList) {
            if (o instanceof FindDetailBean) {
                out.append(((FindDetailBean) o).getNameDesc()).append('|');
            }
        }
        return out.toString();
    }

    @Test
    public void aPulseOnEachHandGivesItsScheme() throws InterruptedException {
        TestHxlApplication.signIn();
        ToolRoutes.grant(TestHxlApplication.backend, "1", "S2342", "2999-01-01");
        WuXingActivity wuXing = Robolectric.buildActivity(WuXingActivity.class,
                new Intent().putExtra("toolCode", "S2342")).setup().get();
        assertEquals("S2342", awaitCall("studytool/studyTool/getPulseInfo").query.get("studyCode"));
        // Layout is redone before each row because findViewHolderForAdapterPosition gives null for
        // a position that has not been laid out. Each outer row holds its own inner list of
        // pulses.
        for (int row = 0; row < 2; row++) {
            layout(wuXing);
            RecyclerView pulses = wuXing.recyclerView.findViewHolderForAdapterPosition(row)
                    .itemView.findViewById(R.id.recyclerView);
            click(pulses.getChildAt(0).findViewById(R.id.txt1));
        }
        click(wuXing.findViewById(R.id.txt_write));
        Intent next = nextScreen();
        // Tapping the first pulse on both rows yields two ids, joined by a comma in row order.
        assertEquals("7211,7221", next.getStringExtra("symptom"));

        WuXingDetailActivity detail = Robolectric.buildActivity(WuXingDetailActivity.class, next).setup().get();
        JsonObject sent = awaitCall("studytool/studyTool/submitSymptom").json();
        assertEquals("7211,7221", sent.get("symptom").getAsString());
        assertEquals("针刺太冲、合谷|孕妇慎用|", advice(detail));
        assertEquals(1, detail.itemList.size());
        awaitCall("common-server/tencent/getvideoPsign");
        assertEquals("psign.file-7411.1", detail.superPlayerView.getPlayingModel().videoId.pSign);
    }
}
