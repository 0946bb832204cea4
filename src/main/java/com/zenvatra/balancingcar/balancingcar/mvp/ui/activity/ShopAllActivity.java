/*
 * Opens the full product list screen. start launches it from any context. initViews sets the
 * toolbar title, hides the waiting text and places a ShopMutiListFragment built with argument 2
 * into the container. initData then fits the toolbar under the immersive status bar.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.ShopMutiListFragment;

public class ShopAllActivity extends SwipeSimpleActivity  {
    public static void start(Context mContext)
    {
        mContext.startActivity(new Intent(mContext,ShopAllActivity.class));
    }
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.waitting_text)
    TextView waittingText;
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_shop_all;
    }

    @Override
    protected void initViews() {
        setupToolbarTitle(toolbar,"全部商品");
        waittingText.setVisibility(View.GONE);
        // The fragment goes into the container with id fragment, which must exist in the
        // activity_shop_all layout returned by getContentLayoutId.
        loadRootFragment(R.id.fragment,ShopMutiListFragment.newInstance(2));


    }

    @Override
    protected void initData() {
        super.initData();
        mImmersionBar.titleBar(toolbar).init();
    }

}
