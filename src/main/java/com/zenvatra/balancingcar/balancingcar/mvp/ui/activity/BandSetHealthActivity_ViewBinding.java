/*
 * Binds the health-reminder screen's views into the activity's fields and routes clicks on both
 * reminder icons to onViewClicked. The one-argument constructor uses the window's decor view as
 * the root. A missing or mistyped id fails during construction with the field name in the message.
 * unbind nulls the fields, detaches both click listeners and may run only once; a second call
 * throws IllegalStateException.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;
import com.kyleduo.switchbutton.SwitchButton;

public class BandSetHealthActivity_ViewBinding implements Unbinder {
  private BandSetHealthActivity target;

  /**
   * Kept only so unbind can detach the click listeners that were set on these icons.
   */
  private View longSitView;
  private View longWaterView;

  @UiThread
  public BandSetHealthActivity_ViewBinding(BandSetHealthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BandSetHealthActivity_ViewBinding(final BandSetHealthActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.sbLongSit = Utils.findRequiredViewAsType(source, R.id.sb_long_sit, "field 'sbLongSit'", SwitchButton.class);
    // The plain view is fetched first and then cast, so the same view serves both the field and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.iv_long_sit, "field 'ivLongSit' and method 'onViewClicked'");
    target.ivLongSit = Utils.castView(view, R.id.iv_long_sit, "field 'ivLongSit'", ImageView.class);
    longSitView = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap
    // opens the dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sbLongWater = Utils.findRequiredViewAsType(source, R.id.sb_long_water, "field 'sbLongWater'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.iv_long_water, "field 'ivLongWater' and method 'onViewClicked'");
    target.ivLongWater = Utils.castView(view, R.id.iv_long_water, "field 'ivLongWater'", ImageView.class);
    longWaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tvText1'", TextView.class);
    target.tvText2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'tvText2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BandSetHealthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.sbLongSit = null;
    target.ivLongSit = null;
    target.sbLongWater = null;
    target.ivLongWater = null;
    target.tvText1 = null;
    target.tvText2 = null;

    // Removing the listeners stops the icons from calling back into the activity after unbind.
    longSitView.setOnClickListener(null);
    longSitView = null;
    longWaterView.setOnClickListener(null);
    longWaterView = null;
  }
}
