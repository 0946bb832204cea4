/*
 * Connects ShopPrepareOrderActivity's annotated view fields to views found under the given root
 * and sends clicks on the commit button, the add-address button and the receiver block to the
 * activity's onViewClicked. Each lookup is required and throws when the id is missing from the
 * layout, so the layout must already be in place. unbind reverses every field assignment and
 * listener, and may run once.
 */
package com.zenvatra.balancingcar.balancingcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.view.FixedRecycleView;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopPrepareOrderActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is what makes a second unbind throw.
     */
    private ShopPrepareOrderActivity target;

    /**
     * The three clickable views are kept so unbind can detach their listeners.
     */
    private View commitTvView;
    private View toAddAddrTvView;
    private View receiverLinView;

    @UiThread
    public ShopPrepareOrderActivity_ViewBinding(final ShopPrepareOrderActivity target, View source) {
        this.target = target;

        View view;
        target.receiverTv = Utils.findRequiredViewAsType(source, R.id.receiver_tv, "field 'receiverTv'", TextView.class);
        target.addrTv = Utils.findRequiredViewAsType(source, R.id.addr_tv, "field 'addrTv'", TextView.class);
        target.numberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'numberTv'", TextView.class);
        target.tagIcon = Utils.findRequiredViewAsType(source, R.id.tag_icon, "field 'tagIcon'", IconTextView.class);
        target.lvRecycler = Utils.findRequiredViewAsType(source, R.id.lv_recycler, "field 'lvRecycler'", FixedRecycleView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tagTv = Utils.findRequiredViewAsType(source, R.id.tag_tv, "field 'tagTv'", TextView.class);
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
        // The view is first found as a plain View so the listener can be set on it, then cast for
        // the typed field.
        view = Utils.findRequiredView(source, R.id.commit_tv, "field 'commitTv' and method 'onViewClicked'");
        target.commitTv = Utils.castView(view, R.id.commit_tv, "field 'commitTv'", SuperTextView.class);
        commitTvView = view;
        // The debouncing listener ignores a click that comes right after another, which limits
        // double taps on the commit button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.to_add_addr_tv, "field 'toAddAddrTv' and method 'onViewClicked'");
        target.toAddAddrTv = Utils.castView(view, R.id.to_add_addr_tv, "field 'toAddAddrTv'", SuperTextView.class);
        toAddAddrTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.receiver_lin, "field 'receiverLin' and method 'onViewClicked'");
        target.receiverLin = Utils.castView(view, R.id.receiver_lin, "field 'receiverLin'", RelativeLayout.class);
        receiverLinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.messageEdt = Utils.findRequiredViewAsType(source, R.id.message_edt, "field 'messageEdt'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopPrepareOrderActivity target = this.target;
        // A second call fails here instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields is what the activity's network callbacks check before touching views.
        target.receiverTv = null;
        target.addrTv = null;
        target.numberTv = null;
        target.tagIcon = null;
        target.lvRecycler = null;
        target.refreshLayout = null;
        target.tagTv = null;
        target.priceTv = null;
        target.commitTv = null;
        target.toAddAddrTv = null;
        target.toolbar = null;
        target.receiverLin = null;
        target.messageEdt = null;

        // Detaching the listeners drops their references to the activity.
        commitTvView.setOnClickListener(null);
        commitTvView = null;
        toAddAddrTvView.setOnClickListener(null);
        toAddAddrTvView = null;
        receiverLinView.setOnClickListener(null);
        receiverLinView = null;
    }
}
