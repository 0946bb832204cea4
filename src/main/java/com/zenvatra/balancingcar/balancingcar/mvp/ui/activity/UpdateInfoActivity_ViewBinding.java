/*
 * Connects the activity's views and clicks for ButterKnife. The constructor looks up each view by
 * id under the given root, stores it in the activity's fields, and sends clicks on the background
 * card, the save button and the avatar to onViewClicked. unbind reverses this exactly once: it
 * nulls every view field and removes the three click listeners. This is why the activity checks
 * saveEditBtn for null in its delayed callbacks.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SuperIconTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class UpdateInfoActivity_ViewBinding implements Unbinder {
  private UpdateInfoActivity target;

  /**
   * The three clickable views are kept here so unbind can still remove their listeners after the
   * activity's fields have been nulled.
   */
  private View bgSelectView;
  private View saveEditView;
  private View avatarView;

  @UiThread
  public UpdateInfoActivity_ViewBinding(UpdateInfoActivity target) {
    // With no explicit root, the window's decor view is searched, which contains the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateInfoActivity_ViewBinding(final UpdateInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.nicknameEdt = Utils.findRequiredViewAsType(source, R.id.nickname_edt, "field 'nicknameEdt'", EditText.class);
    target.descrEdt = Utils.findRequiredViewAsType(source, R.id.descr_edt, "field 'descrEdt'", EditText.class);
    target.bgImage = Utils.findRequiredViewAsType(source, R.id.bg_image, "field 'bgImage'", RoundedImageView.class);
    View view = Utils.findRequiredView(source, R.id.bg_select_lin, "field 'bgSelectLin' and method 'onViewClicked'");
    target.bgSelectLin = Utils.castView(view, R.id.bg_select_lin, "field 'bgSelectLin'", CardView.class);
    bgSelectView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable, posted to the main
    // thread, has run, so a rapid double tap on save reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_edit_btn, "field 'saveEditBtn' and method 'onViewClicked'");
    target.saveEditBtn = Utils.castView(view, R.id.save_edit_btn, "field 'saveEditBtn'", SuperIconTextView.class);
    saveEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.riv_image, "field 'rivImage' and method 'onViewClicked'");
    target.rivImage = Utils.castView(view, R.id.riv_image, "field 'rivImage'", CircleImageView.class);
    avatarView = view;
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
    // A second unbind throws instead of passing silently, because target has already been set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the activity's delayed callbacks find saveEditBtn null and return
    // early.
    target.toolbar = null;
    target.appBarLayout = null;
    target.refreshLayout = null;
    target.nicknameEdt = null;
    target.descrEdt = null;
    target.bgImage = null;
    target.bgSelectLin = null;
    target.saveEditBtn = null;
    target.rivImage = null;
    target.progressBar = null;

    // Clearing the listeners drops the anonymous classes that hold a reference to the activity.
    bgSelectView.setOnClickListener(null);
    bgSelectView = null;
    saveEditView.setOnClickListener(null);
    saveEditView = null;
    avatarView.setOnClickListener(null);
    avatarView = null;
  }
}
