package app.util.analytics;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import app.util.ChannelUtils;

/**
 * Page analytics through Umeng. preInit runs on every start and collects nothing; init starts
 * collection and is called only after the user accepted the privacy terms.
 */
public final class PageTracker {

    public static final String APP_KEY = "YOUR_UMENG_APP_KEY";

    private PageTracker() {
    }

    public static void preInit(Context context) {
        UMConfigure.preInit(context, APP_KEY, ChannelUtils.getChannel(context));
    }

    public static void init(Context context) {
        UMConfigure.init(context, APP_KEY, ChannelUtils.getChannel(context), UMConfigure.DEVICE_TYPE_PHONE, "");
        // Pages are the activities, reported by the trackResume and trackPause calls rather than
        // collected by the SDK itself, so they are not counted twice.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_AUTO);
    }

    public static void trackResume(Context context) {
        MobclickAgent.onResume(context);
    }

    public static void trackPause(Context context) {
        MobclickAgent.onPause(context);
    }
}
