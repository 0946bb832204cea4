// Stands in for StarrySky's TimerTaskManager: runs the progress task on the main thread every
// second between start and stop.
package com.lzx.starrysky.utils;

import android.os.Handler;
import android.os.Looper;

public class TimerTaskManager {
    private static final long INTERVAL_MS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable task;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (task != null) {
                task.run();
            }
            handler.postDelayed(this, INTERVAL_MS);
        }
    };

    public void setUpdateProgressTask(Runnable task) {
        this.task = task;
    }

    public void startToUpdateProgress() {
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    public void stopToUpdateProgress() {
        handler.removeCallbacks(tick);
    }
}
