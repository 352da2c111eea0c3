/*
 * Robolectric tests of the discussion list under a lesson video and its input dialog.
 * discussionOfLessonOne enrols the user in SC5001, opens the video screen for lesson SC5001-1,
 * waits for the message list and taps the add-message control, then returns the discussion
 * fragment. The tests write a message and then watch the backend's recorded calls and stored
 * messages. They check that a message is sent and the list reloaded, that a like is recorded, and
 * that a too-short message is refused. calls and awaitCalls are public so other tests can count
 * and wait on backend paths.
 */
package com.app.hongxinglin.mvp.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import backend.BackendServer;
import backend.StudyRoutes;

import com.app.hongxinglin.R;
import com.app.hongxinglin.app.TestHxlApplication;
import com.app.hongxinglin.mvp.ui.find.fragment.FindFragmentTest;
import com.app.hongxinglin.mvp.model.entity.CurriculumContentsBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.DiscussBean;
import com.app.hongxinglin.mvp.ui.main.activity.ColumnVideoDetailActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** D4: the discussion under a lesson's video, and a message written in its input dialog. */
@RunWith(RobolectricTestRunner.class)
public class DiscussListFragmentTest {
    /**
     * The backend TestHxlApplication holds, read once when the test instance is created.
     */
    private final BackendServer backend = TestHxlApplication.backend;

    private DiscussListFragment discussionOfLessonOne() throws Exception {
        TestHxlApplication.signIn();
        StudyRoutes.enrol(backend, "1", "SC5001");
        CurriculumInfosBean course = new CurriculumInfosBean();
        course.setCurriculumCode("SC5001");
        // The course bean is marked signed to match the enrolment just made in the backend.
        course.setIsSign(1);
        // Builds the lesson bean from the stored studyContents entry whose code is SC5001-1. get()
        // throws if there is no such entry.
        CurriculumContentsBean lesson = new Gson().fromJson(backend.list("studyContents").stream()
                .filter(c -> c.get("contentCode").getAsString().equals("SC5001-1")).findFirst().get(), CurriculumContentsBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ColumnVideoDetailActivity.class)
                .putExtra("curriculumContent", lesson).putExtra("columnDetail", course);
        ColumnVideoDetailActivity video = Robolectric.buildActivity(ColumnVideoDetailActivity.class, intent).setup().get();
        TestHxlApplication.awaitCall("curriculum/curriculum/evaluateMessageList");
        video.findViewById(R.id.tv_add_message).performClick();
        TestHxlApplication.idle();
        // The fragment is looked up by its container id in the video screen's layout.
        return (DiscussListFragment) video.getSupportFragmentManager().findFragmentById(R.id.commentFragment);
    }

    /**
     * Counts recorded calls to the path, repeats included. It reads the static backend, so it
     * works from any test class.
     */
    public static long calls(String path) {
        return TestHxlApplication.backend.calls.stream().filter(c -> c.path.equals(path)).count();
    }

    /** Runs the main looper until the backend has seen the path called count times. */
    public static void awaitCalls(String path, long count) throws InterruptedException {
        // Idles up to 100 times, stopping early once the count reaches the target, then waits with
        // awaitCall on the same path. For example, if one list request has been made before
        // sending, a target of 2 is met when the reload after the send arrives.
        for (int i = 0; i < 100 && calls(path) < count; i++) {
            TestHxlApplication.idle();
        }
        TestHxlApplication.awaitCall(path);
    }

    /**
     * Returns the first DiscussBean among the items, skipping other row types, or null when there
     * is none.
     */
    private static DiscussBean first(DiscussListFragment list) {
        for (Object item : list.items) {
            if (item instanceof DiscussBean) {
                return (DiscussBean) item;
            }
        }
        return null;
    }

    @Test
    public void aMessageWrittenUnderAVideoJoinsItsDiscussion() throws Exception {
        DiscussListFragment list = discussionOfLessonOne();
        assertEquals("Which finger reads the cun position?", first(list).getContent());
        DiscussMessageFragment input = (DiscussMessageFragment) list.getChildFragmentManager().findFragmentByTag("dialog_evaluate");
        // Counts list requests made so far, so the wait below can tell the reload after sending
        // apart from the first load.
        long lists = calls("curriculum/curriculum/evaluateMessageList");
        ((EditText) input.getView().findViewById(R.id.et_discuss)).setText("  Is the guan position under the ring finger?  ");
        FindFragmentTest.touch(input.getDialog().getWindow().getDecorView(), input.getView().findViewById(R.id.tv_submit));

        BackendServer.Call sent = TestHxlApplication.awaitCall("curriculum/curriculum/addCurriculumContentMessage");
        // The sent JSON body names the lesson that is open.
        assertEquals("SC5001-1", sent.json().get("contentCode").getAsString());
        awaitCalls("curriculum/curriculum/evaluateMessageList", lists + 1);
        // After the reload, the new message comes first and carries the signed-in user's nick
        // name.
        assertEquals("Is the guan position under the ring finger?", first(list).getContent());
        assertEquals("Student One", first(list).getNickName());

        // a like on the older message
        int index = list.items.indexOf(list.items.stream().filter(i -> i instanceof DiscussBean
                && ((DiscussBean) i).getId() == 5301L).findFirst().get());
        list.onItemClick(list.items.get(index), index, index);
        TestHxlApplication.awaitCall("curriculum/curriculum/curriculumContentMessageStatus");
        // The first stored message now has 2 likes.
        assertEquals(2, backend.list("courseMessages").get(0).getAsJsonArray("likes").size());
    }

    @Test
    public void aMessageShorterThanTwoLettersIsNotSent() throws Exception {
        DiscussListFragment list = discussionOfLessonOne();
        DiscussMessageFragment input = (DiscussMessageFragment) list.getChildFragmentManager().findFragmentByTag("dialog_evaluate");
        ((EditText) input.getView().findViewById(R.id.et_discuss)).setText("a\n\n");
        input.getView().findViewById(R.id.tv_submit).performClick();
        TestHxlApplication.idle();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.column_discuss_length_hint),
                ShadowToast.getTextOfLatestToast());
        assertNull(backend.lastCall("curriculum/curriculum/addCurriculumContentMessage"));
        // The input dialog stays added after the refusal.
        assertTrue(input.isAdded());
    }
}
