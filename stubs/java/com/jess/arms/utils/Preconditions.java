// Stand-in for MVPArms (me.jessyan:arms): argument and state checks.
package com.jess.arms.utils;

import android.support.annotation.Nullable;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkState(boolean expression, @Nullable String errorMessageTemplate, @Nullable Object... errorMessageArgs) {
        if (!expression) {
            throw new IllegalStateException(format(errorMessageTemplate, errorMessageArgs));
        }
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, @Nullable String errorMessageTemplate, @Nullable Object... errorMessageArgs) {
        if (reference == null) {
            throw new NullPointerException(format(errorMessageTemplate, errorMessageArgs));
        }
        return reference;
    }

    private static String format(String template, Object... args) {
        // String.format drops surplus arguments and throws on a missing one, unlike Guava-style
        // formatting, which substitutes only %s and appends surplus arguments.
        return args == null || args.length == 0 ? String.valueOf(template) : String.format(String.valueOf(template), args);
    }
}
