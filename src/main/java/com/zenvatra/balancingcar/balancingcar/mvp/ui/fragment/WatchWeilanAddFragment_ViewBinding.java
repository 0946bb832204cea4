/*
 * Binds the fragment's annotated view fields to the inflated layout and later undoes that binding.
 * The constructor looks up each view by id in source and stores it in the matching field of
 * target; the toolbar back view also gets a debouncing click listener that forwards to
 * onViewClicked. unbind nulls those fields and detaches the listener, and it may run only once per
 * binding.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.CheckSimpleView;
import com.xw.repo.BubbleSeekBar;

public class WatchWeilanAddFragment_ViewBinding implements Unbinder {
    private WatchWeilanAddFragment target;

    /**
     * Kept so that unbind can remove the click listener set on the back button.
     */
    private View toolbarBackView;

    @UiThread
    public WatchWeilanAddFragment_ViewBinding(final WatchWeilanAddFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
        target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", SuperTextView.class);
        toolbarBackView = view;
        // A debouncing listener, so a burst of rapid taps is not all delivered to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each required lookup throws, naming the quoted field in its message, if the id is absent
        // or the view has another type.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", SuperTextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
        target.bsbFanwei = Utils.findRequiredViewAsType(source, R.id.bsb_fanwei, "field 'bsbFanwei'", BubbleSeekBar.class);
        target.sbNotifition1 = Utils.findRequiredViewAsType(source, R.id.sb_notifition1, "field 'sbNotifition1'", CheckSimpleView.class);
        target.sbNotifition2 = Utils.findRequiredViewAsType(source, R.id.sb_notifition2, "field 'sbNotifition2'", CheckSimpleView.class);
        target.sbNotifition3 = Utils.findRequiredViewAsType(source, R.id.sb_notifition3, "field 'sbNotifition3'", CheckSimpleView.class);
        target.stTrue = Utils.findRequiredViewAsType(source, R.id.st_true, "field 'stTrue'", SuperTextView.class);
        target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
        target.ivNowPosition = Utils.findRequiredViewAsType(source, R.id.iv_now_position, "field 'ivNowPosition'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WatchWeilanAddFragment target = this.target;
        // A second call finds target already null and throws, so each binding is unbound at most
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.toolbarRight = null;
        target.toolbar = null;
        target.appBarLayout = null;
        target.mapView = null;
        target.bsbFanwei = null;
        target.sbNotifition1 = null;
        target.sbNotifition2 = null;
        target.sbNotifition3 = null;
        target.stTrue = null;
        target.tvPlace = null;
        target.ivNowPosition = null;

        // Removing the listener drops the fragment reference captured by the anonymous click
        // class.
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;

    }
}
