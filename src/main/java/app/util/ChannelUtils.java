/*
 * Finds the app's distribution channel and caches it in a static field. The Walle channel reader
 * is used when its class is present, otherwise the "um_channel" manifest meta-data, with "Umeng"
 * as the fallback for an empty result.
 */
package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.meituan.android.walle.ChannelInfo;
import com.meituan.android.walle.WalleChannelReader;

public class ChannelUtils {

    public static String channel;

    public static String TAG = "ChannelUtils";

    /**
     * 获取渠道信息
     */
    public static String getChannel(@NonNull Context context) {
        // A non-empty cached value is returned without consulting Walle or the package manager
        // again.
        if (!TextUtils.isEmpty(channel)) {
            return channel;
        }

        if (isClassPresent("com.meituan.android.walle.WalleChannelReader")) {
            Log.d(TAG, "has walle");
            ChannelInfo walleChannel = WalleChannelReader.getChannelInfo(context.getApplicationContext());
            // With no Walle channel info, control falls through to the "Umeng" fallback.
            if (walleChannel != null) {
                // Returns before the fallback, so an empty Walle channel is returned as is and,
                // being empty, is read again on the next call.
                return channel = walleChannel.getChannel();
            }

        } else {
            Log.d(TAG, "no walle ===>");
            ApplicationInfo appInfo = null;
            try {
                appInfo = context
                        .getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            channel = appInfo.metaData.getString("um_channel");
        }

        // 添加兜底策略
        if (TextUtils.isEmpty(channel)) {
            channel = "Umeng";
        }

        return channel;
    }

    /**
     * Class.forName with one argument also initializes the class when it is found.
     */
    public static boolean isClassPresent(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

}
