/*
 * Binds the eight view fields of a BleSearchFragment to the views with matching ids under a given
 * root view, and clears them again on unbind. The constructor must run first. After that, unbind
 * can run only once, because a second call throws.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.coorchice.library.SuperTextView;
import com.gjiazhe.panoramaimageview.PanoramaImageView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pl.droidsonroids.gif.GifImageView;

public class BleSearchFragment_ViewBinding implements Unbinder {
  private BleSearchFragment target;

  @UiThread
  public BleSearchFragment_ViewBinding(BleSearchFragment target, View source) {
    this.target = target;

    target.panoramaImageView = Utils.findRequiredViewAsType(source, R.id.panorama_image_view, "field 'panoramaImageView'", PanoramaImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", GifImageView.class);
    target.stSearch = Utils.findRequiredViewAsType(source, R.id.st_search, "field 'stSearch'", SuperTextView.class);
    target.frameSearchTop = Utils.findRequiredViewAsType(source, R.id.frame_search_top, "field 'frameSearchTop'", FrameLayout.class);
    target.lvDevices = Utils.findRequiredViewAsType(source, R.id.lvDevices, "field 'lvDevices'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.waittingText = Utils.findRequiredViewAsType(source, R.id.waitting_text, "field 'waittingText'", TextView.class);
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.cv_countdownView, "field 'countdownView'", CountdownView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field nulled before the views are cleared, so a
    // repeated unbind hits the IllegalStateException instead of clearing twice.
    BleSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view references lets the fragment outlive its view without keeping the old
    // hierarchy reachable.
    target.panoramaImageView = null;
    target.ivSearch = null;
    target.stSearch = null;
    target.frameSearchTop = null;
    target.lvDevices = null;
    target.refreshLayout = null;
    target.waittingText = null;
    target.countdownView = null;
  }
}
