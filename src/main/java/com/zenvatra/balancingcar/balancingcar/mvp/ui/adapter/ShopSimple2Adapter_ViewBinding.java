/*
 * Assigns ShopSimple2Adapter's seven annotated view fields from a row view when ButterKnife.bind
 * creates it, and clears them in unbind. Each id is looked up in the source view and cast to the
 * field's declared type. After the first unbind, the binding has no target.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ShopSimple2Adapter_ViewBinding implements Unbinder {
    private ShopSimple2Adapter target;

    @UiThread
    public ShopSimple2Adapter_ViewBinding(ShopSimple2Adapter target, View source) {
        this.target = target;
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", RoundedImageView.class);
        target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
        target.cartTv = Utils.findRequiredViewAsType(source, R.id.cart_tv, "field 'cartTv'", SuperTextView.class);
        target.shopItem = Utils.findRequiredViewAsType(source, R.id.shop_item, "field 'shopItem'", RelativeLayout.class);
        target.stBuy = Utils.findRequiredViewAsType(source, R.id.st_buy, "field 'stBuy'", SuperTextView.class);
        target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopSimple2Adapter target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.descTv = null;
        target.priceTv = null;
        target.cartTv = null;
        target.shopItem = null;
        target.stBuy = null;
        target.ivState = null;
    }
}
