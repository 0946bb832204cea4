/*
 * Renders scanned Bluetooth devices as rows with a paired or unpaired icon and one text line
 * joining the pairing state, name and signal strength.
 */
package com.zenvatra.balancingcar.balancingcar.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.ble.BleDevice2;

import java.util.List;

public class BleTextItemAdapter extends BaseQuickAdapter<BleDevice2, BaseViewHolder> {

    public BleTextItemAdapter(List<BleDevice2> list) {
        super(R.layout.ble_item_text, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, BleDevice2 item) {
        holder.setImageResource(R.id.state_image, item.isPaired() ? R.mipmap.ble_repair : R.mipmap.ble_unpair);
        // The pairing prefix is added only when getDeviceId() is null; e.g. a paired device named
        // "Car" at rssi -60 with no id shows "已配对\t|\tCar\t|\t-60", while one with an id shows
        // "Car\t|\t-60".
        holder.setText(R.id.text, (item.getDeviceId() == null ? (item.isPaired() ? "已配对\t|\t" : "未配对\t|\t") : "") + item.getName() + "\t|\t" + item.getRssi());

    }
}
