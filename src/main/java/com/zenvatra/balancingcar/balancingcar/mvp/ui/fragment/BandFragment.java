package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.NonNull;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.coorchice.library.SuperTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.contract.DeviceContract;
import com.zenvatra.balancingcar.balancingcar.di.FragmentComponent;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.BleAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.NumberAnimTextView;

/**
 * 手环首页，设备页的第三页。
 */
public class BandFragment extends SwipeBackBaseFragment<BleAdvancePresenter> implements DeviceContract.View2 {

    @BindView(R.id.label_lin)
    LinearLayout labelLin;
    @BindView(R.id.tv_heartRate)
    NumberAnimTextView tvHeartRate;
    @BindView(R.id.tv_bloodOxygen)
    NumberAnimTextView tvBloodOxygen;
    @BindView(R.id.tv_diastolicPressure)
    NumberAnimTextView tvDiastolicPressure;
    @BindView(R.id.tv_systolicPressure)
    NumberAnimTextView tvSystolicPressure;
    @BindView(R.id.label2_lin)
    LinearLayout label2Lin;
    @BindView(R.id.tv_num_step)
    NumberAnimTextView tvNumStep;
    @BindView(R.id.tv_num_distance)
    NumberAnimTextView tvNumDistance;
    @BindView(R.id.tv_calorie)
    NumberAnimTextView tvCalorie;
    @BindView(R.id.connect_btn)
    SuperTextView connectBtn;
    @BindView(R.id.seting_btn)
    SuperTextView setingBtn;
    @BindView(R.id.iv_tip)
    ImageView ivTip;
    @BindView(R.id.tv_dianliang)
    TextView tvDianliang;
    @BindView(R.id.ll_number)
    LinearLayout llNumber;
    @BindView(R.id.flexboxLayout)
    FlexboxLayout flexboxLayout;
    @BindView(R.id.iv_speed_bg)
    ImageView ivSpeedBg;
    @BindView(R.id.real_head)
    FrameLayout realHead;
    @BindView(R.id.tv_app)
    TextView tvApp;
    @BindView(R.id.tv_ble_tip)
    TextView tvBleTip;
    @BindView(R.id.iv_dianliang)
    ImageView ivDianliang;
    @BindView(R.id.ll_dianliang)
    LinearLayout llDianliang;

    public static BandFragment newInstance() {
        return new BandFragment();
    }

    /**
     * 一个字节的 8 位，高位在前，每位 0 或 1。
     */
    public static byte[] U0(byte value) {
        byte[] bits = new byte[8];
        for (int i = 0; i < 8; i++) {
            bits[i] = (byte) ((value >> (7 - i)) & 1);
        }
        return bits;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        FragmentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectBand(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_band;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    public void handleResult(ResponseResult result) {
    }

    @Override
    public void handleDeviceResult(ResponseResult result) {
    }

    @Override
    public void showSuccess(String msg) {
    }

    @Override
    public void showError(String errorMsg) {
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }
}
