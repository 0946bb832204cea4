/*
 * Shows a draggable list of image strings, one per row. Each string is handed to
 * GlideRequestBuilder with a placeholder, memory-cache skipping and center cropping, then targeted
 * at the row's image view.
 */
package com.zenvatra.balancingcar.balancingcar.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.simple.GlideRequestBuilder;

import java.util.List;

public class ShopDetailImageItemAdapter extends BaseItemDraggableAdapter<String, BaseViewHolder> {


    public ShopDetailImageItemAdapter(List<String> data) {
        super(R.layout.list_shop_detail_image_item, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The view is looked up through the holder on every bind, so a recycled row always gets
        // the current string's image.
        ImageView imageView = helper.getView(R.id.image);
        GlideRequestBuilder.with(mContext)
                .load(item)
                .placeholder(R.mipmap.bga_pp_ic_holder_light)
                .skipMemoryCache(true)
                .override(Integer.MIN_VALUE)
                .centerCrop()
                .into(imageView);
    }
}
