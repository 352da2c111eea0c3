// Stand-in for the CameraLibrary (cjt2325) JCameraListener: the answer of a capture or a recording.
package com.cjt2325.cameralibrary.listener;

import android.graphics.Bitmap;

public interface JCameraListener {

    void captureSuccess(Bitmap bitmap);

    void recordSuccess(String url, Bitmap firstFrame);
}
