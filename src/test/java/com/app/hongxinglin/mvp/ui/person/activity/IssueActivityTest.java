/*
 * Tests the feedback form. pickFirst and find locate the most recent dialog holding a NumberPicker
 * wheel and press its last button, confirming the wheel's first entry. form signs in, fills both
 * pickers, attaches one temporary image through the image selector result and fills the contact
 * fields, leaving the feedback text to each test. One test checks that the image is uploaded
 * before the feedback and its stored path is sent. The other checks that empty and blank text both
 * get the refusal toast.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import static com.app.hongxinglin.app.TestHxlApplication.awaitCall;
import static com.app.hongxinglin.mvp.ui.find.fragment.FindFragmentTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.app.Activity;
import android.content.Intent;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import com.app.hongxinglin.R;
import com.app.hongxinglin.app.TestHxlApplication;
import com.app.hongxinglin.mvp.ui.find.fragment.FindFragmentTest;
import com.app.hongxinglin.view.multiImageSelect.MultiImageSelectorActivity;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IssueActivityTest {

    /** Confirms the first option of the picker shown last (its last button confirms). */
    public static void pickFirst() throws InterruptedException {
        // Searches newest first, so a picker opened after another is found before it; dialogs
        // without a wheel are passed over.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            // A fresh list per dialog keeps the buttons of passed-over dialogs out of the click.
            List<View> buttons = new ArrayList<>();
            if (find(shown.get(i).getWindow().getDecorView(), buttons)) {
                click(buttons.get(buttons.size() - 1));
                return;
            }
        }
        throw new AssertionError("no picker shown");
    }

    /** Collects the buttons under the view; true when a wheel is among its views. */
    static boolean find(View view, List<View> buttons) {
        if (view instanceof Button) {
            buttons.add(view);
        }
        // A NumberPicker ends the descent, so buttons inside the wheel are never collected. The |=
        // keeps the result true once any child branch reports a wheel.
        boolean wheel = view instanceof NumberPicker;
        if (view instanceof ViewGroup && !wheel) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheel |= find(((ViewGroup) view).getChildAt(i), buttons);
            }
        }
        return wheel;
    }

    /** The feedback form filled in but for its text, with one picked image. */
    static IssueActivity form() throws Exception {
        TestHxlApplication.signIn();
        IssueActivity issue = Robolectric.buildActivity(IssueActivity.class).setup().get();
        awaitCall("user/user/getUserFeedBackDic");
        click(issue.findViewById(R.id.rl_select_project));
        pickFirst();
        click(issue.findViewById(R.id.rl_question_type));
        pickFirst();
        // A three-byte temporary file is enough for the upload path; its path is what the selector
        // result hands back.
        File image = File.createTempFile("pain", ".jpg");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        // Permissions are granted before the add-image tile is tapped, and the tap is then
        // expected to start the image selector.
        shadowOf(issue.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Laying out the screen gives the image list its children; child 0 is the tile that opens
        // the selector.
        FindFragmentTest.layout(issue);
        click(issue.recyclerView.getChildAt(0));
        Intent picker = shadowOf(issue).getNextStartedActivity();
        assertEquals(MultiImageSelectorActivity.class.getName(), picker.getComponent().getClassName());
        // The selector's result is delivered by hand under the select_result key, as a list
        // holding the one image path.
        shadowOf(issue).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result",
                new ArrayList<>(Collections.singletonList(image.getPath()))));
        issue.editName.setText("李四");
        issue.editPhone.setText("13800000002");
        issue.editWechat.setText("li4");
        return issue;
    }

    @Test
    public void feedbackWithAnImageIsStored() throws Exception {
        IssueActivity issue = form();
        issue.editIssue.setText("视频加载很慢，请优化");
        click(issue.findViewById(R.id.btn_commit));
        // The image upload is awaited first and the feedback request after it. Its imgs field must
        // equal the path the backend recorded for that upload.
        awaitCall("common-server/aliFile/upLoadFileNoSecret");
        JsonObject sent = awaitCall("user/user/userFeedBack").json();
        assertEquals("视频加载很慢，请优化", sent.get("content").getAsString());
        assertEquals(1, TestHxlApplication.backend.list("feedbacks").size());
        assertEquals(TestHxlApplication.backend.list("uploads").get(0).get("filePath").getAsString(),
                sent.get("imgs").getAsString());
        assertEquals("您的问题已经反馈。", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackWithoutContentIsRefused() throws Exception {
        IssueActivity issue = form();
        click(issue.findViewById(R.id.btn_commit));
        assertEquals("请输入您的建议和意见", ShadowToast.getTextOfLatestToast());
        assertNull(TestHxlApplication.backend.lastCall("user/user/userFeedBack"));

        // Blank text gets past the screen's own check and the request is sent. The same toast
        // still follows, and the backend stores nothing.
        issue.editIssue.setText("      ");
        click(issue.findViewById(R.id.btn_commit));
        awaitCall("user/user/userFeedBack");
        assertEquals("请输入您的建议和意见", ShadowToast.getTextOfLatestToast());
        assertEquals(0, TestHxlApplication.backend.list("feedbacks").size());
    }
}
