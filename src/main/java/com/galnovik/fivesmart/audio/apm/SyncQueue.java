package com.galnovik.fivesmart.audio.apm;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * A pool of reusable buffers between one producer and one consumer. The consumer hands empty
 * buffers back with Consumer_Put; the producer takes one with Producer_Get, fills it and passes it
 * on with Producer_Put; the consumer takes filled ones with Consumer_Get. Both gets wait at most
 * the given milliseconds and return null when nothing came.
 */
public class SyncQueue<T> {
    private final BlockingQueue<T> empty;
    private final BlockingQueue<T> filled;

    public SyncQueue(int capacity) {
        empty = new ArrayBlockingQueue<>(capacity);
        filled = new ArrayBlockingQueue<>(capacity);
    }

    public T Producer_Get(long timeoutMs) throws InterruptedException {
        return empty.poll(timeoutMs, TimeUnit.MILLISECONDS);
    }

    public void Producer_Put(T item) throws InterruptedException {
        filled.put(item);
    }

    public T Consumer_Get(long timeoutMs) throws InterruptedException {
        return filled.poll(timeoutMs, TimeUnit.MILLISECONDS);
    }

    public void Consumer_Put(T item) throws InterruptedException {
        empty.put(item);
    }
}
