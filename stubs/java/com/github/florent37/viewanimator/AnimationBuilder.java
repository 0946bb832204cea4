/* Stand-in for ViewAnimator (com.github.florent37.viewanimator): collects the values each property of its views ends at. */
package com.github.florent37.viewanimator;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class AnimationBuilder {

    private interface End {
        void apply(View view);
    }

    private final ViewAnimator viewAnimator;
    private final View[] views;
    private final List<End> ends = new ArrayList<>();

    AnimationBuilder(ViewAnimator viewAnimator, View... views) {
        this.viewAnimator = viewAnimator;
        this.views = views;
    }

    void applyEnd() {
        for (View view : views) {
            if (view == null) {
                continue;
            }
            for (End end : ends) {
                end.apply(view);
            }
        }
    }

    private static float last(float... values) {
        return values[values.length - 1];
    }

    private AnimationBuilder end(End end) {
        ends.add(end);
        return this;
    }

    public AnimationBuilder alpha(float... alpha) {
        return end(view -> view.setAlpha(last(alpha)));
    }

    public AnimationBuilder translationX(float... x) {
        return end(view -> view.setTranslationX(last(x)));
    }

    public AnimationBuilder translationY(float... y) {
        return end(view -> view.setTranslationY(last(y)));
    }

    public AnimationBuilder scaleX(float... scaleX) {
        return end(view -> view.setScaleX(last(scaleX)));
    }

    public AnimationBuilder scaleY(float... scaleY) {
        return end(view -> view.setScaleY(last(scaleY)));
    }

    public AnimationBuilder scale(float... scale) {
        return scaleX(scale).scaleY(scale);
    }

    public AnimationBuilder rotation(float... rotation) {
        return end(view -> view.setRotation(last(rotation)));
    }

    public AnimationBuilder width(float... width) {
        return end(view -> {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null) {
                params.width = (int) last(width);
                view.setLayoutParams(params);
            }
        });
    }

    public AnimationBuilder height(float... height) {
        return end(view -> {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null) {
                params.height = (int) last(height);
                view.setLayoutParams(params);
            }
        });
    }

    public AnimationBuilder backgroundColor(int... colors) {
        return end(view -> view.setBackgroundColor(colors[colors.length - 1]));
    }

    public AnimationBuilder custom(AnimationListener.Update update, float... values) {
        // The update callback runs once, with the last value, unlike ViewAnimator, which calls it
        // on every frame of the animation.
        return end(view -> update.update(view, last(values)));
    }

    public AnimationBuilder bounce() {
        return translationY(0);
    }

    public AnimationBuilder pulse() {
        return scale(1);
    }

    public AnimationBuilder rubber() {
        return scale(1);
    }

    public AnimationBuilder wobble() {
        return translationX(0).rotation(0);
    }

    public AnimationBuilder flipHorizontal() {
        return end(view -> view.setRotationY(0));
    }

    /** Sizes are given in pixels here, so there is nothing to wait for. */
    public AnimationBuilder waitForHeight() {
        return this;
    }

    public AnimationBuilder repeatCount(int repeatCount) {
        viewAnimator.repeatCount(repeatCount);
        return this;
    }

    public AnimationBuilder repeatMode(int repeatMode) {
        // The mode is ignored, so views always take the last given values, unlike ViewAnimator,
        // where ValueAnimator.REVERSE can end an animation back at its first values.
        return this;
    }

    public AnimationBuilder duration(long duration) {
        viewAnimator.duration(duration);
        return this;
    }

    public AnimationBuilder startDelay(long startDelay) {
        viewAnimator.startDelay(startDelay);
        return this;
    }

    public AnimationBuilder onStart(AnimationListener.Start startListener) {
        viewAnimator.onStart(startListener);
        return this;
    }

    public AnimationBuilder onStop(AnimationListener.Stop stopListener) {
        viewAnimator.onStop(stopListener);
        return this;
    }

    public AnimationBuilder andAnimate(View... views) {
        return viewAnimator.addAnimationBuilder(views);
    }

    public AnimationBuilder thenAnimate(View... views) {
        return viewAnimator.thenAnimate(views);
    }

    public ViewAnimator start() {
        return viewAnimator.start();
    }
}
