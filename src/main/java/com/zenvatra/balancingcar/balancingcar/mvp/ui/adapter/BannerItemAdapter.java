/*
 * Binds each BannerItem into the banner_item_text layout. Each row gets a blurred background
 * image, a title, content and a second title text, and shows one of two tag views depending on its
 * position. A tap on the row, the title or the text posts the same EventBus "select_tag" event
 * carrying the item, so whichever subscriber receives it decides what the selection does.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.BannerItem;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.jess.arms.http.imageloader.glide.BlurTransformation;
import com.jess.arms.http.imageloader.glide.GlideOptions;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BannerItemAdapter extends BaseQuickAdapter<BannerItem, BaseViewHolder> {

    public BannerItemAdapter(List<BannerItem> bannerItems) {
       super(R.layout.banner_item_text, bannerItems);
    }

    @Override
    protected void convert(BaseViewHolder helper, final BannerItem item) {
        // A null item returns early, so the recycled row keeps whatever the previous binding set
        // on it.
        if (item == null) {
            return;
        }

        // setGone(id, true) hides the view. Rows at adapter positions 0 to 3 hide tag_image_rela,
        // and rows from position 4 on show it; for example, position 2 hides it and position 5
        // shows it.
        helper.setGone(R.id.tag_image_rela, helper.getAdapterPosition() < 4 ? true : false);
        // This reads the visibility set on the line above, so the two lines must stay in this
        // order. The text view is hidden exactly when tag_image_rela is visible, so each row shows
        // only one of the two tag displays.
        helper.setGone(R.id.text,helper.getView(R.id.tag_image_rela).getVisibility() != View.VISIBLE);
        Glide.with(mContext) //
                .load(item.getImage()) //
                .apply(GlideOptions.bitmapTransform(new BlurTransformation(25))) //
                .into((ImageView) helper.getView(R.id.image));

        // The title and the text view both get the same prefix string before the item title, so
        // whichever of the two is visible shows the same label.
        helper.setText(R.id.title, "\t{fa-tags @color/colorPrimary}  "+item.getTitle());
        helper.setText(R.id.content,item.getContent());
        helper.setText(R.id.text, "\t{fa-tags @color/colorPrimary}  "+item.getTitle());
        // The title and the text view also get their own listeners below, each posting the
        // identical event. The outcome is the same wherever in the row the tap lands.
        helper.itemView.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View view) {
                EventBus.getDefault().post(new EventComm("select_tag", item));
            }
        });

        helper.getView(R.id.title).setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View view) {
                EventBus.getDefault().post(new EventComm("select_tag", item));
            }
        });

        helper.getView(R.id.text).setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View view) {
                EventBus.getDefault().post(new EventComm("select_tag", item));
            }
        });
    }
}
