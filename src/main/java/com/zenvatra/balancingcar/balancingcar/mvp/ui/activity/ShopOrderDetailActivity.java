/*
 * Shows one shop order: its cart items fill a list whose header and footer come from two inner
 * holders, and a bottom bar of action buttons is shown according to the order status. initViews
 * reads the order from a Serializable extra, takes its item list through bindOrder, builds the
 * adapter and creates the holders, whose constructors bind data at once. Each resume asks the
 * presenter for the order again, and handlePayResult rebinds from an order carried in a
 * ResponseResult and redraws header and footer. A tapped button is disabled and may start a
 * presenter call; the tip and result callbacks re-enable the matching button, and the result
 * callbacks post a refresh_order_list event before refetching the order or, in handleOrderResult,
 * closing the screen.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.Snackbar;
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
import com.blankj.utilcode.util.TimeUtils;
import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.di.DaggerOrderDetailComponent;
import com.zenvatra.balancingcar.balancingcar.contract.ShopOrderContract;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShippingDetail;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopAddress;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopBigOrder;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopCartItem;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.OrderDetailPresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.ShopCartAdapter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.ShopSelectPayBottomFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ClipboardUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ColorUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.FixedRecycleView;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.HorizontalDividerItemDecoration;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.mvp.IView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.annotations.NonNull;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopOrderDetailActivity extends SwipeSimpleActivity<OrderDetailPresenter> implements ShopOrderContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.lv_recycler)
    FixedRecycleView lvRecycler;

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

    @BindView(R.id.flex_evaluate_tv)
    SuperTextView flexEvaluateTv;

    @BindView(R.id.flex_del_order_tv)
    SuperTextView flexDelOrderTv;

    /**
     * The current order. It is replaced only when bindOrder gets a non-null argument, and both
     * holders and every button handler read it.
     */
    private ShopBigOrder order;
    private ShopCartAdapter adapter;


    /**
     * Item list of the current order. The adapter is built on this list, and the header counts its
     * size for the total line.
     */
    private List<ShopCartItem> cartItems;

    /**
     * Created once in initViews. The null checks in handlePayResult skip the redraw until they
     * exist.
     */
    private HeadViewHolder headHolder = null;
    private FooterViewHolder footerHolder = null;


    /**
     * A null argument keeps the current order and only re-reads its items, which is how initViews
     * uses it. Every item's edit flag is cleared before display.
     */
    private void bindOrder(ShopBigOrder shopBigOrder) {
        if (shopBigOrder != null) {
            this.order = shopBigOrder;
        }

        cartItems = order.getShopCartItemList();

        for (ShopCartItem mShopCartItem : cartItems) {
            mShopCartItem.setEdit(false);
        }

    }

    /**
     * The extra key must match the one initViews reads. The order travels as a Serializable, since
     * initViews reads it with getSerializable.
     */
    public static void openDetail(Context context, ShopBigOrder order) {
        Intent intent = new Intent(context, ShopOrderDetailActivity.class);
        intent.putExtra("shopOrderItem", order);
        context.startActivity(intent);

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_shop_order_newcreat;
    }


    @Override
    protected void initViews() {
        setupToolbarTitle(toolbar, "订单详情");

        if (getIntent().getExtras() == null) {
            onBackPressedSupport();
        }

        order = (ShopBigOrder) getIntent().getExtras().getSerializable("shopOrderItem");

        // With no order there is nothing to show, so the screen calls onBackPressedSupport and
        // stops before any view setup.
        if (order == null) {
            onBackPressedSupport();
            return;
        }


        // Passes null to keep the order just read and to take its item list for the adapter below.
        bindOrder(null);
        refreshLayout.setRefreshHeader(new MaterialHeader(context).setShowBezierWave(true));
        refreshLayout.setPrimaryColorsId(R.color.bg_page, R.color.colorPrimary);

        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        lvRecycler.setLayoutManager(manager);
        lvRecycler.setHasFixedSize(true);
        // A one-pixel divider in the page background colour separates the rows.
        HorizontalDividerItemDecoration itemDecoration = new HorizontalDividerItemDecoration.Builder(this)
                .color(ColorUtils2.getColor(context, R.color.bg_page)).size(1).build();
        lvRecycler.addItemDecoration(itemDecoration);

        adapter = new ShopCartAdapter(cartItems);


        // The header is inflated without a parent. Building the holder binds it at once, and that
        // also sets the bottom bar buttons, so order must be set before this point.
        View heardView = View.inflate(context, R.layout.shop_order_detail_head, null);
        if (headHolder == null) {
            headHolder = new HeadViewHolder(heardView);
        }
        adapter.setHeaderView(heardView);


        // The footer holder likewise fills the order id, the timeline and the payment fields as
        // soon as it is built.
        View footerView = View.inflate(context, R.layout.shop_order_detail_footer, null);
        if (footerHolder == null) {
            footerHolder = new FooterViewHolder(footerView);
        }
        adapter.setFooterView(footerView);

        lvRecycler.setAdapter(adapter);

    }

    @Override
    protected void initData() {
        super.initData();
        immersionBar.titleBar(toolbar).keyboardEnable(true).init();
    }


    @Override
    public void showOrderTip(String msg) {
        // msg is ignored: the snackbar, anchored on the list, always shows the same fixed error
        // text.
        SnackbarUtils.with(lvRecycler).setMessage("订单状态刷新失败，请重新进入。").showError();
    }

    @Override
    public void handleOrderResult(ResponseResult result) {
        // The presenter's answer to a delete: tells list screens to reload, then closes this
        // screen, as the order is gone.
        EventBus.getDefault().post(new EventComm("refresh_order_list", null));
        finish();
        ArmsUtils.snackbarText("操作成功");

    }

    /**
     * Asks the presenter for the current order by id. This runs on every resume and after a
     * pay_success event.
     */
    private void refreshOrder() {
        mPresenter.getOrderItem(order.getOrderId());
    }

    @Override
    public void showPayTip(String msg) {
        // The presenter's answer to a refused or failed cancel.
        flexCancelOrderTv.setEnabled(true);
        ArmsUtils.snackbarText(msg);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOrderDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectShopOrderDetailActivity(this);
    }

    @Override
    public void handlePayResult(ResponseResult result) {
        // The result data must be a ShopBigOrder or the cast throws. Null data keeps the old
        // order, and bindOrder still re-reads its items.
        ShopBigOrder order = (ShopBigOrder) result.getData();

        bindOrder(order);

        // Both holders rebuild their views and the bottom bar from the order just stored. The
        // header total counts the newly stored item list.
        if (headHolder != null) {
            headHolder.bindData();
        }
        if (footerHolder != null) {
            footerHolder.bindData();
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventComm comm) {
        // Only pay_success triggers a refetch; every other event type is ignored.
        if (comm.getTypeText().equals("pay_success")) {
            refreshOrder();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on each resume keeps the status and buttons current whenever the screen
        // returns to the front.
        refreshOrder();
    }


    @OnClick({R.id.flex_payment_tv, R.id.flex_cancel_order_tv, R.id.flex_confirmation_receipt_tv,
            R.id.flex_look_express_tv,
            R.id.flex_refund_tv,
            R.id.flex_evaluate_tv,
            R.id.flex_del_order_tv})
    public void onViewClicked(final View view) {
        // Disabled first so repeated taps cannot fire the same request twice. Payment, logistics,
        // refund and evaluation re-enable at once because they send no request; the others
        // re-enable when their answer or failure comes back.
        view.setEnabled(false);

        switch (view.getId()) {
            case R.id.flex_payment_tv:
                //订单支付
                SwipeSimpleActivity swipeSimpleActivity = (SwipeSimpleActivity) context;
                // context is cast to SwipeSimpleActivity to start the payment selection fragment
                // with the current order.
                swipeSimpleActivity.start(ShopSelectPayBottomFragment.newInstance(order));
                view.setEnabled(true);
                break;
            case R.id.flex_cancel_order_tv:
                //订单取消
                mPresenter.cancelShopOrder(order.getOrderId());
                break;
            case R.id.flex_confirmation_receipt_tv:
                //确认收货
                mPresenter.confirmReceiveShopOrder(order.getOrderId());
                break;
            case R.id.flex_look_express_tv:
                //查看物流
                view.setEnabled(true);
                // The dialog also copies the shipping code to the clipboard.
                showLogisticsDialog(context, order.getShippingCode(), order.getShippingDetails());
                break;
            case R.id.flex_refund_tv:
                //申请售后
                view.setEnabled(true);
                break;
            case R.id.flex_evaluate_tv:
                //立即评价
                ShopOrderEvaluateActivity.start(context, order.getShopId(), order.getOrderId());
                view.setEnabled(true);
                break;
            case R.id.flex_del_order_tv:
                //删除订单
                mPresenter.deleteShopOrder(order.getOrderId());
                break;


        }

    }

    @Override
    public void showConfirmTip(String msg) {
        flexConfirmationReceiptTv.setEnabled(true);
        ArmsUtils.snackbarText(msg);
    }

    @Override
    public void showDeleteTip(String msg) {
        flexDelOrderTv.setEnabled(true);
        ArmsUtils.snackbarText(msg);
    }

    @Override
    public void handleConfirmResult(ResponseResult result) {
        // Re-enables the button and tells order lists to reload. It then refetches the order, so
        // the header can show the new status and buttons.
        flexConfirmationReceiptTv.setEnabled(true);
        EventBus.getDefault().post(new EventComm("refresh_order_list", null));
        mPresenter.getOrderItem(order.getOrderId());
        ArmsUtils.snackbarText("操作成功");

    }

    @Override
    public void handleDeleteResult(ResponseResult result) {
        // The presenter's answer to a cancel.
        flexCancelOrderTv.setEnabled(true);
        // Same steps as handleConfirmResult, except that the cancel button is the one re-enabled.
        EventBus.getDefault().post(new EventComm("refresh_order_list", null));
        mPresenter.getOrderItem(order.getOrderId());
        ArmsUtils.snackbarText("操作成功");

    }

    /**
     * Left empty, so presenter messages, loading state and killMyself have no effect on this
     * screen.
     */
    @Override
    public void showMessage(@android.support.annotation.NonNull String message) {}

    @Override
    public void launchActivity(Intent intent) {
        ShopOrderContract.View.super.launchActivity(intent);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void killMyself() {}

    @Override
    public void showLoading() {}

    @Override
    public void hideLoading() {}


    /**
     * The shipping code goes to the clipboard first, whether or not any details exist. A null or
     * empty list counts as having no information.
     */
    public static void showLogisticsDialog(final Context context, String shipinCode, List<ShippingDetail> shippingDetails) {
        ClipboardUtils.copyText(shipinCode);
        boolean hasInfo = shippingDetails != null && shippingDetails.size() != 0;
        StringBuilder logisticsStr = new StringBuilder();

        if (hasInfo) {
            // Each entry adds a blank line, then a state line and a time line. Two entries A at t1
            // and B at t2 give \n\n状态：A\n时间：t1\n\n状态：B\n时间：t2.
            for (ShippingDetail detail : shippingDetails) {
                logisticsStr.append("\n\n").append("状态：").append(detail.context)
                        .append("\n").append("时间：").append(detail.time);
            }
        }

        // With details, the positive button only closes the dialog. Without them, the message says
        // the code was copied and the positive button opens a fixed web search in a browser.
        AlertDialog.Builder dialog = new AlertDialog.Builder(context)
                .setMessage(hasInfo ? logisticsStr : "没有物流数据。\n物流单号已为您复制，您也可以打开浏览器进行查询最新的状态。").setTitle("物流详情")
                .setPositiveButton(hasInfo ? "确定" : "打开浏览器查询", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // hasInfo is captured when the dialog is built, so the button's action
                        // cannot change after that.
                        if (!hasInfo) {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            String url = "https://www.baidu.com/s?wd=%E5%BF%AB%E9%80%92%E6%9F%A5%E8%AF%A2";
                            Uri content_url = Uri.parse(url);
                            intent.setData(content_url);
                            context.startActivity(intent);
                        }
                    }
                })
                .setNegativeButton("取消", null);

        dialog.show();

    }

    /**
     * Header of the item list. ButterKnife fills its fields at construction, and bindData reads
     * the activity's order, its item list and the bottom bar buttons.
     */
    class HeadViewHolder {
        @BindView(R.id.state_text)
        SuperTextView stateText;
        @BindView(R.id.state_image)
        ImageView stateImage;
        @BindView(R.id.express_tv)
        TextView expressTv;
        @BindView(R.id.message_tv)
        TextView messageTv;
        @BindView(R.id.total_tv)
        TextView totalTv;
        @BindView(R.id.coupon_tv)
        TextView couponTv;
        @BindView(R.id.copy_tv)
        SuperTextView copyTv;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_name)
        TextView tvName;

        HeadViewHolder(View view) {
            ButterKnife.bind(this, view);
            bindData();
        }

        /**
         * Does nothing until order is set. Otherwise it redraws every value, so a later call after
         * a refetch replaces what is shown; the name and address lines change only when an address
         * exists.
         */
        private void bindData() {
            if (order == null) {
                return;
            }
            ImageUtils.getInstance().loadResourceImage(context, stateImage, R.drawable.aerlang_head);

            String postFee = order.getPostFee();
            String shippingName = order.getShippingName();
            String shippingCode = order.getShippingCode();

            StringBuilder builder = new StringBuilder();
            // Null or empty parts are skipped and each kept part ends with a newline. Fee 10, no
            // name and code SF1 give 10\nSF1\n.
            builder.append(TextUtils.isEmpty(postFee) ? "" : postFee + "\n")
                    .append(TextUtils.isEmpty(shippingName) ? "" : shippingName + "\n")
                    .append(TextUtils.isEmpty(shippingCode) ? "" : shippingCode + "\n");

            expressTv.setText(builder.toString());
            // The copy button appears only when there is a shipping code to copy.
            copyTv.setVisibility(TextUtils.isEmpty(shippingCode) ? View.GONE : View.VISIBLE);
            // The listener reads order when clicked, so after a rebind it copies the newest code.
            // Each bind sets a new listener in place of the old one.
            copyTv.setOnClickListener(new SafeClickListener() {
                @Override
                protected void onSafeClick(View v) {
                    ClipboardUtils.copyText(order.getShippingCode());
                    Snackbar.make(v, "内容已复制", Snackbar.LENGTH_SHORT).show();
                }
            });

            messageTv.setText(order.getBuyerMessage());

            stateText.setText(order.getStatusStr() + "\n" + order.getStatusRestTimeStr());

            // The item count comes from cartItems, the list bindOrder stored last.
            totalTv.setText("订单合计金额:" + order.getPayment() + "¥\t\t\t总共" + cartItems.size() + "件商品");

            // The coupon line is hidden when the coupon info is null or empty.
            couponTv.setVisibility(TextUtils.isEmpty(order.getCouponInfo()) ? View.GONE : View.VISIBLE);
            couponTv.setText(order.getCouponInfo());


            // All seven buttons are hidden first, so no button left over from an earlier status
            // stays visible after a status change.
            flexPaymentTv.setVisibility(View.GONE);
            flexCancelOrderTv.setVisibility(View.GONE);
            flexConfirmationReceiptTv.setVisibility(View.GONE);
            flexLookExpressTv.setVisibility(View.GONE);
            flexRefundTv.setVisibility(View.GONE);
            flexEvaluateTv.setVisibility(View.GONE);
            flexDelOrderTv.setVisibility(View.GONE);


            // show the action buttons that apply to the order status
            switch (order.getStatus()) {
                // Status 1 shows delete, pay and cancel; 4 shows confirm receipt and logistics; 5
                // shows evaluate and logistics; 6 shows logistics; 7 and 9 show delete. Any other
                // status leaves the bar empty.
                case 1:
                    flexDelOrderTv.setVisibility(View.VISIBLE);
                    flexPaymentTv.setVisibility(View.VISIBLE);
                    flexCancelOrderTv.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    flexConfirmationReceiptTv.setVisibility(View.VISIBLE);
                    flexLookExpressTv.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    flexEvaluateTv.setVisibility(View.VISIBLE);
                    flexLookExpressTv.setVisibility(View.VISIBLE);
                    break;
                case 6:
                    flexLookExpressTv.setVisibility(View.VISIBLE);
                    break;
                case 7:
                    flexDelOrderTv.setVisibility(View.VISIBLE);
                    break;
                case 9:
                    flexDelOrderTv.setVisibility(View.VISIBLE);
                    break;

            }

            // Without an address, the name and address lines keep whatever text they already had.
            if (order.getShopAddress() == null) {
                return;
            }

            ShopAddress shopAddress = order.getShopAddress();
            tvName.setText("收货人:" + shopAddress.getConsignee() + "\t\t" + shopAddress.getPhone());
            tvAddress.setText("收货地址:" + shopAddress.getProvince() + shopAddress.getCity() + shopAddress.getDetailedAddress());

        }
    }


    /**
     * Footer with the order id, a timeline and payment details, all taken from the activity's
     * order when bindData runs.
     */
    class FooterViewHolder {
        @BindView(R.id.order_id)
        TextView orderId;
        @BindView(R.id.copy_tv)
        SuperTextView copyTv;
        @BindView(R.id.order_time_info)
        TextView orderTimeInfo;
        @BindView(R.id.pay_type)
        TextView payType;
        @BindView(R.id.order_pay_id)
        TextView orderPayId;


        FooterViewHolder(View view) {
            ButterKnife.bind(this, view);
            bindData();
        }

        private void bindData() {

            if (order == null) {
                return;
            }

            orderId.setText(order.getOrderId());

            StringBuilder builder = new StringBuilder();
            builder.append("创建时间" + TimeUtils.millis2String(order.getCreateTime()));

            // The creation time is always shown, and later times are added by status. Status 2
            // adds payment; 4 adds payment and shipping; 5 and 6 add payment, shipping and
            // closing; any other status shows only creation.
            switch (order.getStatus()) {
                case 2:
                    builder.append("\n付款时间" + TimeUtils.millis2String(order.getPaymentTime()));
                    break;
                case 4:
                    builder.append("\n付款时间" + TimeUtils.millis2String(order.getPaymentTime()));
                    builder.append("\n发货时间" + TimeUtils.millis2String(order.getConsignTime()));
                    break;
                case 5:
                case 6:
                    builder.append("\n付款时间" + TimeUtils.millis2String(order.getPaymentTime()));
                    builder.append("\n发货时间" + TimeUtils.millis2String(order.getConsignTime()));

                    builder.append("\n成交时间" + TimeUtils.millis2String(order.getCloseTime()));
                    break;

            }


            orderTimeInfo.setText(builder.toString());
            // The copy button is hidden when the order id is null or empty. Its click reads order
            // when clicked, so the copied id always comes from the current order.
            copyTv.setVisibility(TextUtils.isEmpty(order.getOrderId()) ? View.GONE : View.VISIBLE);
            copyTv.setOnClickListener(new SafeClickListener() {
                @Override
                protected void onSafeClick(View v) {
                    ClipboardUtils.copyText(order.getOrderId());
                    Snackbar.make(v, "内容已复制", Snackbar.LENGTH_SHORT).show();
                }
            });
            payType.setText(order.getPaymentTypeStr());
            orderPayId.setText(order.getTradeNo());


        }
    }


}
