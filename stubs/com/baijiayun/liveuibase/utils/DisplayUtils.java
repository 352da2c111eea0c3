// Stand-in for the Baijiayun live UI base library (com.baijiayun.liveuibase): dp conversion and the tablet check.
package com.baijiayun.liveuibase.utils;

import android.content.Context;
import android.content.res.Configuration;

public class DisplayUtils {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static boolean isPad(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
