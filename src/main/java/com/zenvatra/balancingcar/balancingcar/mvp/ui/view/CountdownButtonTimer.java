/*
 * Drives a countdown on a TextView: each tick disables it, shows the whole seconds left and plays
 * a fade-in and grow animation, and on finish it shows the end text and re-enables it. Counting
 * begins only when the inherited start() is called.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.view;

import android.os.CountDownTimer;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

public class CountdownButtonTimer extends CountDownTimer {

    public static final int DEFAULT_DURATION = 6 * 1000; //6秒
    private TextView  button;
    private String    endText;

    public CountdownButtonTimer(TextView button, String endText) {
        // Six seconds, ticking once per second; the one-second tick matches the animation length,
        // so each number animates once.
        super(DEFAULT_DURATION, 1000);
        this.button = button;
        this.endText = endText;
    }

    public CountdownButtonTimer(long millisInFuture, long countDownInterval, TextView
            button, String endText) {
        super(millisInFuture, countDownInterval);
        this.button = button;
        this.endText = endText;
    }

    @Override
    public void onFinish() {
        button.setText(endText);
        button.setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        // Integer division truncates, e.g. 2500 ms left shows 2; under 1000 ms it is 0 and the
        // start label is shown instead.
        int timeCount = (int) (millisUntilFinished / 1000);
        button.setText(timeCount == 0 ? "开始" : String.valueOf(timeCount));
        AlphaAnimation animation = new AlphaAnimation(0, 1);//alpha:0到1
        animation.setDuration(1000);
        ScaleAnimation animation1 = new ScaleAnimation((float) 0.5, 2, (float) 0.5, 2, Animation
                .RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation1.setDuration(1000);//1秒
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(animation);
        animationSet.addAnimation(animation1);
        button.startAnimation(animationSet);
    }
}
