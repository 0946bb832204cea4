/*
 * Wires the language fragment's views: rootView is looked up by id, and the Chinese and English
 * options each get a debounced click listener that calls onViewClicked. Those two views are kept
 * so unbind can detach their listeners, and unbind works once and throws on a second call.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;

public class UserSetLanguageFragment_ViewBinding implements Unbinder {
  private UserSetLanguageFragment target;

  private View viewTvChina;

  private View viewTvEnglish;

  @UiThread
  public UserSetLanguageFragment_ViewBinding(final UserSetLanguageFragment target, View source) {
    this.target = target;

    View view;
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_china, "method 'onViewClicked'");
    viewTvChina = view;
    // Debouncing drops a repeat tap that arrives before the first is handled, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_english, "method 'onViewClicked'");
    viewTvEnglish = view;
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
    UserSetLanguageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;

    // The anonymous listeners hold the fragment, so removing them keeps these views from holding
    // it.
    viewTvChina.setOnClickListener(null);
    viewTvChina = null;
    viewTvEnglish.setOnClickListener(null);
    viewTvEnglish = null;
  }
}
