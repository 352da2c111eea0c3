/*
 * Pairs a graphics Matrix with a width and height that describe a frame's rendering transform.
 */
package app.rtc;

import android.graphics.Matrix;

/**
 * 视频渲染变换信息
 */
public class VideoTransform implements Cloneable {
    public Matrix transform;
    public int width;
    public int height;

    @Override
    public Object clone() throws CloneNotSupportedException {
        VideoTransform cloneObj = null;
        try {
            cloneObj = (VideoTransform) super.clone();
            // new Matrix copies the source, so the clone's matrix can change without affecting the
            // original.
            cloneObj.transform = transform == null ? null : new Matrix(transform);
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return cloneObj;
    }
}
