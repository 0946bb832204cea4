/*
 * Binds the activity's toolbar, text, icon and row views from the layout, and sends clicks on both
 * rows to onViewClicked. unbind reverses all of it: it clears the fields and removes both
 * listeners, and a second call fails.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;

public class BandSetParamsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and unbind uses that null to detect a repeat call.
   */
  private BandSetParamsActivity target;

  /**
   * Both rows are kept so unbind can take their click listeners off again.
   */
  private View view2131296841;

  private View view2131296842;

  @UiThread
  public BandSetParamsActivity_ViewBinding(BandSetParamsActivity target) {
    // With no root given, the search for every view starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BandSetParamsActivity_ViewBinding(final BandSetParamsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is missing from the layout or has the
    // wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tvText1'", TextView.class);
    target.ivIcon1 = Utils.findRequiredViewAsType(source, R.id.iv_icon1, "field 'ivIcon1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_set1, "field 'linSet1' and method 'onViewClicked'");
    target.linSet1 = Utils.castView(view, R.id.lin_set1, "field 'linSet1'", LinearLayout.class);
    view2131296841 = view;
    // The debouncing listener filters out rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvText2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'tvText2'", TextView.class);
    target.ivIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_icon2, "field 'ivIcon2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_set2, "field 'linSet2' and method 'onViewClicked'");
    target.linSet2 = Utils.castView(view, R.id.lin_set2, "field 'linSet2'", LinearLayout.class);
    view2131296842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BandSetParamsActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvText1 = null;
    target.ivIcon1 = null;
    target.linSet1 = null;
    target.tvText2 = null;
    target.ivIcon2 = null;
    target.linSet2 = null;

    // Removes the listener so the row no longer points to the activity.
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
    view2131296842.setOnClickListener(null);
    view2131296842 = null;
  }
}
