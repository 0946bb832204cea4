/*
 * Shows an order-confirmation screen for a list of cart items, asks the server to prepare the
 * order, and lets the user pick a delivery address and a coupon before submitting. The items
 * arrive as a serializable intent extra set by newInstance. initEventAndData builds the list with
 * a clickable coupon footer and calls OrderRPC.prepareOrder, whose result initData stores and
 * shows. Address picks, coupon picks and the created order are all handled as EventComm events in
 * onMessageEvent, so shopAddress, shopCoupon, shopCouponList and priceStr are shared state written
 * by those callbacks and read when the order is submitted. Submitting disables the commit button
 * until the request fails; on success the order-created event opens the order detail screen and
 * closes this one.
 */
package com.zenvatra.balancingcar.balancingcar.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.zenvatra.balancingcar.balancingcar.adapter.ShopCartAdapter;
import com.zenvatra.balancingcar.balancingcar.bean.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.bean.rpc.OrderRPC;
import com.zenvatra.balancingcar.balancingcar.bean.rpc.StoreRPC;
import com.zenvatra.balancingcar.balancingcar.bean.shop.ShopAddress;
import com.zenvatra.balancingcar.balancingcar.bean.shop.ShopBigOrder;
import com.zenvatra.balancingcar.balancingcar.bean.shop.ShopCartItem;
import com.zenvatra.balancingcar.balancingcar.bean.shop.ShopCoupon;
import com.zenvatra.balancingcar.balancingcar.simple.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.util.ColorUtil;
import com.zenvatra.balancingcar.balancingcar.util.SingleClickListener;
import com.zenvatra.balancingcar.balancingcar.view.FixedRecycleView;
import com.zenvatra.balancingcar.balancingcar.view.HorizontalDividerItemDecoration;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopPrepareOrderActivity extends SwipeSimpleActivity {


    @BindView(R.id.receiver_tv)
    TextView receiverTv;
    @BindView(R.id.addr_tv)
    TextView addrTv;
    @BindView(R.id.number_tv)
    TextView numberTv;
    @BindView(R.id.tag_icon)
    IconTextView tagIcon;
    @BindView(R.id.lv_recycler)
    FixedRecycleView lvRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tag_tv)
    TextView tagTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.commit_tv)
    SuperTextView commitTv;
    @BindView(R.id.to_add_addr_tv)
    SuperTextView toAddAddrTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.receiver_lin)
    RelativeLayout receiverLin;
    @BindView(R.id.message_edt)
    EditText messageEdt;


    /**
     * Reused buffer that getCartIdList clears and refills on every call; each caller gets this
     * same instance, so a later call changes the list an earlier caller holds.
     */
    private List<String> cartIdList = new ArrayList<>();
    private ShopCartAdapter itemAdapter;
    private ShopAddress shopAddress;
    /**
     * Starts empty so the coupon screen and the footer count have a list before prepareOrder
     * answers. initData replaces it, and the address event passes the current list back so it
     * stays as it was.
     */
    private List<ShopCoupon> shopCouponList = new ArrayList<>();
    /**
     * Last non-empty price from the server; initData keeps the old value when given null or empty,
     * so picking an address does not blank the price shown.
     */
    private String priceStr;
    /**
     * Null means no coupon is chosen. It decides whether a footer tap opens the coupon list or the
     * cancel/reselect dialog, and it is sent as-is with creatOrder.
     */
    private ShopCoupon shopCoupon = null;
    private List<ShopCartItem> shopCartItemList;

    /**
     * @param shopCartItemList 购物车对象
     */
    public static void newInstance(Context context, List<ShopCartItem> shopCartItemList) {
        // The list is carried under the key "shopCartItemList", which initEventAndData reads back,
        // so the two must match.
        Intent in = new Intent(context, ShopPrepareOrderActivity.class);
        // Turns edit mode off on each item before they are serialized, so the items reach this
        // screen with edit mode off.
        for (ShopCartItem shopCartItem : shopCartItemList) {
            shopCartItem.setEdit(false);
        }
        in.putExtra("shopCartItemList", (Serializable) shopCartItemList);
        context.startActivity(in);
    }

    /**
     * @param shopCartItem 购物车对象
     */
    public static void newInstance(Context context, ShopCartItem shopCartItem) {
        // Wraps a single item in a one-element list so both entry points share the same extra
        // format.
        List<ShopCartItem> shopCartItemList = new ArrayList<>();
        shopCartItemList.add(shopCartItem);
        newInstance(context, shopCartItemList);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // keyboardEnable lets the bar library adjust the layout when the soft keyboard opens,
        // which matters for the remark field at the bottom.
        mImmersionBar.titleBar(toolbar).keyboardEnable(true).init();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_shop_add_order;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, "确认订单");
        if (getIntent().getExtras() == null) {
            onBackPressedSupport();
        }
        // Unchecked cast; the extra must be the List<ShopCartItem> put there by newInstance.
        shopCartItemList = (List<ShopCartItem>) getIntent().getExtras().getSerializable("shopCartItemList");
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setPrimaryColorsId(R.color.bg_page, R.color.colorPrimary);
        // Pull-to-refresh is switched off; this layout only shows a fixed list.
        refreshLayout.setEnableRefresh(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL, false);
        lvRecycler.setLayoutManager(layoutManager);
        lvRecycler.setHasFixedSize(true);
        // Adds a divider of size 1 in the page background colour between item rows.
        lvRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder
                (this).color(ColorUtil.getColor(mContext, R.color.bg_page)
        ).size(1).build());
        itemAdapter = new ShopCartAdapter(shopCartItemList);
        // The footer holds the discount_count and discount_price views that onMessageEvent later
        // finds through getFooterLayout and rewrites.
        View headView = View.inflate(mContext, R.layout.shop_detail_footer, null);
        headView.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                toShowDialog();
            }
        });
        itemAdapter.setFooterView(headView);
        lvRecycler.setAdapter(itemAdapter);
        // Sends the cart ids to the server; success hands coupons, address and price to initData.
        OrderRPC.prepareOrder(getCartIdList(), new StoreRPC.OnHttpPrepareOrderInterFace() {
            @Override
            public void onSuccess(List<ShopCoupon> shopCouponList, ShopAddress shopAddress, String priceStr, String postageStr) {
                initData(shopCouponList, shopAddress, priceStr, postageStr);
            }

            @Override
            public void onFail(int code, String msg) {
                // The bound views are null once the bindings are cleared, so a late answer stops
                // here instead of touching them.
                if (lvRecycler == null || itemAdapter == null) {
                    return;
                }
                // Submitting stays blocked after a failed prepare.
                commitTv.setEnabled(false);
                // Code 5001 gets its own fixed message; any other code shows the server message
                // after a fixed prefix.
                if (code == 5001) {
                    SnackbarUtils.with(lvRecycler).setMessage("库存不足").showError();
                } else {
                    SnackbarUtils.with(lvRecycler).setMessage("商品状态异常:" + msg).showError();
                }
            }
        });
    }

    /**
     * With no coupon chosen the coupon list opens at once; otherwise a two-item dialog either
     * drops the current coupon or reopens the list.
     */
    private void toShowDialog() {
        if (shopCoupon == null) {
            ShopCouponListActivity.newInstance(mContext, shopCouponList, true, true);
        } else {
            new AlertDialog.Builder(mContext)
                    .setItems(new String[]{"取消使用该优惠券", "重新选择其他优惠券"},
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    switch (which) {
                                        case 0://取消使用该优惠券
                                            shopCoupon = null;
                                            // Posting null runs the reset branch of
                                            // onMessageEvent, which restores the footer count, the
                                            // placeholder text and the undiscounted price.
                                            EventBus.getDefault().post(new EventComm("select_coupon", shopCoupon));
                                            break;
                                        case 1://重新选择其他优惠券
                                            ShopCouponListActivity.newInstance(mContext, shopCouponList, true, true);
                                            break;
                                    }
                                }
                            }).show();
        }
    }

    /**
     * Called after prepareOrder succeeds and again for each selectAddress event, which passes null
     * price strings.
     */
    private void initData(List<ShopCoupon> shopCouponList, ShopAddress shopAddress, String priceStr, String postageStr) {
        this.shopCouponList = shopCouponList;
        if (!TextUtils.isEmpty(priceStr)) {
            this.priceStr = priceStr;
        }
        if (shopCouponList != null) {
            // Refreshes the footer through onMessageEvent with the current coupon; on the first
            // call it is null, so with 3 coupons the footer shows the count 3 and the placeholder
            // text.
            EventBus.getDefault().post(new EventComm("select_coupon", shopCoupon));
        }
        this.shopAddress = shopAddress;
        // Exactly one of the receiver block and the add-address button is visible at a time.
        receiverLin.setVisibility(shopAddress == null ? View.GONE : View.VISIBLE);
        toAddAddrTv.setVisibility(shopAddress == null ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(priceStr)) {
            // The price is shown as given plus a tab and currency sign, so "99.00" becomes
            // "99.00\t¥".
            priceTv.setText(priceStr + "\t¥");
        }
        /**显示收货地址*/
        if (shopAddress == null) {
            // Without an address the receiver labels keep whatever text they had.
            return;
        }
        tagIcon.setVisibility(View.INVISIBLE);
        receiverTv.setText("收货人:" + shopAddress.getConsignee());
        numberTv.setText(shopAddress.getPhone());
        addrTv.setText("收货地址:" + shopAddress.getProvince() + shopAddress.getCity() + shopAddress.getDetailedAddress());
    }


    /**
     * Both address views open the address list; the chosen address comes back as a selectAddress
     * event.
     */
    @OnClick({R.id.receiver_lin, R.id.commit_tv, R.id.to_add_addr_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.receiver_lin:
            case R.id.to_add_addr_tv:
                ShopAddrListActivity.newInstance(mContext);
                break;
            case R.id.commit_tv:
                creatOrder(getCartIdList());
                break;
        }
    }

    /**
     * An order needs an address. The commit button is disabled before the request so another tap
     * cannot send a second order, and only onFail enables it again.
     */
    private void creatOrder(List<String> cartIdArr) {
        if (shopAddress == null) {
            SnackbarUtils.with(lvRecycler).setMessage("请先添加一个收货地址").showError();
            return;
        }
        commitTv.setEnabled(false);
        String remark = messageEdt.getText().toString();
        // Sends the cart ids, the current coupon (null when none), the address id and the remark
        // text from the message field.
        OrderRPC.creatOrder(cartIdArr, shopCoupon, 1, shopAddress.getAddressId(), remark, new StoreRPC.OnHttpCreatOrderInterFace() {
            @Override
            public void onSuccess(ShopBigOrder shopBigOrder) {
                // Success only posts an event; onMessageEvent does the navigation and finishes
                // this screen.
                EventBus.getDefault().post(new EventComm("creaetOrderOK", shopBigOrder));
            }

            @Override
            public void onFail(int code, String msg) {
                // Each view is checked separately because the bindings may already be cleared when
                // the answer arrives.
                if (commitTv != null) {
                    commitTv.setEnabled(true);
                }
                if (lvRecycler == null) {
                    return;
                }
                SnackbarUtils.with(lvRecycler).setMessage(msg).showError();
            }
        });
    }

    /**
     * Turns each item's cart id into a string in list order; cart ids 12 and 7 give ["12", "7"].
     */
    public List<String> getCartIdList() {
        cartIdList.clear();
        for (ShopCartItem ele : shopCartItemList) {
            cartIdList.add(String.valueOf(ele.getCartId()));
        }
        return cartIdList;
    }

    /**
     * Runs on the main thread, so the handlers can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventComm event) {
        switch (event.getTypeText()) {
            case "selectAddress":
                // Reuses initData with null prices, so the price text is kept and the coupon list
                // is passed back unchanged.
                initData(shopCouponList, (ShopAddress) event.getParamObj(), null, null);
                break;
            case "creaetOrderOK":
                // Opens the order detail screen and then finishes, so going back from the details
                // does not return to this confirmation.
                ShopOrderDetailActivity.newInstance(mContext, (ShopBigOrder) event.getParamObj());
                finish();
                break;
            case "select_coupon":
                // The footer is looked up through the adapter each time because that is where it
                // is attached.
                View headerLayout = itemAdapter.getFooterLayout();
                if (event.getParamObj() != null) {
                    ShopCoupon shopCoupon = (ShopCoupon) event.getParamObj();
                    this.shopCoupon = shopCoupon;
                    TextView discount_price = headerLayout.findViewById(R.id.discount_price);
                    // Only text is built, with no arithmetic: a face value of 10 and a price "99"
                    // show "99\t¥-10\t¥" in priceTv.
                    discount_price.setText("使用优惠券\t\t" + shopCoupon.getFaceValue() + "\t¥");
                    discount_price.setTextColor(ColorUtil.getColor(mContext, R.color.colorPrimary));
                    if (!TextUtils.isEmpty(priceStr)) {
                        priceTv.setText(priceStr + "\t¥" + "-" + shopCoupon.getFaceValue() + "\t¥");
                    }
                } else {
                    TextView discount_count = headerLayout.findViewById(R.id.discount_count);
                    // The reset branch shows the number of coupons in shopCouponList, e.g.
                    // "优惠券(3)".
                    discount_count.setText("优惠券(" + shopCouponList.size() + ")");
                    TextView discount_price = headerLayout.findViewById(R.id.discount_price);
                    discount_price.setText("请选择优惠券");
                    discount_price.setTextColor(ColorUtil.getColor(mContext, R.color.gray2));
                    if (!TextUtils.isEmpty(priceStr)) {
                        priceTv.setText(priceStr + "\t¥");
                    }
                }
                break;
        }
    }
}
