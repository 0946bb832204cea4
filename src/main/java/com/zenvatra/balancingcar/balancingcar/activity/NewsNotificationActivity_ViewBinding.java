/*
 * ButterKnife view binding for NewsNotificationActivity: the constructor copies four views out of
 * the given root view into the activity's fields, and unbind later sets those same fields back to
 * null. Each lookup throws if the id is absent or the view has another type, so the layout must
 * contain all four.
 */
package com.zenvatra.balancingcar.balancingcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.view.CustomViewPager;

public class NewsNotificationActivity_ViewBinding implements Unbinder {
  private NewsNotificationActivity target;

  @UiThread
  public NewsNotificationActivity_ViewBinding(NewsNotificationActivity target, View source) {
    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
    target.loading_text = Utils.findRequiredViewAsType(source, R.id.loading_text, "field 'loading_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsNotificationActivity target = this.target;
    // A second unbind throws here, because the first call clears the target before resetting any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.toolbar = null;
    target.viewPager = null;
    target.loading_text = null;
  }
}
