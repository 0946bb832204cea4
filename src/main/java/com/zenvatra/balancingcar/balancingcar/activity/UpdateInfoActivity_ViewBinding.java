/*
 * Connects UpdateInfoActivity to its layout. The constructor finds each bound view by id, casts it
 * to the field's type and stores it on the activity, then wires the background row and the save
 * button to onViewClicked. unbind reverses this by nulling every field and removing the two
 * listeners, which is why the activity's network callbacks test saveEditBtn for null.
 */
package com.zenvatra.balancingcar.balancingcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.view.StateButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UpdateInfoActivity_ViewBinding implements Unbinder {
  private UpdateInfoActivity target;

  /**
   * Kept only so unbind can detach the click listeners.
   */
  private View bgSelectLinView;

  private View saveEditBtnView;

  @UiThread
  public UpdateInfoActivity_ViewBinding(final UpdateInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type, so the layout and the fields must stay in step.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.nicknameEdt = Utils.findRequiredViewAsType(source, R.id.nickname_edt, "field 'nicknameEdt'", EditText.class);
    target.descrEdt = Utils.findRequiredViewAsType(source, R.id.descr_edt, "field 'descrEdt'", EditText.class);
    target.bgImage = Utils.findRequiredViewAsType(source, R.id.bg_image, "field 'bgImage'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.bg_select_lin, "field 'bgSelectLin' and method 'onViewClicked'");
    target.bgSelectLin = Utils.castView(view, R.id.bg_select_lin, "field 'bgSelectLin'", LinearLayout.class);
    bgSelectLinView = view;
    // The debouncing listener drops further clicks until the main thread has handled the first
    // one, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_edit_btn, "field 'saveEditBtn' and method 'onViewClicked'");
    target.saveEditBtn = Utils.castView(view, R.id.save_edit_btn, "field 'saveEditBtn'", StateButton.class);
    saveEditBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", NumberProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateInfoActivity target = this.target;
    // A second call throws; clearing target right after this check is what makes the check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.refreshLayout = null;
    target.nicknameEdt = null;
    target.descrEdt = null;
    target.bgImage = null;
    target.bgSelectLin = null;
    target.saveEditBtn = null;
    target.progressBar = null;

    bgSelectLinView.setOnClickListener(null);
    bgSelectLinView = null;
    saveEditBtnView.setOnClickListener(null);
    saveEditBtnView = null;
  }
}
