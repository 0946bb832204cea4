/*
 * Binds the views of a Main2Fragment layout to that fragment's fields and releases them again. The
 * constructor looks up each view by resource id inside the given source view and assigns it to the
 * matching field. Three of those views also get click listeners, all routed to the fragment's
 * onViewClicked. unbind() clears every field and detaches those listeners, and it can succeed only
 * once per binding instance.
 */
package com.zenvatra.balancingcar.balancingcar.fragment;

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
import com.zenvatra.balancingcar.balancingcar.view.ColorArcSimpleProgressBar;
import com.zenvatra.balancingcar.balancingcar.view.StateButton;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Main2Fragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; a null value here marks the bindings as already
   * cleared.
   */
  private Main2Fragment target;

  /**
   * Kept so unbind can remove the click listener from the exact view instance that received it.
   */
  private View starStopLightView;
  private View starStopDeviceView;
  private View starStopControlView;

  /**
   * Must run on the UI thread with a source view that already contains every id used below, since
   * each lookup is required.
   */
  @UiThread
  public Main2Fragment_ViewBinding(final Main2Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted description only names the field in that error message.
    target.setingBtn = Utils.findRequiredViewAsType(source, R.id.seting_btn, "field 'setingBtn'", IconTextView.class);
    target.connectBtn = Utils.findRequiredViewAsType(source, R.id.connect_btn, "field 'connectBtn'", IconTextView.class);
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
    // Looked up as a plain View first because the same view both fills a field and receives a
    // listener. The description therefore names the field and the method.
    view = Utils.findRequiredView(source, R.id.star_stop_light, "field 'starStopLight' and method 'onViewClicked'");
    target.starStopLight = Utils.castView(view, R.id.star_stop_light, "field 'starStopLight'", StateButton.class);
    starStopLightView = view;
    // Rapid repeated taps are collapsed by the debouncing listener before reaching the fragment.
    // All three buttons call the same onViewClicked, which tells them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.star_stop_device, "field 'starStopDevice' and method 'onViewClicked'");
    target.starStopDevice = Utils.castView(view, R.id.star_stop_device, "field 'starStopDevice'", ImageView.class);
    starStopDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.star_stop_control, "field 'starStopControl' and method 'onViewClicked'");
    target.starStopControl = Utils.castView(view, R.id.star_stop_control, "field 'starStopControl'", StateButton.class);
    starStopControlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", IconTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.dashboardView = Utils.findRequiredViewAsType(source, R.id.dashboard_view, "field 'dashboardView'", ColorArcSimpleProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local, checked and then nulled, so a second call to unbind throws
    // IllegalStateException instead of clearing twice.
    Main2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setingBtn = null;
    target.connectBtn = null;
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

    // Removing the listeners drops the anonymous listeners that capture the fragment, so the views
    // no longer keep it reachable.
    starStopLightView.setOnClickListener(null);
    starStopLightView = null;
    starStopDeviceView.setOnClickListener(null);
    starStopDeviceView = null;
    starStopControlView.setOnClickListener(null);
    starStopControlView = null;
  }
}
