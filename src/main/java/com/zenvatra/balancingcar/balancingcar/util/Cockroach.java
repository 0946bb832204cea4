/*
 * Keeps the app running after uncaught exceptions by sending them to a single registered
 * ExceptionHandler. For the main thread, install posts a task that runs Looper.loop() inside an
 * endless loop. An exception thrown while a message is handled escapes into the catch, is
 * reported, and the looper is started again. A QuitCockroachException ends that loop. For other
 * threads, install replaces the default uncaught handler, which reports the exception; that thread
 * still ends.
 */
package com.zenvatra.balancingcar.balancingcar.util;

import android.os.Handler;
import android.os.Looper;

/**
 * 蟑螂 —— 捕获主线程和子线程中未处理的异常，避免应用崩溃
 */
public final class Cockroach {

    public interface ExceptionHandler {

        /**
         * 参照保存异常信息
         * @param thread 引发这一次异常的线程
         * @param throwable 本次异常信息
         */
        void handlerException(Thread thread, Throwable throwable);
    }

    private static ExceptionHandler exceptionHandler;
    private static boolean installed;
    private static Thread.UncaughtExceptionHandler originalHandler;

    /**
     * 安装蟑螂，打小强
     */
    public static synchronized void install(ExceptionHandler e) {
        // Repeat calls return here, so only the first handler is kept and the main looper is
        // wrapped only once.
        if (installed)
            return;
        installed = true;
        exceptionHandler = e;

        // 主线程异常捕获
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        Looper.loop();
                    } catch (Throwable e) {
                        if (e instanceof QuitCockroachException) {
                            return;
                        }

                        // 处理主线程异常，这里主要是可以独立保存好一些信息
                        if (exceptionHandler != null) {
                            exceptionHandler.handlerException(Looper.getMainLooper().getThread(), e);
                        }
                    }
                }
            }
        });

        // 子线程异常捕获
        originalHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {

            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                // 处理子线程异常，这里主要是可以独立保存好一些信息
                if (exceptionHandler != null) {
                    exceptionHandler.handlerException(thread, e);
                }
            }
        });
    }
}
