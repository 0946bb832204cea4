/*
 * Shows one tab of shop orders, filtered by a state code read from the fragment's arguments, in a
 * pull-to-refresh list. initView wires the refresh header, the adapter's load-more, the error
 * view's retry and a delayed first load so that each of them calls loadOrders. loadOrders asks the
 * presenter for this state's list, or shows the empty view at once while state is still -1. The
 * presenter answers through handleStoreResult or showStoreStatus, which fill or fail the list and
 * stop both spinners. EventBus handlers for login, payment and order-list events start the same
 * reload, and isAtTop, kept by the scroll callbacks, decides whether a pull may start.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.SnackbarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.di.DaggerStoreAdvanceComponent;
import com.zenvatra.balancingcar.balancingcar.contract.StoreContract;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventLogin;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopBigOrder;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.StoreAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.ShopOrderAdapter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ScollLinearLayoutManager;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ShimmerRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.impl.ScrollBoundaryDeciderAdapter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopOrderFragment extends SwipeBackBaseFragment<StoreAdvancePresenter> implements StoreContract.View, ObservableScrollViewCallbacks {
    private ShopOrderAdapter adapter;
    @BindView(R.id.lvDevices)
    ShimmerRecyclerView lvDevices;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Stays -1 until onCreate reads the argument; codes 0 to 4 have their own empty-list text.
     */
    private int state = -1;
    /**
     * Starts true so pull-to-refresh works before the first scroll callback arrives.
     */
    private boolean isAtTop = true;
    private CopyOnWriteArrayList<ShopBigOrder> orders=new CopyOnWriteArrayList<>();
    /**
     * Putting state in the arguments Bundle lets it be read again in onCreate after the fragment
     * is recreated.
     */
    public static ShopOrderFragment newInstance(int state) {
        ShopOrderFragment fragmentTab = new ShopOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("state", state);
        fragmentTab.setArguments(bundle);
        return fragmentTab;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    /**
     * Every request passes false for isloadMore, so handleStoreResult takes its replace-the-list
     * branch.
     */
    private void loadOrders() {
        // With no state code there is nothing to request, so the empty view is shown and both
        // refresh and load-more are stopped here.
        if (state == -1) {
            adapter.setEmptyView(emptyView);
            refreshLayout.finishRefresh();
            adapter.loadMoreEnd();
        } else {
            mPresenter.getShopOrderList(state, false);
        }
    }

    /**
     * Picks the empty-list message for codes 0 through 4; any other code, including -1, gets the
     * general fallback text.
     */
    private String getEmptyText(int state) {
        switch (state) {

            case 0:
                return "没有任何订单";
            case 1:
                return "没有待付款的订单";
            case 2:
                return "没有待发货的订单";
            case 3:
                return "没有待收货的订单";
            case 4:
                return "没有待评价的订单";
        }
        return "没有内容";
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, which loadOrders calls for every request.
        DaggerStoreAdvanceComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectShopOrderFragment(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        setupStateViewsDefault(lvDevices);
        // Lets onScrollChanged keep isAtTop current for the boundary decider below.
        lvDevices.setScrollViewCallbacks(this);

      refreshLayout.setRefreshHeader(new MaterialHeader(mContext).setShowBezierWave(true));
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setPrimaryColorsId(R.color.bg_gray, R.color.colorPrimary);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
                loadOrders();
            }
        });
        // pull-to-refresh is only allowed while the list is scrolled to the top
        refreshLayout.setScrollBoundaryDecider(new ScrollBoundaryDeciderAdapter() {
            @Override
            public boolean canRefresh(View content) {
                return isAtTop;
            }
        });


        // The tag for state 2 is "order_page_list2", the same string onMessageEvent compares to
        // reload this tab alone.
        adapter = new ShopOrderAdapter(orders, "order_page_list" + state, getChildFragmentManager());
        adapter.openLoadAnimation(new AlphaInAnimation());
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Loading view replaces whatever empty or error view was shown before the request
                // goes out.
                adapter.setEmptyView(loadingView);
                loadOrders();
            }
        }, lvDevices);
        ScollLinearLayoutManager manager = new ScollLinearLayoutManager(mContext);
        lvDevices.setLayoutManager(manager);
        lvDevices.setHasFixedSize(true);
        // Uses state, which onCreate has already set, so each tab gets its own empty message.
        setEmptyText(R.drawable.loading, getEmptyText(state));
        // Tapping the error view shown by showStoreStatus retries with the loading view up.
        errorView.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                adapter.setEmptyView(loadingView);
                loadOrders();
            }
        });
        lvDevices.setAdapter(adapter);
        lvDevices.setFocusableInTouchMode(false);
        lvDevices.requestFocus();
        // Loading view stays until the first response or failure replaces it.
        adapter.setEmptyView(loadingView);
        // stagger the first load of each tab by its state
        refreshLayout.postDelayed(new Runnable() {
                                      @Override
                                      public void run() {
                                          // State 3 waits 600 ms, state 0 runs at once, so tabs
                                          // created together do not all request at the same
                                          // moment.
                                          loadOrders();
                                      }
                                  },
                state * 200);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before initView, so the delay, adapter tag and empty text all see this
        // value; a missing key gives 0.
        state=getArguments().getInt("state",0);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventLogin event) {
        // autoRefresh shows the header and fires the refresh listener, which calls loadOrders.
        refreshLayout.autoRefresh();
    }
    @Override
    public void onResume() {
        super.onResume();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventComm event) {
        // The first tag matches only this tab, while the other three types reload every tab that
        // receives the event.
        if (event.getTypeText().equals("order_page_list" + state)) {
            loadOrders();
        } else if (event.getTypeText().equals("order_page_list_all")) {
            loadOrders();

        } else if (event.getTypeText().equals("pay_success")) {
            loadOrders();
        } else if (event.getTypeText().equals("refresh_order_list")) {
            loadOrders();
        }
    }

    @Override
    public void showStoreStatus(String msg, boolean isloadMore) {
        // After unbind these views are null, so a response arriving once the view is gone is
        // dropped here.
        if (lvDevices == null || adapter == null || refreshLayout == null)
            return;
        // A first-page failure shows the tappable error view; a load-more failure keeps the rows
        // already shown.
        if (!isloadMore) {
            adapter.loadMoreEnd();
            adapter.setEmptyView(errorView);
        } else {
            adapter.loadMoreFail();
        }
        refreshLayout.finishRefresh();
        SnackbarUtils.with(lvDevices).setMessage(msg).showError();
    }

    @Override
    public void handleStoreResult(final ResponseResult responseResult, boolean isloadMore) {
        if (lvDevices == null || adapter == null || refreshLayout == null)
            return;

        // The response payload is taken as the order list for this state.
        List<ShopBigOrder> result = (List<ShopBigOrder>) responseResult.getData();

        if (!isloadMore) {
            adapter.setNewData(result);
            // An empty first page switches to the per-state empty view set up in initView.
            if (result.size() == 0)//数据为0，显示空列表
            {
                adapter.setEmptyView(emptyView);
            }
        } else {
            adapter.addData(result);
        }
        // Each successful response marks load-more finished, so the adapter stops asking for
        // another page.
        adapter.loadMoreEnd();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        // Under 20 px counts as the top: scrollY 15 allows a pull, 25 does not.
        isAtTop = scrollY < 20;
    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {

    }

    @Override
    public void onDownMotionEvent() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(Intent intent) {
        // These overrides pass straight through to the contract interface's own default methods.
        StoreContract.View.super.launchActivity(intent);
    }

    @Override
    public void killMyself() {
        StoreContract.View.super.killMyself();
    }

    @Override
    public void showLoading() {
        StoreContract.View.super.showLoading();
    }

    @Override
    public void hideLoading() {
        StoreContract.View.super.hideLoading();
    }
}
