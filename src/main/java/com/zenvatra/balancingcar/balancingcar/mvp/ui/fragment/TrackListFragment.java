/*
 * Lists run-track records for either a car or a wristband, chosen by the flag that newInstance
 * stores in the arguments next to the MAC. initData reads both values and wires the adapter. It
 * then either asks the injected presenter for car tracks, which come back through handleResult, or
 * takes the wristband's records from RunDataManager. Tapping a row opens a bottom dialog for
 * wristband records, or fills and expands the car info panel for any other record.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.coorchice.library.SuperTextView;
import com.github.florent37.viewanimator.ViewAnimator;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.di.FragmentComponent;
import com.zenvatra.balancingcar.balancingcar.contract.DeviceContract;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandRunTrack;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.RunDataManager;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.BleAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.TrackItemAdapter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class TrackListFragment extends SwipeBackBaseFragment<BleAdvancePresenter> implements DeviceContract.View {
    @BindView(R.id.toolbar_back)
    SuperTextView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.rl_car)
    RelativeLayout rlCar;
    @BindView(R.id.iv_car)
    ImageView ivCar;
    @BindView(R.id.tv_car_name)
    TextView tvCarName;
    @BindView(R.id.tv_car_number)
    TextView tvCarNumber;
    @BindView(R.id.rv_track)
    RecyclerView rvTrack;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Built once in initData around the tracks list; handleResult, initData and the click listener
     * all go through it.
     */
    private TrackItemAdapter trackAdapter;
    /**
     * The initial backing list given to the adapter; updateEmptyView decides on its size.
     */
    private List<BandRunTrack> tracks = new ArrayList<>();

    @Override
    public void showError(String errorMsg) {
        // Anchored to the track list; the localized prefix is joined directly in front of the
        // presenter's message.
        SnackbarUtils.with(rvTrack).setMessage(getString(R.string.dtatet) + errorMsg).showError();
    }

    @Override
    public void showSuccess(String msg) {

    }

    @Override
    public void handleResult(ResponseResult result) {
        // The cast fails only if the data is not a List; element types are not checked here.
        List<BandRunTrack> data = (List<BandRunTrack>) result.getData();
        // On a null or empty result a warning is shown and the adapter keeps whatever it showed
        // before.
        if (data == null || data.size() == 0) {
            //获取任务为空
            SnackbarUtils.with(rvTrack).setMessage(getString(R.string.adtsdsada)).showWarning();
            return;
        }

        trackAdapter.setNewData(data);
    }

    @Override
    public void handleDeviceResult(ResponseResult result) {
    }

    /**
     * Sets the empty view only while tracks has no elements; nothing here removes it again.
     */
    private void updateEmptyView() {

        if (tracks.size() == 0) {
            //没有数据
            trackAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_track_list;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    /**
     * The keys "mac" and "isLoadCarTrack" must match the ones initData reads, or it falls back to
     * an empty MAC and wristband mode.
     */
    public static SwipeBackBaseFragment newInstance(String wristband, boolean loadCarTask) {
        Bundle bundle = new Bundle();
        bundle.putString("mac", wristband);
        bundle.putBoolean("isLoadCarTrack", loadCarTask);
        return createFragmentWithArgs(TrackListFragment.class, bundle);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, which loadCarTask calls.
        FragmentComponent.builder().appComponent(appComponent).view(this).build().injectTrackList(this);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }


    @Override
    protected void initView() {


    }

    @Override
    protected void initData() {
        setToolbar(toolbar, getString(R.string.dtast));
        setupStateViewsDefault(rvTrack);
        // Defaults to an empty string when the argument is absent, so the wristband lookup still
        // gets a non-null key.
        String wristband = getArguments().getString("mac", "");//被点击的设备的蓝牙MAC
        boolean loadCarTask = getArguments().getBoolean("isLoadCarTrack", false);

        LinearLayoutManager manager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        rvTrack.setLayoutManager(manager);//默认一个itemview 竖直方向
        rvTrack.setHasFixedSize(true);
        trackAdapter = new TrackItemAdapter(tracks);
        rvTrack.setAdapter(trackAdapter);
        // Lets a header and the empty view be shown together.
        trackAdapter.setHeaderAndEmpty(true);//是否展示header

        trackAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BandRunTrack item = trackAdapter.getItem(position);
                // A record whose MAC contains a colon, such as "AA:BB", counts as a wristband
                // record; an empty or colon-free MAC goes to the car panel.
                if (!TextUtils.isEmpty(item.getMac()) && item.getMac().contains(":")) {//是一条手环数据记录
                    //调用手环端的底部弹出框
                    BandRunEndBottomDialog.showDialog(item.getMac(), item.getUploadTime(), mActivity.getSupportFragmentManager());
                } else
                    //不是
                    bindCarInfo(item);
            }
        });

        setEmptyText(R.drawable.loading, getString(R.string.dtttt));/*真的空状态*/


        // Car mode loads asynchronously through the presenter; wristband mode fills the adapter at
        // once from memory.
        if (loadCarTask) {
            loadCarTask();
        } else {
            trackAdapter.setNewData(RunDataManager.getManager().getItem(wristband));//从手环端的内存中获取
        }

        updateEmptyView();
    }

    private void bindCarInfo(BandRunTrack item) {
        // The bound views are null when no view is attached, so nothing is drawn.
        if (rlCar == null) return;
        // Zero height means the panel is still collapsed: it grows to 100 dp in 100 ms on the
        // first tap, and later taps only refresh its contents.
        if (rlCar.getHeight() == 0) {//还没显示
            ViewAnimator.animate(rlCar).waitForHeight().height(0, SizeUtils.dp2px(100)).duration(100).start();
        }

        // Without an image URL the previous item's picture stays in place.
        if (!TextUtils.isEmpty(item.getScImage())) {
            //如果有图片
            ImageUtils.getInstance().loadUrlImage(mActivity, ivCar, item.getScImage());
        }
        tvCarNumber.setText("设备编号：" + item.getDeviceNo());
        // The name is followed by a tab and then the model, so "A" with model "M" shows "A\tM";
        // without a model a fixed placeholder is appended.
        if (!TextUtils.isEmpty(item.getCarName())) {
            tvCarName.setText(item.getCarName() + "\t");
        } else {
            tvCarName.setText("");
        }

        if (!TextUtils.isEmpty(item.getCarModelName())) {
            tvCarName.append(item.getCarModelName());

        } else {
            tvCarName.append("未设置型号");

        }

    }

    private void loadCarTask() {
        // Returns before the data arrives, so the empty-state check that follows sees the list as
        // it was before loading.
        mPresenter.loadCarTracks();
        updateEmptyView();
    }
}
