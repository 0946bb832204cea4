/*
 * Lists the cars of one home page in a recycler view, with a count banner above it; the page is
 * chosen by a home id passed in the arguments. initView loads the page's cars into allCars,
 * filters them into visibleCars through refreshCarList, and hands visibleCars to the adapter.
 * Later changes edit that list and then notify the adapter. Edits to a single car go back through
 * CarManager and the presenter, while a "refresh_car_model" event reloads one car from CarManager
 * and rebuilds the list. The page owner sees every car and the animated count, and a car's
 * controls open only for that car's own user.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.coorchice.library.SuperTextView;
import com.github.florent37.viewanimator.ViewAnimator;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.contract.DeviceContract;
import com.zenvatra.balancingcar.balancingcar.di.FragmentComponent;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Car;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.CarManager;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.HomePageManager;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Homepage;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.BleAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.CarListPresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.CarItemAdapter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ShimmerRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarListFragment extends SwipeBackBaseFragment<BleAdvancePresenter> implements DeviceContract.View {
    @BindView(R.id.st_mycar)
    SuperTextView stMyCar;
    @BindView(R.id.lv_recycler)
    ShimmerRecyclerView lvRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.refresh_head)
    ClassicsHeader refreshHead;
    /**
     * Cars handed to the adapter, rebuilt from allCars by refreshCarList and scanned by index when
     * a single car changes.
     */
    private List<Car> visibleCars;
    /**
     * Ids of every car in allCars whose model id is 0; the banner counts them whoever is viewing.
     */
    private List<Long> noModelCarIds;
    private CarItemAdapter adapter;
    /**
     * True when the page belongs to the signed-in user; set once in initView.
     */
    private boolean showAllCars;
    private long homeId;
    /**
     * Every car of the page, replaced by the home page's own car list in initView and edited in
     * place when a car's model is refreshed.
     */
    private List<Car> allCars;

    public CarListFragment() {
    }

    /**
     * Stores the home id as the only argument; initView reads it back with 0 as default.
     */
    public static CarListFragment newInstance(long homeId) {
        Bundle args = new Bundle();
        args.putLong("homeId", homeId);
        CarListFragment fragment = new CarListFragment();
        fragment.setArguments(args);

        return fragment;
    }

    public static void launch(SwipeBackBaseFragment fragment, long homeId) {
        fragment.start(newInstance(homeId));
    }

    @Override
    protected void initView() {
        // Every refresh, load-more and over-scroll gesture is off, so the list never reloads by
        // pulling.
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setEnableHeaderTranslationContent(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        setupStateViewsDefault(lvRecycler);
        refreshLayout.setPrimaryColorsId(R.color.transparent, R.color.colorPrimary);
        visibleCars = new ArrayList<>();
        noModelCarIds = new ArrayList<>();
        allCars = new ArrayList<>();
        homeId = getArguments().getLong("homeId", 0);
        Homepage item = HomePageManager.getManager().getItem(homeId);
        // With no page for this id the method stops here: no layout manager, adapter or banner is
        // set, and adapter stays null, which the event handler checks for.
        if (item == null) return;
        showAllCars = AppStateManager.getSharedInstance().isCurrentUser(item.getUser().getuId());
        allCars = item.getCarRealmList();
        // Fills visibleCars before the adapter below is created with it.
        refreshCarList();

        LinearLayoutManager manager = new LinearLayoutManager(context);
        lvRecycler.setLayoutManager(manager);
        adapter = new CarItemAdapter(visibleCars, new CarItemAdapter.DataChangeListener<Car>() {
            @Override
            public void onItemChanged(Car change) {
                // Finds the changed car by id and swaps it into place; only the first match is
                // replaced.
                for (int i = 0; i < visibleCars.size(); i++) {
                    Car car = visibleCars.get(i);
                    if (car.getCarId().equals(change.getCarId())) {
                        visibleCars.set(i, change);
                        int scrollState = lvRecycler.getScrollState();
                        boolean computingLayout = lvRecycler.isComputingLayout();
                        // RecyclerView rejects adapter notifications during layout, so the row is
                        // redrawn only when scrolling is idle (state 0) and no layout is running;
                        // otherwise only the list entry changes.
                        if (scrollState == 0 && !computingLayout) {
                            adapter.notifyItemChanged(i);
                        }
                        break;
                    }
                }
                // The change is stored and sent to the presenter even when no visible row matched;
                // the car number string is parsed as a long for the call.
                CarManager.getManager().addItem(change);
                mPresenter.updateCarShow(change.isMarstShow(), Long.parseLong(change.getCarNo()));
            }
        });
        lvRecycler.setAdapter(adapter);
        adapter.setHeaderAndEmpty(true);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Car item = CarListFragment.this.adapter.getItem(position);

                // Only the car's own user may open its controls; other taps are ignored.
                if (!AppStateManager.getSharedInstance().isCurrentUser(item.getUserId())) {
                    return;
                }
                int type = 0;
                long number = 0;
                // Car type and car number are both held as strings; if either fails to parse, the
                // stack trace is printed and nothing opens, e.g. a car number "12a" stops here.
                try {
                    type = Integer.parseInt(item.getCarType());
                    number = Long.parseLong(item.getCarNo());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    return;
                }
                openCarControl(number, type);
            }
        });
        updateEmptyView();
        animateCarCountText();
    }

    private void openCarControl(long number, int type) {
        // Shows the model dialog for this car number and type, passing this fragment along.
        CarListPresenter.showDeviceModelDialog(mActivity, this, number, type);
    }

    /**
     * Sets the base class's empty view when no car is visible; nothing here removes it if cars
     * appear later.
     */
    private void updateEmptyView() {
        if (visibleCars.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
    }

    /**
     * Counts cars with model id 0 and rebuilds the visible list. For the owner every car is shown,
     * and each model-less car is inserted at the front, so allCars [A(model 0), B(model 5),
     * C(model 0)] gives [C, A, B]. Other viewers get only cars flagged for display, in their
     * original order. noModelCarIds is filled for both kinds of viewer.
     */
    private void refreshCarList() {
        noModelCarIds.clear();
        visibleCars.clear();
        for (Car car : allCars) {
            if (car.getModelId() == 0) {
                noModelCarIds.add(car.getCarId());
            }
            if (showAllCars) {
                if (car.getModelId() == 0) {
                    visibleCars.add(0, car);
                } else {
                    visibleCars.add(car);
                }
            } else {
                if (car.isMarstShow()) {//如果是非本人则只添加设置为显示的车辆
                    visibleCars.add(car);
                }
            }
        }
    }

    /**
     * The total counts allCars, not only the visible cars, and the model-less count is appended
     * only when above zero. stMyCar is null once the binding is cleared, and the text is then
     * skipped.
     */
    private void updateCarCountText() {
        if (stMyCar != null) {
            stMyCar.setPressBgColor(Color.WHITE);
            stMyCar.setText("你目前共有 \t" + allCars.size() + "\t 辆车");
            if (noModelCarIds.size() > 0) {
                stMyCar.append(", \t" + noModelCarIds.size() + " \t辆未设置型号");
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_car_list;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        FragmentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectCarList(this);
    }

    @Override
    public void showLoading() {
        DeviceContract.View.super.showLoading();
    }

    @Override
    public void hideLoading() {
        DeviceContract.View.super.hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void launchActivity(Intent intent) {
        DeviceContract.View.super.launchActivity(intent);
    }

    @Override
    public void killMyself() {
        DeviceContract.View.super.killMyself();
    }

    @Override
    public void handleResult(ResponseResult responseResult) {

    }

    @Override
    public void showError(String errMsg) {

    }

    @Override
    public void showSuccess(String msg) {

    }

    @Override
    public void handleDeviceResult(ResponseResult responseResult) {

    }

    /**
     * Rebuilds the lists first. For the owner with at least one visible car, it waits until the
     * banner is measured, then animates its height from the current value down to 0 and up to 30
     * dp over one second, writing the count text as the animation starts. In every other case the
     * banner is left untouched.
     */
    public void animateCarCountText() {
        refreshCarList();
        if (visibleCars.size() > 0 && showAllCars) {
            ViewAnimator.animate(stMyCar)
                    .waitForHeight()
                    .height(stMyCar.getHeight(), 0, SizeUtils.dp2px(30))
                    .onStart(() -> {
                        updateCarCountText();
                    })
                    .duration(1000)
                    .start();
        }
    }

    /**
     * Lists and adapter are dropped after the base teardown; the null adapter makes a later
     * model-refresh event return early.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        visibleCars = null;
        noModelCarIds = null;
        adapter = null;
        allCars = null;
    }

    /**
     * Returns null, so this view offers no permission helper.
     */
    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    /**
     * Handles only "refresh_car_model", whose parameter is the car number as a string; other event
     * types do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventComm event) {
        if (event.getTypeText().equals("refresh_car_model")) {
            if (adapter == null) return;
            String carNum = (String) event.getParamObj();
            for (int i = 0; i < visibleCars.size(); i++) {
                Car car = visibleCars.get(i);
                // Only the first visible car with that number is refreshed; a car hidden from this
                // viewer never matches, so the event is then ignored.
                if (car.getCarNo().equals(carNum)) {
                    Car item = CarManager.getManager().getItem(car.getCarId());
                    // refreshCarList rebuilds and may reorder visibleCars from allCars, so the
                    // reloaded car is written into allCars first; its order and the counts then
                    // follow its new model.
                    for (int j = 0; item != null && j < allCars.size(); j++) {
                        if (allCars.get(j).getCarId().equals(car.getCarId())) {
                            allCars.set(j, item);
                            break;
                        }
                    }
                    refreshCarList();
                    // During layout the list is still rebuilt but not announced to the adapter.
                    if (!lvRecycler.isComputingLayout()) {
                        adapter.notifyDataSetChanged();
                    }
                    // Writes the count text directly, without the height animation, from the
                    // counts just recomputed.
                    stMyCar.setText("你目前共有 \t" + allCars.size() + "\t 辆车");
                    if (noModelCarIds.size() > 0) {
                        stMyCar.append(", \t" + noModelCarIds.size() + " \t辆未设置型号");
                    }
                    break;
                }
            }
            return;
        }
    }
}
