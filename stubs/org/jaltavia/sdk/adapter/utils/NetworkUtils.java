// Stand-in for the BRTC SDK's NetworkUtils (org.jaltavia.sdk.adapter.utils): fixed answers, no
// network probing.
package org.jaltavia.sdk.adapter.utils;

public class NetworkUtils {

    public static String getNetworkType() {
        return "WIFI";
    }

    public static String getCarrierName() {
        return "";
    }
}
