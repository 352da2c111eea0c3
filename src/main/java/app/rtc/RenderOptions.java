package app.rtc;

import android.view.View;

/**
 * Views for a sub stream (screen share): the view it renders into, the floating view shown while
 * sharing, and the share settings (JSON).
 */
public class RenderOptions {
    public View view;
    public View floatingView;
    public String shareConfig;
}
