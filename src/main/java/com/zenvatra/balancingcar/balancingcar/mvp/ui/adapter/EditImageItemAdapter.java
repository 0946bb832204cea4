/*
 * Shows a draggable grid of file paths plus an "add" entry. Each path gets a delete button, and
 * non-image files also get an extra marker view. Clicks on the image, delete button and marker are
 * routed to the adapter's child-click listener.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class EditImageItemAdapter extends BaseItemDraggableAdapter<String, BaseViewHolder> {

    public EditImageItemAdapter(List<String> data) {
        super(R.layout.list_image_item2, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final String item) {
        RoundedImageView imageView = helper.getView(R.id.image);
        // With this library's setGone, true shows the view and false hides it. Here the marker is
        // shown only for paths ImageUtils does not recognise as an image file.
        helper.setGone(R.id.video_top_l, !ImageUtils.isImageFile(item));

        // The literal "add" entry shows the add icon with both the marker and delete hidden,
        // overriding the marker setting just above. Recycled holders need both views set
        // explicitly on every bind.
        if (item.equals("add")) {
            helper.setGone(R.id.video_top_l, false);
            helper.setGone(R.id.image_del, false);
            ImageUtils.getInstance().loadResourceImage(mContext, imageView, R.mipmap.icon_add);
        } else {
            helper.setGone(R.id.image_del, true);
            ImageUtils.getInstance().loadFileImage(mContext, imageView, item);

        }
        // Keeps the delete button drawn above the image in the item layout.
        helper.getView(R.id.image_del).bringToFront();

        helper.addOnClickListener(R.id.image)
                .addOnClickListener(R.id.image_del)
                .addOnClickListener(R.id.video_top_l);
    }

}
