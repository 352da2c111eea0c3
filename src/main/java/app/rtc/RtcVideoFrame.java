package app.rtc;

/**
 * A captured video frame as the app's frame processor sees it; transform says where it comes from
 * (sourceId) and how it is to be used (mode).
 */
public class RtcVideoFrame implements Cloneable {
    public int width;
    public int height;
    public int rotation;
    public long timestamp;
    public Transform transform = new Transform();

    @Override
    public Object clone() throws CloneNotSupportedException {
        RtcVideoFrame copy = (RtcVideoFrame) super.clone();
        copy.transform = (Transform) transform.clone();
        return copy;
    }

    public static class Transform implements Cloneable {
        public int sourceId;
        public int mode;

        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }
    }
}
