/*
 * Shows a shop order's name, price and coupon text on a bottom page, lets the user pick WeChat or
 * Alipay, and runs the payment. The order arrives serialized in the arguments from newInstance and
 * is read in initData. Tapping the pay button with a valid payType sets paying, and requestPayData
 * asks the order service for a payment parameter string, which goes to startWeixinPay or
 * startAlipay depending on payType. The payment callbacks end in onPaySuccess, showPayError or
 * onPayCancel, and each of these clears paying, the flag that blocks both click handlers while a
 * payment runs. onPaySuccess also reports the payment to the server and closes the page after one
 * second.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.blankj.utilcode.util.SnackbarUtils;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.app.utils.RxUtils;
import com.zenvatra.balancingcar.balancingcar.thirdparty.alipay.AlipayHelper;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.service.OrderRPC;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopBigOrder;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ColorUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.pay.weixin.WeixinPay;
import com.jess.arms.utils.ArmsUtils;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import timber.log.Timber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.yokeyword.fragmentation.ISupportFragment;

import org.greenrobot.eventbus.EventBus;

public class ShopSelectPayBottomFragment extends SwipeBackBaseFragment {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.coupon_tv)
    TextView couponTv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.pay_select_image)
    ImageView paySelectImage;
    @BindView(R.id.pay_select_tv)
    TextView paySelectTv;
    @BindView(R.id.pay_select_lin)
    LinearLayout paySelectLin;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.to_pay_btn)
    IconTextView toPayBtn;

    /**
     * Order read from the arguments in initData; its id keys both server calls, so those calls
     * rely on initData having found a non-null order.
     */
    private ShopBigOrder bigOrder;
    /**
     * Selected method: 1 for WeChat, 2 for Alipay; 0 (the start value) or any other value means
     * none is chosen, and the pay button only proceeds on 1 or 2.
     */
    private int payType = 0;
    /**
     * Set when the pay button starts a request and cleared by showPayError, onPayCancel or the
     * delayed step of onPaySuccess; while true both click handlers return at once, so a second
     * payment cannot start.
     */
    private boolean paying = false;

    /**
     * Hands the server-provided parameter string to AlipayHelper and maps its callbacks onto the
     * shared success, error and cancel paths.
     */
    private void startAlipay(String pay_param) {
        AlipayHelper alipayHelper = new AlipayHelper(getContext(), pay_param, new AlipayHelper.AlipayCallback() {

            @Override
            public void onSuccess() {
                onPaySuccess("alipay");
            }

            @Override
            public void onError(int error_code) {
                // Codes 1, 2 and 3 get their own messages and any other code falls to default;
                // each branch first goes through showPayError, which clears paying, before its own
                // toast.
                switch (error_code) {
                    default:
                        showPayError("支付错误");
                        Toast.makeText(context, "支付错误", Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        showPayError("支付结果解析错误");
                        Toast.makeText(context, "支付失败:支付结果解析错误", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        showPayError("网络连接错误");
                        Toast.makeText(context, "支付失败:网络连接错误", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        showPayError("支付码支付失败");
                        Toast.makeText(context, "支付错误:支付码支付失败", Toast.LENGTH_SHORT).show();
                        break;
                }
            }

            @Override
            public void onProcessing() {
                // Processing does not clear paying, so both buttons stay blocked until a later
                // success, error or cancel callback.
                Toast.makeText(context, "支付处理中...", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel() {
                onPayCancel();
                Toast.makeText(context, "支付取消", Toast.LENGTH_SHORT).show();
            }
        });
        alipayHelper.pay();
    }

    /**
     * Initialises WeixinPay with the application and the app id before each payment, then passes
     * the parameter string with callbacks that reuse the shared result paths.
     */
    private void startWeixinPay(String pay_param) {
        WeixinPay.init(AppStateManager.getSharedInstance().getApplication(), "YOUR_WECHAT_APP_ID");
        WeixinPay.getInstance().pay(pay_param, new WeixinPay.PayCallback() {
            @Override
            public void onSuccess() {
                onPaySuccess("wxpay");
            }

            @Override
            public void onError(int error_code) {
                // Codes 1, 2 and 3 each map to a message shown through showPayError, which also
                // clears paying.
                switch (error_code) {
                    case 1:
                        showPayError("未安装微信或微信版本过低");
                        break;
                    case 2:
                        showPayError("参数错误");
                        break;
                    case 3:
                        showPayError("支付失败");
                        break;
                }
            }

            @Override
            public void onCancel() {
                onPayCancel();
            }
        });
    }

    /**
     * Stores the order in the arguments Bundle under the key that initData reads, so the order
     * must be Serializable and is restored with the arguments when the fragment is re-created.
     */
    public static ISupportFragment newInstance(ShopBigOrder shopBigOrder) {
        ShopSelectPayBottomFragment fragment = new ShopSelectPayBottomFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("shopBigOrder", shopBigOrder);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Pushes a new instance of this page onto the given fragment's stack through the Fragmentation
     * start call.
     */
    public static void startPayFragment(SwipeBackBaseFragment simpleFragment, ShopBigOrder shopBigOrder) {
        simpleFragment.start(newInstance(shopBigOrder));
    }

    /**
     * Clears paying so the user can try again, then shows the cancel text on the button and
     * switches it to a retry label after one second.
     */
    private void onPayCancel() {
        paying = false;
        Toast.makeText(context, "支付取消", Toast.LENGTH_SHORT).show();
        // The bound views become null once the view is unbound, and this callback can arrive after
        // that, so the button is checked before use.
        if (toPayBtn == null) {
            return;
        }
        toPayBtn.setText("支付取消");
        toPayBtn.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Checked again because the view may be unbound during the one-second delay.
                if (toPayBtn != null) {
                    toPayBtn.setText("重新支付");
                }

            }
        }, 1000);
    }

    /**
     * Common error exit: clears paying, toasts the message and shows it on the button after a red
     * cross icon; the {fa-...} markup is rendered by the IconTextView.
     */
    private void showPayError(String err) {
        paying = false;
        Toast.makeText(context, err, Toast.LENGTH_SHORT).show();
        if (toPayBtn != null) {
            toPayBtn.setText("{fa-times-circle @color/red } " + err);
        }
    }

    /**
     * Called on success by either payment path with "alipay" or "wxpay". It tells the server the
     * order is paid and posts a pay_success EventComm carrying the method only when the server
     * reports success; the button and snackbar show success at once, without waiting for that
     * reply.
     */
    private void onPaySuccess(String payMethod) {

        // The first subscribeOn moves the request onto the io scheduler; the second makes the
        // subscription, and therefore the login check in doOnSubscribe, run on the main thread;
        // results are delivered on the main thread.
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().<OrderRPC>obtainRetrofitService(OrderRPC.class)
                .payShopOrder(bigOrder.getOrderId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new RxUtils.LoginCheckConsumer())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResponseResult<Object>>(ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {
                    @Override
                    public void onNext(ResponseResult<Object> objectResponseResult) {
                        if (objectResponseResult.getStatusIsSuccess()) {
                            EventBus.getDefault().post(new EventComm("pay_success", payMethod));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                });

        // If the view is already unbound, the method stops here, so paying stays set and pop is
        // not called.
        if (toPayBtn == null) {
            return;
        }
        toPayBtn.setText("{fa-check-circle-o } 支付成功");
        SnackbarUtils.with(toPayBtn).setMessage("支付成功").showSuccess();
        // After one second paying is cleared and the fragment pops itself off the stack.
        toPayBtn.postDelayed(new Runnable() {
            @Override
            public void run() {
                paying = false;
                pop();
            }
        }, 1000);
    }


    /**
     * Asks the server for this order's payment parameter string for the current payType, then
     * starts the matching SDK. A failed status, an empty string or a network error each end in
     * showPayError plus a snackbar.
     */
    private void requestPayData() {
        ArmsUtils.obtainAppComponentFromContext(context)
                .repositoryManager()
                .<OrderRPC>obtainRetrofitService(OrderRPC.class)
                .questPayData(bigOrder.getOrderId(), payType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new RxUtils.LoginCheckConsumer())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResponseResult<String>>(ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {
                    @Override
                    public void onNext(ResponseResult<String> stringResponseResult) {
                        if (stringResponseResult.getStatusIsSuccess()) {
                            String data = stringResponseResult.getData();
                            Timber.e("---PAY DATA " + data);
                            if (TextUtils.isEmpty(data)) {
                                showPayError("支付失败");
                                SnackbarUtils.with(toPayBtn).setMessage("支付ERROR").show();
                                return;
                            }
                            // payType is read again when the reply arrives, so the SDK follows the
                            // current value: 1 goes to WeChat, 2 to Alipay, and any other value
                            // only shows a snackbar asking for a valid method.
                            if (payType == 1) {
                                startWeixinPay(data);
                            } else if (payType == 2) {
                                startAlipay(data);
                            } else {
                                SnackbarUtils.with(toPayBtn).setMessage("请选择正确支付方式").show();
                            }
                        } else {
                            showPayError("支付失败");
                            SnackbarUtils.with(toPayBtn).setMessage("支付ERROR").show();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        showPayError("支付失败");
                        SnackbarUtils.with(toPayBtn).setMessage("支付ERROR").show();
                    }
                });
    }

    /**
     * Sets the icon, label and colour of the selection row from payType: WeChat for 1, Alipay for
     * 2, and a grey prompt for any other value.
     */
    private void refreshPayTypeView() {
        switch (payType) {
            case 1:
                com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils.getInstance().loadResourceImage(getContext(), paySelectImage, R.mipmap.wxpay);
                paySelectTv.setText(" 微信支付");
                paySelectTv.setTextColor(ColorUtils2.getColor(getContext(), R.color.colorPrimary));
                break;
            case 2:
                com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils.getInstance().loadResourceImage(getContext(), paySelectImage, R.mipmap.alpay);
                paySelectTv.setText(" 支付宝支付");
                paySelectTv.setTextColor(ColorUtils2.getColor(getContext(), R.color.colormain4));
                break;
            default:
                com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils.getInstance().loadResourceImage(getContext(), paySelectImage, R.mipmap.pay_select);
                paySelectTv.setText(" 请选择支付方式");
                paySelectTv.setTextColor(Color.GRAY);
                break;
        }

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Without an order in the arguments the page closes itself before any view is filled.
        bigOrder = (ShopBigOrder) getArguments().getSerializable("shopBigOrder");
        if (bigOrder == null) {
            pop();
            return;
        }
        nameTv.setText(bigOrder.getShopName());
        // The payment value is shown as-is with the yuan sign appended; for example, 25.5 becomes
        // "25.5¥".
        priceTv.setText(bigOrder.getPayment() + "¥");
        if (TextUtils.isEmpty(bigOrder.getCouponInfo())) {
            couponTv.setText("没有优惠减扣项");
        } else {
            couponTv.setText(bigOrder.getCouponInfo());
        }
        paySelectLin.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (paying) {
                    return;
                }
                // Dialog index 0 maps to payType 1 and index 1 maps to payType 2; the row is
                // redrawn after each choice.
                new AlertDialog.Builder(getContext()).setItems(new String[]{"微信支付", "支付宝支付"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (i == 0) {
                            payType = 1;
                        } else if (i == 1) {
                            payType = 2;
                        }
                        refreshPayTypeView();
                    }
                }).show();
            }
        });


        toPayBtn.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {

                if (paying) {
                    return;
                }
                // no valid pay type chosen yet: open the selection dialog instead
                if (payType != 1 && payType != 2) {
                    paySelectLin.performClick();
                    return;
                }

                // paying is set before the request so that repeated taps during the network call
                // are ignored; the spinner text stays until a result path replaces it.
                paying = true;
                toPayBtn.setText("{fa-spinner spin} 支付中...");
                requestPayData();
            }
        });
        // Draws the selection row for the starting payType 0, which shows the grey prompt.
        refreshPayTypeView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_bottom_shop_pay_select;
    }
}
