// Stand-in for the Baijiayun SDK's WebRTC core (com.baijiayun): a camera video source and its event handlers; no camera is opened.
package com.baijiayun;

public interface CameraVideoCapturer extends VideoCapturer {

    void switchCamera(CameraSwitchHandler handler);

    void stopCapture() throws InterruptedException;

    interface CameraEventsHandler {
        void onCameraError(String errorDescription);

        void onCameraDisconnected();

        void onCameraFreezed(String errorDescription);

        void onCameraOpening(String cameraName);

        void onFirstFrameAvailable();

        void onCameraClosed();
    }

    interface CameraSwitchHandler {
        void onCameraSwitchDone(boolean isFrontCamera);

        void onCameraSwitchError(String errorDescription);
    }
}
