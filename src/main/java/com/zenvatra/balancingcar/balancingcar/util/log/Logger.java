/*
 * Static shortcuts that pass each message straight to Timber, so callers never handle a tree.
 * Timber prints nothing until a tree is planted.
 */
package com.zenvatra.balancingcar.balancingcar.util.log;

import timber.log.Timber;

/**
 * 日志工具: 所有日志都交给 Timber
 */
public final class Logger {

    private Logger() {
    }

    /**
     * When args are given, message is a format string, so a literal percent sign must be written
     * as %%.
     */
    public static void e(String message, Object... args) {
        Timber.e(message, args);
    }

    /**
     * Timber.tag sets the tag for this single call only.
     */
    public static void e(String tag, String message) {
        Timber.tag(tag).e(message);
    }

    public static void e(Throwable t) {
        Timber.e(t);
    }

    /**
     * error, info, debug and log take no args, so their message is passed on without format
     * arguments.
     */
    public static void error(String message) {
        Timber.e(message);
    }

    public static void i(String message, Object... args) {
        Timber.i(message, args);
    }

    public static void info(String message) {
        Timber.i(message);
    }

    public static void d(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void debug(String message) {
        Timber.d(message);
    }

    public static void log(String message) {
        Timber.d(message);
    }
}
