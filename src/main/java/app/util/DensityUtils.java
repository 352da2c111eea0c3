package app.util;

import android.content.res.Resources;

import com.app.hongxinglin.app.bugly.HxlApplicationDelegate;

/**
 * Sizes for code that has no Context at hand: they use the screen's metrics.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    /**
     * dp to px, rounded: 10 dp at density 3 gives 30.
     */
    public static int dp(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static String getPackageName() {
        return HxlApplicationDelegate.get().getAppContext().getPackageName();
    }
}
