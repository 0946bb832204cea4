/*
 * Connects the video fragment's layout to its fields. Each required view is looked up by id in the
 * source view, checked against its expected class and stored in the fragment. Five of these views
 * get click listeners that forward to the fragment's onViewClicked. The constructor must run on
 * the UI thread after the layout is inflated, and unbind may run only once; after it, the
 * fragment's view fields are null and the five listeners are removed. The five private view fields
 * let unbind still reach those views after the fragment's own fields have been cleared.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.RippleBackground;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SteeringWheelViewCus;
import com.zenvatra.carmerasdk.widget.YKDevPlayView;

public class BleCameraVideoFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled. unbind sets it to null, and a later unbind call
     * detects that null and throws.
     */
    private BleCameraVideoFragment target;

    /**
     * Holds the iv_full view so that unbind can detach its click listener. The other view* fields
     * do the same for their own ids.
     */
    private View viewIvFull;

    private View viewIvPlay;

    private View viewStListenBig;

    private View viewStBack;

    private View viewStStream;

    /**
     * Lookups run in a fixed order. A missing id or a view of the wrong class makes ButterKnife
     * throw an IllegalStateException carrying the description string, so the layout must contain
     * every id used here.
     */
    @UiThread
    public BleCameraVideoFragment_ViewBinding(final BleCameraVideoFragment target, View source) {
        this.target = target;

        View view;
        target.mYKDevPlayView = Utils.findRequiredViewAsType(source, R.id.surfaceView1, "field 'mYKDevPlayView'", YKDevPlayView.class);
        // Clickable views are first fetched as plain View. The same object is then cast into the
        // typed field and also kept in viewIvPlay, so its listener can be removed later.
        view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
        target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
        viewIvPlay = view;
        // DebouncingOnClickListener drops rapid repeat clicks. doClick then passes the clicked
        // view itself, so the single onViewClicked method serves all five clickable views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_full, "field 'ivFull' and method 'onViewClicked'");
        target.ivFull = Utils.castView(view, R.id.iv_full, "field 'ivFull'", ImageView.class);
        viewIvFull = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The steering wheel view is bound without a listener. Only the five views with a saved
        // view* field are wired to onViewClicked.
        target.swContralBig = Utils.findRequiredViewAsType(source, R.id.sw_contral_big, "field 'swContralBig'", SteeringWheelViewCus.class);
        view = Utils.findRequiredView(source, R.id.st_listen_big, "field 'stListenBig' and method 'onViewClicked'");
        target.stListenBig = Utils.castView(view, R.id.st_listen_big, "field 'stListenBig'", SuperTextView.class);
        viewStListenBig = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rippBg = Utils.findRequiredViewAsType(source, R.id.ripp_bg, "field 'rippBg'", RippleBackground.class);
        view = Utils.findRequiredView(source, R.id.st_back, "field 'stBack' and method 'onViewClicked'");
        target.stBack = Utils.castView(view, R.id.st_back, "field 'stBack'", SuperTextView.class);
        viewStBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.st_stream, "field 'stStream' and method 'onViewClicked'");
        target.stStream = Utils.castView(view, R.id.st_stream, "field 'stStream'", SuperTextView.class);
        viewStStream = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here on the views are display-only in this binding and get no listener.
        target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
        target.flHead = Utils.findRequiredViewAsType(source, R.id.fl_head, "field 'flHead'", FrameLayout.class);
        target.flVideo = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'flVideo'", ConstraintLayout.class);
        target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tvCurrent'", TextView.class);
        target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
        target.tvCountDistance = Utils.findRequiredViewAsType(source, R.id.tv_count_distance, "field 'tvCountDistance'", TextView.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.tvHeat = Utils.findRequiredViewAsType(source, R.id.tv_heat, "field 'tvHeat'", TextView.class);
        target.tvElectric = Utils.findRequiredViewAsType(source, R.id.tv_electric, "field 'tvElectric'", TextView.class);
        target.tvCharge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'tvCharge'", TextView.class);
    }

    /**
     * A second call throws IllegalStateException. target is cleared before anything else, so every
     * later call hits that check.
     */
    @Override
    @CallSuper
    public void unbind() {
        BleCameraVideoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mYKDevPlayView = null;
        target.ivPlay = null;
        target.ivFull = null;
        target.swContralBig = null;
        target.stListenBig = null;
        target.rippBg = null;
        target.stBack = null;
        target.stStream = null;
        target.pbLoading = null;
        target.flHead = null;
        target.flVideo = null;
        target.tvCurrent = null;
        target.tvSpeed = null;
        target.tvCountDistance = null;
        target.llTop = null;
        target.tvHeat = null;
        target.tvElectric = null;
        target.tvCharge = null;

        // Listeners are removed through the saved views because the fragment's fields are already
        // null at this point. Removing them drops each anonymous listener's reference to the
        // fragment.
        viewIvPlay.setOnClickListener(null);
        viewIvPlay = null;
        viewIvFull.setOnClickListener(null);
        viewIvFull = null;
        viewStListenBig.setOnClickListener(null);
        viewStListenBig = null;
        viewStBack.setOnClickListener(null);
        viewStBack = null;
        viewStStream.setOnClickListener(null);
        viewStStream = null;
    }
}
