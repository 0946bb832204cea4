/*
 * Hosts a TrackListFragment. start writes a "mac" string and an isLoadCarTrack flag into the
 * intent, and initViews reads both back from the extras to build the fragment and load it as the
 * root of the fragment container.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.TrackListFragment;

public class TrackListActivity extends SwipeSimpleActivity{
    public static void start(Context mContext,
                             String mac,
                             boolean isLoadCarTrack) {
        Intent intent = new Intent(mContext, TrackListActivity.class);
        intent.putExtra("mac", mac);
        intent.putExtra("isLoadCarTrack", isLoadCarTrack);
        mContext.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_blank;
    }

    @Override
    protected void initViews() {
         // Reads the same keys that start writes. If the activity is launched with no extras at
         // all, getExtras returns null and this line throws; a missing "mac" key yields null and a
         // missing flag yields false.
         loadRootFragment(R.id.fragment,TrackListFragment.newInstance(getIntent().getExtras().getString("mac"),
                 getIntent().getExtras().getBoolean("isLoadCarTrack")));
    }
}
