/*
 * Binds the five view fields of WebViewFragment from the inflated layout, with no click listeners,
 * and unbind nulls them again. Each lookup throws if its id is missing or the view has another
 * type, so the layout must contain all five. Calling unbind a second time throws.
 */
package com.zenvatra.balancingcar.balancingcar.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.zenvatra.balancingcar.balancingcar.R;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WebViewFragment_ViewBinding implements Unbinder {
  private WebViewFragment target;

  @UiThread
  public WebViewFragment_ViewBinding(WebViewFragment target, View source) {
    this.target = target;

    // unbind sets these fields to null, which is why the fragment's WebChromeClient checks
    // progressBar and header before using them.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", NumberProgressBar.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.touchOpen = Utils.findRequiredViewAsType(source, R.id.touch_open, "field 'touchOpen'", IconTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar = null;
    target.header = null;
    target.refreshLayout = null;
    target.touchOpen = null;
  }
}
