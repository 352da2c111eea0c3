// Stand-in for the Baijiayun live SDK core (com.baijiayun.livecore): builds the scaled-image URL of the image service.
package com.baijiayun.livecore.ppt.util;

public class AliCloudImageUtil {

    public static String getScaledUrl(String url, String mode, int width, int height) {
        if (url == null) {
            return null;
        }
        return url + (url.contains("?") ? "&" : "?") + "x-oss-process=image/resize," + mode + ",w_" + width + ",h_" + height;
    }
}
