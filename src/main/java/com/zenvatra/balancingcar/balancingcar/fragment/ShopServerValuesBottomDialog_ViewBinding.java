/*
 * Connects serverLin and refreshLayout of ShopServerValuesBottomDialog to their views by id and
 * resets both fields on unbind. A second unbind throws IllegalStateException, which is why the
 * dialog nulls its unbinder after an early unbind.
 */
package com.zenvatra.balancingcar.balancingcar.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopServerValuesBottomDialog_ViewBinding implements Unbinder {
  private ShopServerValuesBottomDialog target;

  @UiThread
  public ShopServerValuesBottomDialog_ViewBinding(ShopServerValuesBottomDialog target,
      View source) {
    this.target = target;

    target.serverLin = Utils.findRequiredViewAsType(source, R.id.server_lin, "field 'serverLin'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopServerValuesBottomDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serverLin = null;
    target.refreshLayout = null;
  }
}
