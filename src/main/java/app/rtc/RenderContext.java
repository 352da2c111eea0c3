package app.rtc;

/**
 * The media client's shared GL objects: its EGL base and texture helper.
 */
public interface RenderContext {
    Object getEglBase();

    Object getTextureHelper();
}
