/*
 * Shows a pull-to-refresh list of shop orders for one order state chosen when the fragment is
 * created. newInstance puts the state in the arguments bundle and onCreate reads it back.
 * initEventAndData then sets up the refresh header, the adapter and the list, and schedules the
 * first load. Every load goes through refreshList, which fetches orders for that state from
 * OrderRPC and replaces the adapter data, or shows an error snackbar on failure. A login event
 * received on the main thread starts a new pull-to-refresh.
 */
package com.zenvatra.balancingcar.balancingcar.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;

import com.blankj.utilcode.util.SnackbarUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.zenvatra.balancingcar.balancingcar.App;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.adapter.ShopOrderAdapter;
import com.zenvatra.balancingcar.balancingcar.bean.event.EventLogin;
import com.zenvatra.balancingcar.balancingcar.bean.rpc.OrderRPC;
import com.zenvatra.balancingcar.balancingcar.bean.rpc.StoreRPC;
import com.zenvatra.balancingcar.balancingcar.bean.shop.ShopBigOrder;
import com.zenvatra.balancingcar.balancingcar.simple.SimpleFragment;
import com.zenvatra.balancingcar.balancingcar.util.ColorUtil;
import com.zenvatra.balancingcar.balancingcar.view.FixedRecycleView;
import com.zenvatra.balancingcar.balancingcar.view.HorizontalDividerItemDecoration;
import com.zenvatra.balancingcar.balancingcar.view.IconHeader;
import com.zenvatra.balancingcar.balancingcar.view.ScollLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单列表，按 state 加载
 */
public class OrderFragment extends SimpleFragment implements ObservableScrollViewCallbacks {

    //启动传递参数
    private int state = -1;


    /**
     * Created in initEventAndData, so refreshList must not run before it. The state -1 path uses
     * it without a null check.
     */
    private ShopOrderAdapter itemAdapter;

    /**
     * Package-private so the generated binding class can assign it. It is set back to null on
     * unbind.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Also cleared on unbind, which is why the network callbacks check it for null before touching
     * the UI.
     */
    @BindView(R.id.lvDevices)
    FixedRecycleView lvDevices;


    /**
     * Backs the adapter. A successful load replaces the whole reference rather than changing the
     * old list in place.
     */
    private CopyOnWriteArrayList<ShopBigOrder> shopBigOrderArrayList = new CopyOnWriteArrayList<>();

    /**
     * The only place the "state" argument is written. onCreate depends on it.
     */
    public static OrderFragment newInstance(int state) {
        OrderFragment fragment = new OrderFragment();
        Bundle args = new Bundle();
        args.putInt("state", state);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments from newInstance, because getArguments is used without a check. A
        // missing key gives 0, so state stays -1 only when newInstance(-1) was called.
        state = getArguments().getInt("state", 0);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_talk_list;
    }

    @Override
    protected void initEventAndData() {
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setPrimaryColorsId(R.color.bg_gray, R.color.colorPrimary);
        // Load-more is off because each request returns the whole list for the state in one
        // response.
        refreshLayout.setEnableLoadmore(false);//禁用加载
        refreshLayout.setEnableAutoLoadmore(false);//禁用自动加载更多
        refreshLayout.setRefreshHeader(new IconHeader(mContext));

        // A manual pull goes through the same refreshList path as the first automatic load.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshList();
            }
        });
        // The adapter starts with the same list object as the field.
        itemAdapter = new ShopOrderAdapter(shopBigOrderArrayList);
        itemAdapter.openLoadAnimation(new AlphaInAnimation());
        itemAdapter.setEnableLoadMore(false);

        // Puts a 10dp gap in the page background colour between order cards.
        lvDevices.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .color(ColorUtil.getColor(mContext, R.color.bg_page))
                .size(App.dip2px(10f))
                .build());
        ScollLinearLayoutManager layoutmanager = new ScollLinearLayoutManager(mContext);
        lvDevices.setLayoutManager(layoutmanager);
        lvDevices.setHasFixedSize(false);
        lvDevices.setAdapter(itemAdapter);

        itemAdapter.setEmptyView(R.layout.empty_view, lvDevices);
        itemAdapter.setHeaderAndEmpty(true);


        // Pauses Glide image requests during a fling (SETTLING) and resumes them when the list is
        // idle or being dragged, so images are not fetched while cards fly past.
        lvDevices.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // 当屏幕停止滚动，加载图片
                        Glide.with(mContext).resumeRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        Glide.with(mContext).resumeRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        // 由于用户的操作，屏幕产生惯性滑动，停止加载图片
                        Glide.with(mContext).pauseRequests();
                        break;
                }

            }
        });
        // The first load is delayed by state * 200 ms, for example 600 ms for state 3, so
        // fragments with different states start their requests at different times.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshList();
            }
        }, state * 200);

    }

    @Override
    protected void initViewState() {
    }

    private void refreshList() {
        // State -1 makes no network call. It only rebinds the current list and stops the refresh
        // animation.
        if (state == -1) {
            itemAdapter.setNewData(shopBigOrderArrayList);
            refreshLayout.finishRefresh();
            return;
        }
        OrderRPC.getShopOrder(state, new StoreRPC.OnHttpShopOrderListInterFace() {
            @Override
            public void onFail(int errorCode, String msg) {
                // The callback can arrive after the views are unbound, so each view is checked
                // before use.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                if (lvDevices != null) {
                    SnackbarUtils.with(lvDevices).setMessage(msg).showError();
                }
            }

            @Override
            public void onSuccess(CopyOnWriteArrayList<ShopBigOrder> consumerUsesArrayList, boolean isEOF, int lastPage) {
                // Stores the result even if the views are gone. isEOF and lastPage are not used.
                shopBigOrderArrayList = consumerUsesArrayList;
                if (lvDevices == null || itemAdapter == null) {
                    return;
                }
                itemAdapter.setNewData(shopBigOrderArrayList);
                // refreshLayout is not checked here. The lvDevices check above covers it, because
                // unbind clears both fields together.
                refreshLayout.finishRefresh();
            }

        });
    }


    /**
     * autoRefresh runs the header animation, which calls onRefresh and reloads the orders after
     * login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventLogin event) { //登入事件
        refreshLayout.autoRefresh();
    }

    @Override
    public void onDownMotionEvent() {
    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {
        // Only logs the scroll state. The other scroll callbacks do nothing.
        Log.e("DEBUG", "onUpOrCancelMotionEvent: " + scrollState);

    }

    @Override
    public void onScrollChanged(int i, boolean b, boolean b1) {
    }
}
