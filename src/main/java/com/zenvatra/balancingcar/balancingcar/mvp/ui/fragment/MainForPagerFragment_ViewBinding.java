package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.TouchViewPager;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * Binds the pager, tab bar and waiting text. findRequiredViewAsType throws if a view is missing or
 * has the wrong type.
 */
public class MainForPagerFragment_ViewBinding implements Unbinder {
  private MainForPagerFragment target;

  @UiThread
  public MainForPagerFragment_ViewBinding(MainForPagerFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", TouchViewPager.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", PageNavigationView.class);
    target.waittingText = Utils.findRequiredViewAsType(source, R.id.waitting_text, "field 'waittingText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainForPagerFragment target = this.target;
    // unbind works once; a second call throws. Afterwards the fields are null, so the fragment
    // must not touch them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tab = null;
    target.waittingText = null;
  }
}
