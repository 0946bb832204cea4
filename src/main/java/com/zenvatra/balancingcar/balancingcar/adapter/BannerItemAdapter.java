/*
 * Binds banner tag items into rows, each with a blurred image, a tag title and content text, and
 * reports taps as events instead of handling them here. Adapter positions 0–3 show the image
 * block, and later positions show only a one-line text label. The row, the title and the text
 * label all post the same "select_tag" event carrying the bound BannerItem on the default
 * EventBus, so whichever subscriber listens for that key decides what a selection does.
 */
package com.zenvatra.balancingcar.balancingcar.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.bean.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.bean.user.BannerItem;
import com.zenvatra.balancingcar.balancingcar.simple.ImageOptions;
import com.zenvatra.balancingcar.balancingcar.util.SingleClickListener;

import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.EventBus;

public class BannerItemAdapter extends BaseQuickAdapter<BannerItem, BaseViewHolder> {
    public BannerItemAdapter(  List<BannerItem> data) {
        super(R.layout.banner_item_text, data);

    }




    @Override
    protected void convert(BaseViewHolder holder, BannerItem item) {

        // setGone shows the view when the flag is true and hides it (GONE) otherwise, so the image
        // block appears only for adapter positions 0, 1, 2 and 3; e.g. position 5 hides it.
        holder.setGone(R.id.tag_image_rela,holder.getAdapterPosition()<4);
        // This must run after the line above, because it reads the visibility just set: the text
        // label is shown exactly when the image block is hidden, so each row shows one of the two
        // layouts.
        holder.setGone(R.id.text,holder.getView(R.id.tag_image_rela).getVisibility()!=View.VISIBLE);

        // The image is loaded through Glide with a blur transformation of radius 25 applied over
        // the shared image options.
        Glide.with(mContext).load(item.getImage()).apply(ImageOptions.withTransform(new BlurTransformation(25))).into((ImageView) holder.getView(R.id.image));
        holder.setText(R.id.title, "\t" + "{fa-tags @color/colorPrimary}  " + item.getTitle());
        holder.setText(R.id.content, item.getContent());
        holder.setText(R.id.text,  "\t" + "{fa-tags @color/colorPrimary}  " + item.getTitle());
        // Row taps are filtered through SingleClickListener and publish the "select_tag" event
        // with this item; the title and text listeners below publish the identical event.
        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                EventBus.getDefault().post(new EventComm("select_tag", item));
            }
        });
        holder.getView(R.id.title).setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                EventBus.getDefault().post(new EventComm("select_tag", item));
            }
        });
        holder.getView(R.id.text).setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                EventBus.getDefault().post(new EventComm("select_tag", item));
            }
        });
    }
}
