/*
 * Binds BandSettingFragment's views. The constructor finds each view by id in the inflated layout
 * and assigns it to the matching fragment field. For the six clickable views it also installs a
 * listener that forwards clicks to onViewClicked. Those six views are kept so unbind can remove
 * their listeners, and unbind also clears all fifteen fragment fields. unbind works once; a second
 * call throws.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;
import com.kyleduo.switchbutton.SwitchButton;

public class BandSettingFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses it as the guard against running twice.
   */
  private BandSettingFragment target;

  /**
   * This and the other five view fields are kept only so unbind can remove the click listeners set
   * in the constructor.
   */
  private View viewTvSub;

  private View viewTvReset;

  private View viewTvUnPack;

  private View viewLinInfo;

  private View viewLinSysLanguage;

  private View viewLinTimeFormat;

  @UiThread
  public BandSettingFragment_ViewBinding(final BandSettingFragment target, View source) {
    this.target = target;

    // view is reused for each clickable id, so one lookup both fills the fragment field and keeps
    // the view for unbinding.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.sbLost = Utils.findRequiredViewAsType(source, R.id.sb_lost, "field 'sbLost'", SwitchButton.class);
    target.sbLight = Utils.findRequiredViewAsType(source, R.id.sb_light, "field 'sbLight'", SwitchButton.class);
    target.sbTipLowChar = Utils.findRequiredViewAsType(source, R.id.sb_tip_low_char, "field 'sbTipLowChar'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.tv_sub, "field 'tvSub' and method 'onViewClicked'");
    target.tvSub = Utils.castView(view, R.id.tv_sub, "field 'tvSub'", TextView.class);
    viewTvSub = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sbSub = Utils.findRequiredViewAsType(source, R.id.sb_sub, "field 'sbSub'", SwitchButton.class);
    target.sbBloodOxygen = Utils.findRequiredViewAsType(source, R.id.sb_blood_oxygen, "field 'sbBloodOxygen'", SwitchButton.class);
    target.sbPressure = Utils.findRequiredViewAsType(source, R.id.sb_pressure, "field 'sbPressure'", SwitchButton.class);
    target.sbHeartRate = Utils.findRequiredViewAsType(source, R.id.sb_heart_rate, "field 'sbHeartRate'", SwitchButton.class);
    target.sbNotifition = Utils.findRequiredViewAsType(source, R.id.sb_notifition, "field 'sbNotifition'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    viewTvReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_un_pack, "field 'tvUnPack' and method 'onViewClicked'");
    target.tvUnPack = Utils.castView(view, R.id.tv_un_pack, "field 'tvUnPack'", TextView.class);
    viewTvUnPack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_info, "field 'linInfo' and method 'onViewClicked'");
    target.linInfo = Utils.castView(view, R.id.lin_info, "field 'linInfo'", LinearLayout.class);
    viewLinInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_sys_language, "field 'linSysLanguage' and method 'onViewClicked'");
    target.linSysLanguage = Utils.castView(view, R.id.lin_sys_language, "field 'linSysLanguage'", LinearLayout.class);
    viewLinSysLanguage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_time_format, "field 'linTimeFormat' and method 'onViewClicked'");
    target.linTimeFormat = Utils.castView(view, R.id.lin_time_format, "field 'linTimeFormat'", LinearLayout.class);
    viewLinTimeFormat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The fragment fields are cleared first, then the six kept views lose their listeners. After
   * that, neither this binding nor the views point back at the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    BandSettingFragment target = this.target;
    // target is null only after an earlier unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.sbLost = null;
    target.sbLight = null;
    target.sbTipLowChar = null;
    target.tvSub = null;
    target.sbSub = null;
    target.sbBloodOxygen = null;
    target.sbPressure = null;
    target.sbHeartRate = null;
    target.sbNotifition = null;
    target.tvReset = null;
    target.tvUnPack = null;
    target.linInfo = null;
    target.linSysLanguage = null;
    target.linTimeFormat = null;

    viewTvSub.setOnClickListener(null);
    viewTvSub = null;
    viewTvReset.setOnClickListener(null);
    viewTvReset = null;
    viewTvUnPack.setOnClickListener(null);
    viewTvUnPack = null;
    viewLinInfo.setOnClickListener(null);
    viewLinInfo = null;
    viewLinSysLanguage.setOnClickListener(null);
    viewLinSysLanguage = null;
    viewLinTimeFormat.setOnClickListener(null);
    viewLinTimeFormat = null;
  }
}
