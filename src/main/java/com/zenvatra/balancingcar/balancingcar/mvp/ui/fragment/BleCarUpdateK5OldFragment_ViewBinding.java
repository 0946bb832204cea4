/*
 * Wires the fragment's layout views into its fields and later releases them. The constructor looks
 * up each view by resource id under the given source view and assigns it, typed, to the matching
 * fragment field. unbind then clears those same fields and the held fragment reference, and it may
 * succeed only once per binding.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.LineProgressBar;
import com.joanzapata.iconify.widget.IconTextView;

public class BleCarUpdateK5OldFragment_ViewBinding implements Unbinder {

  /**
   * Set at construction and kept until unbind; its null state is what marks the bindings as
   * cleared.
   */
  private BleCarUpdateK5OldFragment fragment;

  @UiThread
  public BleCarUpdateK5OldFragment_ViewBinding(BleCarUpdateK5OldFragment target, View source) {
    this.fragment = target;

    // Each lookup requires the id to exist under source with the given type, and the quoted field
    // description is what the failure message shows if it does not.
    target.cvCountdownView = Utils.findRequiredViewAsType(source, R.id.cv_countdownView,
        "field 'cvCountdownView'", CountdownView.class);

    target.tvStates = Utils.findRequiredViewAsType(source, R.id.tv_states, "field 'tvStates'",
        TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'",
        LineProgressBar.class);
    target.itvResult = Utils.findRequiredViewAsType(source, R.id.itv_result, "field 'itvResult'",
        IconTextView.class);
    target.stOk = Utils.findRequiredViewAsType(source, R.id.st_ok, "field 'stOk'",
        SuperTextView.class);
    target.stStart = Utils.findRequiredViewAsType(source, R.id.st_start, "field 'stStart'",
        SuperTextView.class);
    target.stCancel = Utils.findRequiredViewAsType(source, R.id.st_cancel, "field 'stCancel'",
        SuperTextView.class);
    target.llDown = Utils.findRequiredViewAsType(source, R.id.ll_down, "field 'llDown'",
        LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'",
        FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BleCarUpdateK5OldFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so that any second unbind call hits the check above and throws.
    this.fragment = null;

    // Dropping every bound field means the fragment no longer holds these views after unbind.
    fragment.cvCountdownView = null;

    fragment.tvStates = null;
    fragment.progressBar = null;
    fragment.itvResult = null;
    fragment.stOk = null;
    fragment.stStart = null;
    fragment.stCancel = null;
    fragment.llDown = null;
    fragment.rootView = null;
  }
}
