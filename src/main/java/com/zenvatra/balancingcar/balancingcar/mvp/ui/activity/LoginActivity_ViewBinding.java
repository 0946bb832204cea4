/*
 * Connects the login screen's fields to views from its layout. Each of the 13 fields is found by
 * id under the window's decor view or a given root, and is cast to the field's type. unbind()
 * clears every field so the activity no longer holds its views, and it can run only once per
 * binding.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SuperIconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the whole window, so every id listed below must be present in activity_login.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if its id is absent or the view has a
    // different type. No field is ever left null after construction.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.phoneEdt = Utils.findRequiredViewAsType(source, R.id.phone_edt, "field 'phoneEdt'", EditText.class);
    target.pawEdt = Utils.findRequiredViewAsType(source, R.id.paw_edt, "field 'pawEdt'", EditText.class);
    target.stLogin = Utils.findRequiredViewAsType(source, R.id.st_login, "field 'stLogin'", SuperIconTextView.class);
    target.toRegiest = Utils.findRequiredViewAsType(source, R.id.to_regiest, "field 'toRegiest'", TextView.class);
    target.toUpdatePass = Utils.findRequiredViewAsType(source, R.id.to_update_pass, "field 'toUpdatePass'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", SuperTextView.class);
    target.stPrivate = Utils.findRequiredViewAsType(source, R.id.st_private, "field 'stPrivate'", SuperTextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws, because the target reference is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.phoneEdt = null;
    target.pawEdt = null;
    target.stLogin = null;
    target.toRegiest = null;
    target.toUpdatePass = null;
    target.ivHead = null;
    target.tvTag = null;
    target.refreshLayout = null;
    target.toolbarBack = null;
    target.stPrivate = null;
    target.toolbarTitle = null;
    target.appBarLayout = null;
  }
}
