/*
 * Renders Bluetooth scan results as rich rows: a device-kind icon and name, the advertised name, a
 * signal-strength icon, and connect or cancel controls. The kind comes from getDeviceType compared
 * with the AppConfig connection-state constants, the signal icon from RSSI thresholds, and the
 * connecting flag switches between the connect icon and the cancel button. Clicks on connect_btn
 * and iv_cannel reach the host through the adapter's child-click callback.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppConfig;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.BleScanResult;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ColorUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SpanTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class BleTextItemAdapter extends BaseQuickAdapter<BleScanResult, BaseViewHolder> {
    @BindView(R.id.icon_iv)
    RoundedImageView iconIv;
    @BindView(R.id.tv_ble_name)
    SpanTextView tvBleName;
    @BindView(R.id.tv_ble_info)
    TextView tvBleInfo;
    @BindView(R.id.iv_sign)
    ImageView ivSign;
    @BindView(R.id.iv_connect)
    ImageView ivConnect;
    @BindView(R.id.iv_cannel)
    ImageView ivCannel;


    public BleTextItemAdapter(List<BleScanResult> data) {
        super(R.layout.ble_item_text, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final BleScanResult item) {
        ButterKnife.bind(this,helper.itemView);
        tvBleInfo.setText(item.getName());

        // Defaults kept when no branch matches: an empty name and the generic icon_setting_un
        // image; connectState also keeps this image.
        String name = "";
        int res = R.mipmap.icon_setting_un;
        if(item.getDeviceType() == AppConfig.connectState){
            // For connectState the pair flag chooses between the error text and the car name.
            name = mContext.getString(item.isPair() ? R.string.error_ble  : R.string.balancing_car);
        }else if( item.getDeviceType() == AppConfig.connectStateOne){
            name = mContext.getString(R.string.balancing_car);
            // Only the car kind has a separate icon for the connecting state.
            res = item.isConnecting() ?R.mipmap.icon_ble_dev_car_se:R.mipmap.icon_ble_dev_car;
        }else if(item.getDeviceType() == AppConfig.connectStateTwo){
            name = mContext.getString(R.string.ble_band);
            res = R.mipmap.icon_ble_dev_band;
        }else if(item.getDeviceType() == AppConfig.connectStateThree){
            name = mContext.getString(R.string.ble_contorl);
            res = R.mipmap.icon_remote;
        }else if(item.getDeviceType() == AppConfig.connectStateFour){
            name = mContext.getString(R.string.drds);
            res = R.mipmap.icon_ble_music;
        }

        // The last-connected label replaces the kind name.
        String filBand = item.isLastBle() ? mContext.getString(R.string.last_conn_ble): name;
        tvBleName.setText(filBand);

        // The name is drawn in the toolbar colour when paired and gray otherwise.
        tvBleName.setTextColor(ColorUtils2.getColor(mContext, item.isPair() ? R.color.toolbarTexColor: R.color.gray));
        iconIv.setImageResource(res);

        // Thresholds are checked from strongest down, so the first match wins; for example an RSSI
        // of -60 fails > -42 and > -58, passes > -75 and shows icon_sign2, while -85 or lower
        // shows icon_sign0.
        if(item.getRssi() > -42){
            ivSign.setImageResource(R.mipmap.icon_sign4);
        }else if(item.getRssi() > -58){
            ivSign.setImageResource(R.mipmap.icon_sign3);
        }else if(item.getRssi() > -75){
            ivSign.setImageResource(R.mipmap.icon_sign2);
        }else if(item.getRssi() > -85){
            ivSign.setImageResource(R.mipmap.icon_sign1);
        }else if(item.getRssi() <= -85){
            ivSign.setImageResource(R.mipmap.icon_sign0);
        }

        // The signal icon is hidden for the last-connected entry.
        ivSign.setVisibility(item.isLastBle() ? View.GONE: View.VISIBLE);
        // ivConnect and ivCannel always get opposite visibilities, so exactly one of them shows.
        ivConnect.setVisibility(item.isConnecting() ? View.GONE : View.VISIBLE);
        ivCannel.setVisibility(item.isConnecting() ? View.VISIBLE : View.GONE);

        // connect_btn has no bound field; the host distinguishes it from iv_cannel by id in the
        // child-click callback.
        helper.addOnClickListener(R.id.connect_btn);
        helper.addOnClickListener(R.id.iv_cannel);
    }
}
