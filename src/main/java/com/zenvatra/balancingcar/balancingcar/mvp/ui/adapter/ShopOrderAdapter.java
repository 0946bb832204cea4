/*
 * Binds each shop order into one list row: status text, total, order id, creation time, the
 * order's cart items listed inside cartLin, and a set of action buttons whose visibility depends
 * on the numeric order status. Every action button gets its own OrderActionListener, which
 * switches on the clicked view's id to open the payment sheet, show logistics, open evaluation, or
 * call the cancel, confirm-receipt or delete RPC. When an RPC succeeds, the listener posts an
 * EventComm carrying the adapter's pageTag on the default EventBus. convert rebinds the adapter's
 * ButterKnife fields to the current row before using them, so those fields only hold the correct
 * views while that call runs.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.content.Context;
import android.support.v4.app.FragmentManager;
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
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.service.OrderRPC;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopBigOrder;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopCartItem;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopOrderDetailActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopOrderEvaluateActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.ShopSelectPayBottomFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ToastUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SmoothCheckBox;
import com.jess.arms.utils.ArmsUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;

public class ShopOrderAdapter extends BaseQuickAdapter<ShopBigOrder, BaseViewHolder> {
    /**
     * These view fields are reassigned by ButterKnife.bind on every convert call, so they point at
     * whichever row was bound most recently; code that runs later, such as click listeners, must
     * not read them.
     */
    @BindView(R.id.cart_lin)
    LinearLayout cartLin;
    @BindView(R.id.state_tv)
    TextView stateTv;
    @BindView(R.id.total_tv)
    TextView totalTv;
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
    @BindView(R.id.order_id)
    TextView orderId;
    @BindView(R.id.order_creattime)
    TextView orderCreattime;

    private FragmentManager fragmentManager;
    /**
     * Handed to every OrderActionListener and posted inside EventComm after a successful cancel,
     * confirm or delete, so the receiver can tell which page the action came from.
     */
    private String pageTag;

    public ShopOrderAdapter(List<ShopBigOrder> data, String pageTag, FragmentManager fragmentManager) {
        // Each row is inflated from adapter_shop_order_item, and the given list becomes the
        // adapter's data.
        super(R.layout.adapter_shop_order_item, data);
        this.pageTag = pageTag;
        this.fragmentManager = fragmentManager;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ShopBigOrder shopOrderItem) {
        // Points the view fields at this row's views; without this call they would still refer to
        // the previously bound row.
        ButterKnife.bind(this, helper.itemView);
        stateTv.setText(shopOrderItem.getStatusStr());
        totalTv.setText("订单合计金额:" + shopOrderItem.getPayment() + "¥");
        orderId.setText(shopOrderItem.getOrderId());
        // getCreateTime is read as epoch milliseconds and formatted with TimeUtils' default
        // pattern.
        orderCreattime.setText("创建时间:" + TimeUtils.millis2String(shopOrderItem.getCreateTime()));

        // Rows are recycled, so all seven buttons are hidden first; otherwise a button shown for
        // an earlier order's status would stay visible on this one.
        flexPaymentTv.setVisibility(View.GONE);
        flexCancelOrderTv.setVisibility(View.GONE);
        flexConfirmationReceiptTv.setVisibility(View.GONE);
        flexLookExpressTv.setVisibility(View.GONE);
        flexRefundTv.setVisibility(View.GONE);
        flexEvaluateTv.setVisibility(View.GONE);
        flexDelOrderTv.setVisibility(View.GONE);

        // One listener class serves every button because it dispatches on view id; each listener
        // captures this row's order, so a click acts on the order bound here and not on a later
        // one.
        flexPaymentTv.setOnClickListener(new OrderActionListener(shopOrderItem, pageTag, mContext));
        flexCancelOrderTv.setOnClickListener(new OrderActionListener(shopOrderItem, pageTag, mContext));
        flexConfirmationReceiptTv.setOnClickListener(new OrderActionListener(shopOrderItem, pageTag, mContext));
        flexLookExpressTv.setOnClickListener(new OrderActionListener(shopOrderItem, pageTag, mContext));
        flexRefundTv.setOnClickListener(new OrderActionListener(shopOrderItem, pageTag, mContext));
        flexEvaluateTv.setOnClickListener(new OrderActionListener(shopOrderItem, pageTag, mContext));
        flexDelOrderTv.setOnClickListener(new OrderActionListener(shopOrderItem, pageTag, mContext));

        // Status mapping: 1 shows delete, pay and cancel; 4 shows confirm receipt and view
        // logistics; 5 shows evaluate; 7 and 9 show delete only. Any other value leaves all
        // buttons hidden from the reset above.
        switch (shopOrderItem.getStatus()) {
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
                break;
            case 7:
                flexDelOrderTv.setVisibility(View.VISIBLE);
                break;
            case 9:
                flexDelOrderTv.setVisibility(View.VISIBLE);
                break;

        }

        // The order's cart items are passed as an Object array, together with cartLin and a binder
        // that supplies the item layout and a per-item bind callback; bindItem casts each element
        // back to ShopCartItem.
        ToastUtils2.bindItems(mContext, cartLin, shopOrderItem.getShopCartItemList().toArray(), new ToastUtils2.ItemBinder() {
            @Override
            public int getLayoutId() {
                return R.layout.adapter_shop_cart_item;
            }

            @Override
            public void bindItem(final Object data, final View itemView, final int pos, final Context context) {
                // A new holder is built for every item, so each bind looks its views up by id
                // again.
                CartItemHolder holder = new CartItemHolder(itemView);
                final ShopCartItem shopCartItem = (ShopCartItem) data;
                ImageUtils.getInstance().loadUrlImage(mContext, holder.image, R.mipmap.bga_pp_ic_holder_light, shopCartItem.getImage());
                // The cart item layout includes a selection checkbox, which is hidden in order
                // rows.
                holder.checkBox.setVisibility(View.GONE);
                // The price is shown as its String.valueOf text followed by ¥, with no number
                // formatting.
                holder.price.setText(String.valueOf(shopCartItem.getPriceNew()) + "¥");
                holder.title.setText(shopCartItem.getBigItemTitle());
                holder.tag.setText(shopCartItem.getSelectSrt());
                // Example: a total of 3 shows "共3件".
                holder.number.setText("共" + shopCartItem.getTotal() + "件");
            }


            @Override
            public View createView(Context context) {
                return null;
            }

            // Plain holder that looks up the cart item layout's views by id from the inflated item
            // root.
            class CartItemHolder {
                public View rootView;
                public SmoothCheckBox checkBox;
                public RoundedImageView image;
                public TextView title;
                public TextView tag;
                public TextView price;
                public TextView number;

                public CartItemHolder(View rootView) {
                    this.rootView = rootView;
                    this.checkBox = (SmoothCheckBox) rootView.findViewById(R.id.smoothCheckBox);
                    this.image = (RoundedImageView) rootView.findViewById(R.id.image);
                    this.title = (TextView) rootView.findViewById(R.id.title);
                    this.tag = (TextView) rootView.findViewById(R.id.tag_tv);
                    this.price = (TextView) rootView.findViewById(R.id.price_tv);
                    this.number = (TextView) rootView.findViewById(R.id.number_tv);
                }


            }
        });

        // Clicking anywhere else on the row opens the order detail screen for this order.
        helper.itemView.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                ShopOrderDetailActivity.openDetail(mContext, shopOrderItem);
            }
        });
    }


    /**
     * Static, so it keeps no reference to the adapter; it holds only the order, pageTag and
     * context that it was given when convert ran.
     */
    static class OrderActionListener extends SafeClickListener {
        final ShopBigOrder shopOrderItem;
        String pageTag;
        Context context;

        public OrderActionListener(final ShopBigOrder shopOrderItem, String pageTag, Context context) {
            this.shopOrderItem = shopOrderItem;
            this.pageTag = pageTag;
            this.context = context;
        }


        @Override
        public void onSafeClick(final View view) {
            // The button is disabled as soon as it is clicked, and every branch enables it again.
            // Local actions do this right away, while the three RPC branches wait for onNext or
            // onError, so a second click cannot start another request while one is running.
            view.setEnabled(false);
            switch (view.getId()) {
                // The context must be a SwipeSimpleActivity, because the cast fails for any other
                // type; the payment sheet receives the whole order.
                case R.id.flex_payment_tv:
                    ((SwipeSimpleActivity) context).start(ShopSelectPayBottomFragment.newInstance(shopOrderItem));
                    view.setEnabled(true);
                    break;
                case R.id.flex_cancel_order_tv:
                    // Cancels the order for the current user id from AppStateManager. The result
                    // is observed on the main thread, where setEnabled and the snackbar run;
                    // errors reach onError through the app's rxErrorHandler.
                    ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(OrderRPC.class)
                            .cancelShopOrder(AppStateManager.getSharedInstance().getUserId(), shopOrderItem.getOrderId())
                            .subscribeOn(Schedulers.io())
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ErrorHandleSubscriber<ResponseResult<Object>>(ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {
                                @Override
                                public void onNext(ResponseResult<Object> responseResult) {
                                    // Only a successful status posts the refresh event; both
                                    // outcomes show a snackbar and enable the button again.
                                    if (responseResult.getStatusIsSuccess()) {
                                        EventBus.getDefault().post(new EventComm(pageTag, null));
                                        ArmsUtils.snackbarText("操作成功");
                                        view.setEnabled(true);
                                    } else {
                                        // On an unsuccessful status the server's message is shown
                                        // and the button is re-enabled.
                                        ArmsUtils.snackbarText(responseResult.getMsg());
                                        view.setEnabled(true);
                                    }
                                }

                                @Override
                                public void onError(Throwable t) {
                                    // The error text is the throwable's message followed by the
                                    // operation name, so a null message shows as "null" in front
                                    // of that name.
                                    ArmsUtils.snackbarText(t.getMessage() + "cancelShopOrder 失败-err");
                                    view.setEnabled(true);
                                }
                            });
                    break;
                case R.id.flex_confirmation_receipt_tv:
                    // Same flow as cancel, but it calls confirmReceiveShopOrder; a success posts
                    // the same EventComm.
                    ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(OrderRPC.class)
                            .confirmReceiveShopOrder(AppStateManager.getSharedInstance().getUserId(), shopOrderItem.getOrderId())
                            .subscribeOn(Schedulers.io())
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ErrorHandleSubscriber<ResponseResult<Object>>(ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {
                                @Override
                                public void onNext(ResponseResult<Object> responseResult) {
                                    if (responseResult.getStatusIsSuccess()) {
                                        EventBus.getDefault().post(new EventComm(pageTag, null));
                                        ArmsUtils.snackbarText("操作成功");
                                        view.setEnabled(true);
                                    } else {
                                        ArmsUtils.snackbarText(responseResult.getMsg());
                                        view.setEnabled(true);
                                    }
                                }

                                @Override
                                public void onError(Throwable t) {
                                    ArmsUtils.snackbarText(t.getMessage() + "confirmReceiveShopOrder 失败-err");
                                    view.setEnabled(true);
                                }
                            });
                    break;
                case R.id.flex_look_express_tv:
                    view.setEnabled(true);
                    // Opens the logistics dialog with the order's shipping code and shipping
                    // details. The view's own context is used here, not the stored one.
                    ShopOrderDetailActivity.showLogisticsDialog(view.getContext(), shopOrderItem.getShippingCode(), shopOrderItem.getShippingDetails());
                    break;
                case R.id.flex_refund_tv:
                    view.setEnabled(true);
                    break;
                case R.id.flex_evaluate_tv:
                    // Opens the evaluation screen using the order's shop id and order id.
                    ShopOrderEvaluateActivity.start(view.getContext(), shopOrderItem.getShopId(), shopOrderItem.getOrderId());
                    view.setEnabled(true);
                    break;
                case R.id.flex_del_order_tv:
                    // Same flow as cancel, but it calls deleteShopOrder; the posted EventComm is
                    // the only signal that the order was removed, because the adapter's own list
                    // is not changed here.
                    ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(OrderRPC.class)
                            .deleteShopOrder(AppStateManager.getSharedInstance().getUserId(), shopOrderItem.getOrderId())
                            .subscribeOn(Schedulers.io())
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ErrorHandleSubscriber<ResponseResult<Object>>(ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {
                                @Override
                                public void onNext(ResponseResult<Object> responseResult) {
                                    if (responseResult.getStatusIsSuccess()) {
                                        EventBus.getDefault().post(new EventComm(pageTag, null));
                                        ArmsUtils.snackbarText("操作成功");
                                        view.setEnabled(true);
                                    } else {
                                        ArmsUtils.snackbarText(responseResult.getMsg());
                                        view.setEnabled(true);
                                    }
                                }

                                @Override
                                public void onError(Throwable t) {
                                    ArmsUtils.snackbarText(t.getMessage() + "deleteShopOrder 失败-err");
                                    view.setEnabled(true);
                                }
                            });
                    break;
            }
        }
    }
}
