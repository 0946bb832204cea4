/*
 * Shows the draggable list of media paths picked for a post, where the special entry "add" renders
 * a plus tile instead of media. Image, delete and video-overlay clicks are only registered as
 * child clicks here, so the owning screen handles them through the adapter's item-child-click
 * listener.
 */
package com.zenvatra.balancingcar.balancingcar.adapter;

import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvatra.balancingcar.balancingcar.App;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.util.ImageLoader2;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class EditTalkImageItemAdapter extends BaseItemDraggableAdapter<String, BaseViewHolder> {

    /**
     * Starts at 300 and is replaced in the constructor by 80 dp converted to pixels.
     */
    private int width = 300;

    public EditTalkImageItemAdapter(List<String> data) {
        super(R.layout.list_image_item, data);
        width = App.dip2px(80);
    }

    @Override
    protected void convert(BaseViewHolder holder, String str) {

        RoundedImageView img = (RoundedImageView) holder.getView(R.id.image);
        // The overlay view is shown for paths that ImageUtils does not recognise as images, e.g. a
        // video file.
        holder.setGone(R.id.video_top_l, !ImageUtils.isImage(str));
        // The "add" entry gets no overlay and no delete button and shows the plus icon; every
        // other entry is deletable and is loaded with displayMedia.
        if (str.equals("add")) {
            holder.setGone(R.id.video_top_l, false);
            holder.setGone(R.id.image_del, false);
            ImageLoader2.getInstance().display(mContext, img, R.mipmap.bga_pp_ic_plus);
        } else {
            holder.setGone(R.id.image_del, true);
            ImageLoader2.getInstance().displayMedia(mContext, img, str);
        }
        // Brings the delete button to the front so it is drawn over the image in the shared
        // layout.
        holder.getView(R.id.image_del).bringToFront();
        holder.addOnClickListener(R.id.image).addOnClickListener(R.id.image_del).addOnClickListener(R.id.video_top_l);


    }
}
