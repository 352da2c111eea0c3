package app.rtc;

import android.util.Log;

import com.baijiayun.Logging;

import org.jaltavia.sdk.BRTCDef;

/**
 * Maps the RTC log levels: numbers from the server settings, BRTC levels, native severities and
 * android.util.Log priorities.
 */
public class LogConfig {
    private static BRTCDef.BRTCLogLevel level = BRTCDef.BRTCLogLevel.BRTCLogLevelNone;

    /** Sets the native log level from a settings number (see levelFromInt). */
    public static void setLevel(int value) {
        level = levelFromInt(value);
    }

    /** A BRTC level's number (0 verbose ... 6 none) to the level; unknown numbers give none. */
    public static BRTCDef.BRTCLogLevel levelFromInt(int value) {
        for (BRTCDef.BRTCLogLevel l : BRTCDef.BRTCLogLevel.values()) {
            if (l.getValue() == value) {
                return l;
            }
        }
        return BRTCDef.BRTCLogLevel.BRTCLogLevelNone;
    }

    /** Whether a native message of this severity passes the level. */
    public static boolean isEnabled(BRTCDef.BRTCLogLevel level, Logging.Severity severity) {
        return level != null && level != BRTCDef.BRTCLogLevel.BRTCLogLevelNone
                && toLogLevel(fromSeverity(severity)) >= toLogLevel(level);
    }

    /** The android.util.Log priority of a level; none is above every priority. */
    public static int toLogLevel(BRTCDef.BRTCLogLevel level) {
        switch (level) {
            case BRTCLogLevelVerbose:
                return Log.VERBOSE;
            case BRTCLogLevelInfo:
                return Log.INFO;
            case BRTCLogLevelWarn:
                return Log.WARN;
            case BRTCLogLevelError:
                return Log.ERROR;
            default:
                return Log.ASSERT + 1;
        }
    }

    private static BRTCDef.BRTCLogLevel fromSeverity(Logging.Severity severity) {
        switch (severity) {
            case LS_VERBOSE:
                return BRTCDef.BRTCLogLevel.BRTCLogLevelVerbose;
            case LS_INFO:
                return BRTCDef.BRTCLogLevel.BRTCLogLevelInfo;
            case LS_WARNING:
                return BRTCDef.BRTCLogLevel.BRTCLogLevelWarn;
            default:
                return BRTCDef.BRTCLogLevel.BRTCLogLevelError;
        }
    }
}
