/*
 * Connects UserSettingActivity's annotated fields and click method to views found inside a source
 * view, and undoes that in unbind. The constructor looks up each id as a required view of the
 * expected type; if a view is missing or of the wrong type, Utils throws. Six of the views also
 * get a debouncing click listener that forwards to onViewClicked. Those six views are kept in
 * private fields so unbind can detach their listeners after the activity's fields are nulled.
 */
package com.zenvatra.balancingcar.balancingcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;
import com.kyleduo.switchbutton.SwitchButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserSettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a second call.
   */
  private UserSettingActivity target;

  /**
   * This and the next five fields hold the clickable views independently of the activity's fields,
   * because unbind nulls those fields before detaching the listeners.
   */
  private View viewExitLogim;

  private View viewAddressLin;

  private View viewUpdatePassLin;

  private View viewRealShare;

  private View viewRealFeed;

  private View viewRealCheckUpdate;

  @UiThread
  public UserSettingActivity_ViewBinding(final UserSettingActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception message when the id is missing from
    // source.
    view = Utils.findRequiredView(source, R.id.exit_logim, "field 'exitLogim' and method 'onViewClicked'");
    target.exitLogim = Utils.castView(view, R.id.exit_logim, "field 'exitLogim'", Button.class);
    viewExitLogim = view;
    // The debouncing listener drops quick repeat taps, so a double tap on logout reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and cast in one call and get no saved reference.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.checkboxNoti = Utils.findRequiredViewAsType(source, R.id.checkbox_noti, "field 'checkboxNoti'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.address_lin, "field 'addressLin' and method 'onViewClicked'");
    target.addressLin = Utils.castView(view, R.id.address_lin, "field 'addressLin'", LinearLayout.class);
    viewAddressLin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_pass_lin, "field 'updatePassLin' and method 'onViewClicked'");
    target.updatePassLin = Utils.castView(view, R.id.update_pass_lin, "field 'updatePassLin'", LinearLayout.class);
    viewUpdatePassLin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.real_share, "field 'realShare' and method 'onViewClicked'");
    target.realShare = Utils.castView(view, R.id.real_share, "field 'realShare'", RelativeLayout.class);
    viewRealShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.real_feed, "field 'realFeed' and method 'onViewClicked'");
    target.realFeed = Utils.castView(view, R.id.real_feed, "field 'realFeed'", RelativeLayout.class);
    viewRealFeed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.real_check_update, "field 'realCheckUpdate' and method 'onViewClicked'");
    target.realCheckUpdate = Utils.castView(view, R.id.real_check_update, "field 'realCheckUpdate'", RelativeLayout.class);
    viewRealCheckUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.checkboxVideoLogo = Utils.findRequiredViewAsType(source, R.id.checkbox_video_logo, "field 'checkboxVideoLogo'", SwitchButton.class);
    target.checkboxVoice = Utils.findRequiredViewAsType(source, R.id.checkbox_voice, "field 'checkboxVoice'", SwitchButton.class);
    target.checkboxShock = Utils.findRequiredViewAsType(source, R.id.checkbox_shock, "field 'checkboxShock'", SwitchButton.class);
    target.checkboxCompressSave = Utils.findRequiredViewAsType(source, R.id.checkbox_compress_save, "field 'checkboxCompressSave'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local and the field is nulled first, so a second unbind hits the null
    // check and throws.
    UserSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exitLogim = null;
    target.toolbar = null;
    target.refreshLayout = null;
    target.checkboxNoti = null;
    target.addressLin = null;
    target.updatePassLin = null;
    target.realShare = null;
    target.realFeed = null;
    target.realCheckUpdate = null;
    target.checkboxVideoLogo = null;
    target.checkboxVoice = null;
    target.checkboxShock = null;
    target.checkboxCompressSave = null;

    // Detaching each listener removes the view's reference back to the activity through the
    // anonymous class, and nulling the saved view ends this object's hold on it.
    viewExitLogim.setOnClickListener(null);
    viewExitLogim = null;
    viewAddressLin.setOnClickListener(null);
    viewAddressLin = null;
    viewUpdatePassLin.setOnClickListener(null);
    viewUpdatePassLin = null;
    viewRealShare.setOnClickListener(null);
    viewRealShare = null;
    viewRealFeed.setOnClickListener(null);
    viewRealFeed = null;
    viewRealCheckUpdate.setOnClickListener(null);
    viewRealCheckUpdate = null;
  }
}
