/*
 * Shows a dialog that pages through device models with a dot indicator, opening at the model whose
 * ID matches the one given. The list constructor stores the device and car lists, finds the
 * starting index and then builds the content. That step binds the views from an inflated layout,
 * attaches the adapter and the indicator, and sizes the window to the screen width and 500 dp
 * high.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.DeviceModel;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Car;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.DeviceDetailAdapter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.rd.PageIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class BleDeviceDetailDialog extends Dialog {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.page_dot)
    PageIndicatorView pageDot;
    @BindView(R.id.civ_close)
    CircleImageView civClose;

    private List<Car> cars = new ArrayList<>();
    private List<DeviceModel> devices = new ArrayList<>();
    /**
     * The page the pager opens at; it stays 0 when no model matches.
     */
    private int selectedIndex = 0;
    private Context context;


    /**
     * Only applies the theme: the lists stay empty and initView is not run, so no content view is
     * built.
     */
    public BleDeviceDetailDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }


    private void initView() {
        // Has to come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = View.inflate(getContext(), R.layout.dialog_detail_device, null);
        ButterKnife.bind(this,contentView);
        viewPager.setAdapter(new DeviceDetailAdapter(getContext(), devices, cars));
        pageDot.setAutoVisibility(true);
        pageDot.setVisibility(View.VISIBLE);
        // Ties the dots to the pager so they follow its page changes.
        pageDot.setViewPager(viewPager);
        // Called after the adapter is set, because the pager can only move to a page its adapter
        // provides.
        viewPager.setCurrentItem(selectedIndex);
        civClose.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                dismiss();
            }
        });

        setContentView(contentView);

        // The transparent window background lets the layout draw its own shape instead of the
        // default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams mParams = getWindow().getAttributes();
        mParams.width = ScreenUtils.getScreenWidth();
        mParams.height = SizeUtils.dp2px(500);
        getWindow().setAttributes(mParams);
        // Back dismisses the dialog but a touch outside does not; civClose is the other way to
        // close it.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }


    public BleDeviceDetailDialog(@NonNull Context context, List<DeviceModel> model, int deviceModelId, List<Car> myCars) {
        super(context);
        this.context = context;
        this.cars = myCars;
        this.devices = model;

        // Takes the first model whose ID equals deviceModelId. Example: IDs 3, 7, 7 with
        // deviceModelId 7 give index 1, and an absent ID leaves 0.
        for (int i = 0; i < model.size(); i++) {
            if (model.get(i).getModelId() == deviceModelId) {
                selectedIndex = i;
                break;
            }
        }

        initView();
    }
}
