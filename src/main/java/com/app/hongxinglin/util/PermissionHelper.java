package com.app.hongxinglin.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Tells whether the activity already holds what picking and taking photos needs (storage and
 * camera). It only checks: nothing is asked of the user.
 */
public class PermissionHelper {

    /**
     * The requestCode passed to onResult.
     */
    public static final int REQUEST_CODE = 0x50;

    private static final String[] PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    private final Activity activity;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Calls back at once with whether every permission is granted.
     */
    public void check(PermissionCallback callback) {
        boolean allGranted = true;
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        callback.onResult(allGranted, REQUEST_CODE);
    }

    public interface PermissionCallback {
        void onResult(boolean allGranted, int requestCode);
    }
}
