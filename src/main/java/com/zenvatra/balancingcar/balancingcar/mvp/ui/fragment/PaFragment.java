package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.ReceivedFrame;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.SendDataComm;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ColorNewProgressBar;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.StateButton;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SteeringWheelView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 方向盘遥控：开始后把方向盘的方向和力度用指令 9 发给车，速度表显示车回报的车速。
 */
public class PaFragment extends SwipeBackBaseFragment {

    @BindView(R.id.color_new_progress)
    ColorNewProgressBar colorVewProgress;
    @BindView(R.id.steeringWheelView)
    SteeringWheelView steeringWheelView;
    @BindView(R.id.star_control)
    StateButton starControl;
    @BindView(R.id.stop_control)
    StateButton stopControl;

    private boolean controlling;

    public static PaFragment newInstance(int state, int deviceNo, String addr) {
        PaFragment fragment = new PaFragment();
        Bundle args = new Bundle();
        args.putInt("state", state);
        args.putInt("device_no", deviceNo);
        args.putString("addr", addr);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pa;
    }

    @Override
    protected void initView() {
        colorVewProgress.setCanTouch(false);
        steeringWheelView.setUpdateInterval(50).setListener((view, degrees, distance, oldDistance) -> {
            if (controlling) {
                EventBus.getDefault().post(new SendDataComm((byte) 9, new byte[]{(byte) (degrees / 2), (byte) distance}, true));
            }
        });
        starControl.setOnClickListener(v -> setControlling(true));
        stopControl.setOnClickListener(v -> setControlling(false));
    }

    @Override
    protected void initData() {
        stopControl.setVisibility(View.GONE);
    }

    /**
     * 指令 11 切换车的遥控模式；停止前先让车停下。
     */
    private void setControlling(boolean start) {
        if (controlling == start) {
            return;
        }
        controlling = start;
        if (!start) {
            EventBus.getDefault().post(new SendDataComm((byte) 9, new byte[]{0, 0}, true));
        }
        EventBus.getDefault().post(new SendDataComm((byte) 11, new byte[]{}, true));
        starControl.setVisibility(start ? View.GONE : View.VISIBLE);
        stopControl.setVisibility(start ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReceivedFrame frame) {
        byte[] buffer = frame.getBuffer();
        if (colorVewProgress == null || frame.getAddrCode() != 1 || frame.getFunction() != 6 || buffer.length < 3) {
            return;
        }
        colorVewProgress.updateValue((buffer[0] & 0xFF) * 256 + (buffer[1] & 0xFF) + (buffer[2] & 0xFF) * 0.1f, "");
    }

    @Override
    public void onDestroyView() {
        setControlling(false);
        super.onDestroyView();
    }
}
