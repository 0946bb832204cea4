/*
 * Binds the five views TalkDetailActivity needs from its layout, and releases them again. The
 * constructor looks each one up by id in source and throws if a view is missing or of the wrong
 * type; unbind nulls the same fields.
 */
package com.zenvatra.balancingcar.balancingcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.view.FixedRecycleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TalkDetailActivity_ViewBinding implements Unbinder {
    private TalkDetailActivity target;

    @UiThread
    public TalkDetailActivity_ViewBinding(TalkDetailActivity target, View source) {
        this.target = target;

        target.lvDevices = Utils.findRequiredViewAsType(source, R.id.lvDevices, "field 'lvDevices'", FixedRecycleView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.replyEdt = Utils.findRequiredViewAsType(source, R.id.reply_edt, "field 'replyEdt'", EditText.class);
        target.sendreplyBtn = Utils.findRequiredViewAsType(source, R.id.sendreply_btn, "field 'sendreplyBtn'", SuperTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TalkDetailActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, which its network callbacks check before
        // touching the screen.
        target.lvDevices = null;
        target.refreshLayout = null;
        target.toolbar = null;
        target.replyEdt = null;
        target.sendreplyBtn = null;
    }
}
