/*
 * Lists the products of one shop category in a two-column grid and reloads the list when a refresh
 * event names that same category. newInstance stores the category title under "tag". initView
 * reads it, asks RealmManager for the first ShopType whose "title" matches, and gives that type's
 * shop list to a ShopSimple2Adapter. onMessageEvent runs on the main thread for
 * "refresh_shop_list_by_tag" events, repeats the lookup and replaces the adapter data, but only in
 * the fragment whose tag matches.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.app.utils.RealmManager;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.ShopType;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.ShopSimple2Adapter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ShimmerRecyclerView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopListFragment extends SwipeBackBaseFragment {
    @BindView(R.id.srv_shop)
    ShimmerRecyclerView srvShop;
    private ShopSimple2Adapter adapter;
    /**
     * Stays empty until initView reads the argument; onMessageEvent compares incoming tags against
     * it.
     */
    String tag = "";


    public static ShopListFragment newInstance(String tag) {
        ShopListFragment fragment = new ShopListFragment();
        Bundle args = new Bundle();
        args.putString("tag", tag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        tag = getArguments().getString("tag", "");
        ShopType shopType = (ShopType) RealmManager.getInstance().findFirstCopyByString(ShopType.class, "title", tag);
        // Requires this fragment to be nested at least three fragments deep, with the third
        // ancestor a SwipeBackBaseFragment; otherwise this throws a NullPointerException or
        // ClassCastException.
        SwipeBackBaseFragment pfr = (SwipeBackBaseFragment) this.getParentFragment().getParentFragment().getParentFragment();
        adapter = new ShopSimple2Adapter(pfr, shopType.getShopRealmList());
        adapter.openLoadAnimation(new AlphaInAnimation());
        // Two columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        srvShop.setLayoutManager(gridLayoutManager);

        srvShop.setAdapter(adapter);
        srvShop.setHasFixedSize(true);

        // Shown by the adapter when the shop list is empty; its text is set to a no-products
        // message.
        adapter.setEmptyView(R.layout.empty_view_warp,srvShop);
        TextView emptyText = adapter.getEmptyView().findViewById(R.id.text);
        emptyText.setText("暂无商品");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final EventComm event) {
        // Only the refresh type is handled; events of any other type are ignored.
        switch (event.getTypeText()) {
            case "refresh_shop_list_by_tag":
                // The event parameter must be a String category title, or the cast fails.
                String paramTag = (String) event.getParamObj();
                // Several list fragments can receive the same event, and only the one showing this
                // category reloads, e.g. "refresh_shop_list_by_tag" with tag A leaves a fragment
                // for tag B untouched.
                if(paramTag.equals(tag)){
                    ShopType shopType = (ShopType) RealmManager.getInstance().findFirstCopyByString(ShopType.class, "title", tag);
                    adapter.setNewData(shopType.getShopRealmList());
                }
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop;
    }

}
