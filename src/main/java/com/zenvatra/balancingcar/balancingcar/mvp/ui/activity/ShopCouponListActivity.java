/*
 * Shows a list of shop coupons, either handed in by the caller through the intent or, when the
 * user opens their own coupon page without picking one, loaded through the presenter. initViews
 * reads the intent flags and list, builds the adapter, and then picks which view the empty list
 * shows. handleResult swaps in loaded data, showMessage switches to the error view, and tapping
 * the empty view retries the load. A "select_coupon" event closes the screen. Static helpers start
 * the screen and show a coupon-rules dialog that any context can use.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.di.ShopCouponComponentImpl;
import com.zenvatra.balancingcar.balancingcar.contract.CouponContract;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopCoupon;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.CouponPresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.ShopCouponAdapter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ColorUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.HorizontalDividerItemDecoration;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopCouponListActivity extends SwipeSimpleActivity<CouponPresenter> implements CouponContract.View {

    private ShopCouponAdapter couponAdapter;
    /**
     * Set from the intent; together with isSelect it decides whether showEmptyState loads coupons
     * from the presenter.
     */
    private boolean isSelfPage;//是否是点进去自己的优惠券页面
    /**
     * Passed to the adapter; when true, showEmptyState never loads from the presenter.
     */
    private boolean isSelect;
    /**
     * Starts empty so updateEmptyView and the adapter have a list even if the intent carries none.
     * Replaced by the intent's list in initViews and by loaded data in handleResult, and may
     * become null either way.
     */
    private List<ShopCoupon> shopCoupons = new ArrayList<>();
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar_back)
    SuperTextView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    SuperTextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.sign_discount)
    RecyclerView signDiscount;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_shop_coupon;
    }

    @Override
    public void handleResult(ResponseResult result) {
        // Unchecked cast: the response payload is assumed to be a list of ShopCoupon. A null
        // payload makes shopCoupons null, and updateEmptyView treats that as empty.
        List<ShopCoupon> data = (List<ShopCoupon>) result.getData();
        shopCoupons = data;
        couponAdapter.setNewData(data);
        updateEmptyView();
    }


    /**
     * Only switches to the empty view when the list is null or has no items. A non-empty list
     * leaves whatever empty view was set before.
     */
    private void updateEmptyView() {
        if (shopCoupons == null || shopCoupons.size() == 0) {
            couponAdapter.setEmptyView(emptyView);
        }

    }

    /**
     * Packs the list and both flags into the extras that initViews reads back. The list is cast to
     * Serializable, so a list type that isn't Serializable fails here with ClassCastException.
     */
    public static void start(Context mContext, List<ShopCoupon> shopCoupon, boolean isSelfPage, boolean isSelect) {
        Intent intent = new Intent(mContext, ShopCouponListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("shopCoupons", (Serializable) shopCoupon);
        bundle.putBoolean("isSelfPage", isSelfPage);
        bundle.putBoolean("isSelect", isSelect);

        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }


    /**
     * Loads only for the user's own coupon page outside select mode. It shows the loading view
     * first so the empty list does not look final while the presenter works.
     */
    private void showEmptyState() {
        if (isSelfPage && !isSelect) {
            couponAdapter.setEmptyView(loadingView);
            mPresenter.loadCouponList();
        }
    }

    /**
     * 日常显示
     *
     * @param context
     * @param title   标题
     * @param con     内容
     */

    public static void showCouponRules(final Context context, final String title, final String con) {
        // Passes a null listener, so the dialog cannot be dismissed by touching outside it.
        showInfoDialog(context, title, con, null);

    }

    /**
     * 显示优惠券信息
     *
     * @param context
     * @param title         标题
     * @param con           内容
     * @param clickListener 关闭按钮点击回调
     */
    public static void showInfoDialog(final Context context, final String title, final String con,
                                      final View.OnClickListener clickListener) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View couponInfoView = View.inflate(context, R.layout.dialog_coupon_info, null);
        SuperTextView superTextView = (SuperTextView) couponInfoView.findViewById(R.id.title);
        superTextView.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                dialog.dismiss();
            }
        });
        // The title's show state is on only when a close callback was given.
        superTextView.setShowState(clickListener != null);
        couponInfoView.findViewById(R.id.close_btn).setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // The callback runs before the dialog is dismissed.
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        // Looks up the same R.id.title view as superTextView above.
        SuperTextView titleView = ((SuperTextView) couponInfoView.findViewById(R.id.title));
        SuperTextView content = couponInfoView.findViewById(R.id.content);

        titleView.setText(title);
        content.setText(con);
        dialog.setContentView(couponInfoView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The dialog is 80% of the screen width, for example 864 px on a 1080 px wide screen.
        params.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        dialog.getWindow().setAttributes(params);
        dialog.setCancelable(true);
        // Back always cancels. An outside touch cancels only when a close callback exists.
        dialog.setCanceledOnTouchOutside(clickListener == null ? false : true);
        dialog.show();
    }


    @Override
    public void showMessage(@NonNull String message) {
        // Every message is shown as the error view, whatever its text.
        couponAdapter.setEmptyView(errorView);
    }

    @Override
    protected void initViews() {
        initToolbarWithTitle(toolbar, "卡券包");

        toolbarRight.setDrawable(R.mipmap.icon_ble_light);

        toolbarRight.setDrawableTint(ColorUtils2.getColor(context, R.color.toolbarTexColor));
        toolbarRight.setDrawableWidth(SizeUtils.dp2px(20));
        toolbarRight.setDrawableHeight(SizeUtils.dp2px(20));
        toolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCouponRules(context, "优惠券使用规则", "1.用户必须有该优惠券.\n2.使用该优惠券必须在活动有限期内.\n" +
                        "3.使用该优惠券必须在使用有限期内.\n" +
                        "4.该优惠券必须是未使用状态.\n" +
                        "5.同一优惠券使用后可再次领取.\n" +
                        "6.单个订单最多可使用单张优惠券.\n");
            }
        });


        // Runs before emptyView is configured below.
        inflateStateViews(signDiscount);

        // If the intent has no extras, getExtras() returns null and the exception is caught.
        // isSelect and isSelfPage then keep their field default of false, not the true default
        // given here, and shopCoupons stays the empty list.
        try {
            isSelect = getIntent().getExtras().getBoolean("isSelect", false);
            isSelfPage = getIntent().getExtras().getBoolean("isSelfPage", true);
            shopCoupons = (List<ShopCoupon>) getIntent().getExtras().getSerializable("shopCoupons");
        } catch (Exception e1) {
            e1.printStackTrace();
        }


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

        signDiscount.setLayoutManager(linearLayoutManager);
        signDiscount.setHasFixedSize(true);

        setEmptyMessage(R.drawable.loading, "无优惠券...");
        // Tapping the empty view retries the load through showEmptyState, which does nothing
        // unless this is the user's own page outside select mode.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEmptyState();
            }
        });
        couponAdapter = new ShopCouponAdapter(shopCoupons, isSelfPage, isSelect);

        // Order matters, because each later setEmptyView call replaces this one. If the list is
        // empty, updateEmptyView switches to emptyView, and showEmptyState may then switch to
        // loadingView. For example, an own-page, non-select launch with no coupons ends up showing
        // the loading view while the load runs.
        couponAdapter.setEmptyView(R.layout.empty_view, signDiscount);
        signDiscount.setAdapter(couponAdapter);

        // Colour 0 is fully transparent, so this only adds a 10 dp gap between items.
        signDiscount.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context)
                .color(0)
                .size(SizeUtils.dp2px(10))
                .build());

        updateEmptyView();
        showEmptyState();


    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ShopCouponComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectShopCouponList(this);
    }


    @Override
    public void showError(String message) {

    }


    @Override
    public void launchActivity(Intent intent) {
        // These overrides forward to the default methods of CouponContract.View.
        CouponContract.View.super.launchActivity(intent);
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public void killMyself() {
        CouponContract.View.super.killMyself();
    }

    @Override
    public void showLoading() {
        CouponContract.View.super.showLoading();
    }

    @Override
    public void hideLoading() {
        CouponContract.View.super.hideLoading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final EventComm event) {


        // Switches on a string, so a null type text would throw NullPointerException.
        switch (event.getTypeText()) {
            //确认使用优惠券

            case "select_coupon":
                // Closes this list once a coupon has been confirmed for use.
                finish();
                break;
        }
    }


}
