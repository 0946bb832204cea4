/*
 * Lists Bluetooth scan results as a label, a connect button and a background that changes while a
 * connection is in progress. The label joins a device-kind name, chosen by comparing the result's
 * type with the AppConfig connection-state constants, to the advertised name. Clicks on the
 * connect button reach the host through the adapter's child-click callback.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppConfig;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.BleScanResult;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ColorUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SuperIconTextView;

import java.util.List;

public class BleSimpleItemAdapter extends BaseQuickAdapter<BleScanResult, BaseViewHolder> {
    @BindView(R.id.tv_ble_info)
    TextView tvBleInfo;
    @BindView(R.id.st_connect)
    SuperIconTextView stConnect;
    @BindView(R.id.fl_item)
    FrameLayout flItem;
    public BleSimpleItemAdapter(List<BleScanResult> data) {
        super(R.layout.ble_item_simple, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final BleScanResult item) {
        ButterKnife.bind(this,helper.itemView);
        // Type connectState shows the error string when highlighted and the car name otherwise;
        // connectStateOne, Two and Three map to car, band and control names; any other type gives
        // an empty kind, so the label reads like ":Name".
        String name = item.getType() == AppConfig.connectState ?
                mContext.getString(item.isHighlighted() ? R.string.error_ble  : R.string.balancing_car) :
                item.getType() == AppConfig.connectStateOne ? mContext.getString(R.string.balancing_car) :
                   item.getType() == AppConfig.connectStateTwo ? mContext.getString(R.string.ble_band) :
                   item.getType() == AppConfig.connectStateThree ? mContext.getString(R.string.ble_contorl) : "";

        // The last-connected label replaces the kind name rather than being added to it.
        String filBand = item.isLastConnected() ? mContext.getString(R.string.last_conn_ble): name;
        tvBleInfo.setText(filBand + ":" + item.getName());

        tvBleInfo.setTextColor(ColorUtils2.getColor(mContext, item.isHighlighted() ? R.color.toolbarTexColor: R.color.gray));
        // While connecting, the button shows an Iconify-style spinner markup string instead of the
        // 连接 text, and the row background switches from white to a pale tint.
        stConnect.setText(item.isConnecting() ? "{fa-circle-o-notch spin}":"连接");
        flItem.setBackgroundColor(item.isConnecting() ? Color.parseColor("#F3FEFE") : Color.WHITE);
        helper.addOnClickListener(R.id.st_connect);
    }
}
