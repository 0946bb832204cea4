/*
 * Shows coupons in rows of one layout, in one of two modes fixed at construction. In the personal
 * list the action button is disabled and shows the coupon status and remaining use time. In the
 * public list it shows the campaign date range, and a tap claims the coupon through CouponRPC,
 * updating the coupon and the button on success. When built for selection, tapping the coupon name
 * posts a select_coupon event. convert rebinds the fields per row and hands all filling to
 * shopCoupon.
 */
package com.zenvatra.balancingcar.balancingcar.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SnackbarUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.bean.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.bean.rpc.CouponRPC;
import com.zenvatra.balancingcar.balancingcar.bean.shop.ShopCoupon;
import com.zenvatra.balancingcar.balancingcar.util.ColorUtil;
import com.zenvatra.balancingcar.balancingcar.util.HttpUtil;
import com.zenvatra.balancingcar.balancingcar.util.SingleClickListener;
import com.zenvatra.balancingcar.balancingcar.util.TimeDiffUtil;
import com.zenvatra.balancingcar.balancingcar.view.SuperIconTextView;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class ShopCouponAdapter extends BaseQuickAdapter<ShopCoupon, BaseViewHolder> {


    @BindView(R.id.discount_text) SuperIconTextView discountText;
    @BindView(R.id.price_discount) TextView priceDiscount;
    @BindView(R.id.btn_get_discount) SuperIconTextView btnGetDiscount;
    @BindView(R.id.count_discount) TextView countDiscount;
    @BindView(R.id.time_discount) TextView timeDiscount;

    private boolean isSelf;//是否是个人优惠券列表
    private boolean isSelect;//是否选择优惠券
    /**
     * A single date-only formatter in the default locale, built once and reused for every row's
     * start and end dates.
     */
    private SimpleDateFormat simpleDateFormat;
    public ShopCouponAdapter(List<ShopCoupon> data,boolean isSelf ,boolean isSelect) {
        super(R.layout.shop_detail_discount, data);
        this.isSelf = isSelf;
        this.isSelect = isSelect;
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    }

    @Override
    protected void convert(final BaseViewHolder helper, ShopCoupon item) {
        // The fields still hold the previously bound row's views until this rebind runs.
        ButterKnife.bind(this, helper.itemView);
        shopCoupon(mContext, item, timeDiscount, btnGetDiscount, discountText, countDiscount, priceDiscount);
    }


    /**
     * Works on the views passed in rather than the fields, so it can fill any views of this
     * layout. Because isSelf never changes, every row takes the same branch. Colors, name, count
     * and face value are set on every call, which resets a recycled row's earlier look.
     */
    public void shopCoupon(final Context context, final ShopCoupon coupon,TextView timeDiscount, SuperIconTextView btnGetDiscount, final SuperIconTextView discountText, TextView countDiscount, TextView priceDiscount) {
        if(isSelf) {
            timeDiscount.setText("使用限时	" + TimeDiffUtil.getDiff(coupon.getUseTime(), System.currentTimeMillis()));
            btnGetDiscount.setEnabled(false);
            btnGetDiscount.setText(coupon.getStatu());
        } else {
            timeDiscount.setText("活动限时	" + TimeUtils.millis2String(coupon.getStartTime(), simpleDateFormat) + "至" + TimeUtils.millis2String(coupon.getEndTime(), simpleDateFormat));
            btnGetDiscount.setEnabled(coupon.isRule());
            // A count of exactly zero shows 领完了哦 in place of the status.
            btnGetDiscount.setText(coupon.getCount() == 0 ? "领完了哦" : coupon.getStatu());
            // The tag records which coupon this button currently shows, so the network callback
            // can tell whether the view has since been reused for another coupon.
            btnGetDiscount.setTag(coupon);
            btnGetDiscount.setOnClickListener(new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    CouponRPC.receiveCoupon(coupon.getCouponId(), new HttpUtil.OnHttpInterFace() {
                        @Override
                        public void onSuccess(int code, String mmsg, Object data) {
                            if (btnGetDiscount == null) {
                                return;
                            }
                            // The model is updated even if the row now shows a different coupon,
                            // so the claimed state is there at the next bind.
                            coupon.setStatus(1);
                            coupon.setTrueRule(false);
                            // Reference comparison: the button is restyled only if it still
                            // carries this exact coupon object.
                            if (btnGetDiscount.getTag() == coupon) {
                                btnGetDiscount.setText("已领");
                                btnGetDiscount.setEnabled(false);
                                btnGetDiscount.setTextColor(Color.GRAY);
                                btnGetDiscount.setStrokeColor(Color.GRAY);
                            }
                            // The success message appears whether or not the button was restyled.
                            SnackbarUtils.with(btnGetDiscount).setMessage("领取成功").showSuccess();
                        }

                        @Override
                        public void onFail(int errCode, String errmsg) {
                            if (btnGetDiscount != null) {
                                // Re-enabling lets the user try again after a failed claim.
                                btnGetDiscount.setEnabled(true);
                                SnackbarUtils.with(btnGetDiscount).setMessage(errmsg).showError();
                            }
                        }
                    });
                }
            });
        }
        discountText.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Taps do nothing unless the adapter was built with isSelect true.
                if(isSelect) {
                    if (coupon.isRule()) {
                        EventBus.getDefault().post(new EventComm("select_coupon", coupon));
                    } else {
                        SnackbarUtils.with(discountText).setMessage(coupon.getStatu()).showWarning();
                    }
                }
            }
        });
        // Gold when isRule is true, gray otherwise, applied on every bind.
        btnGetDiscount.setTextColor(coupon.isRule()?ColorUtil.getColor(context,R.color.usc_gold):Color.GRAY);
        btnGetDiscount.setStrokeColor(coupon.isRule()?ColorUtil.getColor(context,R.color.usc_gold):Color.GRAY);
        discountText.setText(coupon.getCouponName());
        // Counts above 50000 read 不限量发放. For example, 120 reads 剩余120张, and 50000 itself still
        // shows the number.
        countDiscount.setText(coupon.getCount() > 50000 ? "不限量发放":"剩余" + coupon.getCount() + "张");
        priceDiscount.setText(coupon.getFaceValue() + "元");
    }
}
