package app.rtc;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * Network figures for statistics reports.
 */
public class NetworkMonitor {
    private static NetworkMonitor instance;
    private final Context context;

    private NetworkMonitor(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized NetworkMonitor getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkMonitor(context);
        }
        return instance;
    }

    /** Wi-Fi signal in dBm, or 0 when there is no Wi-Fi connection or no permission. */
    public int getWifiStrength() {
        try {
            WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
            return info == null ? 0 : info.getRssi();
        } catch (SecurityException e) {
            return 0;
        }
    }
}
