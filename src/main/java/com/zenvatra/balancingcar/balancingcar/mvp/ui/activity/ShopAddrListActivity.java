/*
 * Shows the user's delivery addresses in a refreshable list and, in select mode, lets a tapped
 * address be sent back to another screen. initViews reads the mode from the intent, sets up the
 * adapter over addressList with loading, empty and error views, and requests the list from the
 * presenter. handleResult and showError then end the refresh and choose the empty or error state.
 * Row child clicks send default or delete requests, or post the chosen address. onMessageEvent
 * keeps addressList in step with address events such as new_addr from ShopAddAddressActivity.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.contract.AddressContract;
import com.zenvatra.balancingcar.balancingcar.di.DaggerAddressComponent;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopAddress;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.AddressPresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.ShopAddressAdapter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.FixedRecycleView;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.HorizontalDividerItemDecoration;
import com.jess.arms.mvp.IView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopAddrListActivity extends SwipeSimpleActivity<AddressPresenter> implements AddressContract.View, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.lv_recycler)
    FixedRecycleView lvRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.st_add_address)
    SuperTextView stAddAddress;
    private ShopAddressAdapter addressAdapter;
    /**
     * handleResult replaces this whole list with the response. onItemChildClick indexes it by
     * adapter position, so it must stay the same list the adapter shows.
     */
    private List<ShopAddress> addressList = new ArrayList<>();
    /**
     * When true, the list is used for picking: the add button is hidden and tapping a row posts
     * that row's address.
     */
    private boolean isSelectMode = true;

    /**
     * Always opens in select mode.
     */
    public static void startForSelect(Context context) {
        Intent intent = new Intent(context, ShopAddrListActivity.class);
        intent.putExtra("isSelect", true);
        context.startActivity(intent);
    }

    public static void start(Context context, boolean isSelectMode) {
        Intent intent = new Intent(context, ShopAddrListActivity.class);
        intent.putExtra("isSelect", isSelectMode);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_shop_addr_list;
    }


    private void requestAddressList() {
        mPresenter.loadAddressList();
    }


    @Override
    protected void initViews() {
        initToolbarWithTitle(toolbar, "管理收货地址");
        inflateStateViews(lvRecycler);
        // Both static starters put isSelect, so getExtras() is non-null when started through them.
        // The default of true applies only if that extra is missing from the bundle.
        isSelectMode = getIntent().getExtras().getBoolean("isSelect", true);
        stAddAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //新建地址
                ShopAddAddressActivity.start(context);
            }
        });
        refreshLayout.setRefreshHeader(new MaterialHeader(context).setShowBezierWave(true));
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setPrimaryColorsId(R.color.white, R.color.colorPrimary);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        lvRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).color(Color.WHITE).size(SizeUtils.dp2px(10)).build());
        lvRecycler.setLayoutManager(linearLayoutManager);
        lvRecycler.setHasFixedSize(true);
        // The empty view is attached only after a load returns no rows or deletions empty the
        // list. Until then the adapter shows loadingView.
        setEmptyMessage(R.drawable.loading, "您未设置收货地址，点击添加...");
        emptyView.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Re-shows the add button that select mode hides, then opens the add screen.
                stAddAddress.setVisibility(View.VISIBLE);
                //添加新地址
                ShopAddAddressActivity.start(context);

            }
        });
        errorView.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Switches back to the loading view before retrying, so the error view doesn't
                // stay visible during the request.
                addressAdapter.setEmptyView(loadingView);
                //尝试再次请求
                requestAddressList();
            }
        });
        addressAdapter = new ShopAddressAdapter(isSelectMode, addressList);
        addressAdapter.setOnItemChildClickListener(this);
        lvRecycler.setAdapter(addressAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                requestAddressList();
            }
        });
        // loadingView stays visible until handleResult or showError replaces it.
        addressAdapter.setEmptyView(loadingView);
        if (isSelectMode) {
            stAddAddress.setVisibility(View.GONE);
        }
        //请求收货地址列表数据
        requestAddressList();
    }

    @Override
    protected void initData() {
        super.initData();
        immersionBar.titleBar(toolbar).keyboardEnable(true).init();
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerAddressComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectAddrList(this);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }


    @Override
    public void handleResult(ResponseResult responseResult) {
        // If any of these is null, the views or the adapter are already gone, so a late result is
        // ignored.
        if (lvRecycler == null || addressAdapter == null || refreshLayout == null) {
            return;
        }
        // Treats the response data as a list of ShopAddress. An empty list switches to the empty
        // view, and the refresh indicator is stopped on every path that passes the guard.
        List<ShopAddress> addressList = (List<ShopAddress>) responseResult.getData();
        this.addressList = addressList;
        addressAdapter.setNewData(addressList);
        if (addressList.size() == 0) {
            addressAdapter.setEmptyView(emptyView);
        }
        refreshLayout.finishRefresh();
    }

    @Override
    public void showError(String msg) {
        if (lvRecycler == null || addressAdapter == null || refreshLayout == null) {
            return;
        }
        refreshLayout.finishRefresh();
        // Clicking the error view retries through requestAddressList.
        addressAdapter.setEmptyView(errorView);
        SnackbarUtils.with(lvRecycler).setMessage(msg).showError();
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, final View view, int position) {
        // position is used as an index into addressList; this matches the adapter because both
        // were last set from the same list.
        ShopAddress address = addressList.get(position);
        switch (view.getId()) {
            // The click only sends a request. This method doesn't change the list itself;
            // onMessageEvent does that when a setAddressDefult or delAddress event arrives.
            case R.id.check_isdefult://设置默认地址
                mPresenter.setDefaultAddress(address.getAddressId());
                break;
            case R.id.st_del:
                mPresenter.deleteAddress(address.getAddressId());
                break;
            // A row tap acts only in select mode and only for an address that isn't in edit state.
            // The address is posted as selectAddress and this screen closes.
            case R.id.receiver_lin:
                //先判断标记进入地址选择模式
                if (isSelectMode) {
                    //将选择的地址信息通知下单界面准备显示该地址信息
                    if (address.isEdit()) {

                    } else {
                        EventBus.getDefault().post(new EventComm("selectAddress", address));
                        finish();
                    }

                }
                break;
            default:
                break;
        }
    }


    /**
     * Runs on the main thread and branches on the type text. new_addr starts a visible auto
     * refresh that goes through requestAddressList. delAddress removes entries with the given id,
     * and setAddressDefult marks one id as the default.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventComm event) {
        //添加了新地址后
        if (event.getTypeText().equals("new_addr")) {
            //刷新地址列表
            refreshLayout.autoRefresh();
        }
        //删除了收货地址
        else if (event.getTypeText().equals("delAddress")) {
            // The parameter must be a Long. Every entry with that id is removed through the
            // iterator, which avoids the ConcurrentModificationException that removing inside a
            // for-each loop would cause.
            long delId = (long) event.getParamObj();
            Iterator<ShopAddress> it = addressList.iterator();
            while (it.hasNext()) {
                ShopAddress ad = it.next();
                if (ad.getAddressId().equals(delId)) {
                    it.remove();
                }
            }
            addressAdapter.setNewData(addressList);
            if (addressList.size() == 0) {
                addressAdapter.setEmptyView(emptyView);
            }
        }
        //有地址被设置为默认收货地址了
        else if (event.getTypeText().equals("setAddressDefult")) {
            // Sets the flag on every entry, true only for the matching id, so any earlier default
            // is cleared. For example, ids 1, 2 and 3 with event id 2 leave only address 2 marked
            // as default.
            long defultId = (long) event.getParamObj();
            for (ShopAddress ad : addressList) {
                ad.setDefult(ad.getAddressId().equals(defultId));
            }
            addressAdapter.setNewData(addressList);
        }
    }

    @Override
    public void launchActivity(Intent intent) {
        AddressContract.View.super.launchActivity(intent);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void killMyself() {
        AddressContract.View.super.killMyself();
    }

    @Override
    public void showLoading() {
        AddressContract.View.super.showLoading();
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void hideLoading() {
        AddressContract.View.super.hideLoading();
    }

}
