/*
 * Holds one video frame: its pixel buffer, size, timestamp, rotation and an optional rendering
 * transform.
 */
package app.rtc;

import java.nio.ByteBuffer;

/**
 * 视频帧信息
 */
public class VideoFrame2 implements Cloneable {
    public int format;
    public ByteBuffer data;
    public int frameWidth;
    public int frameHeight;
    public long timestamp;
    public int rotation;
    /**
     * 视频图像本身的一些变换
     */
    public VideoTransform transform;

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies fields shallowly, so the clone shares the data ByteBuffer. Only
        // transform is deep-copied, keeping matrix edits separate. Returns null if cloning fails.
        VideoFrame2 cloneObj = null;
        try {
            cloneObj = (VideoFrame2) super.clone();
            if (cloneObj.transform != null) {
                cloneObj.transform = (VideoTransform) cloneObj.transform.clone();
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return cloneObj;
    }
}
