/*
 * Countdown that drives a TextView used as a button. While ticking, the view stays disabled and
 * shows the whole seconds left with a one-second fade-in and grow animation. On finish it shows
 * endStrRid and is enabled again. The two-argument constructor counts 6000 ms in 1000 ms steps.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.view;

import android.os.CountDownTimer;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

public class MyCountTimer extends CountDownTimer {

    private TextView btn;
    private String endStrRid;
    public final static int TIME_COUNT = 6000;

    public MyCountTimer(long millisInFuture, long countDownInterval, TextView btn, String endStrRid) {
        super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        this.btn = btn;
        this.endStrRid = endStrRid;
    }

    public MyCountTimer(TextView btn, String endStrRid) {
        super(TIME_COUNT, 1000);
        this.btn = btn;
        this.endStrRid = endStrRid;
    }

    @Override
    public void onFinish() {//计时完毕时触发
    	btn.setText(endStrRid);
    	btn.setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {//计时过程显示
    	btn.setEnabled(false);
        // Integer division truncates, so 5980 ms left shows 5, and anything under 1000 ms shows
        // the start label instead of 0.
        int tCount = (int) (millisUntilFinished / 1000);
        btn.setText(tCount==0 ? "开始" : String.valueOf(tCount));
		AlphaAnimation animation = new AlphaAnimation(0,1);
		animation.setDuration(1000);
		AnimationSet set = new AnimationSet(false);
		set.addAnimation(animation);

		// Scales from half size to double size around the view's centre, running together with the
		// fade from transparent to opaque.
		ScaleAnimation animation1 = new ScaleAnimation((float)0.5,(float)2,(float)0.5,(float)2,Animation.RELATIVE_TO_SELF,(float)0.5,Animation.RELATIVE_TO_SELF,(float)0.5);
		animation1.setDuration(1000);
		set.addAnimation(animation1);
		btn.startAnimation(set);
    }

}
