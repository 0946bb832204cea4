/*
 * Looks up twelve views of a TagListActivity layout by resource id, stores each in the matching
 * field of the activity, and clears those fields again on unbind. The one-argument constructor
 * searches the window's decor view, while the two-argument one searches any root view it is given.
 * Each binding may be unbound only once, because the activity reference it clears is what marks it
 * as released.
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

public class TagListActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind. Null afterwards means the binding is already released.
   */
  private TagListActivity activity;

  @UiThread
  public TagListActivity_ViewBinding(TagListActivity target) {
    // Uses the whole window hierarchy as the search root, so the target's content view must
    // already be set or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TagListActivity_ViewBinding(TagListActivity target, View source) {
    this.activity = target;

    // Each lookup throws if the id is absent from source or the view is not of the stated class,
    // and the quoted text names the field in that error. A failure part way leaves the fields
    // assigned before it set on the activity.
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
    // Copied to a local so the field can be cleared before the activity's fields are nulled.
    TagListActivity activity = this.activity;
    // A second unbind call ends here and fails instead of silently doing nothing.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // Dropping these view references lets the view tree be collected even if the activity object
    // lives on.
    activity.toolbar = null;
    activity.xetSearch = null;
    activity.lvRecycler = null;
    activity.refreshLayout = null;
    activity.placeTv = null;
    activity.placeSelect = null;
    activity.toolbarBack = null;
    activity.toolbarTitle = null;
    activity.appBarLayout = null;
    activity.stSearch = null;
    activity.vSearch = null;
    activity.placeLin = null;
  }
}
