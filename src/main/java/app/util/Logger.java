package app.util;

import timber.log.Timber;

/**
 * The app's log calls, handed on to Timber (which logs nothing until a tree is planted).
 */
public final class Logger {

    private Logger() {
    }

    public static void info(String message) {
        Timber.i(message);
    }

    /**
     * Debug detail.
     */
    public static void log(String message) {
        Timber.d(message);
    }
}
