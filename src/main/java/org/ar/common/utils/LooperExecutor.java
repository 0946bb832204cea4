package org.ar.common.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs the submitted tasks one after another, in order, on a thread with its own Looper.
 * requestStart starts such a thread (a new one after each stop) and waits until it takes tasks;
 * tasks submitted while it is stopped are dropped; requestStop lets it finish the tasks already
 * queued and end.
 */
public class LooperExecutor extends Thread implements Executor {
    private final Object lock = new Object();
    private Handler handler;
    private boolean running;

    @Override
    public void run() {
        Looper.prepare();
        synchronized (lock) {
            handler = new Handler();
            lock.notifyAll();
        }
        Looper.loop();
    }

    public synchronized void requestStart() {
        if (running) {
            return;
        }
        running = true;
        handler = null;
        new Thread(this).start();
        synchronized (lock) {
            while (handler == null) {
                try {
                    lock.wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    public synchronized void requestStop() {
        if (!running) {
            return;
        }
        running = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                Looper.myLooper().quit();
            }
        });
    }

    @Override
    public synchronized void execute(Runnable task) {
        if (running) {
            handler.post(task);
        }
    }
}
