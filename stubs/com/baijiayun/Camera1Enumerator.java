// Stand-in for the Baijiayun SDK's WebRTC core (com.baijiayun): the Camera1 enumerator: one front and one back camera, 640x480 at 15-30 fps, no camera is opened.
package com.baijiayun;

import java.util.Collections;
import java.util.List;

public class Camera1Enumerator implements CameraEnumerator {

    public Camera1Enumerator(boolean captureToTexture) {
    }

    @Override
    public String[] getDeviceNames() {
        return new String[]{"front", "back"};
    }

    @Override
    public boolean isFrontFacing(String deviceName) {
        return "front".equals(deviceName);
    }

    @Override
    public boolean isBackFacing(String deviceName) {
        return "back".equals(deviceName);
    }

    @Override
    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        return new CameraVideoCapturer() {
            @Override
            public void switchCamera(CameraSwitchHandler handler) {
                if (handler != null) {
                    // Each call reports the side opposite the original device, so switches never
                    // alternate, unlike WebRTC, which cycles to the next camera.
                    handler.onCameraSwitchDone(!isFrontFacing(deviceName));
                }
            }

            @Override
            public void stopCapture() {
            }
        };
    }

    @Override
    public List<CameraEnumerationAndroid.CaptureFormat> getSupportedFormats(String deviceName) {
        return Collections.singletonList(new CameraEnumerationAndroid.CaptureFormat(640, 480, 15, 30));
    }
}
