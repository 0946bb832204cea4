/*
 * Shows a draggable grid of picture file paths plus an "add" entry for editing a post. Each real
 * path gets a visible delete button, and image and delete clicks go to the adapter's child-click
 * listener.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class EditTalkImageItemAdapter extends BaseItemDraggableAdapter<String, BaseViewHolder> {

    public EditTalkImageItemAdapter(List<String> data) {
        super(R.layout.list_image_item, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final String item) {
        RoundedImageView imageView = helper.getView(R.id.image);

        // The "add" entry hides the delete button (setGone false hides, true shows) and uses its
        // own add icon. Each bind sets the delete visibility explicitly, because holders are
        // recycled between add and file items.
        if (item.equals("add")) {
            helper.setGone(R.id.image_del, false);
            ImageUtils.getInstance().loadResourceImage(mContext, imageView, R.mipmap.icon_tilk_edit_add);
        } else {
            helper.setGone(R.id.image_del, true);
            ImageUtils.getInstance().loadFileImage(mContext, imageView, item);

        }
        // Lifts the delete button above the image so it stays tappable.
        helper.getView(R.id.image_del).bringToFront();

        helper.addOnClickListener(R.id.image)
                .addOnClickListener(R.id.image_del);
    }

}
