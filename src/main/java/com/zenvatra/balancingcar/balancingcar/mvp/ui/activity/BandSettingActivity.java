/*
 * Hosts BandSettingFragment for one band. start refuses a null or empty MAC with a short toast,
 * and otherwise passes the MAC as an extra. initViews hands all of the intent's extras to the
 * fragment.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BandSettingFragment;

public class BandSettingActivity extends SwipeSimpleActivity {
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_fragment;
    }

    public static void start(Context mContext,final String mac) {
        // TextUtils.isEmpty catches both a null and an empty MAC.
        if(TextUtils.isEmpty(mac)){
            ToastUtils.showShort("mac is null");
            return;
        }
        Intent intent = new Intent(mContext, BandSettingActivity.class);
        intent.putExtra("mac",mac);
        mContext.startActivity(intent);
    }
    @Override
    protected void initViews() {
        // Puts the fragment into the R.id.fragment container of the shared activity_fragment
        // layout.
        loadRootFragment(R.id.fragment, BandSettingFragment.newInstance(getIntent().getExtras()));
    }
}
