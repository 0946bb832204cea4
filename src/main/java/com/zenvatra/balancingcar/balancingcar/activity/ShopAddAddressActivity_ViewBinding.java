/*
 * Binds the views of ShopAddAddressActivity's layout into its fields and clears them again. The
 * constructor looks up each of the eight views by id in source and casts it to the field's type.
 * unbind then nulls the same eight fields, and it can run only once.
 */
package com.zenvatra.balancingcar.balancingcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.view.SmoothCheckBox;
import com.zenvatra.balancingcar.balancingcar.view.StateButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.repo.XEditText;

public class ShopAddAddressActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled. unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private ShopAddAddressActivity target;

  /**
   * Every lookup is required. Utils.findRequiredViewAsType throws an exception naming the field in
   * the quoted string if the id is missing from source or the view has another type.
   */
  @UiThread
  public ShopAddAddressActivity_ViewBinding(ShopAddAddressActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", XEditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", XEditText.class);
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'cityTv'", SuperTextView.class);
    target.detailedAddressEt = Utils.findRequiredViewAsType(source, R.id.detailedAddress_et, "field 'detailedAddressEt'", XEditText.class);
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'saveBtn'", StateButton.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.smoothCheckBox = Utils.findRequiredViewAsType(source, R.id.smoothCheckBox, "field 'smoothCheckBox'", SmoothCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing the field, so the view fields can still be nulled
    // after this binding drops its reference. A second call finds null and throws.
    ShopAddAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.nameEt = null;
    target.phoneEt = null;
    target.cityTv = null;
    target.detailedAddressEt = null;
    target.saveBtn = null;
    target.refreshLayout = null;
    target.smoothCheckBox = null;
  }
}
