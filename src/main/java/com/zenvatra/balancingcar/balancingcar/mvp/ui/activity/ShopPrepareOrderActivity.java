/*
 * Shows the order confirmation screen for a list of cart items and submits it as an order. The
 * launcher methods put the items in the intent, and initViews reads them back, fills the list with
 * a coupon footer and asks the presenter to prepare the order from the cart ids. A prepare result
 * feeds showPrepareData, which stores coupons, price and address and posts a select_coupon event
 * so that onMessageEvent redraws the footer and the total. Address and coupon changes also arrive
 * through onMessageEvent, and a successful submission posts creaetOrderOK, which opens the order
 * detail and closes this screen.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SnackbarUtils;
import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.di.DaggerOrderEvaluateComponent;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.contract.OrderContract;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopAddress;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopBigOrder;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopCartItem;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopCoupon;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopPrepareOrder;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.OrderPresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.ShopCartAdapter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ColorUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.FixedRecycleView;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.HorizontalDividerItemDecoration;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SuperIconTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopPrepareOrderActivity extends SwipeSimpleActivity<OrderPresenter> implements OrderContract.View {

    @BindView(R.id.to_add_addr_tv)
    SuperTextView toAddAddrTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.receiver_lin)
    RelativeLayout receiverLin;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.lv_recycler)
    FixedRecycleView lvRecycler;
    @BindView(R.id.tag_tv)
    TextView tagTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.commit_tv)
    SuperIconTextView commitTv;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.message_edt)
    EditText messageEdt;

    private ShopCartAdapter cartAdapter;

    /**
     * Reused buffer: getCartIds clears and refills this same list on every call, so a caller
     * holding the returned list sees it change on the next call.
     */
    private List<String> cartIds = new ArrayList<>();
    /**
     * Coupons from the last prepare result; handed to the coupon list screen, and counted in the
     * footer when no coupon is chosen.
     */
    private List<ShopCoupon> couponItems = new ArrayList<>();
    /**
     * Null means no coupon is applied; submitOrder passes it as it stands to createOrder.
     */
    private ShopCoupon selectedCouponItem = null;
    /**
     * Last non-null price string given to showPrepareData. onMessageEvent builds the total label
     * from it, so an address change, which passes a null price, keeps the old price.
     */
    private String priceText;
    /**
     * Current delivery address. Null hides the receiver row, shows the add-address button and
     * blocks submitOrder.
     */
    private ShopAddress addrItem;
    private List<ShopCartItem> cartItems;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_shop_add_order;
    }

    /**
     * Needs an address first; without one it only shows an error snackbar. The button becomes a
     * spinning icon and is disabled, so further taps send nothing until showEvaluateTip or
     * showPaymentTip changes it again.
     */
    private void submitOrder(List<String> selectedCartIds) {
        if (addrItem == null) {
            SnackbarUtils.with(lvRecycler).setMessage("请先添加一个收货地址").showError();
            return;
        }
        commitTv.setText("{fa-circle-o-notch spin}");
        commitTv.setEnabled(false);
        String currentMessage = messageEdt.getText().toString();
        mPresenter.createOrder(selectedCartIds, selectedCouponItem, 1, addrItem.getAddressId(), currentMessage);
    }

    /**
     * Any argument may be null. A null price keeps priceText and leaves the total label as it was,
     * null coupons skip the footer refresh, and a null address switches to the add-address prompt
     * and returns before the name and address labels are filled.
     */
    private void showPrepareData(List<ShopCoupon> couponItems, ShopAddress addrItem,
                                 String priceStr, String tagDesc) {
        this.couponItems = couponItems;
        if (priceStr != null) this.priceText = priceStr;
        // Re-posting the current selection lets onMessageEvent redraw the footer: with no coupon
        // chosen it shows the coupon count, and with one chosen it shows that coupon's face value
        // against the new price.
        if (couponItems != null)
            EventBus.getDefault().post(new EventComm("select_coupon", this.selectedCouponItem));

        this.addrItem = addrItem;
        receiverLin.setVisibility(null == addrItem ? View.GONE : View.VISIBLE);
        toAddAddrTv.setVisibility(null == addrItem ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(priceStr)) {
            // For example, a price string of 99.00 is shown as 99.00, then a tab, then the ¥ sign.
            priceTv.setText(priceStr + "\t¥");
        }
        if (addrItem == null) return;
        tvName.setText("收货人:" + addrItem.getConsignee() + "\t\t" + addrItem.getPhone());
        tvAddress.setText("收货地址:" + addrItem.getProvince() + addrItem.getCity() + addrItem.getDetailedAddress());

    }

    /**
     * Wraps the single item in a one-element list so both entry points share startWithItems.
     */
    public static void startWithItem(Context context, ShopCartItem item) {
        List<ShopCartItem> items = new ArrayList<>();
        items.add(item);
        startWithItems(context, items);
    }

    /**
     * Every item's edit flag is cleared before launch. The list travels as a Serializable extra,
     * so the cast throws ClassCastException if the passed List implementation is not Serializable;
     * the ArrayList built by startWithItem is.
     */
    public static void startWithItems(Context context, List<ShopCartItem> shopCartItems) {
        Intent intent = new Intent(context, ShopPrepareOrderActivity.class);
        for (ShopCartItem item : shopCartItems) {
            item.setEdit(false);
        }
        intent.putExtra("shopCartItemList", (Serializable) shopCartItems);
        context.startActivity(intent);
    }


    /**
     * 优惠卷选择处理
     */
    private void showCouponDialog() {
        // With no coupon chosen, the list screen opens at once. Otherwise a two-item dialog offers
        // either clearing the coupon (index 0) or picking another (index 1).
        if (selectedCouponItem == null)
            ShopCouponListActivity.start(context, couponItems, true, true);
        else {
            new AlertDialog.Builder(context).setItems(new String[]{"取消使用该优惠券", "重新选择其他优惠券"}, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0:
                            selectedCouponItem = null;
                            // Posting null runs the same branch as the first footer setup, which
                            // restores the coupon count and the plain total.
                            EventBus.getDefault().post(new EventComm("select_coupon", selectedCouponItem));
                            break;
                        case 1:
                            ShopCouponListActivity.start(context, couponItems, true, true);
                            break;
                    }
                }
            }).show();
        }
    }

    @Override
    public void showPaymentTip(String msg) {
        // The bound views are null after the view binding is unbound, so a late callback returns
        // here instead of touching views that are gone.
        if (lvRecycler == null || cartAdapter == null) return;
        // Unlike showEvaluateTip, this leaves the submit button disabled and shows the message as
        // its label, so the order cannot be sent.
        commitTv.setEnabled(false);
        commitTv.setText("商品状态异常" + msg);
        SnackbarUtils.with(lvRecycler).setMessage("商品状态异常:" + msg).showError();
    }

    @Override
    protected void initViews() {
        setupToolbarTitle(toolbar, "确认订单");
        if (getIntent().getExtras() == null) onBackPressedSupport();
        // Items arrive as the Serializable extra written by startWithItems; the cast to a list of
        // ShopCartItem is unchecked.
        cartItems = (List<ShopCartItem>) getIntent().getExtras().getSerializable("shopCartItemList");
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setPrimaryColorsId(R.color.bg_page, R.color.colorPrimary);
        refreshLayout.setEnableHeaderTranslationContent(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        lvRecycler.setLayoutManager(layoutManager);
        lvRecycler.setHasFixedSize(true);
        lvRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).color(ColorUtils2.getColor(context, R.color.bg_page)).size(1).build());
        // The adapter is built on the intent list itself, the same list that getCartIds walks to
        // build the ids.
        cartAdapter = new ShopCartAdapter(cartItems);
        View footerView = View.inflate(context, R.layout.shop_detail_footer, null);
        // The footer row holds the coupon labels that onMessageEvent updates, and tapping it
        // starts coupon selection.
        footerView.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                showCouponDialog();
            }
        });
        cartAdapter.setFooterView(footerView);

        lvRecycler.setAdapter(cartAdapter);
        // Asks the presenter to prepare the order for the current cart ids. Price, coupons and
        // address stay empty until a result reaches showPrepareData.
        mPresenter.prepareOrder(getCartIds());
    }

    @Override
    protected void initData() {
        super.initData();
        // keyboardEnable makes the layout adjust when the soft keyboard opens.
        immersionBar.titleBar(toolbar).keyboardEnable(true).init();
    }

    @Override
    public void showEvaluateTip(String msg) {
        // Returns the submit button from the spinner state that submitOrder set, so the user can
        // try again. The null checks cover calls that arrive after unbind.
        if (commitTv != null) {
            commitTv.setText("提交订单");
            commitTv.setEnabled(true);
        }
        if (lvRecycler == null) return;
        SnackbarUtils.with(lvRecycler).setMessage(msg).showError();
    }

    @Override
    public void handleOrderCreated(ResponseResult result) {
        // The result data must be a ShopPrepareOrder; its coupons, address and price replace what
        // the screen showed.
        ShopPrepareOrder created = (ShopPrepareOrder) result.getData();
        showPrepareData(created.getMallCoupons(), created.getShopAddress(), created.getPriceStr(), created.getHintInformation());
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOrderEvaluateComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectShopPrepareOrderActivity(this);
    }

    /**
     * For example, items with cart ids 12 and 7 give ["12", "7"], in list order.
     */
    public List<String> getCartIds() {
        cartIds.clear();
        for (ShopCartItem item : cartItems) {
            cartIds.add(String.valueOf(item.getCartId()));
        }
        return cartIds;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventComm eventComm) {
        switch (eventComm.getTypeText()) {
            case "select_coupon":
                // This is the adapter's footer, the layout inflated in initViews.
                View headerView = cartAdapter.getFooterLayout();
                if (eventComm.getParamObj() != null) {
                    ShopCoupon couponItem = (ShopCoupon) eventComm.getParamObj();
                    this.selectedCouponItem = couponItem;
                    TextView discountPriceTv = headerView.findViewById(R.id.discount_price);
                    // Example: with priceText 99.00 and a face value of 10, the total reads 99.00
                    // ¥-10 ¥ with tabs between the parts. The discount is only shown, not
                    // subtracted.
                    discountPriceTv.setText("使用优惠券\t\t" + couponItem.getFaceValue() + "\t¥");
                    discountPriceTv.setTextColor(ColorUtils2.getColor(context, R.color.colorPrimary));
                    if (!TextUtils.isEmpty(priceText))
                        priceTv.setText(priceText + "\t¥-" + couponItem.getFaceValue() + "\t¥");
                } else {
                    TextView countTv = headerView.findViewById(R.id.discount_count);
                    countTv.setText("优惠券(" + couponItems.size() + ")");
                    TextView discountPriceTv = headerView.findViewById(R.id.discount_price);
                    discountPriceTv.setText("请选择优惠券");
                    discountPriceTv.setTextColor(ColorUtils2.getColor(context, R.color.gray2));
                    if (!TextUtils.isEmpty(priceText))
                        priceTv.setText(priceText + "\t¥");
                }
                break;
            // This case label must match, character for character, the string that
            // handleCheckResult posts.
            case "creaetOrderOK":
                ShopOrderDetailActivity
                        .openDetail(context, (ShopBigOrder) eventComm.getParamObj());
                finish();
                break;
            case "selectAddress":
                // A null price keeps priceText, and the existing coupon list is passed back in so
                // the footer is redrawn.
                showPrepareData(couponItems, (ShopAddress) eventComm.getParamObj(), null, null);
                break;
            case "delAddress":
                // The parameter must be a boxed Long. The cast throws ClassCastException for an
                // Integer and NullPointerException for null.
                long delId = (long) eventComm.getParamObj();
                if (addrItem == null) return;
                // Only deleting the address currently shown clears it; deleting any other address
                // leaves the screen unchanged.
                if (addrItem.getAddressId().equals(delId)) {
                    showPrepareData(couponItems, null, null, null);
                }
                break;
        }

    }

    @Override
    public void handleCheckResult(ResponseResult result) {
        // The created order is sent on as an event, so opening its detail and finishing this
        // screen happen in onMessageEvent on the main thread.
        ShopBigOrder orderItem = (ShopBigOrder) result.getData();
        EventBus.getDefault().post(new EventComm("creaetOrderOK", orderItem));
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @OnClick({R.id.to_add_addr_tv, R.id.commit_tv, R.id.receiver_lin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.receiver_lin:
            // Tapping the filled receiver row and tapping the add-address button both open the
            // address list for picking.
            case R.id.to_add_addr_tv:
                ShopAddrListActivity.startForSelect(context);
                break;
            case R.id.commit_tv:
                // The ids are rebuilt from cartItems on each tap.
                submitOrder(getCartIds());
                break;
        }
    }

    @Override
    public void launchActivity(Intent intent) {
        OrderContract.View.super.launchActivity(intent);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void killMyself() {
        OrderContract.View.super.killMyself();
    }

    @Override
    public void showLoading() {
        OrderContract.View.super.showLoading();
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void hideLoading() {
        OrderContract.View.super.hideLoading();
    }
}
