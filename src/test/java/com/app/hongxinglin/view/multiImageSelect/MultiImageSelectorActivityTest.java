/*
 * Checks that a photo taken with the camera is still returned after the picker activity is
 * recreated while the camera is in front. Media is registered as the provider for the media store
 * authority: queries on a numbered item return a DCIM path built from that number, other queries
 * return one gallery path, and every insert returns id 7. A camera activity that handles image
 * capture is registered with the package manager so the picker can start it. The test picks the
 * gallery image, taps the camera entry, recreates the activity and delivers the camera result,
 * which must list both paths.
 */
package com.app.hongxinglin.view.multiImageSelect;

import static com.app.hongxinglin.mvp.ui.find.fragment.FindFragmentTest.click;
import static com.app.hongxinglin.mvp.ui.find.fragment.FindFragmentTest.layout;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MultiImageSelectorActivityTest {

    /** The media store: one gallery image, and a file path for each entry the camera gets. */
    public static class Media extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded successfully.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The cursor has whatever columns the caller asks for but one value per row, so it
            // fits only a one-column projection; MatrixCursor.addRow throws if the counts differ.
            MatrixCursor cursor = new MatrixCursor(projection);
            // A last path segment made only of digits marks a single item URI, so .../7 maps to
            // /sdcard/DCIM/shot7.jpg; any other URI is answered with the gallery path.
            boolean item = uri.getLastPathSegment().matches("\\d+");
            cursor.addRow(new Object[]{item ? "/sdcard/DCIM/shot" + uri.getLastPathSegment() + ".jpg" : "/sdcard/a.jpg"});
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Every insert gets id 7 appended to its URI, so the camera's photo path always ends
            // in shot7.jpg.
            return ContentUris.withAppendedId(uri, 7);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void aPhotoTakenWhileTheScreenIsRecreatedIsReturnedWithTheChoice() throws Exception {
        // Registers Media under MediaStore.AUTHORITY for this test.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        ComponentName camera = new ComponentName("camera", "camera.Shoot");
        // The camera is added as an activity and given a filter for image capture with the default
        // category, which implicit activity resolution requires.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter shoot = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        shoot.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(camera, shoot);
        ActivityController<MultiImageSelectorActivity> controller =
                Robolectric.buildActivity(MultiImageSelectorActivity.class).setup();
        MultiImageSelectorActivity picker = controller.get();
        layout(picker);
        // Child 1 is the gallery image, chosen first; child 0 is the camera entry, whose click
        // starts the capture intent.
        click(picker.recyclerView.getChildAt(1));
        click(picker.recyclerView.getChildAt(0));
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(picker).getNextStartedActivity().getAction());

        // The camera app is in front while the picker is recreated.
        ShadowActivity recreated = shadowOf(controller.recreate().get());
        // The result reaches the recreated instance with null data, so the photo's location and
        // the earlier choice must have survived the recreation.
        recreated.callOnActivityResult(MultiImageSelectorActivity.REQUEST_CAMERA, Activity.RESULT_OK, null);
        assertEquals(Activity.RESULT_OK, recreated.getResultCode());
        // The earlier gallery choice comes first and the new shot second.
        assertEquals(Arrays.asList("/sdcard/a.jpg", "/sdcard/DCIM/shot7.jpg"),
                recreated.getResultIntent().getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT));
    }
}
