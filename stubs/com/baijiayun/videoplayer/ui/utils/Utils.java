// Stand-in for the Baijiayun video player UI SDK (com.baijiayun.videoplayer.ui): dp conversion and definition labels.
package com.baijiayun.videoplayer.ui.utils;

import android.content.Context;

import com.baijiayun.constant.VideoDefinition;

/**
 * Labels index a fixed table by enum ordinal; null gives an empty string.
 */
public class Utils {
    private static final String[] DEFINITION_LABELS = {"音频", "标清", "高清", "超清", "720P", "1080P"};

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static String getDefinitionInString(Context context, VideoDefinition definition) {
        return definition == null ? "" : DEFINITION_LABELS[definition.ordinal()];
    }
}
