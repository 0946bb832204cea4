/*
 * Binds the views of a WathcMemberFragment from its layout into the fragment's fields, and clears
 * them again. The constructor looks up fifteen views by id. Ten of them get debounced click
 * listeners that all call target.onViewClicked, and the other five are display-only. Those ten
 * views are also kept in this object so that unbind can detach their listeners after nulling the
 * fragment's fields. unbind may run only once per binding.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;

public class WathcMemberFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment. unbind sets it to null and checks for null to detect a repeated
   * call.
   */
  private WathcMemberFragment target;

  /**
   * The clickable views are kept here, separately from the fragment's fields, so unbind can still
   * remove their listeners after those fields are nulled.
   */
  private View toolbarBackView;

  private View stvCodeView;

  private View stvAddMemberView;

  private View stvLocationWatchView;

  private View stvPhotoWatchView;

  private View stvClockView;

  private View stvLockView;

  private View stvWeilanView;

  private View stvExitView;

  private View stvContactView;

  @UiThread
  public WathcMemberFragment_ViewBinding(final WathcMemberFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent from the layout. The
    // description names both the field and the click method so the error points to what needs the
    // view.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", SuperTextView.class);
    toolbarBackView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession. Every clickable view
    // goes to the same onViewClicked, which has to tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast to their type in one step, with no
    // listener and no stored reference.
    target.flHead = Utils.findRequiredViewAsType(source, R.id.fl_head, "field 'flHead'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.stv_code, "field 'stvCode' and method 'onViewClicked'");
    target.stvCode = Utils.castView(view, R.id.stv_code, "field 'stvCode'", SuperTextView.class);
    stvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMember = Utils.findRequiredViewAsType(source, R.id.et_member, "field 'etMember'", EditText.class);
    view = Utils.findRequiredView(source, R.id.stv_add_member, "field 'stvAddMember' and method 'onViewClicked'");
    target.stvAddMember = Utils.castView(view, R.id.stv_add_member, "field 'stvAddMember'", SuperTextView.class);
    stvAddMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llWatchMember = Utils.findRequiredViewAsType(source, R.id.ll_watch_member, "field 'llWatchMember'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.stv_location_watch, "field 'stvLocationWatch' and method 'onViewClicked'");
    target.stvLocationWatch = Utils.castView(view, R.id.stv_location_watch, "field 'stvLocationWatch'", SuperTextView.class);
    stvLocationWatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_photo_watch, "field 'stvPhotoWatch' and method 'onViewClicked'");
    target.stvPhotoWatch = Utils.castView(view, R.id.stv_photo_watch, "field 'stvPhotoWatch'", SuperTextView.class);
    stvPhotoWatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_clock, "field 'stvClock' and method 'onViewClicked'");
    target.stvClock = Utils.castView(view, R.id.stv_clock, "field 'stvClock'", SuperTextView.class);
    stvClockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_lock, "field 'stvLock' and method 'onViewClicked'");
    target.stvLock = Utils.castView(view, R.id.stv_lock, "field 'stvLock'", SuperTextView.class);
    stvLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_weilan, "field 'stvWeilan' and method 'onViewClicked'");
    target.stvWeilan = Utils.castView(view, R.id.stv_weilan, "field 'stvWeilan'", SuperTextView.class);
    stvWeilanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_exit, "field 'stvExit' and method 'onViewClicked'");
    target.stvExit = Utils.castView(view, R.id.stv_exit, "field 'stvExit'", SuperTextView.class);
    stvExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_contact, "field 'stvContact' and method 'onViewClicked'");
    target.stvContact = Utils.castView(view, R.id.stv_contact, "field 'stvContact'", SuperTextView.class);
    stvContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The online label and the progress bar are bound for display only, so unbind only nulls them
    // on the fragment.
    target.stvOnline = Utils.findRequiredViewAsType(source, R.id.stv_online, "field 'stvOnline'", SuperTextView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WathcMemberFragment target = this.target;
    // A second unbind throws here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields stops it from holding views after its layout is gone.
    target.toolbarBack = null;
    target.flHead = null;
    target.stvCode = null;
    target.etMember = null;
    target.stvAddMember = null;
    target.llWatchMember = null;
    target.stvLocationWatch = null;
    target.stvPhotoWatch = null;
    target.stvClock = null;
    target.stvLock = null;
    target.stvWeilan = null;
    target.stvExit = null;
    target.stvContact = null;
    target.stvOnline = null;
    target.pbLoading = null;

    // Removing each listener drops the listener's reference to the fragment before the stored view
    // is cleared.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    stvCodeView.setOnClickListener(null);
    stvCodeView = null;
    stvAddMemberView.setOnClickListener(null);
    stvAddMemberView = null;
    stvLocationWatchView.setOnClickListener(null);
    stvLocationWatchView = null;
    stvPhotoWatchView.setOnClickListener(null);
    stvPhotoWatchView = null;
    stvClockView.setOnClickListener(null);
    stvClockView = null;
    stvLockView.setOnClickListener(null);
    stvLockView = null;
    stvWeilanView.setOnClickListener(null);
    stvWeilanView = null;
    stvExitView.setOnClickListener(null);
    stvExitView = null;
    stvContactView.setOnClickListener(null);
    stvContactView = null;
  }
}
