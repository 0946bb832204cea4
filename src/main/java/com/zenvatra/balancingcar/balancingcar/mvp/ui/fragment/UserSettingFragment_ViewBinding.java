/*
 * Connects the settings fragment to its layout. Each bound view is found by id and stored in the
 * matching fragment field, and the ten clickable rows and buttons also get a debounced listener
 * that calls onViewClicked. The clickable views are kept in private fields so unbind can remove
 * their listeners, and unbind then clears every fragment field. The constructor must run on the UI
 * thread against the inflated layout, and unbind may run only once.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.CheckSimpleView;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserSettingFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private UserSettingFragment target;

  /**
   * This field and the other view fields below keep the clickable views only so that unbind can
   * detach their listeners.
   */
  private View viewStOut;

  private View viewStQrLogin;

  private View viewAddressLin;

  private View viewUpdatePassLin;

  private View viewRealShare;

  private View viewRealFeed;

  private View viewRealCheckUpdate;

  private View viewRealAbout;

  private View viewTvUserDelete;

  private View viewRealLanguage;

  /**
   * Throws as soon as a required id is missing or a view has the wrong type, naming the field in
   * the message. A layout change therefore shows up at bind time rather than later as a null
   * field.
   */
  @UiThread
  public UserSettingFragment_ViewBinding(final UserSettingFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler: findRequiredView fetches st_out,
    // castView checks that it is a SuperTextView, and the same view then gets the listener.
    view = Utils.findRequiredView(source, R.id.st_out, "field 'stOut' and method 'onViewClicked'");
    target.stOut = Utils.castView(view, R.id.st_out, "field 'stOut'", SuperTextView.class);
    viewStOut = view;
    // Debouncing drops a repeat tap that arrives before the first is handled, so a double tap runs
    // onViewClicked once. This matters for st_out, whose case logs out and pops.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same find, cast, store and listen sequence repeats for every clickable id below.
    view = Utils.findRequiredView(source, R.id.st_qr_login, "field 'stQRlogin' and method 'onViewClicked'");
    target.stQRlogin = Utils.castView(view, R.id.st_qr_login, "field 'stQRlogin'", SuperTextView.class);
    viewStQrLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are fetched and type-checked in a single call.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.checkboxNoti = Utils.findRequiredViewAsType(source, R.id.checkbox_noti, "field 'checkboxNoti'", CheckSimpleView.class);
    view = Utils.findRequiredView(source, R.id.address_lin, "field 'addressLin' and method 'onViewClicked'");
    target.addressLin = Utils.castView(view, R.id.address_lin, "field 'addressLin'", LinearLayout.class);
    viewAddressLin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_pass_lin, "field 'updatePassLin' and method 'onViewClicked'");
    target.updatePassLin = Utils.castView(view, R.id.update_pass_lin, "field 'updatePassLin'", LinearLayout.class);
    viewUpdatePassLin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.real_share, "field 'realShare' and method 'onViewClicked'");
    target.realShare = Utils.castView(view, R.id.real_share, "field 'realShare'", RelativeLayout.class);
    viewRealShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.real_feed, "field 'realFeed' and method 'onViewClicked'");
    target.realFeed = Utils.castView(view, R.id.real_feed, "field 'realFeed'", RelativeLayout.class);
    viewRealFeed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.real_check_update, "field 'realCheckUpdate' and method 'onViewClicked'");
    target.realCheckUpdate = Utils.castView(view, R.id.real_check_update, "field 'realCheckUpdate'", RelativeLayout.class);
    viewRealCheckUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These toggles are only looked up here, and initData attaches their change listeners.
    target.checkboxVideoLogo = Utils.findRequiredViewAsType(source, R.id.checkbox_video_logo, "field 'checkboxVideoLogo'", CheckSimpleView.class);
    target.checkboxVoice = Utils.findRequiredViewAsType(source, R.id.checkbox_voice, "field 'checkboxVoice'", CheckSimpleView.class);
    target.checkboxShock = Utils.findRequiredViewAsType(source, R.id.checkbox_shock, "field 'checkboxShock'", CheckSimpleView.class);
    target.checkboxCompressSave = Utils.findRequiredViewAsType(source, R.id.checkbox_compress_save, "field 'checkboxCompressSave'", CheckSimpleView.class);
    target.checkboxDebug = Utils.findRequiredViewAsType(source, R.id.checkbox_debug, "field 'checkboxDebug'", CheckSimpleView.class);
    target.shareBtn = Utils.findRequiredViewAsType(source, R.id.share_btn, "field 'shareBtn'", IconTextView.class);
    target.checkBtn = Utils.findRequiredViewAsType(source, R.id.check_btn, "field 'checkBtn'", IconTextView.class);
    target.aboutBtn = Utils.findRequiredViewAsType(source, R.id.about_btn, "field 'aboutBtn'", IconTextView.class);
    view = Utils.findRequiredView(source, R.id.real_about, "field 'realAbout' and method 'onViewClicked'");
    target.realAbout = Utils.castView(view, R.id.real_about, "field 'realAbout'", RelativeLayout.class);
    viewRealAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.feedBtn = Utils.findRequiredViewAsType(source, R.id.feed_btn, "field 'feedBtn'", IconTextView.class);
    // The delete button gets its listener even though initData may hide its row, and while the row
    // is hidden the button cannot be tapped.
    view = Utils.findRequiredView(source, R.id.tv_user_delete, "field 'tvUserDelete' and method 'onViewClicked'");
    target.tvUserDelete = Utils.castView(view, R.id.tv_user_delete, "field 'tvUserDelete'", IconTextView.class);
    viewTvUserDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // realLanguage is bound and given a listener here, although initData hides it.
    view = Utils.findRequiredView(source, R.id.real_language, "field 'realLanguage' and method 'onViewClicked'");
    target.realLanguage = Utils.castView(view, R.id.real_language, "field 'realLanguage'", RelativeLayout.class);
    viewRealLanguage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // real_user_delete and lin1 are only looked up, and initData sets their visibility.
    target.real_user_delete = Utils.findRequiredViewAsType(source, R.id.real_user_delete, "field 'real_user_delete'", RelativeLayout.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", LinearLayout.class);
  }

  /**
   * Releases everything in three steps: drop target, clear the fragment's fields, then detach the
   * listeners. The listeners capture the fragment, so detaching them stops the views from keeping
   * it reachable.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserSettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that a repeated call fails at the check above.
    this.target = null;

    target.stOut = null;
    target.stQRlogin = null;
    target.toolbar = null;
    target.refreshLayout = null;
    target.checkboxNoti = null;
    target.addressLin = null;
    target.updatePassLin = null;
    target.realShare = null;
    target.realFeed = null;
    target.realCheckUpdate = null;
    target.checkboxVideoLogo = null;
    target.checkboxVoice = null;
    target.checkboxShock = null;
    target.checkboxCompressSave = null;
    target.checkboxDebug = null;
    target.shareBtn = null;
    target.checkBtn = null;
    target.aboutBtn = null;
    target.realAbout = null;
    target.feedBtn = null;
    target.tvUserDelete = null;
    target.realLanguage = null;
    target.real_user_delete = null;
    target.lin1 = null;

    // Each listener is removed before its view reference is dropped, because the anonymous
    // listeners hold the fragment.
    viewStOut.setOnClickListener(null);
    viewStOut = null;
    viewStQrLogin.setOnClickListener(null);
    viewStQrLogin = null;
    viewAddressLin.setOnClickListener(null);
    viewAddressLin = null;
    viewUpdatePassLin.setOnClickListener(null);
    viewUpdatePassLin = null;
    viewRealShare.setOnClickListener(null);
    viewRealShare = null;
    viewRealFeed.setOnClickListener(null);
    viewRealFeed = null;
    viewRealCheckUpdate.setOnClickListener(null);
    viewRealCheckUpdate = null;
    viewRealAbout.setOnClickListener(null);
    viewRealAbout = null;
    viewTvUserDelete.setOnClickListener(null);
    viewTvUserDelete = null;
    viewRealLanguage.setOnClickListener(null);
    viewRealLanguage = null;
  }
}
