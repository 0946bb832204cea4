/*
 * Connects ShopSelectPayBottomFragment's view fields to the views in a layout and later releases
 * them. The constructor finds each view by id in the given root and casts it to the field's type.
 * unbind clears every field and the stored target, so it may run only once per binding.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopSelectPayBottomFragment_ViewBinding implements Unbinder {
    private ShopSelectPayBottomFragment target;

    @UiThread
    public ShopSelectPayBottomFragment_ViewBinding(ShopSelectPayBottomFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the field in the string when an id is
        // absent or its view has another type, so the layout must contain all eight ids.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.couponTv = Utils.findRequiredViewAsType(source, R.id.coupon_tv, "field 'couponTv'", TextView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.paySelectImage = Utils.findRequiredViewAsType(source, R.id.pay_select_image, "field 'paySelectImage'", ImageView.class);
        target.paySelectTv = Utils.findRequiredViewAsType(source, R.id.pay_select_tv, "field 'paySelectTv'", TextView.class);
        target.paySelectLin = Utils.findRequiredViewAsType(source, R.id.pay_select_lin, "field 'paySelectLin'", LinearLayout.class);
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
        target.toPayBtn = Utils.findRequiredViewAsType(source, R.id.to_pay_btn, "field 'toPayBtn'", IconTextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ShopSelectPayBottomFragment target = this.target;
        // A second unbind throws, because the first call already nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these nulls, the fragment's null checks on toPayBtn keep late payment callbacks
        // from touching released views.
        target.refreshLayout = null;
        target.couponTv = null;
        target.nameTv = null;
        target.paySelectImage = null;
        target.paySelectTv = null;
        target.paySelectLin = null;
        target.priceTv = null;
        target.toPayBtn = null;
    }
}
