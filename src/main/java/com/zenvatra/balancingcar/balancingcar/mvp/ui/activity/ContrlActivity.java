/*
 * Hosts the PaFragment control screen for one device and rebuilds it when the configuration
 * changes. The fragment is created from three fields: the connection state, the device number and
 * the address, the last two read from intent extras. Bluetooth state events arrive through
 * EventBus. State 0 marks the device disconnected and closes the screen, and state 890 shows a
 * warning snackbar. Only the device number is carried through saved instance state.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.BluetoothDeviceState;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.PaFragment;
import com.jess.arms.utils.ArmsUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContrlActivity extends SwipeSimpleActivity {
    private static final String TAG = "ContrlActivity";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Both extras are optional for initViews: a missing device_no reads as 0 and a missing addr as
     * an empty string.
     */
    public static void start(Context context, int deviceNo, String addr) {
        Intent intent = new Intent(context, ContrlActivity.class);
        intent.putExtra("device_no", deviceNo);
        intent.putExtra("addr", addr);
        context.startActivity(intent);
    }

    private int deviceNo;
    private String addr = "";

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_contrl;
    }

    @Override
    protected void initViews() {
        if (getIntent().getExtras() != null) {
            deviceNo = getIntent().getExtras().getInt("device_no");
            addr = getIntent().getExtras().getString("addr", "");
        }
        initToolbarWithTitle(toolbar, getString(R.string.dtatera));
        // state still holds its initial STATE_DISCONNECTED here unless setState has already been
        // called.
        PaFragment controlFragment = PaFragment.newInstance(state, deviceNo, addr);
        loadRootFragment(R.id.content, controlFragment);
    }

    @Override
    protected void initData() {
        super.initData();
        immersionBar.titleBar(toolbar).init();
    }

    /**
     * Connection state handed to the control fragment.
     */
    private int state = BluetoothGatt.STATE_DISCONNECTED;

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Android calls this only for changes the activity declares it handles. A fresh fragment is
     * built so it takes the current state, deviceNo and addr.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        PaFragment controlFragment = PaFragment.newInstance(state, deviceNo, addr);
        replaceFragment(controlFragment, false);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BluetoothDeviceState event) {
        // Any other state value is ignored.
        switch (event.getState()) {
            case 0:
                // The state is set before finish so that any fragment rebuilt before the screen
                // closes sees it as disconnected.
                setState(BluetoothGatt.STATE_DISCONNECTED);
                ArmsUtils.snackbarText("已断开连接");
                finish();
                break;
            case 890:
                // A bottom margin of half the screen height lifts the warning to about mid-screen
                // instead of the bottom edge.
                SnackbarUtils.with(toolbar).setMessage("请不要与设备保持过远距离！").setBottomMargin(ScreenUtils.getScreenHeight() / 2).setDuration(SnackbarUtils.LENGTH_SHORT).showWarning();
                break;
        }
    }

    /**
     * Only deviceNo is restored; addr and state keep whatever values they hold at that point.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            this.deviceNo = savedInstanceState.getInt("device_no");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("device_no", this.deviceNo);
    }

}
