/*
 * Shows a vertical list of cars whose ids arrive as a long array in the launching intent; each id
 * is resolved through CarManager. Both static starters pack the ids under the key "carIdArr",
 * which initViews reads back. Edits reported by CarItemAdapter replace the matching row, are
 * stored back into CarManager and are forwarded to the presenter. Tapping a row owned by the
 * current user opens the presenter's model dialog. A "refresh_car_model" EventBus event reloads
 * one row from CarManager.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.di.ActivityComponent;
import com.zenvatra.balancingcar.balancingcar.contract.DeviceListContract;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Car;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.CarManager;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.CarListPresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.CarItemAdapter;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarListActivity extends SwipeSimpleActivity<CarListPresenter> implements DeviceListContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lv_recycler)
    RecyclerView lvRecycler;
    /**
     * Ids read from the "carIdArr" extra; stays null when the intent carries none.
     */
    private long[] carIds;
    /**
     * Backing list handed to CarItemAdapter, so rows are replaced in place with set rather than by
     * swapping the list.
     */
    private List<Car> cars = new ArrayList<>();
    private CarItemAdapter adapter;

    /**
     * Delegates to the presenter, passing this activity both as context and as view.
     */
    private void updateCarType(long number, int type) {
        mPresenter.showDeviceModelDialog(this, this, number, type);
    }

    /**
     * Only installs the empty view when no cars were loaded; it is not removed again here if cars
     * appear later.
     */
    private void updateEmptyView() {
        if (cars.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
    }

    /**
     * Copies the boxed ids into a primitive array because Bundle stores long[], not List<Long>;
     * the order of carIdList is kept.
     */
    public static void startWithCarIds(Context mContext, List<Long> carIdList) {
        Intent intent = new Intent(mContext, CarListActivity.class);
        Bundle bundle = new Bundle();
        long[] carIdArr = new long[carIdList.size()];
        for (int i = 0; i < carIdList.size(); i++)
            carIdArr[i] = carIdList.get(i);
        bundle.putLongArray("carIdArr", carIdArr);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    public static void startWithCars(Context mContext, List<Car> carList) {
        Intent carListIntent = new Intent(mContext, CarListActivity.class);
        Bundle carListBundle = new Bundle();
        // A null list becomes empty, so the activity starts with an empty id array rather than no
        // extra.
        carList = (carList == null) ? new ArrayList<>() : carList;
        long[] carIdArr = new long[carList.size()];
        for (int i = 0; i < carList.size(); i++)
            carIdArr[i] = carList.get(i).getCarId();
        carListBundle.putLongArray("carIdArr", carIdArr);
        carListIntent.putExtras(carListBundle);
        mContext.startActivity(carListIntent);
    }


    @Override
    protected void initViews() {
        initToolbarWithTitle(toolbar, "设备");
        inflateStateViews(lvRecycler);

        // If the intent has no extras, getExtras returns null and the chained call throws; the
        // catch logs it and the list stays empty.
        try {
            this.carIds = getIntent().getExtras().getLongArray("carIdArr");
            if (carIds != null) {
                for (long carid : carIds) {
                    cars.add(CarManager.getManager().getItem(carid));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Keeps the list content in place while the refresh header is pulled.
        refreshLayout.setEnableHeaderTranslationContent(false);

        LinearLayoutManager llm = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        lvRecycler.setLayoutManager(llm);
        lvRecycler.setHasFixedSize(true);
        adapter = new CarItemAdapter(cars, new CarItemAdapter.DataChangeListener<Car>() {
            @Override
            public void onItemChanged(Car change) {
                // Finds the first row with the same carId; if none matches, the list is left
                // unchanged but the change is still stored and sent below.
                for (int i = 0; i < cars.size(); i++) {
                    Car item = cars.get(i);
                    if (item.getCarId().equals(change.getCarId())) {
                        cars.set(i, change);
                        // only refresh the row while the list is idle and not laying out
                        if (lvRecycler.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && !lvRecycler.isComputingLayout())
                            adapter.notifyItemChanged(i);
                        break;
                    }
                }
                // The car is written to CarManager whether or not it was found in the visible
                // list.
                CarManager.getManager().addItem(change);
                // carNo must be a decimal number string, otherwise Long.parseLong throws here.
                mPresenter.setDeviceMarstShow(change.isMarstShow(), Long.parseLong(change.getCarNo()));
            }
        });
        lvRecycler.setAdapter(adapter);
        adapter.setHeaderAndEmpty(true);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Car item = CarListActivity.this.adapter.getItem(position);
                // Compares the row's owner with the signed-in user's uId, or with 0L when no user
                // is signed in; rows owned by anyone else ignore the tap.
                if (item.getUserId().equals(AppStateManager.getSharedInstance().getUsersSelf() == null ? 0L : AppStateManager.getSharedInstance().getUsersSelf().getuId()) == false) {
                    return;
                }

                int type;
                long carNo;
                // Both carType and carNo must parse as numbers; for example a carType of "" raises
                // NumberFormatException and the tap is dropped.
                try {
                    type = Integer.parseInt(item.getCarType());
                    carNo = Long.parseLong(item.getCarNo());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    return;
                }
                updateCarType(carNo, type);
            }
        });

        // Set up after the adapter exists, because updateEmptyView hands emptyView to the adapter.
        setEmptyMessage(R.drawable.loading, "没有可展示的设备-.-");
        updateEmptyView();

    }

    @Override
    protected void initData() {
        super.initData();
        immersionBar.titleBar(toolbar).init();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ActivityComponent.builder().appComponent(appComponent).view(this).build().injectCarList(this);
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
        // Uses the interface's default implementation unchanged.
        DeviceListContract.View.super.launchActivity(intent);
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public void handleResult(ResponseResult response) {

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

    }

    @Override
    public void hideLoading() {
        DeviceListContract.View.super.hideLoading();
    }

    /**
     * Runs on the main thread so it can touch the RecyclerView directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventComm eventComm) {
        String event = eventComm.getTypeText();
        // Only this event type is handled; any other EventComm is ignored.
        if (event.equals("refresh_car_model")) {
            String carNo = (String) eventComm.getParamObj();
            for (int i = 0; i < cars.size(); i++) {
                // Matches by carNo and stops at the first hit; the fresh copy is then looked up by
                // carId in CarManager.
                if (cars.get(i).getCarNo().equals(carNo)) {
                    Car car = CarManager.getManager().getItem(cars.get(i).getCarId());
                    cars.set(i, car);
                    // Same guard as in onItemChanged: the row is redrawn only when the list is
                    // idle and not in a layout pass.
                    if (lvRecycler.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && !lvRecycler.isComputingLayout())
                        adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

}
