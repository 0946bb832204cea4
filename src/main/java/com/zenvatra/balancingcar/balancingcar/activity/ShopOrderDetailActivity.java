/*
 * Shows one shop order as an item list with a header that carries status, receiver, fees, message,
 * total and coupon, plus action buttons whose visibility depends on the order status. newInstance
 * passes the order as an intent extra, and initEventAndData reads it back. initEventAndData then
 * turns off edit mode on the order's items, sets up the refresh layout and recycler, and builds
 * the header through the inner ViewHolder. ViewHolder reads the activity's order and item list and
 * also switches the activity's buttons on. Taps on those buttons reach onViewClicked, which sends
 * a pay, cancel or confirm-receipt call for the order id and reports the result in a snackbar.
 */
package com.zenvatra.balancingcar.balancingcar.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SnackbarUtils;
import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.adapter.ShopCartAdapter;
import com.zenvatra.balancingcar.balancingcar.bean.rpc.OrderRPC;
import com.zenvatra.balancingcar.balancingcar.bean.shop.ShopAddress;
import com.zenvatra.balancingcar.balancingcar.bean.shop.ShopBigOrder;
import com.zenvatra.balancingcar.balancingcar.bean.shop.ShopCartItem;
import com.zenvatra.balancingcar.balancingcar.simple.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.util.ColorUtil;
import com.zenvatra.balancingcar.balancingcar.util.HttpUtil;
import com.zenvatra.balancingcar.balancingcar.util.ImageLoader2;
import com.zenvatra.balancingcar.balancingcar.view.FixedRecycleView;
import com.zenvatra.balancingcar.balancingcar.view.HorizontalDividerItemDecoration;
import com.zenvatra.balancingcar.balancingcar.view.MaterialHeader;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class ShopOrderDetailActivity extends SwipeSimpleActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lv_recycler)
    FixedRecycleView lvRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.flex_payment_tv)
    SuperTextView flexPaymentTv;
    @BindView(R.id.flex_cancel_order_tv)
    SuperTextView flexCancelOrderTv;
    @BindView(R.id.flex_confirmation_receipt_tv)
    SuperTextView flexConfirmationReceiptTv;
    @BindView(R.id.flex_look_express_tv)
    SuperTextView flexLookExpressTv;
    @BindView(R.id.flex_refund_tv)
    SuperTextView flexRefundTv;
    private ShopCartAdapter itemAdapter;
    /**
     * The order read from the launching intent. The header and every button action read it, so it
     * must be set before ViewHolder is built or a button is tapped.
     */
    private ShopBigOrder shopOrderItem;
    /**
     * The same list object the adapter displays; the header's item count is its size.
     */
    private List<ShopCartItem> shopCartItemList;
    private ViewHolder viewHolder;

    /**
     * Opens the detail screen for the given order. The extra key must match the one read in
     * initEventAndData, and the order must be Serializable for getSerializable there to return it.
     */
    public static void newInstance(Context context, ShopBigOrder shopOrderItem) {
        Intent intent = new Intent(context, ShopOrderDetailActivity.class);
        intent.putExtra("shopOrderItem", shopOrderItem);
        context.startActivity(intent);
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the toolbar below the status bar and lets the layout adjust when the keyboard
        // opens.
        mImmersionBar.titleBar(toolbar).keyboardEnable(true).init();
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, "订单详情");
        // Without extras, or without a stored order, there is nothing to show, so the screen backs
        // out and all setup below is skipped.
        if (getIntent().getExtras() == null) {
            onBackPressedSupport();
            return;
        }
        shopOrderItem = (ShopBigOrder) getIntent().getExtras().getSerializable("shopOrderItem");
        if (shopOrderItem == null) {
            onBackPressedSupport();
            return;
        }
        shopCartItemList = shopOrderItem.getShopCartItemList();
        // Clears the edit flag on every item before the list is handed to the adapter.
        for (ShopCartItem shopCartItem : shopCartItemList) {
            shopCartItem.setEdit(false);
        }
        // Pull-to-refresh header drawn with a wave; the content moves along with it, and the page
        // background and primary color are its colors.
        refreshLayout.setRefreshHeader(new MaterialHeader(mContext).setShowBezierWave(true));
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setPrimaryColorsId(R.color.bg_page,R.color.colorPrimary);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        lvRecycler.setLayoutManager(linearLayoutManager);
        lvRecycler.setHasFixedSize(true);
        // A size-1 divider in the page background color separates the rows.
        lvRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(ColorUtil.getColor(mContext, R.color.bg_page))
                .size(1)
                .build());
        itemAdapter = new ShopCartAdapter(shopCartItemList);
        // The header is inflated without a parent, filled by ViewHolder, and only then given to
        // the adapter, so it is already populated when the list is attached.
        View headView = View.inflate(mContext, R.layout.shop_order_detail_head, null);
        viewHolder = new ViewHolder(headView);
        itemAdapter.setHeaderView(headView);
        lvRecycler.setAdapter(itemAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the activity's view fields and wires the five button clicks through
        // ShopOrderDetailActivity_ViewBinding.
        ButterKnife.bind(this);
    }


    /**
     * Holds the header's views. As an inner class it reads the activity's order, item list,
     * context and action buttons directly.
     */
    class ViewHolder {
        @BindView(R.id.state_text)
        SuperTextView stateText;
        @BindView(R.id.state_image)
        ImageView stateImage;
        @BindView(R.id.receiver_tv)
        TextView receiverTv;
        @BindView(R.id.addr_tv)
        TextView addrTv;
        @BindView(R.id.number_tv)
        TextView numberTv;
        @BindView(R.id.tag_icon)
        IconTextView tagIcon;
        @BindView(R.id.express_tv)
        TextView expressTv;
        @BindView(R.id.message_tv)
        TextView messageTv;
        @BindView(R.id.total_tv)
        TextView totalTv;
        @BindView(R.id.coupon_tv)
        TextView couponTv;

        ViewHolder(View headView) {
            // ButterKnife finds ShopOrderDetailActivity$ViewHolder_ViewBinding by this class's
            // name. Binding must run before bindData, because bindData writes into the fields it
            // sets.
            ButterKnife.bind(this, headView);
            bindData();
        }

        private void bindData() {
            if (shopOrderItem == null) {
                return;
            }
            ImageLoader2.getInstance().loadImage(mContext, stateImage, R.drawable.aerlang_head);
            expressTv.setText(shopOrderItem.getPostFee());
            messageTv.setText(shopOrderItem.getBuyerMessage());
            // Status text and remaining-time text share one view, on two lines.
            stateText.setText(shopOrderItem.getStatusStr() + "\n" + shopOrderItem.getStatusRestTimeStr());
            // Example: a payment of "99.00" with three items gives 订单合计金额:99.00¥, then three tabs,
            // then 总共3件商品.
            totalTv.setText("订单合计金额:" + shopOrderItem.getPayment() + "¥\t\t\t总共" + shopCartItemList.size() + "件商品");
            // TextUtils.isEmpty treats null and "" alike, so the coupon line is hidden in both
            // cases and shown otherwise.
            couponTv.setVisibility(TextUtils.isEmpty(shopOrderItem.getCouponInfo()) ? View.GONE : View.VISIBLE);
            couponTv.setText(shopOrderItem.getCouponInfo());
            // Show the action buttons that fit the order status
            switch (shopOrderItem.getStatus()) {
                // Status 1 shows pay and cancel; 4 shows confirm-receipt, look-express and refund;
                // 5 shows look-express only; any other value leaves every button as inflated.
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
                default:
                    break;

            }
            // Without an address, the receiver, phone, address and tag views keep what the layout
            // gave them.
            if (shopOrderItem.getShopAddress() == null) {
                return;
            }
            // INVISIBLE hides the icon but keeps its space, so the rows around it do not shift.
            tagIcon.setVisibility(View.INVISIBLE);
            ShopAddress shopAddress = shopOrderItem.getShopAddress();
            receiverTv.setText("收货人:" + shopAddress.getConsignee());
            numberTv.setText(shopAddress.getPhone());
            // Province, city and detailed address are joined with no separator between them.
            addrTv.setText("收货地址:" + shopAddress.getProvince() + shopAddress.getCity() + shopAddress.getDetailedAddress());
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_shop_order_newcreat;
    }

    /**
     * All five buttons share this handler. The tapped button is disabled first; a failed cancel
     * or confirmation enables it again so it can be retried, and otherwise each action can be
     * sent at most once while this screen is open.
     */
    @OnClick({R.id.flex_payment_tv, R.id.flex_cancel_order_tv, R.id.flex_confirmation_receipt_tv, R.id.flex_look_express_tv, R.id.flex_refund_tv})
    public void onViewClicked(View view) {
        view.setEnabled(false);
        switch (view.getId()) {
            case R.id.flex_payment_tv:
                // Each request sends only the order id. The callbacks capture the tapped view to
                // anchor their snackbar.
                OrderRPC.payShopOrder(shopOrderItem.getOrderId(), new HttpUtil.OnHttpInterFace() {
                    @Override
                    public void onSuccess(int code, String msg, Object data) {
                        SnackbarUtils.with(view)
                                .setMessage("操作成功")
                                .showSuccess();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        SnackbarUtils.with(view)
                                .setMessage(msg)
                                .showError();
                    }
                });
                break;
            case R.id.flex_cancel_order_tv:
                OrderRPC.cancelShopOrder(shopOrderItem.getOrderId(), new HttpUtil.OnHttpInterFace() {
                    @Override
                    public void onSuccess(int code, String msg, Object data) {
                        SnackbarUtils.with(view)
                                .setMessage("操作成功")
                                .showSuccess();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        view.setEnabled(true);
                        SnackbarUtils.with(view)
                                .setMessage(msg)
                                .showError();
                    }
                });
                break;
            case R.id.flex_confirmation_receipt_tv:
                OrderRPC.confirmReceiveShopOrder(shopOrderItem.getOrderId(), new HttpUtil.OnHttpInterFace() {
                    @Override
                    public void onSuccess(int code, String msg, Object data) {
                        SnackbarUtils.with(view)
                                .setMessage("操作成功")
                                .showSuccess();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        view.setEnabled(true);
                        SnackbarUtils.with(view)
                                .setMessage(msg)
                                .showError();
                    }
                });
                break;
        }
    }
}
