/*
 * Binds TalkFragment's view fields from an inflated layout and sends clicks on four FrameLayouts
 * to the fragment's single onViewClicked handler. The constructor finds each view by id, casts it
 * and assigns it to the fragment. unbind reverses this. It nulls every field the constructor set,
 * removes the four click listeners, and works only once.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class TalkFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind runs; null afterwards marks the binding as cleared.
   */
  private TalkFragment talkFragment;

  /**
   * Kept apart from the fragment's own field so unbind can still remove this view's click listener
   * after the fragment's references have been nulled; the three fields below work the same way.
   */
  private View guanzhuView;

  private View qixingView;

  private View zuireView;

  private View fujinView;

  @UiThread
  public TalkFragment_ViewBinding(final TalkFragment talkFragment, View source) {
    this.talkFragment = talkFragment;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error message.
    talkFragment.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", SuperTextView.class);
    talkFragment.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", SuperTextView.class);
    talkFragment.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    talkFragment.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    talkFragment.waittingText = Utils.findRequiredViewAsType(source, R.id.waitting_text, "field 'waittingText'", TextView.class);
    talkFragment.stMessage = Utils.findRequiredViewAsType(source, R.id.st_message, "field 'stMessage'", SuperTextView.class);
    talkFragment.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", RoundedImageView.class);
    View view;
    // Looked up untyped first because the same View is both cast into the field and given a
    // listener; the description names both uses so a missing view produces a precise error.
    view = Utils.findRequiredView(source, R.id.fl_guanzhu, "field 'flGuanzhu' and method 'onViewClicked'");
    talkFragment.flGuanzhu = Utils.castView(view, R.id.fl_guanzhu, "field 'flGuanzhu'", FrameLayout.class);
    guanzhuView = view;
    // DebouncingOnClickListener suppresses repeated clicks posted in quick succession and passes
    // the accepted one to doClick; all four frames call onViewClicked, which has to tell them
    // apart by the clicked view p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        talkFragment.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_qixing, "field 'flQixing' and method 'onViewClicked'");
    talkFragment.flQixing = Utils.castView(view, R.id.fl_qixing, "field 'flQixing'", FrameLayout.class);
    qixingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        talkFragment.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_zuire, "field 'flZuire' and method 'onViewClicked'");
    talkFragment.flZuire = Utils.castView(view, R.id.fl_zuire, "field 'flZuire'", FrameLayout.class);
    zuireView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        talkFragment.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_fujin, "field 'flFujin' and method 'onViewClicked'");
    talkFragment.flFujin = Utils.castView(view, R.id.fl_fujin, "field 'flFujin'", FrameLayout.class);
    fujinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        talkFragment.onViewClicked(p0);
      }
    });
    // Assigned last, but it has no click handler, so it needs no retained view.
    talkFragment.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TalkFragment target = this.talkFragment;
    // A second unbind call fails here instead of dereferencing the already nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind call hits the check above.
    this.talkFragment = null;

    target.ivEdit = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.waittingText = null;
    target.stMessage = null;
    target.ivMessage = null;
    target.flGuanzhu = null;
    target.flQixing = null;
    target.flZuire = null;
    target.flFujin = null;
    target.coordinatorLayout = null;

    // Removing the listeners drops the anonymous listener objects, which hold the fragment, from
    // the views.
    guanzhuView.setOnClickListener(null);
    guanzhuView = null;
    qixingView.setOnClickListener(null);
    qixingView = null;
    zuireView.setOnClickListener(null);
    zuireView = null;
    fujinView.setOnClickListener(null);
    fujinView = null;
  }
}
