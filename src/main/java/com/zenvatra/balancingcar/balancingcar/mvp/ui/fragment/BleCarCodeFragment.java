/*
 * A control-panel fragment that hands out its bound buttons, speed bar and frames through
 * BleControlPanel getters so other code can drive them. When its enter animation ends, it fades
 * the speed bar in and posts a ListenerHolder carrying itself on the default EventBus. When its
 * view is destroyed, it posts a ListenerHolder carrying the integer 1 instead, before the base
 * class tears the view down. initData disables touch on the speed bar and shows the speed text
 * only when AppStateManager.ensureChineseLocale returns true.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.florent37.viewanimator.ViewAnimator;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.ListenerHolder;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.BleControlPanel;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ColorNewProgressBar;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SuperIconTextView;

import org.greenrobot.eventbus.EventBus;

/**
 * 蓝牙控制板块
 */

public class BleCarCodeFragment extends SwipeBackBaseFragment implements BleControlPanel {
    @Override
    protected void initView() {

    }


    /**
     * Takes no arguments, so each call yields a fresh panel with default state.
     */
    public static SwipeBackBaseFragment newInstance() {
        return new BleCarCodeFragment();
    }

    /**
     * Pushes a new panel onto the given fragment's stack through its start method.
     */
    public static void open(SwipeBackBaseFragment fragment) {
        fragment.start(newInstance());
    }


    /**
     * These fields are package-private so the binding class in this package can assign them. They
     * are null before binding and again after unbind.
     */
    @BindView(R.id.st_yuyin)
    SuperIconTextView stYuyin;
    @BindView(R.id.st_light)
    SuperIconTextView stLight;
    @BindView(R.id.st_lock)
    SuperIconTextView stLock;
    @BindView(R.id.color_new_progress)
    ColorNewProgressBar colorNewProgress;
    @BindView(R.id.tv_current)
    TextView tvCurrent;
    @BindView(R.id.st_contral)
    SuperIconTextView stContral;
    @BindView(R.id.fl_smart)
    FrameLayout flSmart;
    @BindView(R.id.rl_sub_item)
    RelativeLayout rlSubItem;

    /**
     * Each getter returns the bound view directly. Callers must therefore use it only between
     * binding and onDestroyView, or they get null.
     */
    @Override
    public SuperIconTextView getVoiceButton() {
        return stYuyin;
    }

    @Override
    public SuperIconTextView getLockButton() {
        return stLock;
    }

    @Override
    public SuperIconTextView getLightButton() {
        return stLight;
    }

    @Override
    public ColorNewProgressBar getSpeedView() {
        return colorNewProgress;
    }

    @Override
    public TextView getSpeedText() {
        return tvCurrent;
    }

    @Override
    public SuperIconTextView getControlButton() {
        return stContral;
    }

    @Override
    public FrameLayout getSmartFrame() {
        return flSmart;
    }

    @Override
    public void setPressListener(PressListener pressListener) {

    }

    @Override
    public void onDestroyView() {
        // Posted before super.onDestroyView, so subscribers are told while the views are still
        // bound.
        EventBus.getDefault().post(new ListenerHolder(Integer.valueOf(1)));
        super.onDestroyView();
    }

    @Override
    public void onControlClicked() {

    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // Runs after the transition so the fade from alpha 0 to 1 is visible. The panel is also
        // published on the EventBus only once its views are in place.
        ViewAnimator.animate(colorNewProgress).alpha(0f, 1f).start();
        EventBus.getDefault().post(new ListenerHolder(this));
    }

    @Override
    protected void initData() {
        colorNewProgress.setCanTouch(false);
        // GONE rather than INVISIBLE, so the speed text takes no layout space when the check
        // returns false.
        tvCurrent.setVisibility(AppStateManager.ensureChineseLocale(context) ? View.VISIBLE : View.GONE);
    }

    @Override
    public RelativeLayout getSubItemLayout() {
        return rlSubItem;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ble_car_code;
    }

    public interface PressListener {
        void onPressChanged(boolean isPressed);
    }
}
