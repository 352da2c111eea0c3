/*
 * Posts clock-ins. The @Before method signs in, grants storage, camera and audio permissions,
 * opens the clock home of activity 6001, opens the post screen from it and picks the first theme,
 * keeping home and post in fields for the tests. click and file are static helpers that the other
 * test classes use too: click waits out the app's double-tap guard before tapping, and file writes
 * a small cache file and returns its path. The tests post text with a picture and then delete it,
 * check that adding pictures depends on the permission answer, refuse an empty post, and post a
 * video from the camera or from a trimmed album pick.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.app.hongxinglin.R;
import com.app.hongxinglin.app.TestHxlApplication;
import com.app.hongxinglin.mvp.model.entity.LocalVideoModel;
import com.app.hongxinglin.view.multiImageSelect.MultiImageSelectorActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** D6: posting a clock-in from the activity's home, with pictures or a video; one without content is refused. */
@RunWith(RobolectricTestRunner.class)
public class ToClockActivityTest {
    /**
     * Kept from setup: the home, whose feed is checked after posting, and the post screen each
     * test drives.
     */
    ClockHomeActivity home;
    ToClockActivity post;

    @Before
    public void openFromTheClockHome() throws Exception {
        TestHxlApplication.signIn();
        // The permissions are granted up front so the media buttons are not stopped by permission
        // checks. The permission test changes them itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ClockHomeActivity.class)
                .putExtra("code", "C6001").putExtra("id", "6001");
        home = Robolectric.buildActivity(ClockHomeActivity.class, open).setup().get();
        TestHxlApplication.awaitCall("activitys/curriculumActivity/getActivity");
        // The home's write button only records the intent, and the post screen is built from it.
        click(home.linToClock);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ToClockActivity.class.getName(), next.getComponent().getClassName());
        post = Robolectric.buildActivity(ToClockActivity.class, next).setup().get();
        TestHxlApplication.awaitCall("activitys/punch/getPunchThemeList");
        click(post.linSelect);
        RecyclerView themes = ShadowDialog.getLatestDialog().findViewById(R.id.rv);
        ClockListActivityTest.shown(themes);
        // The first theme in the dialog is picked, and its title is what the stored punch must
        // carry.
        themes.getChildAt(0).performClick();
        assertEquals(View.GONE, post.frameVideo.getVisibility()); // a new post shows no empty video block
    }

    /** A click after the app's double-tap guard has passed. */
    public static void click(View v) throws InterruptedException {
        // The sleep is wall-clock time, so each call adds over half a second to the test.
        // Main-looper work queued before the tap then runs before the view is clicked.
        Thread.sleep(550);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        v.performClick();
    }

    /**
     * Writes three bytes to a file in the app's cache directory, replacing any file of that name,
     * and returns its absolute path. The content is not a valid image or video.
     */
    public static String file(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{1, 2, 3});
        }
        return f.getAbsolutePath();
    }

    @Test
    public void postsTextWithAPictureDrawnInTheFeedAndDeletesIt() throws Exception {
        post.editContent.setText("Zusanli strengthens the stomach");
        ArrayList<String> picked = new ArrayList<>();
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "hand.png");
        // A real 40×30 PNG is written, unlike with file(), so the feed can decode and draw it
        // after the upload.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", picture);
        picked.add(picture.getAbsolutePath());
        // The picker's result is sent straight to onActivityResult with request code 2 and the
        // select_result list, skipping the picker screen.
        post.onActivityResult(2, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        // Calls are cleared so the awaited userPunch is the one made by this tap.
        TestHxlApplication.backend.calls.clear();
        click(post.txtOk);
        TestHxlApplication.awaitCall("activitys/punch/userPunch");

        // User 1 must have exactly one punch row, carrying the typed text, the first theme's title
        // and a logPraise path under /files/ from the upload.
        List<JsonObject> mine = ClockListActivityTest.rows("punches", "userId", "1");
        assertEquals(1, mine.size());
        assertEquals("Zusanli strengthens the stomach", mine.get(0).get("logContent").getAsString());
        assertEquals("Today's acupoint", mine.get(0).get("themeTitle").getAsString());
        assertTrue(mine.get(0).get("logPraise").getAsString().contains("/files/"));
        assertTrue(post.isFinishing());

        // the feed shows the new clock-in first, its picture drawn from the uploaded bytes
        TestHxlApplication.awaitCall("activitys/punch/getPunchList");
        RecyclerView feed = home.latestFragment.recyclerView;
        assertTrue(ClockListActivityTest.shown(feed).toString().contains("Zusanli strengthens the stomach"));
        android.widget.ImageView drawn = ((com.app.hongxinglin.mvp.ui.channeltype.ClockDataItemType.ViewHolder)
                feed.getChildViewHolder(feed.getChildAt(0))).recyclerImages.getChildAt(0).findViewById(R.id.img);
        // Up to 20 idles are allowed for the picture to be set. If none arrives, the assertion
        // after the loop fails.
        for (int i = 0; i < 20 && drawn.getDrawable() == null; i++) {
            TestHxlApplication.idle();
        }
        assertNotNull(drawn.getDrawable());

        // deleted from its detail ("···", 删除, 确认): gone with its comments, from the store and the feed
        JsonObject comment = new JsonObject();
        comment.addProperty("id", 6290);
        comment.addProperty("punchId", mine.get(0).get("id").getAsInt());
        comment.addProperty("comment", "Well done");
        TestHxlApplication.backend.data.getAsJsonArray("punchComments").add(comment);
        ClockListActivityTest.shown(feed);
        feed.getChildAt(0).performClick();
        ClockDetailActivity detail = Robolectric.buildActivity(ClockDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        TestHxlApplication.awaitCall("activitys/punch/getUserCommentList");
        ClockListActivityTest.shown(detail.recyclerView);
        // txt_info on the detail's first row opens the menu. tv_delete then opens the confirm
        // dialog, whose tv_content view confirms.
        click(detail.recyclerView.getChildAt(0).findViewById(R.id.txt_info));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        // Cleared so the deletePunch and the getPunchList awaited below come after the confirm.
        TestHxlApplication.backend.calls.clear();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_content));
        TestHxlApplication.awaitCall("activitys/punch/deletePunch");
        assertTrue(detail.isFinishing());
        assertTrue(ClockListActivityTest.rows("punches", "userId", "1").isEmpty());
        assertTrue(ClockListActivityTest.rows("punchComments", "id", "6290").isEmpty());
        // The feed reloads after the delete. It must drop the post and still show the seeded Hegu
        // clock-in, with the rows as the failure message.
        TestHxlApplication.awaitCall("activitys/punch/getPunchList");
        String shown = ClockListActivityTest.shown(feed).toString();
        assertTrue(shown, !shown.contains("Zusanli strengthens the stomach") && shown.contains("Hegu eases headaches"));

        // another user's clock-in is refused and stays
        app.remote.api.ApiService api = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager().obtainRetrofitService(app.remote.api.ApiService.class);
        assertEquals(-1, api.deletePunch(6201).blockingFirst().getCode());
        assertEquals(1, ClockListActivityTest.rows("punches", "id", "6201").size());
    }

    @Test
    public void picturesArePickedOnlyWhenThePermissionRequestIsGranted() throws Exception {
        // The same four permissions that setup grants, in the order the screen asks for them.
        // answerPermissionRequest compares the order too.
        String[] asked = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        // All four are denied and every answer is -1 (PERMISSION_DENIED), so no picker starts and
        // a dialog stays open.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(asked);
        answerPermissionRequest(asked, new int[]{-1, -1, -1, -1});
        assertNull(shadowOf(post).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Only CAMERA is left denied, so the screen asks for CAMERA alone. The answer 0
        // (PERMISSION_GRANTED) must open the image selector.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        answerPermissionRequest(new String[]{Manifest.permission.CAMERA}, new int[]{0});
        assertEquals(MultiImageSelectorActivity.class.getName(),
                shadowOf(post).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps "add pictures" and answers the system's permission dialog as the user would. */
    private void answerPermissionRequest(String[] asked, int[] answers) throws Exception {
        // The screen's request is recorded as an ACTION_REQUEST_PERMISSIONS intent. Its names must
        // equal asked, in order.
        click(post.imgSelectPhoto);
        Intent request = shadowOf(post).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        assertEquals(List.of(asked), List.of(shadowOf(post).getLastRequestedPermission().requestedPermissions));
        // Only answers[0] decides. When it is 0, every asked permission is granted before the
        // result arrives, so a later check by the screen agrees with the answer.
        if (answers[0] == 0) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        }
        // The result carries the names and the results as the system dialog's result would, and it
        // is delivered against the recorded request.
        shadowOf(post).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, answers));
        TestHxlApplication.idle();
    }

    @Test
    public void aClockInWithoutContentIsRefused() throws Exception {
        // Setup chose a theme but typed no text, so this tap must show the toast and send no
        // userPunch call.
        click(post.txtOk);
        TestHxlApplication.idle();
        assertEquals("请输入打卡内容", ShadowToast.getTextOfLatestToast());
        assertNull(TestHxlApplication.backend.lastCall("activitys/punch/userPunch"));
    }

    @Test
    public void postsAVideoRecordedOrTrimmedFromTheAlbum() throws Exception {
        // Each tap on the video button opens a choice dialog. tv_photographic must lead to
        // VideoCameraActivity, which is only built to see that it starts.
        click(post.imgSelectVideo);
        TestHxlApplication.idle();
        Dialog choice = ShadowDialog.getLatestDialog();
        choice.findViewById(R.id.tv_photographic).performClick();
        Intent camera = shadowOf(post).getNextStartedActivity();
        assertEquals(VideoCameraActivity.class.getName(), camera.getComponent().getClassName());
        Robolectric.buildActivity(VideoCameraActivity.class, camera).setup();

        click(post.imgSelectVideo);
        TestHxlApplication.idle();
        // tv_album leads to the album screen. Choosing the file there leads to TrimVideoActivity,
        // and its OK hands the video back to the post.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album).performClick();
        Intent albumIntent = shadowOf(post).getNextStartedActivity();
        assertEquals(VideoAlbumActivity.class.getName(), albumIntent.getComponent().getClassName());
        VideoAlbumActivity album = Robolectric.buildActivity(VideoAlbumActivity.class, albumIntent).setup().get();
        LocalVideoModel video = new LocalVideoModel();
        // The album item only needs an existing path, which file() supplies.
        video.setVideoPath(file("walk.mp4"));
        album.onItemClick(0, video);
        Intent trimIntent = shadowOf(album).getNextStartedActivity();
        assertEquals(TrimVideoActivity.class.getName(), trimIntent.getComponent().getClassName());
        TrimVideoActivity trim = Robolectric.buildActivity(TrimVideoActivity.class, trimIntent).setup().get();
        TestHxlApplication.idle();
        trim.findViewById(R.id.txt_ok).performClick();
        TestHxlApplication.idle();

        post.editContent.setText("Walking the Ren meridian");
        click(post.txtOk);
        TestHxlApplication.awaitCall("activitys/punch/userPunch");
        JsonObject mine = ClockListActivityTest.rows("punches", "userId", "1").get(0);
        // The stored video path must end with the picked file's name. With no picture picked,
        // logPraise is stored empty.
        assertTrue(mine.get("logPravideo").getAsString().endsWith("walk.mp4"));
        assertEquals("", mine.get("logPraise").getAsString());
    }
}
