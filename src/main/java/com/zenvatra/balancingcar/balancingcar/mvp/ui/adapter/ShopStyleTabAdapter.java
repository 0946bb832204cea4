/*
 * Binds each StyleTabData to a card row showing its image, title and content, and sizes the card
 * by how many entries the whole list holds. Tapping the image, title or content parses the item's
 * action string and runs it with the image view.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.di.action.Action;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.StyleTabData;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;

import java.util.List;

public class ShopStyleTabAdapter extends BaseQuickAdapter<StyleTabData, BaseViewHolder> {
    /**
     * These view fields belong to the adapter, not to the holder. Each convert call rebinds them
     * to the row being bound, so afterwards they point at the last row bound.
     */
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.card_f)
    CardView card_f;

    public ShopStyleTabAdapter(List<StyleTabData> data) {
        super(R.layout.list_styletab_item, data);
    }


    @Override
    protected void convert(final BaseViewHolder helper, final StyleTabData item) {
        ButterKnife.bind(this, helper.itemView);

        //图片适配器适配长度
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) card_f.getLayoutParams();
        // The width depends on the size of the whole list. At 1080 px and density 3, one item
        // gives 1080-60=1020 px, two give (1080-120)/2=480 px, and three or more give a fixed 360
        // px.
        if (getData().size() == 1) {
            layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20);
        } else if (getData().size() == 2) {
            layoutParams.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40)) / 2;
        } else {
            layoutParams.width = SizeUtils.dp2px(120);
        }
        title.setText(item.getTitle());
        content.setText(item.getContent());
        ImageUtils.getInstance().loadUrlImage(mContext, image, R.mipmap.bga_pp_ic_holder_light, item.getImage());
        // Copies the current image view into a local, so the click handler keeps this row's view
        // after the field is rebound for another row.
        final ImageView itemImage = image;
        SafeClickListener clickListener = new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                Action.parse(item.getAction()).execute(mContext, itemImage);
            }
        };
        image.setOnClickListener(clickListener);
        title.setOnClickListener(clickListener);
        content.setOnClickListener(clickListener);
    }
}
