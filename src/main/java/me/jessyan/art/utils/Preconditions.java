/*
 * Static checks that either return the reference or throw NullPointerException or
 * IllegalStateException with a message. The templated variants build their message with
 * String.format, and only when the check fails.
 */
package me.jessyan.art.utils;

import android.support.annotation.Nullable;

/**
 * Argument and state checks used across the framework and the app.
 */
public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference, @Nullable Object errorMessage) {
        if (reference == null) {
            // String.valueOf turns a null message into the text null.
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /**
     * Callers such as ArtUtils pass the arguments as an explicit Object array, which varargs
     * accepts directly.
     */
    public static <T> T checkNotNull(T reference, @Nullable String errorMessageTemplate, @Nullable Object... errorMessageArgs) {
        if (reference == null) {
            throw new NullPointerException(format(errorMessageTemplate, errorMessageArgs));
        }
        return reference;
    }

    public static void checkState(boolean expression, @Nullable String errorMessageTemplate, @Nullable Object... errorMessageArgs) {
        if (!expression) {
            throw new IllegalStateException(format(errorMessageTemplate, errorMessageArgs));
        }
    }

    private static String format(String template, Object... args) {
        // With no arguments the template is returned as is and any % in it is not parsed. With
        // arguments, String.format fills it, and a null template becomes the text null.
        return args == null || args.length == 0 ? String.valueOf(template) : String.format(String.valueOf(template), args);
    }
}
