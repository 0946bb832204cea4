/*
 * Wires a MainFragment to its inflated layout: the constructor looks up twenty views by id and
 * stores each one into a field of the fragment. It also gives three of those views debounced click
 * listeners, and all three forward to the fragment's onViewClicked with the clicked view so the
 * handler can tell them apart. unbind reverses this by nulling every field and detaching the three
 * listeners, and each binding can be released only once. The constructor runs on the UI thread
 * once the layout exists.
 */
package com.zenvatra.balancingcar.balancingcar.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.view.DashboardView;
import com.zenvatra.balancingcar.balancingcar.view.StateButton;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, and a null value marks the binding as already released.
   */
  private MainFragment target;

  /**
   * Kept only so unbind can take the click listener off this view.
   */
  private View starStopControlView;

  private View starStopLightView;

  private View starStopDeviceView;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    // Reused for the three clickable views, each found once and then cast, so the same view both
    // fills a field and receives a listener.
    View view;
    target.setingBtn = Utils.findRequiredViewAsType(source, R.id.seting_btn, "field 'setingBtn'", ImageView.class);
    target.connectBtn = Utils.findRequiredViewAsType(source, R.id.connect_btn, "field 'connectBtn'", IconTextView.class);
    target.connect_text_state = Utils.findRequiredViewAsType(source, R.id.connect_text_state, "field 'connect_text_state'", TextView.class);
    target.thisTag = Utils.findRequiredViewAsType(source, R.id.this_tag, "field 'thisTag'", IconTextView.class);
    target.thisTagNumber = Utils.findRequiredViewAsType(source, R.id.this_tag_number, "field 'thisTagNumber'", TextView.class);
    target.allTag = Utils.findRequiredViewAsType(source, R.id.all_tag, "field 'allTag'", IconTextView.class);
    target.allTagNumber = Utils.findRequiredViewAsType(source, R.id.all_tag_number, "field 'allTagNumber'", TextView.class);
    target.temperatureTag = Utils.findRequiredViewAsType(source, R.id.temperature_tag, "field 'temperatureTag'", IconTextView.class);
    target.temperatureTagNumber = Utils.findRequiredViewAsType(source, R.id.temperature_tag_number, "field 'temperatureTagNumber'", TextView.class);
    target.currentTag = Utils.findRequiredViewAsType(source, R.id.current_tag, "field 'currentTag'", IconTextView.class);
    target.currentTagNumber = Utils.findRequiredViewAsType(source, R.id.current_tag_number, "field 'currentTagNumber'", TextView.class);
    target.electricityTag = Utils.findRequiredViewAsType(source, R.id.electricity_tag, "field 'electricityTag'", IconTextView.class);
    target.electricityTagNumber = Utils.findRequiredViewAsType(source, R.id.electricity_tag_number, "field 'electricityTagNumber'", TextView.class);
    // findRequiredView throws if the id is absent from the layout, and castView throws if the view
    // is not a StateButton. The description string names the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.star_stop_light, "field 'starStopLight' and method 'onViewClicked'");
    target.starStopLight = Utils.castView(view, R.id.star_stop_light, "field 'starStopLight'", StateButton.class);
    starStopLightView = view;
    // DebouncingOnClickListener drops further clicks until its posted re-enable runs, so a fast
    // double tap on any of these views reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.star_stop_device, "field 'starStopDevice' and method 'onViewClicked'");
    target.starStopDevice = Utils.castView(view, R.id.star_stop_device, "field 'starStopDevice'", ImageView.class);
    starStopDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.star_stop_control, "field 'starStopControl' and method 'onViewClicked'");
    target.starStopControl = Utils.castView(view, R.id.star_stop_control, "field 'starStopControl'", StateButton.class);
    starStopControlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", IconTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.dashboardView = Utils.findRequiredViewAsType(source, R.id.dashboard_view, "field 'dashboardView'", DashboardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // A second call throws, because the first call has already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setingBtn = null;
    target.connectBtn = null;
    target.connect_text_state = null;
    target.thisTag = null;
    target.thisTagNumber = null;
    target.allTag = null;
    target.allTagNumber = null;
    target.temperatureTag = null;
    target.temperatureTagNumber = null;
    target.currentTag = null;
    target.currentTagNumber = null;
    target.electricityTag = null;
    target.electricityTagNumber = null;
    target.starStopLight = null;
    target.starStopDevice = null;
    target.starStopControl = null;
    target.errorText = null;
    target.toolbar = null;
    target.refreshLayout = null;
    target.dashboardView = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from holding
    // it after unbind.
    starStopLightView.setOnClickListener(null);
    starStopLightView = null;
    starStopDeviceView.setOnClickListener(null);
    starStopDeviceView = null;
    starStopControlView.setOnClickListener(null);
    starStopControlView = null;
  }
}
