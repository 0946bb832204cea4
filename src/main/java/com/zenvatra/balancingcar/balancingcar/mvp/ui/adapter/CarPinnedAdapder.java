/*
 * Renders a device list with pinned headers using two row types. Type 1 is a header row showing
 * the header name in the primary colour, and type 2 is a device row showing an image and a name.
 * setupHeaders ties each type to its layout, and convert picks its branch from the holder's view
 * type, so a row of any other type is left unbound.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.utils.ImageConfig;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.DeviceModel;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.PinnedHeaderEntity;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.ImageItem;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ColorUtils2;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class CarPinnedAdapder extends BaseHeaderAdapter<PinnedHeaderEntity<DeviceModel>> {


    public CarPinnedAdapder(List<PinnedHeaderEntity<DeviceModel>> data) {
        super(data);
    }

    @Override
    protected void setupHeaders() {
        // The numbers registered here must match the case labels in convert, or rows inflate with
        // a layout that no branch fills.
        addItemType(1, R.layout.adapter_item_text);
        addItemType(2, R.layout.adapter_item_car);
    }

    @Override
    protected void convert(BaseViewHolder helper, PinnedHeaderEntity<DeviceModel> item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.setTextColor(R.id.text, ColorUtils2.getColor(mContext, R.color.colorPrimary));
                helper.setText(R.id.text, item.getPinnedHeaderName());

            break;
            case 2:
                // Only the first URL parsed from the device's image string is loaded, so the
                // parsed list must not be empty. Owned devices (count above zero) get a
                // zero-radius, zero-margin corner transformation, which leaves the image as it is.
                // Devices not owned are drawn in grayscale.
                ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfig.newBuilder()
                        .setUrl(ImageItem.creatStrByJsonStr(item.getData().getImage()).get(0))
                        .setImageView((ImageView) helper.getView(R.id.car_image))
                        .setTransformation(item.getData().getUserHasCount() > 0 ? new RoundedCornersTransformation(0, 0) : new jp.wasabeef.glide.transformations.GrayscaleTransformation())
                        .build());
                // Example: a device named "A" with count 2 shows "A", two tabs, the owned label
                // and "2". With count 0 it shows "A" alone.
                helper.setText(R.id.car_name_tv, item.getData().getName() + (item.getData().getUserHasCount() > 0 ? "\t\t已拥有:" + item.getData().getUserHasCount() : ""));
                break;
        }
    }
}
