/*
 * Lets code that drives the car's home page reach the panel's buttons, speed bar, speed text and
 * containers, register the press listener declared in BleCarCodeFragment, and run the control
 * button's action.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.util;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleCarCodeFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ColorNewProgressBar;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SuperIconTextView;

/**
 * 车主页的控制面板：灯光、控制、语音、锁车按钮和速度表。
 */
public interface BleControlPanel extends BleCarListener {

    SuperIconTextView getVoiceButton();

    SuperIconTextView getLockButton();

    SuperIconTextView getLightButton();

    ColorNewProgressBar getSpeedView();

    TextView getSpeedText();

    SuperIconTextView getControlButton();

    FrameLayout getSmartFrame();

    RelativeLayout getSubItemLayout();

    void setPressListener(BleCarCodeFragment.PressListener pressListener);

    void onControlClicked();
}
