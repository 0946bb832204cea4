/*
 * Binds one style-tab card per StyleTabData: title, content and image, with a tap running the
 * item's action. Before filling the views, convert re-points the adapter's shared fields at the
 * current row. It then sizes the card from the total number of items, so one or two cards fill the
 * screen width and more cards get a fixed width.
 */
package com.zenvatra.balancingcar.balancingcar.adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvatra.balancingcar.balancingcar.App;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.bean.action.Action;
import com.zenvatra.balancingcar.balancingcar.bean.shop.StyleTabData;
import com.zenvatra.balancingcar.balancingcar.util.ImageLoader2;
import com.zenvatra.balancingcar.balancingcar.util.SingleClickListener;

import java.util.List;

public class ShopStyleTabAdapter extends BaseQuickAdapter<StyleTabData, BaseViewHolder> {

    /**
     * These fields are shared by all rows and are replaced on every bind.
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
    protected void convert(BaseViewHolder baseViewHolder, final StyleTabData item) {
        // Must run before the card and text fields are read in the lines below.
        ButterKnife.bind(this, baseViewHolder.itemView);
        // The card's layout params must be RecyclerView.LayoutParams, or the cast throws; its
        // width is changed in place.
        final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) card_f.getLayoutParams();
        // For a 1080px screen at 3x density: one item gives 1080-60=1020px; two give
        // (1080-120)/2=480px each; three or more give a fixed 360px.
        if (getData().size() == 1) {
            layoutParams.width = ScreenUtils.getScreenWidth() - App.dip2px(20);
        } else if (getData().size() == 2) {
            layoutParams.width = (ScreenUtils.getScreenWidth() - App.dip2px(40)) / 2;
        } else {
            layoutParams.width = App.dip2px(120);
        }
        title.setText(item.getTitle());
        content.setText(item.getContent());
        ImageLoader2.getInstance().load(mContext, image, R.mipmap.bga_pp_ic_holder_light, item.getImage());

        // Captured so the listener keeps this row's image after the field is rebound to another
        // row.
        final ImageView itemImage = image;
        SingleClickListener singleClickListener = new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The item's action string is turned into an Action and run with this row's image
                // view.
                Action.createAction(item.getAction()).excute(mContext, itemImage);
            }
        };
        image.setOnClickListener(singleClickListener);
        title.setOnClickListener(singleClickListener);
        content.setOnClickListener(singleClickListener);

    }
}
