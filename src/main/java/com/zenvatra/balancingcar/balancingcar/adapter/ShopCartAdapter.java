/*
 * Renders shopping cart items into rows and reports checkbox changes through the default EventBus.
 * For each row, convert rebinds the annotated view fields to that row's views, then fills image,
 * price, title, tag text and item count from the ShopCartItem. The checkbox shows only in edit
 * mode. Toggling it writes the new state back to the item before the event is posted.
 */
package com.zenvatra.balancingcar.balancingcar.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.bean.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.bean.shop.ShopCartItem;
import com.zenvatra.balancingcar.balancingcar.util.ImageLoader2;
import com.zenvatra.balancingcar.balancingcar.view.SmoothCheckBox;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShopCartAdapter extends BaseQuickAdapter<ShopCartItem,BaseViewHolder> {

    /**
     * These fields point at whichever row convert bound last, so they are valid only inside that
     * call.
     */
    @BindView(R.id.smoothCheckBox) SmoothCheckBox smoothCheckBox;
    @BindView(R.id.image) RoundedImageView image;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.tag_tv) TextView tagTv;
    @BindView(R.id.price_tv) TextView priceTv;
    @BindView(R.id.number_tv) TextView numberTv;

    public ShopCartAdapter(List<ShopCartItem> data) {
        super(R.layout.adapter_shop_cart_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCartItem item) {
        // Must run before any field below is used, because rows are recycled and the fields still
        // hold the previous row's views.
        ButterKnife.bind(this,helper.itemView);
        ImageLoader2.getInstance().loadImage(mContext, image, R.mipmap.bga_pp_ic_holder_light, item.getImage());
        smoothCheckBox.setVisibility(item.isEdit()?View.VISIBLE:View.GONE);
        priceTv.setText(item.getPriceNew() + "\t¥");
        title.setText(item.getBigItemTitle());
        tagTv.setText(item.getSelectSrt());
        // For a total of 3 this shows 共3件.
        numberTv.setText("共"+item.getTotal()+"件");
        // Detaching first means restoring the saved state cannot reach a listener left over from
        // the row's earlier item.
        smoothCheckBox.setOnCheckedChangeListener(null);
        smoothCheckBox.setChecked(item.isCheck());
        smoothCheckBox.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                item.setCheck(isChecked);
                // The event carries no data, so receivers read the check flags from the items
                // themselves.
                EventBus.getDefault().post(new EventComm("cart_adapter_checkBox_change",null));
            }
        });
    }
}
