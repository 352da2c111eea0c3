/*
 * Walks the massage tool from end to end. It covers MassageActivity's three pages (illnesses,
 * questions, scheme with videos) and the stored record in MassageDetailActivity. It also covers
 * HealthReportActivity's figures and empty states, the patient's illness file, and
 * MassageMoreActivity's picture options. toQuestions brings a signed-in MassageActivity to its
 * question page. Tests edit the backend's JSON data before building a screen, so that screen's
 * request sees the changed rows. backend.calls is cleared before taps whose request was already
 * made once, so that awaitCall and lastCall only see later calls.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import static com.app.hongxinglin.app.TestHxlApplication.awaitCall;
import static com.app.hongxinglin.mvp.ui.find.fragment.FindFragmentTest.click;
import static com.app.hongxinglin.mvp.ui.find.fragment.FindFragmentTest.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.ToolRoutes;

import com.app.hongxinglin.R;
import com.app.hongxinglin.app.TestHxlApplication;
import com.app.hongxinglin.mvp.model.entity.Message2ListBean;
import com.app.hongxinglin.mvp.ui.find.fragment.FindFragmentTest;
import com.app.hongxinglin.mvp.ui.find.fragment.Massage1Fragment;
import com.app.hongxinglin.mvp.ui.find.fragment.Massage3Fragment;
import com.app.hongxinglin.mvp.ui.study.activity.ClockListActivityTest;
import com.app.hongxinglin.mvp.ui.study.activity.IllnessFilesListActivity;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MassageActivityTest {

    /** The patient's first illness chosen on step 1: step 2, the questions, on screen. */
    private static MassageActivity toQuestions() throws InterruptedException {
        TestHxlApplication.signIn();
        MassageActivity massage = Robolectric.buildActivity(MassageActivity.class, new Intent()
                .putExtra("toolCode", "S2359").putExtra("hzid", 7711)).setup().get();
        assertEquals("S2359", awaitCall("studytool/studyTool/massage/getMassageTypes").query.get("studyCode"));
        // Step 1 is read only after both the massage types and the patient request have been made.
        awaitCall("activitys/medical/get_patient_pinyin");
        Massage1Fragment first = massage.fragment1;
        assertEquals("张三", first.txtPatient.getText().toString());
        assertEquals(2, first.illnessList.size());

        layout(massage);
        // Picks the first illness and moves on. The questions request must carry its massageTypeId
        // 7701, and the hzid 7711 must arrive as patientId.
        click(first.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        click(first.txtNext);
        java.util.Map<String, String> questions = awaitCall("studytool/studyTool/massage/getSymptomList").query;
        assertEquals("7701", questions.get("massageTypeId"));
        assertEquals("7711", questions.get("patientId"));
        assertEquals(1, massage.viewPager.getCurrentItem());
        layout(massage);
        return massage;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // 720×1280
    public void illnessAndAnswersGiveAStoredMassageRecordAndItsReport() throws InterruptedException {
        MassageActivity massage = toQuestions();
        RecyclerView answers = massage.fragment2.recyclerView;
        // The next button sits in the last row of the answers list. With the default answers, the
        // submitted returnResult is the JSON string checked below.
        click(answers.findViewHolderForAdapterPosition(answers.getAdapter().getItemCount() - 1)
                .itemView.findViewById(R.id.txt_next));
        JsonObject sent = awaitCall("studytool/studyTool/massage/submitSymptom").json();
        assertEquals("{\"night\":\"01\"}", sent.get("returnResult").getAsString());
        // The record id from the submission is used to load the scheme, which then shows on the
        // third page.
        assertEquals("7901", awaitCall("studytool/studyTool/massage/getMassageDetail").query.get("acupointRecordId"));
        assertEquals(2, massage.viewPager.getCurrentItem());
        assertEquals("颈肩痛", massage.fragment3.txtMassageOption.getText().toString());
        assertEquals(2, massage.fragment3.acupointNames.size());
        // the second point plays its own video
        layout(massage);
        // Calls are cleared and the tool is granted only now, so the video request awaited below
        // comes from the tap on the second acupoint.
        TestHxlApplication.backend.calls.clear();
        ToolRoutes.grant(TestHxlApplication.backend, "1", "S2359", "2999-01-01");
        click(massage.fragment3.recyclerView.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("file-7722", awaitCall("common-server/tencent/getvideoPsign").query.get("fileID"));
        Massage3Fragment scheme = massage.fragment3;
        // The first changePlayMode puts the player into frameContent at full screen width. The
        // second returns it to frameVideo as that view's third child.
        scheme.superPlayerView.changePlayMode();
        assertSame(scheme.frameContent, scheme.superPlayerView.getParent());
        assertTrue(FindFragmentTest.fullWidthOnScreen(massage.getWindow().getDecorView(), scheme.superPlayerView));
        scheme.superPlayerView.changePlayMode();
        assertSame(scheme.superPlayerView, scheme.frameVideo.getChildAt(2));

        // Removes the second video of the first scheme in the backend data. After that, tapping
        // the second acupoint on the record screen must send no psign request.
        TestHxlApplication.backend.list("massageSchemes").get(0).getAsJsonArray("alivodList").remove(1);
        MassageDetailActivity record = Robolectric.buildActivity(MassageDetailActivity.class,
                new Intent().putExtra("id", 7901)).setup().get();
        awaitCall("studytool/studyTool/massage/getMassageDetail");
        assertEquals("张三", record.txtPatientName.getText().toString());
        // the second point, which has no video now, plays nothing
        layout(record);
        TestHxlApplication.backend.calls.clear();
        click(record.recyclerView.findViewHolderForAdapterPosition(1).itemView);
        TestHxlApplication.idle();
        assertNull(TestHxlApplication.backend.lastCall("common-server/tencent/getvideoPsign"));

        // a massage of the patient's second illness: the report's pie draws two colours
        for (String rows : new String[]{"massageRecords", "massageSchemes"}) {
            JsonObject lumbago = TestHxlApplication.backend.list(rows).get(0).deepCopy();
            lumbago.addProperty("massageTypeId", "7702");
            TestHxlApplication.backend.data.getAsJsonArray(rows).add(lumbago);
        }
        HealthReportActivity report = Robolectric.buildActivity(HealthReportActivity.class,
                new Intent().putExtra("patientId", "7711")).setup().get();
        awaitCall("studytool/studyTool/massage/getHealthReport");
        assertEquals("张三 女 40岁", report.txtPatientInfo.getText().toString());
        assertEquals("2", report.txtMassageCount.getText().toString());
        assertEquals("2", report.txtMassageMonth.getText().toString());
        assertEquals("颈肩痛 1次", report.fanCharView1.list.get(0).getValuer());
        layout(report);
        java.util.Set<Integer> colours = new java.util.HashSet<>();
        // This Canvas records the paint colour of each drawArc call. The pie must use exactly
        // pie_red and pie_orange.
        report.fanCharView1.draw(new android.graphics.Canvas() {
            @Override
            public void drawArc(android.graphics.RectF oval, float start, float sweep, boolean center, android.graphics.Paint paint) {
                colours.add(paint.getColor());
            }
        });
        assertEquals(java.util.Set.of(report.getColor(R.color.pie_red), report.getColor(R.color.pie_orange)), colours);
        assertEquals("颈肩痛", report.histogramView.list.get(0).getName());
        assertEquals("避免受凉\n注意休息", report.txtMassageAttention.getText().toString());

        // hzId is passed as an int, but the request must carry patientId 7711. The massage list
        // must show the illness name from the scheme.
        IllnessFilesListActivity file = Robolectric.buildActivity(IllnessFilesListActivity.class,
                new Intent().putExtra("hzId", 7711)).setup().get();
        assertEquals("7711", awaitCall("studytool/studyTool/massage/getPatientMassageList").query.get("patientId"));
        assertTrue(ClockListActivityTest.shown(file.massageRecordFragment.recyclerView).contains("颈肩痛"));
    }

    @Test
    public void aPatientWithNoMassagesShowsTheReportsTwoEmptyStates() throws InterruptedException {
        TestHxlApplication.signIn();
        // JsonObject.add replaces massageRecords with an empty array before the report is built,
        // so both empty views show no_data.
        TestHxlApplication.backend.data.add("massageRecords", new com.google.gson.JsonArray());
        HealthReportActivity report = Robolectric.buildActivity(HealthReportActivity.class,
                new Intent().putExtra("patientId", "7711")).setup().get();
        awaitCall("studytool/studyTool/massage/getHealthReport");
        assertTrue(report.linEmpty.isShown() && report.linEmpty1.isShown());
        List<String> none = List.of(report.getString(R.string.no_data));
        assertEquals(none, ClockListActivityTest.texts(report.linEmpty));
        assertEquals(none, ClockListActivityTest.texts(report.linEmpty1));
    }

    @Test
    public void anUnansweredCheckListQuestionIsNamedAndNothingIsSent() throws InterruptedException {
        // An unanswered check-list question is added to the first question set before toQuestions
        // loads it. Submitting must then name it in a toast and post nothing.
        JsonObject sleep = new JsonObject();
        sleep.addProperty("id", "7731");
        sleep.addProperty("answerName", "睡眠");
        sleep.addProperty("answerNameValue", "sleep");
        TestHxlApplication.backend.list("massageQuestions").get(0).getAsJsonArray("questionResultNoPicCheckList").add(sleep);
        RecyclerView answers = toQuestions().fragment2.recyclerView;
        click(answers.findViewHolderForAdapterPosition(answers.getAdapter().getItemCount() - 1)
                .itemView.findViewById(R.id.txt_next));
        assertEquals("请选择睡眠", ShadowToast.getTextOfLatestToast());
        assertNull(TestHxlApplication.backend.lastCall("studytool/studyTool/massage/submitSymptom"));
    }

    @Test
    public void thePictureOptionsOfAQuestionAreListedInFull() throws InterruptedException {
        // The options are built here and passed as the data extra, so the screen needs no backend
        // call. Both rows must be laid out.
        ArrayList<Message2ListBean.QuestionResultPicsBean.OptionsVoListBeanX> options = new ArrayList<>();
        for (String name : new String[]{"舌淡", "舌红"}) {
            Message2ListBean.QuestionResultPicsBean.OptionsVoListBeanX option = new Message2ListBean.QuestionResultPicsBean.OptionsVoListBeanX();
            option.name = name;
            options.add(option);
        }
        MassageMoreActivity more = Robolectric.buildActivity(MassageMoreActivity.class,
                new Intent().putExtra("data", options)).setup().get();
        layout(more);
        RecyclerView rows = more.findViewById(R.id.recyclerView);
        assertEquals(2, rows.getChildCount());
        assertEquals("舌红", ((TextView) rows.getChildAt(1).findViewById(R.id.txtTitle1)).getText().toString());
    }
}
