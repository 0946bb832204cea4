package com.zenvatra.balancingcar.balancingcar.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The large joystick of the camera screen; it steers like SteeringWheelView.
 */
public class SteeringWheelViewCus extends SteeringWheelView {

    public SteeringWheelViewCus(Context context) {
        super(context);
    }

    public SteeringWheelViewCus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
