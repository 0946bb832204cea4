/*
 * Shows the user's sign-in summary: initEventAndData sets up the toolbar and an empty-coupon
 * placeholder, then requests the sign detail through UserRPC.signUserDetail. initData writes the
 * point totals into the header and builds one row per daily sign entry inside signDayLin and one
 * card per coupon inside couponLin. Both lists are built with ViewUtil.fillViews, whose listener
 * supplies a layout resource and a callback that fills each inflated row from its bean. The views
 * used here are bound by the ButterKnife binding class before initEventAndData runs.
 */
package com.zenvatra.balancingcar.balancingcar.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.App;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.adapter.ShopCouponAdapter;
import com.zenvatra.balancingcar.balancingcar.bean.rpc.UserRPC;
import com.zenvatra.balancingcar.balancingcar.bean.shop.ShopCoupon;
import com.zenvatra.balancingcar.balancingcar.bean.user.SignDetail;
import com.zenvatra.balancingcar.balancingcar.simple.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.util.ColorUtil;
import com.zenvatra.balancingcar.balancingcar.util.ViewUtil;
import com.zenvatra.balancingcar.balancingcar.view.SuperIconTextView;
import com.joanzapata.iconify.widget.IconTextView;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 签到详情
 */
public class UserSignDetailActivity extends SwipeSimpleActivity {

    /**
     * ButterKnife fills these fields from the activity layout, and unbind sets them back to null.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.sign_integral_count)
    IconTextView signIntegralCount;

    @BindView(R.id.sign_day_integral)
    SuperIconTextView signDayIntegral;
    @BindView(R.id.sign_day_continuity)
    SuperIconTextView signDayContinuity;
    @BindView(R.id.head_rela)
    RelativeLayout headRela;
    @BindView(R.id.sign_day_lin)
    LinearLayout signDayLin;
    @BindView(R.id.coupon_lin)
    LinearLayout couponLin;

    /**
     * Built once in initEventAndData, before the request starts, so it already exists when
     * initData has to show it.
     */
    private View emptyView;//没有优惠券
    /**
     * Needs no extras, because the screen loads its data itself once it opens.
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, UserSignDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Passes the toolbar to the immersion bar after the base setup, so the status bar styling
        // is laid out around it.
        mImmersionBar.titleBar(toolbar).init();
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, "签到详情");

        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        // Inflated with no parent, so initData can later add it to couponLin.
        emptyView = View.inflate(mContext, R.layout.empty_view, null);
        IconTextView iconTextView = emptyView.findViewById(R.id.tip_icon);
        iconTextView.setText("{fa-credit-card-alt 40sp}");
        ((TextView)emptyView.findViewById(R.id.text)).setText("没有可以兑换的优惠券...");

        // The request is asynchronous and only a success reaches initData; onFail is empty, so
        // after a failure the views keep their layout defaults.
        UserRPC.signUserDetail(new UserRPC.OnUserSignDetailHttpInterFace() {
            @Override
            public void onSuccess(SignDetail signDetail) {
                initData(signDetail);
            }

            @Override
            public void onFail(int errCode, String errMsg) {

            }
        });
    }

    /**
     * If signDetail is null, nothing changes. Otherwise, for example, totals of 120 and 80 give
     * the header "总积分:120\n可使用积分:80".
     */
    private void initData(SignDetail signDetail) {
        if(signDetail == null) return;
        signIntegralCount.setText("总积分:" + signDetail.getSign_integral_count() + "\n可使用积分:" + signDetail.getSign_integral_canuse_count());
        // A day integral of 5 shows as "今日\n+5分".
        signDayIntegral.setText("今日\n+" + signDetail.getSign_day_integral() + "分");
        signDayContinuity.setText(signDetail.getSign_day_continuity() + "天");

        // When the daily list is null, no rows are built, and unlike the coupons no placeholder is
        // shown.
        if(signDetail.getOneDaySignList() != null){

            ViewUtil.fillViews(mContext, signDayLin, signDetail.getOneDaySignList().toArray(), new ViewUtil.ViewReUseFaceListener() {

                // These view fields are shared by every row and are set again on each justItemToDo
                // call.
                private TextView signDayNum;
                private TextView signTime;
                private SuperTextView lineSub;
                private IconTextView signTag;
                // One formatter serves every row and is handed to getSignTimeStr to turn each sign
                // time into text.
                private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

                @Override
                public View backView(Context context) {
                    return null;
                }

                @Override
                public int backViewRes() {
                    return R.layout.user_sign_detail_one_item;
                }

                @Override
                public void justItemToDo(final Object bean, View view, int position, Context context) {
                    SignDetail.OneDaySign t = (SignDetail.OneDaySign)bean;

                    signDayNum = view.findViewById(R.id.sign_day_num);
                    signTime = view.findViewById(R.id.sign_time);
                    lineSub = view.findViewById(R.id.line_sub);
                    signTag = view.findViewById(R.id.sign_tag);

                    // Hides the connecting line on the last row only. With 7 entries, position 6
                    // gets GONE and positions 0 to 5 stay VISIBLE.
                    lineSub.setVisibility(position == signDetail.getOneDaySignList().size() - 1 ? View.GONE : View.VISIBLE);

                    // The tag uses the primary color for a signed day and gray otherwise.
                    signTag.setTextColor(t.isSign() ? ColorUtil.getColor(context, R.color.colorPrimary) : Color.GRAY);
                    signTime.setText(t.getSignTimeStr(format));
                    signDayNum.setText("+" + t.getSignIntegral() + "分");
                }
            });
        }

        if(signDetail.getShopCouponList() != null){
            // Clears the container first, so a second call does not stack a new set of cards on
            // top of the old ones.
            couponLin.removeAllViews();
            ViewUtil.fillViews(mContext, couponLin, signDetail.getShopCouponList().toArray(), new ViewUtil.ViewReUseFaceListener() {
                // One adapter instance is kept only for its shopCoupon binding method and is
                // reused for every card.
                private ShopCouponAdapter adapter = new ShopCouponAdapter(null, false, false);
                private SuperIconTextView discountText;
                private TextView priceDiscount;
                private SuperIconTextView btnGetDiscount;
                private TextView countDiscount;
                private TextView timeDiscount;

                @Override
                public View backView(Context context) {
                    return null;
                }

                @Override
                public int backViewRes() {
                    return R.layout.shop_detail_discount;
                }

                @Override
                public void justItemToDo(final Object bean, View view, int position, Context context) {

                    //设置每块view的高度
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                    // Sets every card to 101dp, converted to pixels. The cast holds only if the
                    // row carries LinearLayout params, and null params would throw here.
                    layoutParams.height = App.dip2px(101);

                    ShopCoupon t = (ShopCoupon)bean;

                    discountText = view.findViewById(R.id.discount_text);
                    priceDiscount = view.findViewById(R.id.price_discount);
                    btnGetDiscount = view.findViewById(R.id.btn_get_discount);
                    countDiscount = view.findViewById(R.id.count_discount);
                    timeDiscount = view.findViewById(R.id.time_discount);

                    // The adapter fills the card's texts and button from the coupon bean.
                    adapter.shopCoupon(mContext, t, timeDiscount, btnGetDiscount, discountText, countDiscount, priceDiscount);
                }
            });
        }else {
            // Only a null list shows the placeholder. A non-null empty list takes the branch above
            // and leaves couponLin empty.
            couponLin.removeAllViews();
            couponLin.addView(emptyView);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_user_sign_detail;
    }
}
