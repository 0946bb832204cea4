package com.zenvatra.balancingcar.balancingcar;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

/** The tests' one wait for what the app does on its main looper, timers, threads and requests. */
public final class Polling {

    private Polling() {
    }

    /**
     * Runs the main looper (moving its clock by clockStepMs each round, or only what is due when 0) and
     * lets the app's threads work sleepMs, until the value is there: not null, and not false when
     * falseIsAbsent.
     */
    public static <T> T until(Supplier<T> value, int seconds, long clockStepMs, long sleepMs, boolean falseIsAbsent) {
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(seconds);
        while (System.currentTimeMillis() < end) {
            if (clockStepMs > 0) {
                ShadowLooper.idleMainLooper(clockStepMs, TimeUnit.MILLISECONDS);
            } else {
                ShadowLooper.idleMainLooper();
            }
            T result = value.get();
            if (result != null && !(falseIsAbsent && Boolean.FALSE.equals(result))) {
                return result;
            }
            try {
                Thread.sleep(sleepMs);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        throw new AssertionError("not there after " + seconds + " s");
    }
}
