package app.rtc;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Device load for statistics reports.
 */
public class DeviceStats {

    /** Memory in use by the device, as a percentage of its total memory. */
    public static int getMemoryUsage(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return 0;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return info.totalMem <= 0 ? 0 : (int) ((info.totalMem - info.availMem) * 100 / info.totalMem);
    }

    /** System CPU use in percent; apps can no longer read it (API 26+), so 0 when unknown. */
    public static int getSystemCpuUsage() {
        return 0;
    }
}
