/*
 * Binds the fifteen views of the talk detail layout to the fields of TalkDetailFragment by id, and
 * releases them on unbind. The fragment's click listeners, rendering and like handling all read
 * these fields, so the constructor must run on the inflated layout first. After unbind each field
 * is null, and any later use of them would throw a NullPointerException.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SuperIconTextView;

public class TalkDetailFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment. Unbind clears it so that a repeated unbind can be detected.
   */
  private TalkDetailFragment target;

  @UiThread
  public TalkDetailFragment_ViewBinding(TalkDetailFragment target, View source) {
    this.target = target;

    // Every view here is required: a missing id, or a view of another class, makes the lookup
    // throw with the field named in the message.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", SuperTextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", SuperTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    // flTalk is the container that renderTalk fills with the inflated talk item layout.
    target.flTalk = Utils.findRequiredViewAsType(source, R.id.fl_talk, "field 'flTalk'", FrameLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ObservableScrollView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
    target.commentCount = Utils.findRequiredViewAsType(source, R.id.comment_count, "field 'commentCount'", SuperIconTextView.class);
    target.llCommentEntry = Utils.findRequiredViewAsType(source, R.id.ll_comment_entry, "field 'llCommentEntry'", LinearLayout.class);
    target.heartCount = Utils.findRequiredViewAsType(source, R.id.heart_count, "field 'heartCount'", SuperIconTextView.class);
    // heartIcon, heartCount and commentCount are rewritten whenever the talk is rendered or a like
    // request succeeds.
    target.heartIcon = Utils.findRequiredViewAsType(source, R.id.heart_icon, "field 'heartIcon'", ImageView.class);
    target.llLikeEntry = Utils.findRequiredViewAsType(source, R.id.ll_like_entry, "field 'llLikeEntry'", LinearLayout.class);
    target.shareIcon = Utils.findRequiredViewAsType(source, R.id.share_icon, "field 'shareIcon'", SuperTextView.class);
    target.llBottomMenu = Utils.findRequiredViewAsType(source, R.id.ll_bottom_menu, "field 'llBottomMenu'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TalkDetailFragment target = this.target;
    // Unbinding twice throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references into the view tree so the views can be
    // collected.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.flTalk = null;
    target.scrollView = null;
    target.line = null;
    target.commentCount = null;
    target.llCommentEntry = null;
    target.heartCount = null;
    target.heartIcon = null;
    target.llLikeEntry = null;
    target.shareIcon = null;
    target.llBottomMenu = null;
  }
}
