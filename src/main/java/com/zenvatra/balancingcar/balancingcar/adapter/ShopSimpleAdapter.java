/*
 * Fills one shop-list row from a SimpleShop: a highlighted "items left" count, a highlighted
 * price, title, selling point and image, with taps opening the item's detail screen. Each convert
 * call first re-points the adapter's shared view fields at the row being bound, then reads them,
 * so every step depends on that binding happening first. Items that are not SimpleShop stay in the
 * list but their rows are hidden.
 */
package com.zenvatra.balancingcar.balancingcar.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.activity.ShopDetailActivity;
import com.zenvatra.balancingcar.balancingcar.bean.shop.SimpleShop;
import com.zenvatra.balancingcar.balancingcar.util.ImageLoader2;
import com.zenvatra.balancingcar.balancingcar.util.SingleClickListener;
import com.zenvatra.balancingcar.balancingcar.view.SpanTextView;

import io.realm.RealmObject;

import java.util.List;

public class ShopSimpleAdapter extends BaseQuickAdapter<RealmObject, BaseViewHolder> {

    /**
     * These fields belong to the adapter, not to a row, so they always point at whichever row was
     * bound most recently.
     */
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.spoit_tv)
    TextView spoitTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.price_tv)
    SpanTextView priceTv;
    @BindView(R.id.rest_number)
    SpanTextView restNumber;

    public ShopSimpleAdapter(List<RealmObject> data) {
        super(R.layout.list_simple_shop_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RealmObject o) {
        // Hidden rather than removed, so positions still match the data list.
        if (!(o instanceof SimpleShop)) {
            baseViewHolder.itemView.setVisibility(View.GONE);
            return;
        }
        // A recycled holder may have been hidden by an earlier non-shop item, so visibility is
        // restored on every bind.
        baseViewHolder.itemView.setVisibility(View.VISIBLE);
        final SimpleShop item = ((SimpleShop) o);
        // Must run before any field is read, or the fields would still hold views from a
        // previously bound row.
        ButterKnife.bind(this, baseViewHolder.itemView);
        // Local copies keep this row's views for the click listener; the fields themselves are
        // overwritten when the next row binds.
        final ImageView rowImageView = imageView;
        final TextView rowTitleTv = titleTv;

        restNumber.bringToFront();
        // For a count of 3 this shows "仅剩\t3\t件", and the next two calls color the substring "3"
        // and size it at 16dp.
        restNumber.setText("仅剩\t" + String.valueOf(item.getNum()) + "\t件");
        restNumber.setSpanTextLink(String.valueOf(item.getNum()), "", false, ContextCompat.getColor(mContext, R.color.colormain1));
        restNumber.setSpanTextSize(String.valueOf(item.getNum()), SizeUtils.dp2px(16));

        // For a price of 99 the text is "99¥", and only "99" is made red and sized at 20dp.
        priceTv.setText(item.getPrice() + "¥");
        priceTv.setSpanTextLink(String.valueOf(item.getPrice()), "", false, Color.RED);
        priceTv.setSpanTextSize(String.valueOf(item.getPrice()), SizeUtils.dp2px(20));
        titleTv.setText(item.getTitle());
        spoitTv.setText(item.getSellPoint());
        ImageLoader2.getInstance().load(mContext, imageView, R.mipmap.bga_pp_ic_holder_light, item.getImage());
        // One shared listener means the image, title, price and selling-point views all open the
        // same detail screen, passing this row's image and title views.
        SingleClickListener singleClickListener = new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                ShopDetailActivity.newInstance((Activity) mContext, ((SimpleShop) item).getId(), rowImageView, rowTitleTv);
            }
        };
        imageView.setOnClickListener(singleClickListener);
        titleTv.setOnClickListener(singleClickListener);
        priceTv.setOnClickListener(singleClickListener);
        spoitTv.setOnClickListener(singleClickListener);

    }
}
