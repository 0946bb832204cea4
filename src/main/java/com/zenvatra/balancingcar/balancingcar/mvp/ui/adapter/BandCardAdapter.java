/*
 * Binds a list of integer image resources to rows of the adapter_band_card layout, one image per
 * row. convert passes each value to the app component's image loader with the row's iv_image view
 * as target, so loading goes through the loader the app component supplies.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.utils.ImageConfig;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class BandCardAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public BandCardAdapter(List<Integer> data) {
        super(R.layout.adapter_band_card, data);
    }


    @Override
    protected void convert(final BaseViewHolder helper,  Integer res) {
        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfig.newBuilder()
                .setResImage(res)
                .setImageView((ImageView)helper.getView(R.id.iv_image))
                .build());
    }
}
