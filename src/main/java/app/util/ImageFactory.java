package app.util;

import android.content.res.Resources;

import com.app.hongxinglin.app.bugly.HxlApplicationDelegate;

/**
 * Resources for code that has no Context at hand.
 */
public final class ImageFactory {

    private ImageFactory() {
    }

    /**
     * The application's resources.
     */
    public static Resources getResources() {
        return HxlApplicationDelegate.get().getAppContext().getResources();
    }
}
