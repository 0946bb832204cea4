/*
 * ButterKnife binding for PoiSearchActivity: the constructor fills the six @BindView fields from
 * the root view, and unbind sets them back to null. Once unbound, PoiSearchActivity's POI callback
 * skips its list refresh because lvRecycler is null. Each lookup throws if an id is missing from
 * the layout or bound to a view of another type.
 */
package com.zenvatra.balancingcar.balancingcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.repo.XEditText;

public class PoiSearchActivity_ViewBinding implements Unbinder {
  private PoiSearchActivity target;

  @UiThread
  public PoiSearchActivity_ViewBinding(PoiSearchActivity target, View source) {
    // Keeps the activity so unbind can reach the same fields later.
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.searchEdt = Utils.findRequiredViewAsType(source, R.id.search_edt, "field 'searchEdt'", XEditText.class);
    target.lvRecycler = Utils.findRequiredViewAsType(source, R.id.lv_recycler, "field 'lvRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.placeTv = Utils.findRequiredViewAsType(source, R.id.place_tv, "field 'placeTv'", TextView.class);
    target.placeSelect = Utils.findRequiredViewAsType(source, R.id.place_select, "field 'placeSelect'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PoiSearchActivity target = this.target;
    // Because the first call clears this.target, any later unbind fails here instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.searchEdt = null;
    target.lvRecycler = null;
    target.refreshLayout = null;
    target.placeTv = null;
    target.placeSelect = null;
  }
}
