/*
 * Builds a coupon-claim screen from one presenter call. initView asks the presenter for sign
 * detail, and showUserResult splits the returned SignDetail's coupons by getCouponType into three
 * groups. Type 1 coupons fill a ViewPager through CouponPagerAdapter, with a page indicator and an
 * auto-advance every three seconds that pauses while a finger is on the pager. Types 2 and 3 are
 * laid out as cards in two FlexboxLayouts through ToastUtils2.bindItems. Every card in all three
 * groups gets its claim button from bindReceiveButton. The isTouching flag is the state shared
 * between the touch listener and the timer callback.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.coorchice.library.SuperTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.app.utils.RxUtils;
import com.zenvatra.balancingcar.balancingcar.contract.UserContract;
import com.zenvatra.balancingcar.balancingcar.di.DaggerFragmentComponent;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopCoupon;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.SignDetail;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.UserAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopCouponListActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ToastUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SlantStripeAdjuster;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SpanTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.rd.PageIndicatorView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ShopCouponReceiveFragment extends SwipeBackBaseFragment<UserAdvancePresenter> implements UserContract.UserView {
    @BindView(R.id.toolbar_back)
    SuperTextView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.vp_tongyong_coupon)
    ViewPager vpTongyongCoupon;
    @BindView(R.id.page_dot)
    PageIndicatorView pageDot;
    @BindView(R.id.fl_manjian_coupon)
    FlexboxLayout flManjianCoupon;
    @BindView(R.id.fl_zhiding_coupon)
    FlexboxLayout flZhidingCoupon;
    @BindView(R.id.stv_coupon)
    SuperTextView stvCoupon;

    /**
     * Written by onPagerTouch and read by autoScrollPage. It is true from any touch event other
     * than ACTION_UP or ACTION_CANCEL until one of those two arrives.
     */
    private boolean isTouching;
    /**
     * Replaced with a new adapter each time initTongyongCoupons runs.
     */
    private CouponPagerAdapter pagerAdapter;

    /**
     * Shows type 2 coupons as fixed 255x65 dp cards with a 5 dp margin on every side. The cast
     * below requires each item's layout params to be FlexboxLayout.LayoutParams.
     */
    private void initManjianCoupons(final List<ShopCoupon> manjianCouponList) {
        ToastUtils2.bindItems(mActivity, flManjianCoupon, manjianCouponList, new ToastUtils2.ItemBinder<ShopCoupon>() {
            @Override
            public int getLayoutId() {
                return R.layout.item_coupon_receive_manjian;
            }

            @Override
            public View createView(Context context) {
                return null;
            }

            @Override
            public void bindItem(ShopCoupon shopCoupon, View contentView, int position, Context contentContext) {
                FlexboxLayout.LayoutParams layoutParams = (FlexboxLayout.LayoutParams) contentView.getLayoutParams();
                layoutParams.width = SizeUtils.dp2px(255);
                layoutParams.height = SizeUtils.dp2px(65);
                int margin = SizeUtils.dp2px(5);
                layoutParams.setMargins(margin, margin, margin, margin);

                TextView tv_price = (TextView) contentView.findViewById(R.id.tv_price);
                TextView tv_tag = (TextView) contentView.findViewById(R.id.tv_tag);
                TextView tv_tag1 = (TextView) contentView.findViewById(R.id.tv_tag1);
                TextView tv_time = (TextView) contentView.findViewById(R.id.tv_time);
                SuperTextView st_receive = (SuperTextView) contentView.findViewById(R.id.st_receive);

                tv_tag.setText("实付金额满"+ shopCoupon.getMinPrice() +"使用");
                tv_price.setText(shopCoupon.getFaceValue()+"");
                // The end time is handed to TimeUtils.millis2String, so it must be in epoch
                // milliseconds.
                tv_time.setText("截止至" + TimeUtils.millis2String(shopCoupon.getEndTime()));
                tv_tag1.setText(shopCoupon.getStatusStr());

                // The label, enabled state and click handler come from the shared helper, so these
                // cards claim coupons the same way the pager pages do.
                bindReceiveButton(mActivity, st_receive, shopCoupon);


            }
        });

    }

    /**
     * Sets up the type 1 pager: the adapter, a timer passed through RxUtils.bindToLifecycle for
     * this fragment, the dot indicator, and the touch listener that pauses auto-scrolling.
     */
    @SuppressLint({"CheckResult", "ClickableViewAccessibility"})
    private void initTongyongCoupons(final List<ShopCoupon> tongyongCouponList) {
        pagerAdapter = new CouponPagerAdapter(mActivity, tongyongCouponList);
        vpTongyongCoupon.setAdapter(pagerAdapter);
        // interval emits 0, 1, 2 and so on, with the first tick after three seconds. Each tick's
        // count is passed to autoScrollPage, which picks the page from it.
        Observable.interval(3, TimeUnit.SECONDS)
                .compose(RxUtils.bindToLifecycle(ShopCouponReceiveFragment.this))
                .subscribe(aLong -> autoScrollPage(aLong));
        pageDot.setViewPager(vpTongyongCoupon);
        vpTongyongCoupon.setOnTouchListener((view, motionEvent) -> onPagerTouch(view, motionEvent));

    }

    /**
     * Type 3 coupons become 111x60 dp cards with 5 dp margins, alternating between two backgrounds
     * by position.
     */
    private void initZhidingCoupons(final List<ShopCoupon> zhidingCouponList) {
        ToastUtils2.bindItems(mActivity, flZhidingCoupon, zhidingCouponList, new ToastUtils2.ItemBinder<ShopCoupon>() {
            @Override
            public int getLayoutId() {
                return R.layout.item_coupon_receive_zhiding;
            }

            @Override
            public View createView(Context context) {
                return null;
            }

            @Override
            public void bindItem(ShopCoupon shopCoupon, View contentView, int position, Context contentContext) {
                FlexboxLayout.LayoutParams layoutParams = (FlexboxLayout.LayoutParams) contentView.getLayoutParams();
                layoutParams.width = SizeUtils.dp2px(111);
                layoutParams.height = SizeUtils.dp2px(60);
                int margin = SizeUtils.dp2px(5);
                layoutParams.setMargins(margin, margin, margin, margin);
                // Even positions take the first background and odd positions the second, so
                // positions 0 and 2 match while 1 differs.
                if(position % 2 == 0){
                    contentView.setBackgroundResource(R.mipmap.icon_user_coupon_3_1);
                } else {
                    contentView.setBackgroundResource(R.mipmap.icon_user_coupon_3_2);
                }

                SpanTextView stv_price = (SpanTextView) contentView.findViewById(R.id.stv_price);
                TextView tv_tag = (TextView) contentView.findViewById(R.id.tv_tag);
                TextView tv_tag1 = (TextView) contentView.findViewById(R.id.tv_tag1);
                SuperTextView st_receive = (SuperTextView) contentView.findViewById(R.id.st_receive);

                tv_tag.setText(shopCoupon.getCouponName());
                stv_price.setText(shopCoupon.getFaceValue()+"元");
                // Applies a size span of 20 to the 元 suffix appended on the line above.
                stv_price.setSizeSpan("元",20);
                tv_tag1.setText(shopCoupon.getStatusStr());

                bindReceiveButton(mActivity, st_receive, shopCoupon);
            }
        });

    }

    // Auto-scrolls through the first three pages unless the user is touching the pager
    private void autoScrollPage(Long aLong) throws Exception {
        if (isTouching) {
            return;
        }
        // The tick count wraps modulo 3, so ticks 0, 1, 2, 3, 4 give pages 0, 1, 2, 0, 1. A tick
        // that arrives while isTouching is true is skipped, not delayed, so the next tick jumps
        // straight to its own page.
        int page = (int) (aLong % 3);
        vpTongyongCoupon.setCurrentItem(page, true);
    }

    /**
     * Any action other than up or cancel, including ACTION_DOWN and ACTION_MOVE, marks the pager
     * as touched. Only up or cancel clears the flag.
     */
    private boolean onPagerTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_CANCEL
                || motionEvent.getAction() == MotionEvent.ACTION_UP) {
            isTouching = false;
        } else {
            isTouching = true;
        }
        // Returning false leaves the event unconsumed, so the ViewPager still handles the swipe
        // itself.
        return false;
    }

    /**
     * Takes no arguments; the fragment requests its own data in initView.
     */
    public static SwipeBackBaseFragment newInstance() {
        ShopCouponReceiveFragment fragment = new ShopCouponReceiveFragment();
        return fragment;
    }

    /**
     * Static so that CouponPagerAdapter, a static nested class, can call it with its own context.
     */
    private static void bindReceiveButton(Context mContext,SuperTextView st_receive, ShopCoupon shopCoupon) {
        // isRule() alone decides whether the button can be tapped, separately from the label
        // chosen below.
        st_receive.setEnabled(shopCoupon.isRule());
        // Only a count of exactly zero switches to the fixed exhausted label; any other count
        // shows getStatu().
        st_receive.setText(shopCoupon.getCount() == 0 ? "领完了哦" : shopCoupon.getStatu());
        // A new listener is made on each bind and holds this button and coupon, so the claim
        // response updates the card that was tapped.
        st_receive.setOnClickListener(new ReceiveClickListener(st_receive, shopCoupon,mContext));
    }

    /**
     * Opens a fresh instance through the given fragment's start method.
     */
    public static void jumpTo(SwipeBackBaseFragment jumpPageInterFace) {
        jumpPageInterFace.start(newInstance());
    }

    @Override
    protected void initView() {
        // Only starts the load; the coupon views are built later, in showUserResult.
        mPresenter.loadSignDetail();
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds a component from the app component with this fragment as the view, then injects
        // into this fragment.
        DaggerFragmentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectShopCouponReceive(this);
    }


    @Override
    public void showUserStatus(String msg, boolean isLoadMoreOrHeaderLoad) {
        // Ignores both arguments and shows one fixed snackbar text.
        ArmsUtils.snackbarText("优惠券列表加载失败");
    }

    @Override
    public void showUserResult(ResponseResult responseResult, boolean isLoadMoreOrHeaderLoad) {
        // Expects the response data to be a SignDetail, as the cast requires.
        SignDetail signDetail = (SignDetail) responseResult.getData();
        List<ShopCoupon> tongyongCoupons = new ArrayList();
        List<ShopCoupon> manjianCoupons = new ArrayList();
        List<ShopCoupon> zhiDingCoupons = new ArrayList();
        // Each coupon goes to at most one list by its type. A type other than 1, 2 or 3 is
        // dropped, and an empty source list leaves all three groups empty.
        for (ShopCoupon shopCoupon : signDetail.getShopCouponList()) {
            if (shopCoupon.getCouponType() == 1) {
                tongyongCoupons.add(shopCoupon);
            }
            if (shopCoupon.getCouponType() == 2) {
                manjianCoupons.add(shopCoupon);
            }
            if (shopCoupon.getCouponType() == 3) {
                zhiDingCoupons.add(shopCoupon);
            }
        }
        // All three groups are rebuilt on each result, including a new adapter and a new
        // three-second timer subscription for the pager.
        initTongyongCoupons(tongyongCoupons);
        initManjianCoupons(manjianCoupons);
        initZhidingCoupons(zhiDingCoupons);

        // Wired here, so the list button gets its handler only once a result has arrived.
        stvCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopCouponListActivity.start(mActivity, null, true,false);
            }
        });
    }


    @Override
    protected void initData() {
        // Only sets the toolbar title; the coupon data is requested in initView.
        setToolbar(toolbar, "兑换优惠券");
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon_receive;
    }

    /**
     * Builds one page per coupon when the ViewPager asks and keeps no views itself. Each page
     * lives from instantiateItem until destroyItem removes it.
     */
    public static class CouponPagerAdapter extends PagerAdapter {

        private Context context;
        private List<ShopCoupon> coupons;


        /**
         * Keeps the given list reference, so getCount reports that list's current size.
         */
        public CouponPagerAdapter(Context context, @NonNull List<ShopCoupon> resList) {
            this.coupons = resList;
            this.context = context;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem returned, which is the page object itself.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return coupons.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without attaching, so the page is filled first and added once at the end.
            View contentView = LayoutInflater.from(context).inflate(R.layout.item_coupon_receive, container, false);
            ShopCoupon shopCoupon = coupons.get(position);
            SuperTextView st_quanchang = (SuperTextView) contentView.findViewById(R.id.st_quanchang);
            SuperTextView st_receive = (SuperTextView) contentView.findViewById(R.id.st_receive);
            // Three colour schemes rotate by position. For example, page 4 gives 4 % 3 = 1, the
            // second background, with that scheme's accent on both the tag fill and the button
            // stroke.
            if (position % 3 == 0) {
                contentView.setBackgroundResource(R.mipmap.icon_user_coupon_1_1);
                st_quanchang.setSolid(Color.parseColor("#1FE8E8"));
                st_receive.setStrokeColor(Color.parseColor("#1FE8E8"));
            } else if (position % 3 == 1) {
                contentView.setBackgroundResource(R.mipmap.icon_user_coupon_1_2);
                st_quanchang.setSolid(Color.parseColor("#F5DA9B"));
                st_receive.setStrokeColor(Color.parseColor("#F5DA9B"));
            } else {
                contentView.setBackgroundResource(R.mipmap.icon_user_coupon_1_3);
                st_quanchang.setSolid(Color.parseColor("#6DC7C7"));
                st_receive.setStrokeColor(Color.parseColor("#6DC7C7"));
            }
            SpanTextView stv_price = (SpanTextView) contentView.findViewById(R.id.stv_price);
            TextView tv_coupon = (TextView) contentView.findViewById(R.id.tv_name);
            TextView tv_tag = (TextView) contentView.findViewById(R.id.tv_tag);
            TextView tv_time = (TextView) contentView.findViewById(R.id.tv_time);

            tv_tag.setText("满"+ shopCoupon.getMinPrice()+"元使用");
            stv_price.setText(shopCoupon.getFaceValue()+"元");
            stv_price.setSizeSpan("元",30);
            tv_coupon.setText(shopCoupon.getCouponName());
            tv_time.setText("截止至" + TimeUtils.millis2String(shopCoupon.getEndTime()));

            bindReceiveButton(context, st_receive, shopCoupon);

            // Only coupons whose isRule() is true get the slant stripe adjuster and its animation.
            if (shopCoupon.isRule()) {
                st_receive.setAdjuster(new SlantStripeAdjuster()).setAutoAdjust(true).startAnim();
            }
           // The page is added to the container before it is returned, because the returned view
           // itself serves as the page key.
           container.addView(contentView);
            return contentView;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // This identity check works because instantiateItem returns the page view as its key.
            return view == o;
        }
    }
}
