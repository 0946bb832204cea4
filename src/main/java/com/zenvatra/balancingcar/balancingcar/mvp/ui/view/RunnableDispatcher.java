/*
 * Runs Runnables after a delay on the thread that first loaded this class, by sending each one as
 * a MSG_RUN Message to one shared handler.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.view;

import android.os.Handler;
import android.os.Message;

class RunnableDispatcher {
    private static final int MSG_RUN = 1000;
    public static final int DEFAULT_DELAY = 16;
    /**
     * The no-argument Handler constructor binds to the Looper of the thread that initialises this
     * class, so the class must first be touched on a thread with a Looper, such as the main
     * thread.
     */
    private static final Handler handler = new DispatchHandler();

    /**
     * Throwing here stops instances even through reflection.
     */
    private RunnableDispatcher(){
        throw new UnsupportedOperationException();
    }

    /**
     * Posts the runnable after {@link #DEFAULT_DELAY} milliseconds.
     * */
    public static void postRunnable(Runnable runnable) {
        Message message = new Message();
        message.what = MSG_RUN;
        message.obj = runnable;
        handler.sendMessageDelayed(message, DEFAULT_DELAY);
    }

    /**
     * Works like postRunnable but with a delay in milliseconds chosen by the caller.
     */
    public static void postRunnableDelayed(Runnable runnable, long delayMills) {
        Message message = new Message();
        message.what = MSG_RUN;
        message.obj = runnable;
        handler.sendMessageDelayed(message, delayMills);
    }

    private static class DispatchHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            switch (what) {
                case MSG_RUN:
                    Object obj = msg.obj;
                    // A message without a Runnable is dropped, and other what codes are ignored.
                    if (null != obj) {
                        ((Runnable) obj).run();
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
