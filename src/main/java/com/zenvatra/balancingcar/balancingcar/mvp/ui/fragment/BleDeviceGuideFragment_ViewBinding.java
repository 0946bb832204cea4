/*
 * Binds the guide fragment's views by id and routes clicks on thirteen of them to its
 * onViewClicked. The constructor looks up each view, casts it to the field's type and stores it on
 * the fragment. Clickable views get a DebouncingOnClickListener and are also kept in this object's
 * own fields, so unbind can detach the listeners later. unbind may run once: it nulls the target
 * and all stored views, and a second call throws.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SuperIconTextView;

public class BleDeviceGuideFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private BleDeviceGuideFragment target;

  /**
   * References to the clickable views only, kept so unbind can remove their click listeners after
   * the fragment's fields are cleared. The header and icon views have no entry here because they
   * get no listener.
   */
  private View stvSearchView;
  private View stvClose1View;
  private View stvCarView;
  private View stvClose2View;
  private View stvRemoteView;
  private View stvClose3View;
  private View stvBandView;
  private View stGpsView;
  private View stSmartView;
  private View stCameraView;
  private View stvWatchView;
  private View stvClose4View;
  private View stvMusicView;

  /**
   * Must run on the UI thread. Utils.findRequiredView throws IllegalStateException naming the
   * field when the layout lacks an id, and castView throws when the view is not of the field's
   * type. A layout change that drops or retypes a view therefore fails here rather than later.
   */
  @UiThread
  public BleDeviceGuideFragment_ViewBinding(final BleDeviceGuideFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message when the lookup fails.
    view = Utils.findRequiredView(source, R.id.stv_search, "field 'stvSearch' and method 'onViewClicked'");
    target.stvSearch = Utils.castView(view, R.id.stv_search, "field 'stvSearch'", SuperTextView.class);
    stvSearchView = view;
    // DebouncingOnClickListener drops clicks until the main thread re-enables them after the
    // current one, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one call and are not stored locally.
    target.flHead = Utils.findRequiredViewAsType(source, R.id.fl_head, "field 'flHead'", FrameLayout.class);
    target.ivBleIcon1 = Utils.findRequiredViewAsType(source, R.id.iv_ble_icon1, "field 'ivBleIcon1'", ImageView.class);
    // Each clickable view repeats the same steps: find it, cast it into the fragment's field, keep
    // it locally, then attach a listener. The listener forwards the clicked view so onViewClicked
    // can switch on its id.
    view = Utils.findRequiredView(source, R.id.stv_close1, "field 'stvClose1' and method 'onViewClicked'");
    target.stvClose1 = Utils.castView(view, R.id.stv_close1, "field 'stvClose1'", SuperTextView.class);
    stvClose1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_car, "field 'stvCar' and method 'onViewClicked'");
    target.stvCar = Utils.castView(view, R.id.stv_car, "field 'stvCar'", SuperTextView.class);
    stvCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBleIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_ble_icon2, "field 'ivBleIcon2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.stv_close2, "field 'stvClose2' and method 'onViewClicked'");
    target.stvClose2 = Utils.castView(view, R.id.stv_close2, "field 'stvClose2'", SuperTextView.class);
    stvClose2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_remote, "field 'stvRemote' and method 'onViewClicked'");
    target.stvRemote = Utils.castView(view, R.id.stv_remote, "field 'stvRemote'", SuperTextView.class);
    stvRemoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBleIcon3 = Utils.findRequiredViewAsType(source, R.id.iv_ble_icon3, "field 'ivBleIcon3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.stv_close3, "field 'stvClose3' and method 'onViewClicked'");
    target.stvClose3 = Utils.castView(view, R.id.stv_close3, "field 'stvClose3'", SuperTextView.class);
    stvClose3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_band, "field 'stvBand' and method 'onViewClicked'");
    target.stvBand = Utils.castView(view, R.id.stv_band, "field 'stvBand'", SuperTextView.class);
    stvBandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The st_* views are cast to SuperIconTextView rather than SuperTextView, matching the types
    // of their fields.
    view = Utils.findRequiredView(source, R.id.st_gps, "field 'stGps' and method 'onViewClicked'");
    target.stGps = Utils.castView(view, R.id.st_gps, "field 'stGps'", SuperIconTextView.class);
    stGpsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_smart, "field 'stSmart' and method 'onViewClicked'");
    target.stSmart = Utils.castView(view, R.id.st_smart, "field 'stSmart'", SuperIconTextView.class);
    stSmartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_camera, "field 'stCamera' and method 'onViewClicked'");
    target.stCamera = Utils.castView(view, R.id.st_camera, "field 'stCamera'", SuperIconTextView.class);
    stCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_watch, "field 'stvWatch' and method 'onViewClicked'");
    target.stvWatch = Utils.castView(view, R.id.stv_watch, "field 'stvWatch'", SuperTextView.class);
    stvWatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBleIcon4 = Utils.findRequiredViewAsType(source, R.id.iv_ble_icon4, "field 'ivBleIcon4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.stv_close4, "field 'stvClose4' and method 'onViewClicked'");
    target.stvClose4 = Utils.castView(view, R.id.stv_close4, "field 'stvClose4'", SuperTextView.class);
    stvClose4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_music, "field 'stvMusic' and method 'onViewClicked'");
    target.stvMusic = Utils.castView(view, R.id.stv_music, "field 'stvMusic'", SuperTextView.class);
    stvMusicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Called when the fragment's view is torn down. Overrides must call through, as CallSuper marks.
   */
  @Override
  @CallSuper
  public void unbind() {
    BleDeviceGuideFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as released even if a later step throws.
    this.target = null;

    // Nulls every bound field on the fragment so it no longer holds the destroyed view hierarchy.
    target.stvSearch = null;
    target.flHead = null;
    target.ivBleIcon1 = null;
    target.stvClose1 = null;
    target.stvCar = null;
    target.ivBleIcon2 = null;
    target.stvClose2 = null;
    target.stvRemote = null;
    target.ivBleIcon3 = null;
    target.stvClose3 = null;
    target.stvBand = null;
    target.stGps = null;
    target.stSmart = null;
    target.stCamera = null;
    target.stvWatch = null;
    target.ivBleIcon4 = null;
    target.stvClose4 = null;
    target.stvMusic = null;

    // Listeners are removed so the views stop referencing the anonymous listeners, which capture
    // the fragment.
    stvSearchView.setOnClickListener(null);
    stvSearchView = null;
    stvClose1View.setOnClickListener(null);
    stvClose1View = null;
    stvCarView.setOnClickListener(null);
    stvCarView = null;
    stvClose2View.setOnClickListener(null);
    stvClose2View = null;
    stvRemoteView.setOnClickListener(null);
    stvRemoteView = null;
    stvClose3View.setOnClickListener(null);
    stvClose3View = null;
    stvBandView.setOnClickListener(null);
    stvBandView = null;
    stGpsView.setOnClickListener(null);
    stGpsView = null;
    stSmartView.setOnClickListener(null);
    stSmartView = null;
    stCameraView.setOnClickListener(null);
    stCameraView = null;
    stvWatchView.setOnClickListener(null);
    stvWatchView = null;
    stvClose4View.setOnClickListener(null);
    stvClose4View = null;
    stvMusicView.setOnClickListener(null);
    stvMusicView = null;
  }
}
