/*
 * Deprecated screen shown after a Bluetooth disconnection, offering a single search button. Its
 * click handler is set in initData, which needs stSearch to be bound already. The handler switches
 * MainActivity to page zero and then posts a "stop" BluetoothDeviceInfo, followed by an EventComm
 * "ble_toBackSearch" for other subscribers to act on.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.view.View;

import butterknife.BindView;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.BluetoothDeviceInfo;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.MainActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SuperIconTextView;

import com.zenvatra.balancingcar.balancingcar.util.log.Logger;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class BleDisconnectFragment extends SwipeBackBaseFragment {
    @BindView(R.id.st_search)
    SuperIconTextView stSearch;
    public static SwipeBackBaseFragment newInstance() {
        return new BleDisconnectFragment();
    }
    /**
     * Starts a new instance on top of the given fragment's stack.
     */
    public static void jumpTo(SwipeBackBaseFragment jumpPageInterFace) {
        jumpPageInterFace.start(newInstance());
    }
    @Override
    protected void initData() {
        Logger.e("BleDisconnectFragment---init");
        // The cast to MainActivity inside the handler throws ClassCastException if the host
        // activity is of another type.
        stSearch.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                ((MainActivity)mActivity).showPageZero();
                EventBus.getDefault().post(new BluetoothDeviceInfo(null, "stop"));
                EventBus.getDefault().post(new EventComm("ble_toBackSearch", null));
            }
        });
    }
    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ble_disconnect;
    }
}
