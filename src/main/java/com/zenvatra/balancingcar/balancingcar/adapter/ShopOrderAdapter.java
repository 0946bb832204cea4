/*
 * Lists orders, one card per ShopBigOrder, each showing status text, total, id, creation time, the
 * order's cart items and action buttons chosen by status. convert rebinds the annotated fields to
 * the row and hides every action button, then shows the ones for the order's status. The order's
 * items are laid into a linear layout through ViewUtil.fillViews, reusing the cart item layout and
 * filling it through a local holder. Tapping the card opens the order detail screen for that
 * order.
 */
package com.zenvatra.balancingcar.balancingcar.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.activity.ShopOrderDetailActivity;
import com.zenvatra.balancingcar.balancingcar.bean.shop.ShopBigOrder;
import com.zenvatra.balancingcar.balancingcar.bean.shop.ShopCartItem;
import com.zenvatra.balancingcar.balancingcar.util.ImageLoader2;
import com.zenvatra.balancingcar.balancingcar.util.SingleClickListener;
import com.zenvatra.balancingcar.balancingcar.util.ViewUtil;
import com.zenvatra.balancingcar.balancingcar.view.SmoothCheckBox;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ShopOrderAdapter extends BaseQuickAdapter<ShopBigOrder, BaseViewHolder> {


    /**
     * Valid only during convert, since each call rebinds them to the row being shown.
     */
    @BindView(R.id.flex_payment_tv) SuperTextView flexPaymentTv;
    @BindView(R.id.flex_cancel_order_tv) SuperTextView flexCancelOrderTv;
    @BindView(R.id.flex_confirmation_receipt_tv) SuperTextView flexConfirmationReceiptTv;
    @BindView(R.id.flex_look_express_tv) SuperTextView flexLookExpressTv;
    @BindView(R.id.flex_refund_tv) SuperTextView flexRefundTv;
    @BindView(R.id.order_id) TextView orderId;
    @BindView(R.id.order_creattime) TextView orderCreattime;
    @BindView(R.id.cart_lin) LinearLayout cartLin;
    @BindView(R.id.state_tv) TextView stateTv;
    @BindView(R.id.total_tv) TextView totalTv;

    public ShopOrderAdapter(List<ShopBigOrder> data) {
        super(R.layout.adapter_shop_order_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShopBigOrder shopBigOrder) {
        // Rows are recycled, so without this the fields would still point at another row's views.
        ButterKnife.bind(this, helper.itemView);
        stateTv.setText(shopBigOrder.getStatusStr());
        totalTv.setText("订单合计金额:" + shopBigOrder.getPayment() + "¥");
        orderId.setText("订单号:" + shopBigOrder.getOrderId());
        // No pattern is passed, so the library's default format is used for the timestamp.
        orderCreattime.setText("创建时间:" + TimeUtils.millis2String(shopBigOrder.getCreateTime()));
        // Status 1 shows pay and cancel. Status 4 shows confirm receipt, tracking and refund.
        // Status 5 shows tracking only. Any other status shows none of these buttons.
        flexPaymentTv.setVisibility(View.GONE);
        flexCancelOrderTv.setVisibility(View.GONE);
        flexConfirmationReceiptTv.setVisibility(View.GONE);
        flexLookExpressTv.setVisibility(View.GONE);
        flexRefundTv.setVisibility(View.GONE);
        // All five buttons were just hidden, so each case only turns on its own set. Without that
        // reset, a recycled row could keep another order's buttons.
        switch (shopBigOrder.getStatus()) {
            case 1:
                flexPaymentTv.setVisibility(View.VISIBLE);
                flexCancelOrderTv.setVisibility(View.VISIBLE);
                break;

            case 4:
                flexConfirmationReceiptTv.setVisibility(View.VISIBLE);
                flexLookExpressTv.setVisibility(View.VISIBLE);
                flexRefundTv.setVisibility(View.VISIBLE);
                break;

            case 5:
                flexLookExpressTv.setVisibility(View.VISIBLE);
                break;

        }
        // toArray yields an Object array, so justItemToDo casts each element back to ShopCartItem,
        // and the list must hold only cart items.
        ViewUtil.fillViews(mContext, cartLin, shopBigOrder.getShopCartItemList().toArray(), new ViewUtil.ViewReUseFaceListener() {
            @Override
            public View backView(Context context) {
                // No ready-made view is returned; the item layout is named by backViewRes instead.
                return null;
            }

            @Override
            public int backViewRes() {
                // Same layout as ShopCartAdapter rows, so the ids looked up in CartItemHolder
                // match that adapter's fields.
                return R.layout.adapter_shop_cart_item;
            }

            @Override
            public void justItemToDo(Object o, View itemView, int position, Context context) {
                // A new holder is built for each item on each call, so every lookup runs again and
                // nothing is cached on the view.
                CartItemHolder holder = new CartItemHolder(itemView);
                ShopCartItem item = (ShopCartItem) o;
                ImageLoader2.getInstance().loadImage(mContext, holder.image, R.mipmap.bga_pp_ic_holder_light, item.getImage());
                // The checkbox from the shared layout is hidden for every item here, whereas
                // ShopCartAdapter shows it in edit mode.
                holder.checkBox.setVisibility(View.GONE);
                holder.priceTv.setText(String.valueOf(item.getPriceNew()) + "¥");
                holder.title.setText(item.getBigItemTitle());
                holder.tagTv.setText(item.getSelectSrt());
                // For a total of 2 this reads ×, a tab, then 2.
                holder.numberTv.setText("×	"+item.getTotal());
            }

            // findViewById returns null for any id the layout lacks, so a missing id surfaces only
            // when that field is used.
            class CartItemHolder {
                public View itemView;
                public SmoothCheckBox checkBox;
                public RoundedImageView image;
                public TextView title;
                public TextView tagTv;
                public TextView priceTv;
                public TextView numberTv;

                public CartItemHolder(View itemView) {
                    this.itemView = itemView;
                    checkBox = (SmoothCheckBox) itemView.findViewById(R.id.smoothCheckBox);
                    image = (RoundedImageView) itemView.findViewById(R.id.image);
                    title = (TextView) itemView.findViewById(R.id.title);
                    tagTv = (TextView) itemView.findViewById(R.id.tag_tv);
                    priceTv = (TextView) itemView.findViewById(R.id.price_tv);
                    numberTv = (TextView) itemView.findViewById(R.id.number_tv);
                }

            }
        });
        // The listener captures shopBigOrder, so each recycled row opens the order it was last
        // bound to.
        helper.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                ShopOrderDetailActivity.newInstance(mContext, shopBigOrder);
            }
        });
    }
}
