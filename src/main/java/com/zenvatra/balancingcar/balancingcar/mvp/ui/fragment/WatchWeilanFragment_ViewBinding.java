/*
 * ButterKnife binding for WatchWeilanFragment. The constructor finds each view by id in the
 * inflated layout, casts it to the field's type and stores it on the fragment. The six clickable
 * views also get a debouncing listener that forwards to onViewClicked, which dispatches by view
 * id. unbind undoes all of this and may run only once per binding; a second call throws.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.coorchice.library.SuperTextView;
import com.haibin.calendarview.CalendarView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SuperIconTextView;

public class WatchWeilanFragment_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind; that null marks the bindings as cleared.
     */
    private WatchWeilanFragment target;

    /**
     * Untyped references to the clickable views, kept so unbind can detach their listeners after
     * the fragment's typed fields are nulled.
     */
    private View toolbarRightView;
    private View weilanUpdateView;
    private View positionNowView;
    private View openView;
    private View historyView;
    private View selectDayView;

    /**
     * Must run on the UI thread with the fragment's inflated root as source. findRequiredView
     * throws if an id is missing from the layout, and the quoted field text is used in that error
     * message.
     */
    @UiThread
    public WatchWeilanFragment_ViewBinding(final WatchWeilanFragment target, View source) {
        this.target = target;

        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", SuperTextView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        // Found and cast in two steps because the same view is needed both as the typed field and
        // as the listener host.
        toolbarRightView = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
        target.toolbarRight = Utils.castView(toolbarRightView, R.id.toolbar_right, "field 'toolbarRight'", SuperTextView.class);
        // Filters rapid repeat clicks before calling onViewClicked, so a fast double tap does not,
        // for example, upload the switch state twice.
        toolbarRightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
        weilanUpdateView = Utils.findRequiredView(source, R.id.st_weilan_update, "field 'stWeilanUpdate' and method 'onViewClicked'");
        target.stWeilanUpdate = Utils.castView(weilanUpdateView, R.id.st_weilan_update, "field 'stWeilanUpdate'", SuperTextView.class);
        weilanUpdateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        positionNowView = Utils.findRequiredView(source, R.id.st_position_now, "field 'stPositionNow' and method 'onViewClicked'");
        target.stPositionNow = Utils.castView(positionNowView, R.id.st_position_now, "field 'stPositionNow'", SuperTextView.class);
        positionNowView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        openView = Utils.findRequiredView(source, R.id.st_open, "field 'stOpen' and method 'onViewClicked'");
        target.stOpen = Utils.castView(openView, R.id.st_open, "field 'stOpen'", SuperTextView.class);
        openView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.flOpenFunc = Utils.findRequiredViewAsType(source, R.id.fl_open_func, "field 'flOpenFunc'", FrameLayout.class);
        historyView = Utils.findRequiredView(source, R.id.st_history, "field 'stHistory' and method 'onViewClicked'");
        target.stHistory = Utils.castView(historyView, R.id.st_history, "field 'stHistory'", SuperTextView.class);
        historyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
        selectDayView = Utils.findRequiredView(source, R.id.st_select_day, "field 'stSelectDay' and method 'onViewClicked'");
        target.stSelectDay = Utils.castView(selectDayView, R.id.st_select_day, "field 'stSelectDay'", SuperIconTextView.class);
        selectDayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llCalendar = Utils.findRequiredViewAsType(source, R.id.ll_calendar, "field 'llCalendar'", LinearLayout.class);
        target.tvFanwei = Utils.findRequiredViewAsType(source, R.id.tv_fanwei, "field 'tvFanwei'", TextView.class);
        target.tvNotifityWay = Utils.findRequiredViewAsType(source, R.id.tv_notifity_way, "field 'tvNotifityWay'", TextView.class);
        target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
        target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
    }

    /**
     * Subclasses overriding this must call it. It clears the target first, then every bound field,
     * then detaches each listener.
     */
    @Override
    @CallSuper
    public void unbind() {
        WatchWeilanFragment target = this.target;
        // Guards against a second unbind, which would otherwise set listeners on views that were
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.toolbarRight = null;
        target.toolbar = null;
        target.appBarLayout = null;
        target.mapView = null;
        target.stWeilanUpdate = null;
        target.stPositionNow = null;
        target.stOpen = null;
        target.flOpenFunc = null;
        target.stHistory = null;
        target.calendarView = null;
        target.stSelectDay = null;
        target.llCalendar = null;
        target.tvFanwei = null;
        target.tvNotifityWay = null;
        target.tvPlace = null;
        target.pbLoading = null;

        // The anonymous listeners capture target, so removing them lets the views stop referencing
        // the fragment.
        toolbarRightView.setOnClickListener(null);
        toolbarRightView = null;
        weilanUpdateView.setOnClickListener(null);
        weilanUpdateView = null;
        positionNowView.setOnClickListener(null);
        positionNowView = null;
        openView.setOnClickListener(null);
        openView = null;
        historyView.setOnClickListener(null);
        historyView = null;
        selectDayView.setOnClickListener(null);
        selectDayView = null;
    }
}
