/*
 * Renders cart items with image, title, selected spec, price, item count and an edit-mode
 * checkbox. Toggling the checkbox writes the new state into the ShopCartItem and posts
 * cart_adapter_checkBox_change with no payload. Subscribers must therefore recompute from the
 * items themselves.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopCartItem;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SmoothCheckBox;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * These fields are rebound to the current row's views on each convert call; they do not stay tied
 * to one row.
 */
public class ShopCartAdapter extends BaseQuickAdapter<ShopCartItem, BaseViewHolder> {
    @BindView(R.id.smoothCheckBox)
    SmoothCheckBox smoothCheckBox;
    @BindView(R.id.image)
    RoundedImageView image;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.number_tv)
    TextView numberTv;
    @BindView(R.id.tag_tv)
    TextView tagTv;
    @BindView(R.id.price_tv)
    TextView priceTv;

    public ShopCartAdapter(List<ShopCartItem> data) {
        super(R.layout.adapter_shop_cart_item, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ShopCartItem item) {
        ButterKnife.bind(this, helper.itemView);

        ImageUtils.getInstance().loadUrlImage(mContext, image, R.mipmap.bga_pp_ic_holder_light, item.getImage());

        // The checkbox is shown only while the item is in edit mode; otherwise it is gone.
        smoothCheckBox.setVisibility(item.isEdit() ? View.VISIBLE : View.GONE);

        // For example, a price value of 12.5 shows as "12.5\t¥", and a total of 3 shows as "共3件".
        priceTv.setText(String.valueOf(item.getPriceNew()) + "\t¥");
        title.setText(item.getBigItemTitle());
        tagTv.setText(item.getSelectSrt());
        numberTv.setText("共" + item.getTotal() + "件");

        // The old listener is removed before setChecked. Otherwise restoring a recycled row's
        // state would fire the previous item's listener, changing that item's flag and posting a
        // change event.
        smoothCheckBox.setOnCheckedChangeListener(null);
        smoothCheckBox.setChecked(item.isCheck());
        smoothCheckBox.setOnCheckedChangeListener(new SmoothCheckBox.CheckedChangeListener() {
            @Override
            public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                // 状态改变
                item.setCheck(isChecked);

                // 选中状态改变
                EventBus.getDefault().post(new EventComm("cart_adapter_checkBox_change", null));
            }
        });
    }
}
