// Stand-in for MVPArms (com.jess.arms) Preconditions: argument and state checks.
package com.jess.arms.utils;

import androidx.annotation.Nullable;

/**
 * Throws NullPointerException or IllegalStateException when a check fails, and builds the message
 * with String.format; MVPArms, like Guava, substitutes only %s, so here a template with another
 * specifier or too few arguments throws IllegalFormatException instead.
 */
public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** The message is built with String.format from the template and its arguments. */
    public static <T> T checkNotNull(T reference, @Nullable String errorMessageTemplate, @Nullable Object... errorMessageArgs) {
        if (reference == null) {
            throw new NullPointerException(format(errorMessageTemplate, errorMessageArgs));
        }
        return reference;
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean expression, @Nullable String errorMessageTemplate, @Nullable Object... errorMessageArgs) {
        if (!expression) {
            throw new IllegalStateException(format(errorMessageTemplate, errorMessageArgs));
        }
    }

    private static String format(String template, Object... args) {
        return args == null || args.length == 0 ? String.valueOf(template) : String.format(String.valueOf(template), args);
    }
}
