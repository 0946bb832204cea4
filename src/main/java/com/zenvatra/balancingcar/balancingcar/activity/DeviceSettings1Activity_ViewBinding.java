/*
 * Binds the views of a settings layout to fields of DeviceSettings1Activity and wires their
 * clicks, using ButterKnife's Utils helpers. The constructor looks up each id under the source
 * view, checks its type and assigns it to the matching activity field. For 25 of those controls it
 * also attaches a debounced click listener that forwards to the activity's single onViewClicked
 * method, and keeps the view in a field of its own. unbind is meant to run once after a successful
 * construction: it nulls each activity field the constructor set, detaches the 25 listeners and
 * drops its own references.
 */
package com.zenvatra.balancingcar.balancingcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.view.StateButton;
import com.zenvatra.balancingcar.balancingcar.view.SuperIconTextView;
import com.joanzapata.iconify.widget.IconTextView;
import com.kyleduo.switchbutton.SwitchButton;
import com.piotrek.customspinner.CustomSpinner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.repo.BubbleSeekBar;

import info.hoang8f.android.segmented.SegmentedGroup;

/**
 * Holds the activity being bound plus one reference per view that received a click listener; the
 * plain view-only bindings need no field here because unbind only has to null them on the
 * activity.
 */
public class DeviceSettings1Activity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; unbind uses a null here to detect a second call
   * and throw instead of clearing twice.
   */
  private DeviceSettings1Activity target;

  /**
   * Kept separately from target.button21 because unbind nulls the activity's fields first and
   * still needs the view afterwards to remove the listener; the same holds for each viewXxx field
   * below.
   */
  private View viewButton21;

  private View viewButton22;

  private View viewButton23;

  private View viewTypeAdjustmentSub;

  private View viewTypeAdjustmentAdd;

  private View viewType3Sub;

  private View viewType3Add;

  private View viewTypeColorTag;

  private View viewType3Check1;

  private View viewType3Check2;

  private View viewType3Check3;

  private View viewType3Check4;

  private View viewType3Button31;

  private View viewType3Button32;

  private View viewType3Button33;

  private View viewType3Button34;

  private View viewType4Button21;

  private View viewType4Button22;

  private View viewType4Button31;

  private View viewType4Button32;

  private View viewType4Button41;

  private View viewType4Button42;

  private View viewType3ColorSet;

  private View viewType3Reset1;

  private View viewType3Reset2;

  /**
   * Must run on the main thread. Lookups happen in textual order and each one can throw, so if an
   * id is absent from the layout the constructor stops part way: earlier fields stay assigned and
   * listeners stay attached, and no binding object exists to unbind them.
   */
  @UiThread
  public DeviceSettings1Activity_ViewBinding(final DeviceSettings1Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType combines the lookup and the type check, throwing
    // IllegalStateException if R.id.toolbar is missing under source or is not a Toolbar; the
    // quoted text only feeds that exception's message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Reused for every clickable control; the listeners read their own parameter v rather than
    // this local, so reassigning it later does not change which view a listener reports.
    View view;
    // Split into findRequiredView plus castView (instead of the combined helper) because the raw
    // View is needed twice more below, for the retained field and for setOnClickListener. Example:
    // if the layout lacks R.id.button21 the exception message names "field 'button21' and method
    // 'onViewClicked'".
    view = Utils.findRequiredView(source, R.id.button21, "field 'button21' and method 'onViewClicked'");
    // Fails with IllegalStateException if the found view is not a RadioButton, so a layout edit
    // that swaps the widget class surfaces here rather than as a later ClassCastException in the
    // activity.
    target.button21 = Utils.castView(view, R.id.button21, "field 'button21'", RadioButton.class);
    viewButton21 = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until a re-enable it
    // posts to the main thread has run, so two quick taps, even on two different controls here,
    // reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Captures the final constructor parameter, not this.target, so the listener keeps
        // reaching the activity even after unbind nulls this.target; that is why unbind must also
        // remove the listener. All 25 listeners call this same method, so the passed view is what
        // tells the activity which control fired.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button22, "field 'button22' and method 'onViewClicked'");
    target.button22 = Utils.castView(view, R.id.button22, "field 'button22'", RadioButton.class);
    viewButton22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button23, "field 'button23' and method 'onViewClicked'");
    target.button23 = Utils.castView(view, R.id.button23, "field 'button23'", RadioButton.class);
    viewButton23 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // View-only binding: no listener, so the activity reacts to this group, if at all, through
    // code of its own.
    target.segmented = Utils.findRequiredViewAsType(source, R.id.segmented, "field 'segmented'", RadioGroup.class);
    target.button11 = Utils.findRequiredViewAsType(source, R.id.button11, "field 'button11'", RadioButton.class);
    target.button12 = Utils.findRequiredViewAsType(source, R.id.button12, "field 'button12'", RadioButton.class);
    // Bound as SegmentedGroup, so the layout must use that class (or a subclass) at this id or
    // castView throws.
    target.duanganchangganSegmented = Utils.findRequiredViewAsType(source, R.id.duanganchanggan_segmented, "field 'duanganchangganSegmented'", SegmentedGroup.class);
    // The add/sub pair here and at type_3_sub/type_3_add are SuperIconTextView controls that take
    // clicks; any change they make to a value happens inside onViewClicked, not in this binding.
    view = Utils.findRequiredView(source, R.id.type_adjustment_sub, "field 'typeAdjustmentSub' and method 'onViewClicked'");
    target.typeAdjustmentSub = Utils.castView(view, R.id.type_adjustment_sub, "field 'typeAdjustmentSub'", SuperIconTextView.class);
    viewTypeAdjustmentSub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_adjustment_add, "field 'typeAdjustmentAdd' and method 'onViewClicked'");
    target.typeAdjustmentAdd = Utils.castView(view, R.id.type_adjustment_add, "field 'typeAdjustmentAdd'", SuperIconTextView.class);
    viewTypeAdjustmentAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Row containers such as this LinearLayout are bound without listeners, giving the activity
    // handles to show, hide or restyle whole sections.
    target.pinghengweitiaoLin = Utils.findRequiredViewAsType(source, R.id.pinghengweitiao_lin, "field 'pinghengweitiaoLin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.type_3_sub, "field 'type3Sub' and method 'onViewClicked'");
    target.type3Sub = Utils.castView(view, R.id.type_3_sub, "field 'type3Sub'", SuperIconTextView.class);
    viewType3Sub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_3_add, "field 'type3Add' and method 'onViewClicked'");
    target.type3Add = Utils.castView(view, R.id.type_3_add, "field 'type3Add'", SuperIconTextView.class);
    viewType3Add = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.qixingjiaoduLin = Utils.findRequiredViewAsType(source, R.id.qixingjiaodu_lin, "field 'qixingjiaoduLin'", LinearLayout.class);
    // typeColorTag is clickable while typeColorBg on the next bound line is not, so only the tag
    // routes into onViewClicked.
    view = Utils.findRequiredView(source, R.id.type_color_tag, "field 'typeColorTag' and method 'onViewClicked'");
    target.typeColorTag = Utils.castView(view, R.id.type_color_tag, "field 'typeColorTag'", IconTextView.class);
    viewTypeColorTag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.typeColorBg = Utils.findRequiredViewAsType(source, R.id.type_color_bg, "field 'typeColorBg'", TextView.class);
    target.type2ColorLin = Utils.findRequiredViewAsType(source, R.id.type_2_color_lin, "field 'type2ColorLin'", LinearLayout.class);
    // type4Check1 and type4Check3 are bound without click listeners, unlike type3Check1 to
    // type3Check4 below; any reaction to their switching must be set up by the activity itself.
    target.type4Check1 = Utils.findRequiredViewAsType(source, R.id.type_4_check1, "field 'type4Check1'", SwitchButton.class);
    target.type4Check3 = Utils.findRequiredViewAsType(source, R.id.type_4_check3, "field 'type4Check3'", SwitchButton.class);
    // Each of the four type_3_check switches gets the same debounced forwarding, interleaved with
    // the LinearLayout rows that contain them.
    view = Utils.findRequiredView(source, R.id.type_3_check1, "field 'type3Check1' and method 'onViewClicked'");
    target.type3Check1 = Utils.castView(view, R.id.type_3_check1, "field 'type3Check1'", SwitchButton.class);
    viewType3Check1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.soucheguanjiLin = Utils.findRequiredViewAsType(source, R.id.soucheguanji_lin, "field 'soucheguanjiLin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.type_3_check2, "field 'type3Check2' and method 'onViewClicked'");
    target.type3Check2 = Utils.castView(view, R.id.type_3_check2, "field 'type3Check2'", SwitchButton.class);
    viewType3Check2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.daochebaojingLin = Utils.findRequiredViewAsType(source, R.id.daochebaojing_lin, "field 'daochebaojingLin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.type_3_check3, "field 'type3Check3' and method 'onViewClicked'");
    target.type3Check3 = Utils.castView(view, R.id.type_3_check3, "field 'type3Check3'", SwitchButton.class);
    viewType3Check3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.shachedengLin = Utils.findRequiredViewAsType(source, R.id.shachedeng_lin, "field 'shachedengLin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.type_3_check4, "field 'type3Check4' and method 'onViewClicked'");
    target.type3Check4 = Utils.castView(view, R.id.type_3_check4, "field 'type3Check4'", SwitchButton.class);
    viewType3Check4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Four radio buttons type_3_button31 to type_3_button34 each forward clicks; they are cast to
    // RadioButton, so the layout must keep that class at these ids.
    view = Utils.findRequiredView(source, R.id.type_3_button31, "field 'type3Button31' and method 'onViewClicked'");
    target.type3Button31 = Utils.castView(view, R.id.type_3_button31, "field 'type3Button31'", RadioButton.class);
    viewType3Button31 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_3_button32, "field 'type3Button32' and method 'onViewClicked'");
    target.type3Button32 = Utils.castView(view, R.id.type_3_button32, "field 'type3Button32'", RadioButton.class);
    viewType3Button32 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_3_button33, "field 'type3Button33' and method 'onViewClicked'");
    target.type3Button33 = Utils.castView(view, R.id.type_3_button33, "field 'type3Button33'", RadioButton.class);
    viewType3Button33 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_3_button34, "field 'type3Button34' and method 'onViewClicked'");
    target.type3Button34 = Utils.castView(view, R.id.type_3_button34, "field 'type3Button34'", RadioButton.class);
    viewType3Button34 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The group is bound for reading or setting its checked state; clicks on its children arrive
    // only through the individual listeners attached elsewhere.
    target.smartGanyingSegmented = Utils.findRequiredViewAsType(source, R.id.smart_ganying_segmented, "field 'smartGanyingSegmented'", RadioGroup.class);
    target.smartGanyingLin = Utils.findRequiredViewAsType(source, R.id.smart_ganying_lin, "field 'smartGanyingLin'", LinearLayout.class);
    // Pairs type_4_button21/22, 31/32 and 41/42 follow the same pattern: each button forwards
    // clicks, and the RadioGroup bound after each pair is bound without a listener.
    view = Utils.findRequiredView(source, R.id.type_4_button21, "field 'type4Button21' and method 'onViewClicked'");
    target.type4Button21 = Utils.castView(view, R.id.type_4_button21, "field 'type4Button21'", RadioButton.class);
    viewType4Button21 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_4_button22, "field 'type4Button22' and method 'onViewClicked'");
    target.type4Button22 = Utils.castView(view, R.id.type_4_button22, "field 'type4Button22'", RadioButton.class);
    viewType4Button22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.donglimoshiSegmented1 = Utils.findRequiredViewAsType(source, R.id.donglimoshi_segmented1, "field 'donglimoshiSegmented1'", RadioGroup.class);
    target.donglimoshiLin = Utils.findRequiredViewAsType(source, R.id.donglimoshi_lin, "field 'donglimoshiLin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.type_4_button31, "field 'type4Button31' and method 'onViewClicked'");
    target.type4Button31 = Utils.castView(view, R.id.type_4_button31, "field 'type4Button31'", RadioButton.class);
    viewType4Button31 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_4_button32, "field 'type4Button32' and method 'onViewClicked'");
    target.type4Button32 = Utils.castView(view, R.id.type_4_button32, "field 'type4Button32'", RadioButton.class);
    viewType4Button32 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.qidongfangshiSegmented2 = Utils.findRequiredViewAsType(source, R.id.qidongfangshi_segmented2, "field 'qidongfangshiSegmented2'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.type_4_button41, "field 'type4Button41' and method 'onViewClicked'");
    target.type4Button41 = Utils.castView(view, R.id.type_4_button41, "field 'type4Button41'", RadioButton.class);
    viewType4Button41 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_4_button42, "field 'type4Button42' and method 'onViewClicked'");
    target.type4Button42 = Utils.castView(view, R.id.type_4_button42, "field 'type4Button42'", RadioButton.class);
    viewType4Button42 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.kongzhifangshiSegmented3 = Utils.findRequiredViewAsType(source, R.id.kongzhifangshi_segmented3, "field 'kongzhifangshiSegmented3'", RadioGroup.class);
    target.kongzhifangshiLin = Utils.findRequiredViewAsType(source, R.id.kongzhifangshi_lin, "field 'kongzhifangshiLin'", LinearLayout.class);
    target.qidongfangshiLin = Utils.findRequiredViewAsType(source, R.id.qidongfangshi_lin, "field 'qidongfangshiLin'", LinearLayout.class);
    // CustomSpinner is bound without a listener, so any selection handling is configured by the
    // activity.
    target.type3Spinner = Utils.findRequiredViewAsType(source, R.id.type_3_spinner, "field 'type3Spinner'", CustomSpinner.class);
    // The three StateButton controls (color set and two resets) end the list of clickable views;
    // together with those above they make the 25 listeners unbind detaches.
    view = Utils.findRequiredView(source, R.id.type_3_color_set, "field 'type3ColorSet' and method 'onViewClicked'");
    target.type3ColorSet = Utils.castView(view, R.id.type_3_color_set, "field 'type3ColorSet'", StateButton.class);
    viewType3ColorSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_3_reset1, "field 'type3Reset1' and method 'onViewClicked'");
    target.type3Reset1 = Utils.castView(view, R.id.type_3_reset1, "field 'type3Reset1'", StateButton.class);
    viewType3Reset1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_3_reset2, "field 'type3Reset2' and method 'onViewClicked'");
    target.type3Reset2 = Utils.castView(view, R.id.type_3_reset2, "field 'type3Reset2'", StateButton.class);
    viewType3Reset2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.type4Lin = Utils.findRequiredViewAsType(source, R.id.type_4_lin, "field 'type4Lin'", LinearLayout.class);
    // Each BubbleSeekBar from here on is preceded by a TextView bound next to it; none of these
    // receive listeners in this binding, so progress handling belongs to the activity.
    target.maxspeedContrlNum = Utils.findRequiredViewAsType(source, R.id.maxspeed_contrl_num, "field 'maxspeedContrlNum'", TextView.class);
    target.seekMaxspeedContrl = Utils.findRequiredViewAsType(source, R.id.seek_maxspeed_contrl, "field 'seekMaxspeedContrl'", BubbleSeekBar.class);
    target.maxspeedNum = Utils.findRequiredViewAsType(source, R.id.maxspeed_num, "field 'maxspeedNum'", TextView.class);
    target.seekMaxspeed = Utils.findRequiredViewAsType(source, R.id.seek_maxspeed, "field 'seekMaxspeed'", BubbleSeekBar.class);
    target.dongliNum = Utils.findRequiredViewAsType(source, R.id.dongli_num, "field 'dongliNum'", TextView.class);
    target.seekDongli = Utils.findRequiredViewAsType(source, R.id.seek_dongli, "field 'seekDongli'", BubbleSeekBar.class);
    target.zhuanxiangNum = Utils.findRequiredViewAsType(source, R.id.zhuanxiang_num, "field 'zhuanxiangNum'", TextView.class);
    target.seekZhuanxiang = Utils.findRequiredViewAsType(source, R.id.seek_zhuanxiang, "field 'seekZhuanxiang'", BubbleSeekBar.class);
    target.numberLin = Utils.findRequiredViewAsType(source, R.id.number_lin, "field 'numberLin'", LinearLayout.class);
    target.timerClose = Utils.findRequiredViewAsType(source, R.id.timer_close, "field 'timerClose'", IconTextView.class);
    target.timerCloseNum = Utils.findRequiredViewAsType(source, R.id.timer_close_num, "field 'timerCloseNum'", TextView.class);
    // Bound without a click listener, unlike the type_3 switches, so toggling it triggers nothing
    // through onViewClicked.
    target.switchAutoClose = Utils.findRequiredViewAsType(source, R.id.switch_auto_close, "field 'switchAutoClose'", SwitchButton.class);
    target.timeSeekBar = Utils.findRequiredViewAsType(source, R.id.time_seek_bar, "field 'timeSeekBar'", BubbleSeekBar.class);
    target.autoCloseLin = Utils.findRequiredViewAsType(source, R.id.auto_close_lin, "field 'autoCloseLin'", LinearLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    // The last lookups are containers; a missing one still aborts binding at this point, after all
    // 25 listeners are already attached.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.dingsuxunhangLin = Utils.findRequiredViewAsType(source, R.id.dingsuxunhang_lin, "field 'dingsuxunhangLin'", LinearLayout.class);
    target.gongchengmoshiLin = Utils.findRequiredViewAsType(source, R.id.gongchengmoshi_lin, "field 'gongchengmoshiLin'", LinearLayout.class);
    target.fenweidengLin = Utils.findRequiredViewAsType(source, R.id.fenweideng_lin, "field 'fenweidengLin'", LinearLayout.class);
    target.type3SysSetLin = Utils.findRequiredViewAsType(source, R.id.type_3_sys_set_lin, "field 'type3SysSetLin'", LinearLayout.class);
  }

  /**
   * Subclasses overriding this must call super. A second call finds target null and throws
   * IllegalStateException rather than failing silently.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the field can be nulled before the slow clearing work, which makes a
    // repeated or reentrant call see null and throw.
    DeviceSettings1Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 69 activity fields the constructor assigned, so code in the activity that touches
    // a view after unbind fails with NullPointerException instead of working on a detached view.
    target.toolbar = null;
    target.button21 = null;
    target.button22 = null;
    target.button23 = null;
    target.segmented = null;
    target.button11 = null;
    target.button12 = null;
    target.duanganchangganSegmented = null;
    target.typeAdjustmentSub = null;
    target.typeAdjustmentAdd = null;
    target.pinghengweitiaoLin = null;
    target.type3Sub = null;
    target.type3Add = null;
    target.qixingjiaoduLin = null;
    target.typeColorTag = null;
    target.typeColorBg = null;
    target.type2ColorLin = null;
    target.type4Check1 = null;
    target.type4Check3 = null;
    target.type3Check1 = null;
    target.soucheguanjiLin = null;
    target.type3Check2 = null;
    target.daochebaojingLin = null;
    target.type3Check3 = null;
    target.shachedengLin = null;
    target.type3Check4 = null;
    target.type3Button31 = null;
    target.type3Button32 = null;
    target.type3Button33 = null;
    target.type3Button34 = null;
    target.smartGanyingSegmented = null;
    target.smartGanyingLin = null;
    target.type4Button21 = null;
    target.type4Button22 = null;
    target.donglimoshiSegmented1 = null;
    target.donglimoshiLin = null;
    target.type4Button31 = null;
    target.type4Button32 = null;
    target.qidongfangshiSegmented2 = null;
    target.type4Button41 = null;
    target.type4Button42 = null;
    target.kongzhifangshiSegmented3 = null;
    target.kongzhifangshiLin = null;
    target.qidongfangshiLin = null;
    target.type3Spinner = null;
    target.type3ColorSet = null;
    target.type3Reset1 = null;
    target.type3Reset2 = null;
    target.type4Lin = null;
    target.maxspeedContrlNum = null;
    target.seekMaxspeedContrl = null;
    target.maxspeedNum = null;
    target.seekMaxspeed = null;
    target.dongliNum = null;
    target.seekDongli = null;
    target.zhuanxiangNum = null;
    target.seekZhuanxiang = null;
    target.numberLin = null;
    target.timerClose = null;
    target.timerCloseNum = null;
    target.switchAutoClose = null;
    target.timeSeekBar = null;
    target.autoCloseLin = null;
    target.scroll = null;
    target.refreshLayout = null;
    target.dingsuxunhangLin = null;
    target.gongchengmoshiLin = null;
    target.fenweidengLin = null;
    target.type3SysSetLin = null;

    // Clearing each listener breaks the link from the view to the anonymous listener and through
    // it to the activity captured at construction; without this a view that outlives the activity
    // would keep it reachable.
    viewButton21.setOnClickListener(null);
    // Nulling the retained reference after detaching its listener means this binding also stops
    // holding the view.
    viewButton21 = null;
    viewButton22.setOnClickListener(null);
    viewButton22 = null;
    viewButton23.setOnClickListener(null);
    viewButton23 = null;
    viewTypeAdjustmentSub.setOnClickListener(null);
    viewTypeAdjustmentSub = null;
    viewTypeAdjustmentAdd.setOnClickListener(null);
    viewTypeAdjustmentAdd = null;
    viewType3Sub.setOnClickListener(null);
    viewType3Sub = null;
    viewType3Add.setOnClickListener(null);
    viewType3Add = null;
    viewTypeColorTag.setOnClickListener(null);
    viewTypeColorTag = null;
    viewType3Check1.setOnClickListener(null);
    viewType3Check1 = null;
    viewType3Check2.setOnClickListener(null);
    viewType3Check2 = null;
    viewType3Check3.setOnClickListener(null);
    viewType3Check3 = null;
    viewType3Check4.setOnClickListener(null);
    viewType3Check4 = null;
    viewType3Button31.setOnClickListener(null);
    viewType3Button31 = null;
    viewType3Button32.setOnClickListener(null);
    viewType3Button32 = null;
    viewType3Button33.setOnClickListener(null);
    viewType3Button33 = null;
    viewType3Button34.setOnClickListener(null);
    viewType3Button34 = null;
    viewType4Button21.setOnClickListener(null);
    viewType4Button21 = null;
    viewType4Button22.setOnClickListener(null);
    viewType4Button22 = null;
    viewType4Button31.setOnClickListener(null);
    viewType4Button31 = null;
    viewType4Button32.setOnClickListener(null);
    viewType4Button32 = null;
    viewType4Button41.setOnClickListener(null);
    viewType4Button41 = null;
    viewType4Button42.setOnClickListener(null);
    viewType4Button42 = null;
    viewType3ColorSet.setOnClickListener(null);
    viewType3ColorSet = null;
    viewType3Reset1.setOnClickListener(null);
    viewType3Reset1 = null;
    // The 25 views are detached in the same order they were bound; if construction had thrown,
    // these fields would never have been set, but unbind is unreachable then because no binding
    // object was returned.
    viewType3Reset2.setOnClickListener(null);
    viewType3Reset2 = null;
  }
}
