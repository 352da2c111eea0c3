/*
 * Covers writing a course review with two images, then reading it back in the all-reviews list and
 * in one's own review screen. A second test sends an empty review, which is refused with nothing
 * stored and no upload. Both tests sign in and enrol user 1 in SC5001 on the shared fake backend
 * first.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import backend.BackendServer;
import backend.StudyRoutes;

import com.app.hongxinglin.R;
import com.app.hongxinglin.app.TestHxlApplication;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.DiscussBean;
import com.app.hongxinglin.mvp.model.entity.EvalAverageVoBean;
import com.app.hongxinglin.mvp.ui.main.fragment.DiscussListFragmentTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** D4: a review of a bought course (with images), all of a course's reviews, and one's own. */
@RunWith(RobolectricTestRunner.class)
public class DiscussActivityTest {
    /**
     * All the reads and checks below go through the fake backend that the test application holds.
     */
    private final BackendServer backend = TestHxlApplication.backend;

    /** The review screen as an order opens it. */
    private DiscussActivity review() {
        // These are the extras an order passes to the review screen: course id SC5001, its name
        // and an empty cover.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiscussActivity.class)
                .putExtra("id", "SC5001").putExtra("curriculumName", "Pulse reading").putExtra("curriculumCover", "");
        return Robolectric.buildActivity(DiscussActivity.class, intent).setup().get();
    }

    @Test
    public void aReviewWithImagesIsStoredAndListed() throws Exception {
        TestHxlApplication.signIn();
        StudyRoutes.enrol(backend, "1", "SC5001");
        DiscussActivity screen = review();
        ArrayList<String> images = new ArrayList<>();
        for (String name : new String[]{"desk.jpg", "notes.jpg"}) {
            // Two three-byte files in the cache dir stand in as picked images. Their paths are
            // handed over as the picker's result, request code 1 under "select_result".
            File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            Files.write(f.toPath(), new byte[]{1, 2, 3});
            images.add(f.getPath());
        }
        screen.onActivityResult(1, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", images));
        ((EditText) screen.findViewById(R.id.edit_discuss)).setText("Clear lessons, I can read the three positions now.");
        screen.findViewById(R.id.txt_ok).performClick();

        TestHxlApplication.awaitCall("curriculum/curriculum/evaluate");
        // The new review is the last entry in courseMessages, with both image paths kept in the
        // order they were picked.
        JsonObject stored = backend.list("courseMessages").get(backend.list("courseMessages").size() - 1);
        assertEquals("1", stored.get("userId").getAsString());
        assertEquals("Clear lessons, I can read the three positions now.", stored.get("content").getAsString());
        assertEquals(2, stored.getAsJsonArray("images").size());
        assertTrue(stored.getAsJsonArray("images").get(1).getAsString().endsWith("notes.jpg"));

        // all the course's reviews, as the course page opens them
        CurriculumInfosBean course = new CurriculumInfosBean();
        course.setCurriculumCode("SC5001");
        course.evalAverageVo = new EvalAverageVoBean();
        AllDiscussActivity all = Robolectric.buildActivity(AllDiscussActivity.class,
                new Intent(screen, AllDiscussActivity.class).putExtra("detail", course)).setup().get();
        TestHxlApplication.awaitCall("curriculum/curriculum/evaluateMessageList");
        // Three reviews are listed, counting only DiscussBean rows, and that count includes the
        // one just stored.
        assertEquals(3, all.discussList.stream().filter(i -> i instanceof DiscussBean).count());

        // one's own review, as the order opens it
        long lists = DiscussListFragmentTest.calls("curriculum/curriculum/evaluateMessageList");
        ColumnMyEvaluateActivity mine = Robolectric.buildActivity(ColumnMyEvaluateActivity.class,
                new Intent(screen, ColumnMyEvaluateActivity.class).putExtra("code", "SC5001")).setup().get();
        TestHxlApplication.awaitCall("curriculum/curriculum/getCurriculumDetail");
        DiscussListFragmentTest.awaitCalls("curriculum/curriculum/evaluateMessageList", lists + 1);
        DiscussBean own = (DiscussBean) mine.discussFragment.items.stream().filter(i -> i instanceof DiscussBean).findFirst().get();
        assertEquals("Clear lessons, I can read the three positions now.", own.getContent());
        assertEquals(2, own.getFileInfos().size());
        // Only the user's own review is shown, with its text and both images.
        assertEquals(1, mine.discussFragment.items.stream().filter(i -> i instanceof DiscussBean).count());
    }

    @Test
    public void anEmptyReviewIsRefused() throws Exception {
        TestHxlApplication.signIn();
        StudyRoutes.enrol(backend, "1", "SC5001");
        int before = backend.list("courseMessages").size();
        review().findViewById(R.id.txt_ok).performClick();
        // The empty text is still sent as content "", and the backend refuses it. The toast shows,
        // the stored count is unchanged and no image upload happens.
        assertEquals("", TestHxlApplication.awaitCall("curriculum/curriculum/evaluate").json().get("content").getAsString());
        assertEquals("评价内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(before, backend.list("courseMessages").size());
        assertNull(backend.lastCall("common-server/aliFile/upLoadFileNoSecret"));
    }
}
