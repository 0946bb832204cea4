/*
 * Draggable list adapter where each item is an image URL loaded into the ResizableImageView of a
 * list_shop_detail_image_item row.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ResizableImageView;

import java.util.List;

public class ShopDetailImageItemAdapter extends BaseItemDraggableAdapter<String, BaseViewHolder> {
    public ShopDetailImageItemAdapter(List<String> imageUrls) {
        super(R.layout.list_shop_detail_image_item, imageUrls);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final String imageUrl) {
        ResizableImageView resizableImageView = helper.getView(R.id.image);
        // Shows the light placeholder drawable until the URL loads. Integer.MIN_VALUE is passed as
        // a fifth argument, which selects a different loadUrlImage overload from the four-argument
        // call.
        ImageUtils.getInstance().loadUrlImage(mContext, resizableImageView,R.mipmap.bga_pp_ic_holder_light,imageUrl, Integer.MIN_VALUE);

    }
}
