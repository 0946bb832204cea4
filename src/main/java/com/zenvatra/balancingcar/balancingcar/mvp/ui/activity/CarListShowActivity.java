/*
 * Shows the product catalogue as a three-column grid with pinned section headers, plus a button
 * summarising the cars of the homepage given by the "homeId" extra. Pull-to-refresh, also fired
 * automatically at start, calls loadAllDevices on the presenter. handleResult re-posts the result
 * as a "MyCarListRefresh" EventBus event, and onMessageEvent flattens it into pinnedItems before
 * ending the refresh. Scroll callbacks keep atTop, which decides whether a pull may start.
 * bindMyCarButton splits the cars into those without a model and all cars; the button opens
 * CarListActivity with the first group when it is non-empty, else with all.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.coorchice.library.SuperTextView;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.di.ActivityComponent;
import com.zenvatra.balancingcar.balancingcar.contract.DeviceListContract;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.Device;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.DeviceModel;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.PinnedHeaderEntity;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Car;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.CarManager;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.HomePageManager;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Homepage;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.CarListPresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.CarPinnedAdapder;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleDeviceDetailDialog;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ShimmerRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarListShowActivity extends SwipeSimpleActivity<CarListPresenter> implements DeviceListContract.View,
        com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.st_mycar)
    SuperTextView stMyCar;
    @BindView(R.id.lv_recycler)
    ShimmerRecyclerView lvRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.refresh_head)
    com.scwang.smartrefresh.layout.header.ClassicsHeader refreshHead;
    private CarPinnedAdapder adapter;
    /**
     * Flat list of every model across all devices; it is passed whole to the detail dialog.
     */
    private List<DeviceModel> deviceModels;
    /**
     * Points at the homepage's own car list once one is found, otherwise at an empty list.
     */
    private List<Car> cars;
    /**
     * Ids of cars whose modelId is 0; rebuilt together with allCarIds by collectCarIds.
     */
    private List<Long> carIdsWithoutModel;
    private List<Long> allCarIds;
    /**
     * Stays 0 when the extra is absent or reading it fails.
     */
    private long homeId;
    /**
     * Backing list of the adapter; onMessageEvent must clear and refill it in place, because the
     * adapter keeps this reference.
     */
    private List<PinnedHeaderEntity<DeviceModel>> pinnedItems = new ArrayList<>();
    /**
     * Gates pull-to-refresh and is updated from the scroll callback onScrollChanged.
     */
    private boolean atTop = true;

    /**
     * Installs the empty view only while there are no catalogue entries.
     */
    private void showEmptyView() {
        if (pinnedItems.size() == 0)
            adapter.setEmptyView(emptyView);
    }

    /**
     * Example: cars with ids 11, 12, 13 and modelIds 0, 5, 0 give carIdsWithoutModel [11, 13] and
     * allCarIds [11, 12, 13]; both lists are cleared first so repeated calls do not duplicate.
     */
    private void collectCarIds() {
        carIdsWithoutModel.clear();
        allCarIds.clear();
        for (Car car : cars) {
            if (car.getModelId() == 0L)
                carIdsWithoutModel.add(car.getCarId());
            allCarIds.add(car.getCarId());
        }
    }

    /**
     * The result comes back through handleResult, or through showError on failure.
     */
    private void requestDevices() {
        mPresenter.loadAllDevices();
    }

    public static void start(Context mContext, long homeId) {
        Intent intent = new Intent(mContext, CarListShowActivity.class);
        intent.putExtra("homeId", homeId);
        mContext.startActivity(intent);
    }

    @Override
    protected void initViews() {
        initToolbarWithTitle(toolbar, "产品列表");
        inflateStateViews(lvRecycler);

        refreshLayout.setPrimaryColorsId(R.color.transparent, R.color.colorPrimary);

        deviceModels = new ArrayList<>();
        cars = new ArrayList<>();
        carIdsWithoutModel = new ArrayList<>();
        allCarIds = new ArrayList<>();
        // Reassigned before the adapter is built, so the adapter and this field share this exact
        // list.
        pinnedItems = new ArrayList<>();

        try {
            homeId = getIntent().getExtras().getLong("homeId", 0L);
            Homepage homepage = HomePageManager.getManager().getItem(homeId);
            // When no homepage has this id, cars stays the empty list created above.
            if (homepage != null) cars = homepage.getCarRealmList();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Feeds onScrollChanged, which keeps atTop current for the refresh gate.
        lvRecycler.setScrollViewCallbacks(this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        lvRecycler.setLayoutManager(layoutManager);

        adapter = new CarPinnedAdapder(pinnedItems);
        adapter.onAttachedToRecyclerView(lvRecycler);
        lvRecycler.setAdapter(adapter);
        lvRecycler.setHasFixedSize(true);
        adapter.setHeaderAndEmpty(true);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail dialog with the full model list, the tapped entry's modelId and
                // this home's cars.
                new BleDeviceDetailDialog(context, deviceModels, pinnedItems.get(position).getData().getModelId(), cars).show();
            }
        });
        // Pins entries of type 1, which are the section headers built in onMessageEvent.
        lvRecycler.addItemDecoration(new PinnedHeaderItemDecoration.Builder(1).setDividerId(R.drawable.divider).enableDivider(false).create());
        lvRecycler.setAdapter(adapter);

        refreshLayout.setRefreshHeader(refreshHead);
        refreshLayout.setScrollBoundaryDecider(new com.scwang.smartrefresh.layout.impl.ScrollBoundaryDeciderAdapter() {
            @Override
            public boolean canRefresh(View content) {
                return atTop;
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Order matters: bindMyCarButton recomputes the id lists and animates the button
                // while the device request is in flight.
                showEmptyView();
                requestDevices();
                bindMyCarButton();
            }
        });
        // Fires onRefresh right away, so the first load and button setup happen without user
        // action.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initData() {
        super.initData();
        immersionBar.titleBar(toolbar).init();
    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {

    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        // Example: scrollY 19 gives true and 20 gives false.
        atTop = scrollY < 20;
    }

    @Override
    public void onDownMotionEvent() {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ActivityComponent.builder().appComponent(appComponent).view(this).build().injectCarListShow(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_car_list;
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(Intent intent) {
        DeviceListContract.View.super.launchActivity(intent);
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public void handleResult(ResponseResult response) {
        // The response data must be a List<Device>; the cast is unchecked. Posting the event hands
        // the list to onMessageEvent on the main thread.
        List<Device> devices = (List<Device>) response.getData();
        EventBus.getDefault().post(new EventComm("MyCarListRefresh", devices));
    }

    @Override
    public void killMyself() {
        DeviceListContract.View.super.killMyself();
    }

    @Override
    public void showLoading() {
        DeviceListContract.View.super.showLoading();
    }

    @Override
    public void showError(String error) {
        // Ends the spinner started by onRefresh before showing the failure text and snackbar.
        refreshLayout.finishRefresh();
        setEmptyViewText("加载失败");
        SnackbarUtils.with(lvRecycler).setMessage("加载失败," + error).showError();
    }

    @Override
    public void hideLoading() {
        DeviceListContract.View.super.hideLoading();
    }

    public void bindMyCarButton() {
        // The listener reads the id lists at click time, so later collectCarIds calls change what
        // it opens.
        stMyCar.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Example: with 2 of 3 cars lacking a model, only those 2 ids are passed; with
                // none lacking, all 3 are.
                CarListActivity.startWithCarIds(context, carIdsWithoutModel.size() > 0 ? carIdsWithoutModel : allCarIds);
            }
        });
        collectCarIds();
        // With no cars the button is not animated and keeps its layout height and text.
        if (cars.size() > 0) {
            com.github.florent37.viewanimator.ViewAnimator.animate(stMyCar)
                    .waitForHeight()
                    .height(stMyCar.getHeight(), 0, SizeUtils.dp2px(50))
                    .onStart(new com.github.florent37.viewanimator.AnimationListener.Start() {
                        @Override
                        public void onStart() {
                            // Guards against the view field having been cleared before the
                            // animation starts.
                            if (stMyCar != null) {
                                stMyCar.setDrawable(new IconDrawable(context, FontAwesomeIcons.fa_angle_right).colorRes(R.color.colorPrimary));
                                // The label counts the cars without a model when there are any,
                                // otherwise all cars.
                                stMyCar.setText((carIdsWithoutModel.size() > 0 ? "未设置型号的智能设备\t\t" + carIdsWithoutModel.size() : "所有智能设备\t\t" + allCarIds.size()));
                            }
                        }
                    })
                    .duration(1000)
                    .start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cars = null;
        pinnedItems = null;
        carIdsWithoutModel = null;
        adapter = null;
        allCarIds = null;
        deviceModels = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventComm eventComm) {
        String event = eventComm.getTypeText();
        if (event.equals("MyCarListRefresh")) {
            List<Device> devices = (List<Device>) eventComm.getParamObj();
            // Cleared in place rather than replaced, because the adapter holds this list.
            pinnedItems.clear();
            deviceModels.clear();
            for (Device device : devices) {
                // Each device adds one type-1 header holding an empty DeviceModel and the device
                // name, followed by one type-2 entry per model; a device with 2 models adds 3
                // entries.
                pinnedItems.add(new PinnedHeaderEntity(new DeviceModel(), 1, device.getDeviceName()));
                for (DeviceModel model : device.getDeviceModelList()) {
                    pinnedItems.add(new PinnedHeaderEntity(model, 2, device.getDeviceName()));
                    deviceModels.add(model);
                }
            }
            adapter.notifyDataSetChanged();
            // Ends the refresh that onRefresh or autoRefresh started.
            refreshLayout.finishRefresh();
        }
        if (event.equals("refresh_car_model")) {
            String carNo = (String) eventComm.getParamObj();
            // Replaces the first car with a matching carNo by the CarManager copy, then recomputes
            // the id lists and the button text.
            for (int i = 0; i < cars.size(); i++) {
                Car item = cars.get(i);
                if (!item.getCarNo().equals(carNo))
                    continue;
                Car itemCar = CarManager.getManager().getItem(item.getCarId());
                cars.set(i, itemCar);
                collectCarIds();
                stMyCar.setText((carIdsWithoutModel.size() > 0 ? "未设置型号的智能设备\t\t" + carIdsWithoutModel.size() : "所有智能设备\t\t" + allCarIds.size()));
                break;
            }
            // Reloads the catalogue even when no car matched.
            requestDevices();
        }
    }

}
