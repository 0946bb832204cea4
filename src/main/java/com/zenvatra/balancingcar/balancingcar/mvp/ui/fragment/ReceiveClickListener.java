/*
 * Sends a coupon claim request when a coupon's claim button is tapped. It gets the CouponRPC
 * Retrofit service through the app component and calls receiveCoupon with the current user id and
 * this coupon's id. The call runs on the io scheduler, passes through RxUtils.LoginCheckConsumer
 * when it is subscribed, and delivers results on the main thread. A ReceiveSubscriber reads this
 * listener's package-private fields to update the button and coupon.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.content.Context;
import android.view.View;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.utils.RxUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.service.CouponRPC;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopCoupon;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

final class ReceiveClickListener extends SafeClickListener {
    final SuperTextView stReceive;
    final ShopCoupon coupon;
    final Context context;

    /**
     * Holds the exact button and coupon that were bound together, so the response updates only the
     * tapped card.
     */
    ReceiveClickListener(final SuperTextView stReceive, final ShopCoupon coupon,final Context context) {
        this.stReceive = stReceive;
        this.coupon = coupon;
        this.context = context;
    }

    @Override
    protected void onSafeClick(View view) {
        // The service comes from the button's own context, while the error handler comes from the
        // context passed in.
        ArmsUtils.obtainAppComponentFromContext(stReceive.getContext()).repositoryManager()
                .obtainRetrofitService(CouponRPC.class).receiveCoupon(
                AppStateManager.getSharedInstance().getUserId(), coupon.getCouponId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new RxUtils.LoginCheckConsumer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReceiveSubscriber(this,ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()));

    }
}
