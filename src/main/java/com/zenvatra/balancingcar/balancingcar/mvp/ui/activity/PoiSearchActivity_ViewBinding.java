/*
 * Connects the fields of PoiSearchActivity to views in its layout and releases them again. The
 * one-argument constructor searches the activity window's decor view, and the two-argument
 * constructor looks up each id under the given root and assigns the typed view to the matching
 * field. unbind may be called only once; afterwards the activity holds no references to these
 * views.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.repo.XEditText;

public class PoiSearchActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It is set to null once unbind has run, which is how a
   * second unbind call is detected.
   */
  private PoiSearchActivity target;

  @UiThread
  public PoiSearchActivity_ViewBinding(PoiSearchActivity target) {
    // Uses the whole window's decor view as the search root, so every id below must exist
    // somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PoiSearchActivity_ViewBinding(PoiSearchActivity target, View source) {
    this.target = target;

    // Each lookup is required: Utils.findRequiredViewAsType throws if the id is absent under
    // source or the view is not of the given class, and the message names the field. A layout
    // change that drops one of these ids therefore fails here rather than later as a null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.xetSearch = Utils.findRequiredViewAsType(source, R.id.xet_search, "field 'xetSearch'", XEditText.class);
    target.lvRecycler = Utils.findRequiredViewAsType(source, R.id.lv_recycler, "field 'lvRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.placeTv = Utils.findRequiredViewAsType(source, R.id.place_tv, "field 'placeTv'", TextView.class);
    target.placeSelect = Utils.findRequiredViewAsType(source, R.id.place_select, "field 'placeSelect'", SuperTextView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", SuperTextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.stSearch = Utils.findRequiredViewAsType(source, R.id.st_search, "field 'stSearch'", SuperTextView.class);
    target.vSearch = Utils.findRequiredViewAsType(source, R.id.v_search, "field 'vSearch'", LinearLayout.class);
    target.placeLin = Utils.findRequiredViewAsType(source, R.id.place_lin, "field 'placeLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling this.target before clearing the fields makes a repeated call
    // fail with the exception below instead of clearing again.
    PoiSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree, so the views can be
    // released together with the layout.
    target.toolbar = null;
    target.xetSearch = null;
    target.lvRecycler = null;
    target.refreshLayout = null;
    target.placeTv = null;
    target.placeSelect = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.appBarLayout = null;
    target.stSearch = null;
    target.vSearch = null;
    target.placeLin = null;
  }
}
