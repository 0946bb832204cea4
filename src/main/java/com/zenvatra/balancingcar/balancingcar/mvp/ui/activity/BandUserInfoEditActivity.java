/*
 * Hosts BleRingUserInfoFragment and hands it the extras of the launching intent. start checks the
 * band address before launching this screen.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.clj.fastble.BleManager;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleRingUserInfoFragment;

public class BandUserInfoEditActivity extends SwipeSimpleActivity {
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_fragment;
    }

    @Override
    protected void initViews() {
        // Every extra goes to the fragment, including the "mac" that start puts in.
        loadRootFragment(R.id.fragment, BleRingUserInfoFragment.newInstanceWithArguments(getIntent().getExtras()));
    }

    public static void start(Context mContext, String mac) {
        // With a null or empty address, a toast is shown and no screen is opened. After 3 seconds
        // on a background thread, disconnectAllDevice is called on the BleManager instance.
        if (TextUtils.isEmpty(mac)) {
            ToastUtils.showShort("mac is null");
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(3 * 1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    BleManager.getInstance().disconnectAllDevice();

                }
            }).start();
            return;
        }
        Intent intent = new Intent(mContext, BandUserInfoEditActivity.class);
        intent.putExtra("mac", mac);
        mContext.startActivity(intent);
    }

}
