/*
 * Binds TalkOldFragment's view fields to views in the inflated layout and sends clicks on the
 * search, send and three tab views to its onViewClicked. unbind undoes all of this. The
 * constructor looks up each id as a required view and casts it to the field's type, so a missing
 * or mistyped view fails at bind time with a message naming the field. The five clickable views
 * are kept in fields so unbind can detach their listeners after nulling the fragment's references.
 * A second unbind throws IllegalStateException.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ColorTrackView;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.TouchViewPager;

public class TalkOldFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; a null value marks the bindings as already cleared.
   */
  private TalkOldFragment target;

  /**
   * Kept only so unbind can remove the click listener; the fragment holds its own typed reference.
   */
  private View searchView;

  private View talkSendView;

  private View tab01View;

  private View tab02View;

  private View tab03View;

  @UiThread
  public TalkOldFragment_ViewBinding(final TalkOldFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception whose text names both the field and the click
    // method when the id is absent.
    view = Utils.findRequiredView(source, R.id.st_search, "field 'stSearch' and method 'onViewClicked'");
    // The cast checks the view against SuperTextView and reports the field name if the layout uses
    // another type.
    target.stSearch = Utils.castView(view, R.id.st_search, "field 'stSearch'", SuperTextView.class);
    searchView = view;
    // The debouncing listener ignores further clicks until the first has been handled, so a fast
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one call, and no reference to them is
    // kept here.
    target.vSearch = Utils.findRequiredViewAsType(source, R.id.v_search, "field 'vSearch'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.st_talk_send, "field 'stTalkSend' and method 'onViewClicked'");
    target.stTalkSend = Utils.castView(view, R.id.st_talk_send, "field 'stTalkSend'", SuperTextView.class);
    talkSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", TouchViewPager.class);
    target.waittingText = Utils.findRequiredViewAsType(source, R.id.waitting_text, "field 'waittingText'", TextView.class);
    // Each tab gets its own listener, but every click goes to the same onViewClicked, which tells
    // the views apart by id.
    view = Utils.findRequiredView(source, R.id.id_tab_01, "field 'idTab01' and method 'onViewClicked'");
    target.idTab01 = Utils.castView(view, R.id.id_tab_01, "field 'idTab01'", ColorTrackView.class);
    tab01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tab_02, "field 'idTab02' and method 'onViewClicked'");
    target.idTab02 = Utils.castView(view, R.id.id_tab_02, "field 'idTab02'", ColorTrackView.class);
    tab02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tab_03, "field 'idTab03' and method 'onViewClicked'");
    target.idTab03 = Utils.castView(view, R.id.id_tab_03, "field 'idTab03'", ColorTrackView.class);
    tab03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The indicator is bound last; no click handler is attached to it.
    target.stTabNav = Utils.findRequiredViewAsType(source, R.id.st_tab_nav, "field 'stTabNav'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TalkOldFragment target = this.target;
    // Guards against a second call, which would otherwise hit null listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding stops holding the fragment.
    this.target = null;

    // The fragment's view fields are nulled so it does not keep the old view tree after its view
    // is destroyed.
    target.stSearch = null;
    target.vSearch = null;
    target.toolbar = null;
    target.stTalkSend = null;
    target.llTop = null;
    target.appbar = null;
    target.viewPager = null;
    target.waittingText = null;
    target.idTab01 = null;
    target.idTab02 = null;
    target.idTab03 = null;
    target.stTabNav = null;

    // Removing each listener drops the anonymous class that refers to the fragment, so the views
    // no longer keep it reachable.
    searchView.setOnClickListener(null);
    searchView = null;
    talkSendView.setOnClickListener(null);
    talkSendView = null;
    tab01View.setOnClickListener(null);
    tab01View = null;
    tab02View.setOnClickListener(null);
    tab02View = null;
    tab03View.setOnClickListener(null);
    tab03View = null;
  }
}
