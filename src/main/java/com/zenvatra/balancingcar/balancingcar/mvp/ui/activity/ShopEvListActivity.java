/*
 * Hosts the shop comment fragment for one shop. The shop id goes into the intent in start and is
 * read back in initViews, which falls back to 0 when the id is missing.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.ShopDetailComentFragment;

public class ShopEvListActivity extends SwipeSimpleActivity {

    @BindView(R.id.fragment)
    FrameLayout fragment;
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_shop_ev;
    }

    public static void start(final Context mContext, long shopId) {
        Intent intent = new Intent(mContext, ShopEvListActivity.class);
        intent.putExtra("shopId", shopId);

        mContext.startActivity(intent);
    }

    @Override
    protected void initViews() {
        loadRootFragment(R.id.fragment, ShopDetailComentFragment.newInstance(getIntent().getLongExtra("shopId",0)));

    }
    /**
     * Only defers to the superclass and adds nothing.
     */
    @Override
    protected void initData() {
        super.initData();
    }

}
