/*
 * Binds SimpleShop items into compact rows with a title, a selling point and a styled price, and
 * opens product detail when a row is clicked. The adapter's ButterKnife fields are rebound for
 * each row, and the views needed later are copied into finals for the click handler.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.SimpleShop;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopDetailActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SpanTextView;

import java.util.List;

public class ShopSimpleAdapter extends BaseQuickAdapter<SimpleShop, BaseViewHolder> {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.price_tv)
    SpanTextView priceTv;
    @BindView(R.id.spoit_tv)
    TextView spoitTv;

    public ShopSimpleAdapter(List<SimpleShop> data) {
        super(R.layout.list_simple_shop_item, data);
    }


    @Override
    protected void convert(final BaseViewHolder helper, final SimpleShop simpleShop) {
        // Rebinds the fields to this row's views; they are only valid during this call.
        ButterKnife.bind(this, helper.itemView);
        // The price text is the value followed by ¥. The two span calls receive only the number,
        // without ¥, along with Color.RED and 20dp converted to pixels.
        priceTv.setText(String.valueOf(simpleShop.getPrice()) + "¥");
        priceTv.addLinkSpan(String.valueOf(simpleShop.getPrice()), "", false, Color.RED);
        priceTv.setSizeSpan(String.valueOf(simpleShop.getPrice()), SizeUtils.dp2px(20));
        titleTv.setText(simpleShop.getTitle());
        spoitTv.setText(simpleShop.getSellPoint());
        // These are final copies because the fields will point at another row after the next bind;
        // the shared-element transition needs this row's views.
        final SpanTextView rowPriceTv = priceTv;
        final TextView rowTitleTv = titleTv;
        SafeClickListener launch = new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                ShopDetailActivity.startWithTransition(((Activity) mContext), simpleShop.getId(), rowPriceTv, rowTitleTv);
            }
        };
        // The whole row is clickable; mContext must be an Activity, because the listener casts it.
        helper.itemView.setOnClickListener(launch);
    }
}
