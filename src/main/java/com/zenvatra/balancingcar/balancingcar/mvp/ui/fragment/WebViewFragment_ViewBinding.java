/*
 * Connects a WebViewFragment to the views of its inflated layout, and later cuts those links. The
 * constructor finds six views in source by id and stores each one, cast to its expected type, in a
 * field of the target. unbind clears the same fields and drops the target, so a second call
 * throws.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.coorchice.library.SuperTextView;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.tencent.smtt.sdk.WebView;
import com.zenvatra.balancingcar.balancingcar.R;

/**
 * Binds the title bar, progress bar and web view of the in-app browser.
 */
public class WebViewFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how unbind detects a repeated call.
   */
  private WebViewFragment target;

  @UiThread
  public WebViewFragment_ViewBinding(WebViewFragment target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name when the id is absent or the view has another
    // type, so the layout must contain all six views.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", SuperTextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", NumberProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind fails at the check above.
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.progressBar = null;
    target.webView = null;
    target.toolbar = null;
    target.appBarLayout = null;
  }
}
