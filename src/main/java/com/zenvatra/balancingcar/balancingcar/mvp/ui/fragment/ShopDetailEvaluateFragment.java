/*
 * Shows a product evaluation page. It reads the product id from its arguments, looks the product
 * up in ShopManager, and writes only status text into a single TextView.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.Shop;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopManager;

/**
 * 商品评价
 */
public class ShopDetailEvaluateFragment extends SwipeBackBaseFragment {

    @BindView(R.id.waitting_text)
    TextView waittingText;
    private Shop shop;

    /**
     * Uses the same "shopId" key that loadShop reads back.
     */
    public static ShopDetailEvaluateFragment newInstance(long shopId) {
        ShopDetailEvaluateFragment fragment = new ShopDetailEvaluateFragment();
        Bundle args = new Bundle();
        args.putLong("shopId", shopId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_detail_evaluate_fragment;
    }

    @Override
    protected void initView() {
        loadShop();
    }

    @Override
    protected void initData() {
    }

    private void loadShop() {

        long shopId = getArguments().getLong("shopId");
        // The text first shows the id and is replaced with the not-found message when the lookup
        // returns null.
        waittingText.setText("评论" + shopId);
        shop = ShopManager.getManager().getItem(shopId);

        if (shop == null)
            waittingText.setText("未找到该商品");
    }
}
