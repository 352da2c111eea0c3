// Stand-in for the Baijiayun live UI SDK (com.baijiayun.live.ui, as forked by the app): time formatting for bindings.
package com.baijiayun.live.ui;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DatabindingUtils {

    /** "MM-dd HH:mm" of a time in milliseconds */
    public static String formatTimeMMDDHHMMN(long timeMillis) {
        return new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(timeMillis));
    }
}
