/*
 * Shows the user's sign-in record: point totals, a row of per-day sign-in marks and a list of
 * coupons. The toolbar menu pops up the points rules, and tapping the totals opens a web page.
 * initEventAndData prepares the empty view and the listeners, then asks the injected UserPresenter
 * to load. The presenter answers through loadSucc or loadFail, and both lead into initMyData.
 * initMyData either fills the views from a SignDetail or shows the shared emptyView in the coupon
 * area.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.di.component.DaggerUserComponent;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.contract.UserContract;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopCoupon;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.SignDetail;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.UserPresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.ShopCouponAdapter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ColorUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ViewUtil;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.MoveEffectAdjuster;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SuperIconTextView;
import com.jess.arms.di.component.AppComponent;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;
import com.joanzapata.iconify.widget.IconTextView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Relies on mPresenter being injected in setupActivityComponent before initEventAndData calls
 * loadSignDetail on it.
 */
public class UserSignDetailActivity extends SwipeSimpleActivity<UserPresenter> implements UserContract.UserView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.sign_integral_count)
    IconTextView signIntegralCount;
    @BindView(R.id.sign_day_integral)
    SuperIconTextView signDayIntegral;
    @BindView(R.id.sign_day_continuity)
    SuperIconTextView signDayContinuity;
    @BindView(R.id.sign_day_lin)
    LinearLayout signDayLin;
    @BindView(R.id.coupon_lin)
    LinearLayout couponLin;

    /**
     * Puts no extras on the intent, so everything the screen shows comes from the presenter's
     * load.
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, UserSignDetailActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the user component with this activity as its UserView, so presenter results come
        // back to loadSucc and loadFail here; inject fills mPresenter.
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .viewUserView(this)
                .build()
                .inject(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Registers the toolbar with the immersion bar as its title bar, after the base setup has
        // run.
        mImmersionBar.titleBar(toolbar)
                .init();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_shop_addr, menu);
        // Reuses the action_manager_addr item from the menu_shop_addr resource and gives it a
        // question-circle icon and a new title; the toolbar click listener matches on this same
        // id.
        menu.findItem(R.id.action_manager_addr)
                .setIcon(new IconDrawable(this, FontAwesomeIcons.fa_question_circle)
                        .colorRes(R.color.toolbarTexColor)
                        .actionBarSize())
                .setTitle("积分规则");

        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_user_sign_detail;
    }



    @Override
    protected void initEventAndData() {
        setupToolbarTitle(toolbar, "签到详情");

        // Inflated once and reused: initMyData moves this single instance in and out of couponLin
        // instead of inflating a new one.
        emptyView = View.inflate(mContext, R.layout.user_sign_empty_view, null);
        setEmptyViewData(emptyView, 0, "暂时没有可兑换的物品哦\n稍晚一些再来看看吧~");

        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Only this id opens the rules dialog; any other item still returns true, so the
                // click counts as handled.
                if (item.getItemId() == R.id.action_manager_addr) {
                    //查看积分规则
                    ShopCouponListActivity.showDialog(mContext, "积分规则", "1:积分可兑换优惠券，并且不定期开启兑换实物活动。\n" +
                            "2:签到按累计天数获得积分，累计天数越多，获得的积分越多，积分累加最多可以累加7天，7天后积分重新累加。如果累积天数中断，也会重新累加。\n" +
                            "3:分享里程到话题列表的  +5+(单次里程的%20）且每日只可加1次且每条轨迹最多只能分享一次\n" +
                            "4:发表图文话题  +3  每日最多可加 2次\n" +
                            "5:发表视频话题  +4\n" +
                            "6:每日最多可加 2次\n" +
                            "7:删除话题 -3\t\n" +
                            "8:购买商品 +商品价格的积分的%20+200\n" +
                            "9:关注用户  +2\n" +
                            "10:取消关注用户  -2\n" +
                            "11:点赞话题  +2\n" +
                            "12:取消点赞话题  -2\n" +
                            "13:新上传一辆平衡车  +100\n" +
                            "14:单次转盘抽奖 -20\n" +
                            "15:绑定滑板车 +100\n" +
                            "16:取消绑定滑板车 -100\n" +
                            "17:每晚12点准时根据每日平衡车行驶距离排名前十名  +10,+9,+8,+7,+6,+5,+4,+3,+2,+1");


                }
                return true;
            }
        });


        signIntegralCount.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Appends the current user id from AppStateManager to the page address as a query
                // parameter.
                WebviewActivity.newInstance(mContext, "https://community.webapp.example/user/sigin/grade?userId=" + AppStateManager.getSharedInstance().getUserId());
            }
        });


        // The load runs asynchronously, so the labels and lists stay empty until loadSucc or
        // loadFail runs.
        mPresenter.loadSignDetail();


    }


    /**
     * Fills the screen from a loaded SignDetail; a null argument stands for a failed or empty load
     * and only touches the coupon area.
     */
    private void initMyData(SignDetail signDetail) {


        if (signDetail == null) {

            // If the empty view is already the only child, it returns early, so repeated failures
            // don't rebuild the layout.
            if (couponLin.getChildCount() == 1 && couponLin.getChildAt(0) == emptyView) {
                return;
            }

            // Clearing first also detaches emptyView when couponLin already holds it; Android
            // throws if a view that still has a parent is added again.
            couponLin.removeAllViews();
            couponLin.addView(emptyView);
            couponLin.requestLayout();
            return;
        }


        // Formats two numbers, the total points and the usable points, into the numdsmd string
        // resource.
        signIntegralCount.setText(String.format(getString(R.string.numdsmd), signDetail.getSign_integral_count(), signDetail.getSign_integral_canuse_count()));

        signDayIntegral.setText(String.format(getString(R.string.nowdaytext), signDetail.getSign_day_integral()));

        signDayContinuity.setText(String.format(getString(R.string.day), signDetail.getSign_day_continuity()));


        List<SignDetail.OneDaySign> oneDaySignList = signDetail.getOneDaySignList();

        if (oneDaySignList != null) {
            // Reverses in place, so the list held by signDetail itself changes order; for example,
            // server days [d1, d2, d3] appear as d3, d2, d1.
            Collections.reverse(oneDaySignList);
            ViewUtil.fillViewsFromList(mContext, signDayLin, oneDaySignList, new ViewUtil.ViewReUseFaceListener<SignDetail.OneDaySign>() {

                // These view fields are shared by every row and reassigned in bindDay before use,
                // so they only ever hold the row being bound.
                private TextView dayNum;
                private IconTextView signTag;
                private TextView signTime;
                // One formatter serves every row; the pattern MM.dd turns 5 March into 03.05.
                private final SimpleDateFormat dateFormat = new SimpleDateFormat("MM.dd", Locale.getDefault());

                @Override
                public int backViewRes() {
                    return R.layout.user_sign_detail_one_item;
                }

                @Override
                public void justItemToDo(SignDetail.OneDaySign t, View itemView, int position, Context context) {
                    bindDay(t, itemView, position, context);
                }

                @Override
                public View backView(Context context) {
                    return null;
                }

                public void bindDay(SignDetail.OneDaySign item, View itemView, int position, Context context) {
                    // Casts without a check, so the row's layout params must be
                    // LinearLayout.LayoutParams; weight 1 makes every day row take an equal share
                    // of signDayLin.
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) itemView.getLayoutParams();

                    lp.weight = 1;

                    dayNum = itemView.findViewById(R.id.sign_day_num);
                    signTime = itemView.findViewById(R.id.sign_time);
                    signTag = itemView.findViewById(R.id.sign_tag);


                    // Signed days are drawn in the primary colour and unsigned days in gray, for
                    // both the tag and the points text.
                    signTag.setTextColor(item.isSign() ? ColorUtils2.getColor(context, R.color.colorPrimary) : Color.GRAY);
                    dayNum.setTextColor(item.isSign() ? ColorUtils2.getColor(context, R.color.colorPrimary) : Color.GRAY);

                    signTime.setText(item.getSignTimeStr(dateFormat));

                    // Shows that day's points through the addday string resource.
                    dayNum.setText(String.format(getString(R.string.addday), item.getSignIntegral()));

                }
            });


        }


        List<ShopCoupon> shopCouponList = signDetail.getShopCouponList();
        // A null or empty coupon list still shows the empty view, but the totals and the day row
        // above have already been filled by then.
        if (shopCouponList == null || shopCouponList.size() == 0) {

            couponLin.removeAllViews();
            couponLin.addView(emptyView);
            couponLin.requestLayout();
            return;
        }

        // Removes whatever was shown before, either old coupons or the empty view, before the new
        // coupons are added.
        couponLin.removeAllViews();

        ViewUtil.fillViewsFromList(mContext, couponLin, shopCouponList, new ViewUtil.ViewReUseFaceListener<ShopCoupon>() {


            // A single adapter instance is used only for its shopCoupon method, which fills each
            // coupon's sub-views.
            private final ShopCouponAdapter adapter = new ShopCouponAdapter(null, false, false);

            @Override
            public int backViewRes() {
                return R.layout.shop_detail_discount;
            }

            @Override
            public void justItemToDo(ShopCoupon t, View itemView, int position, Context context) {
                bindCoupon(t, itemView, position, context);
            }

            @Override
            public View backView(Context context) {
                return null;
            }

            private TextView countDiscount;
            private TextView priceDiscount;
            private SuperIconTextView discountText;
            private SuperIconTextView btnGetDiscount;
            private TextView timeDiscount;

            public void bindCoupon(ShopCoupon shopCoupon, View itemView, int position, Context context) {

                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) itemView.getLayoutParams();
                // Every coupon is 151dp tall and all but the first get a 10dp top gap; three
                // coupons get top margins of 0, 10 and 10 dp.
                lp.height = SizeUtils.dp2px(151);
                if (position > 0) {
                    lp.topMargin = SizeUtils.dp2px(10);
                }


                discountText = itemView.findViewById(R.id.discount_text);
                priceDiscount = itemView.findViewById(R.id.price_discount);
                btnGetDiscount = itemView.findViewById(R.id.btn_get_discount);
                countDiscount = itemView.findViewById(R.id.count_discount);
                timeDiscount = itemView.findViewById(R.id.time_discount);

                // Lets the adapter set the text and state of all five coupon views found just
                // above.
                adapter.shopCoupon(mContext, shopCoupon, timeDiscount, btnGetDiscount, discountText, countDiscount, priceDiscount);

                // Attaches a new MoveEffectAdjuster to the discount text on each bind and starts
                // its animation right away.
                discountText.addAdjuster(new MoveEffectAdjuster())
                        .setAutoAdjust(true)
                        .startAnim();


            }
        });


    }


    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void loadSucc(ResponseResult baseResult) {

        // Casts without a check: data of any other type throws ClassCastException, while null data
        // ends in the empty coupon view.
        SignDetail signDetail = (SignDetail) baseResult.getData();

        initMyData(signDetail);

    }


    @Override
    public void loadFail(String msg) {
        // The failure message is ignored; only the coupon area changes, and the totals and day row
        // keep their earlier content.
        initMyData(null);
    }


    /**
     * Assigned in initEventAndData before the load starts, so initMyData can rely on it being set.
     */
    private View emptyView;

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void load1Succ(ResponseResult responseResult) {

    }

    @Override
    public void load1Fail(String jsonException) {

    }
}
