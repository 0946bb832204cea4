/*
 * Looks up each of the comment screen's views by id in the given root view and assigns it to the
 * matching field of TalkCommentFragment, then clears those fields on unbind so the fragment stops
 * holding the views. The constructor must run once on the inflated layout before the fragment
 * reads any of these fields, and unbind may run only once per binding.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ShimmerRecyclerView;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SuperIconTextView;

public class TalkCommentFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. Unbind sets it to null, which is how a second unbind call is detected.
   */
  private TalkCommentFragment target;

  @UiThread
  public TalkCommentFragment_ViewBinding(TalkCommentFragment target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with this id or if the view is not of the given
    // class, and the quoted field name goes into that error message. A layout missing any of these
    // ids therefore fails here, not at the first later use.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", ShimmerRecyclerView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", SuperTextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", SuperTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
    target.stImage = Utils.findRequiredViewAsType(source, R.id.st_image, "field 'stImage'", SuperTextView.class);
    target.replyEdt = Utils.findRequiredViewAsType(source, R.id.reply_edt, "field 'replyEdt'", EditText.class);
    target.sendreplyBtn = Utils.findRequiredViewAsType(source, R.id.sendreply_btn, "field 'sendreplyBtn'", SuperIconTextView.class);
    target.llReply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'llReply'", LinearLayout.class);
    target.ivKill = Utils.findRequiredViewAsType(source, R.id.iv_kill, "field 'ivKill'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TalkCommentFragment target = this.target;
    // A second call finds target already null and throws instead of quietly clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null lets the views be collected while the fragment object itself
    // stays alive.
    target.recyclerView = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.rvImage = null;
    target.line = null;
    target.stImage = null;
    target.replyEdt = null;
    target.sendreplyBtn = null;
    target.llReply = null;
    target.ivKill = null;
  }
}
