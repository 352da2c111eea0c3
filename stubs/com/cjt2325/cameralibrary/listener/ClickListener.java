// Stand-in for the CameraLibrary (cjt2325) ClickListener: a tap on one of the camera's buttons.
package com.cjt2325.cameralibrary.listener;

public interface ClickListener {

    void onClick();
}
