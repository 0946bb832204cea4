/* Stand-in for ViewAnimator (com.github.florent37.viewanimator): runs the start listener, then after the delay and duration puts each view in the state the animation ends in and runs the stop listener and the animation chained after it; effects that end where they began leave the views as they are. */
package com.github.florent37.viewanimator;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ViewAnimator {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private final List<AnimationBuilder> builders = new ArrayList<>();
    private long duration = 3000;
    private long startDelay;
    private int repeatCount;
    private AnimationListener.Start startListener;
    private AnimationListener.Stop stopListener;
    private ViewAnimator prev;
    private ViewAnimator next;
    private Runnable end;

    public static AnimationBuilder animate(View... views) {
        return new ViewAnimator().addAnimationBuilder(views);
    }

    AnimationBuilder addAnimationBuilder(View... views) {
        AnimationBuilder builder = new AnimationBuilder(this, views);
        builders.add(builder);
        return builder;
    }

    AnimationBuilder thenAnimate(View... views) {
        ViewAnimator nextAnimator = new ViewAnimator();
        nextAnimator.prev = this;
        next = nextAnimator;
        return nextAnimator.addAnimationBuilder(views);
    }

    public ViewAnimator duration(long duration) {
        this.duration = duration;
        return this;
    }

    public ViewAnimator startDelay(long startDelay) {
        this.startDelay = startDelay;
        return this;
    }

    public ViewAnimator repeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
        return this;
    }

    public ViewAnimator onStart(AnimationListener.Start startListener) {
        this.startListener = startListener;
        return this;
    }

    public ViewAnimator onStop(AnimationListener.Stop stopListener) {
        this.stopListener = stopListener;
        return this;
    }

    public ViewAnimator start() {
        if (prev != null) {
            prev.start();
        } else {
            run();
        }
        return this;
    }

    private void run() {
        if (startListener != null) {
            startListener.onStart();
        }
        if (repeatCount < 0) {
            // Repeats forever: it never reaches an end state.
            return;
        }
        end = () -> {
            for (AnimationBuilder builder : builders) {
                builder.applyEnd();
            }
            if (stopListener != null) {
                stopListener.onStop();
            }
            if (next != null) {
                next.run();
            }
        };
        HANDLER.postDelayed(end, startDelay + duration * (repeatCount + 1));
    }

    /** Stops before the end: the views stay as they are and the stop listener does not run. */
    public void cancel() {
        if (end != null) {
            HANDLER.removeCallbacks(end);
        }
    }
}
