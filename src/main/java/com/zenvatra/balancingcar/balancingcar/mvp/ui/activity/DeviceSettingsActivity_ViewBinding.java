/*
 * Connects the @BindView fields of DeviceSettingsActivity to the views of its layout and clears
 * them again. The one-argument constructor takes the activity window's decor view as the root and
 * passes it to the two-argument one, which looks up each id and assigns the view to the matching
 * field. unbind drops the stored activity first and then sets every field to null, so an instance
 * can be unbound only once.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SuperIconTextView;
import com.joanzapata.iconify.widget.IconTextView;

import info.hoang8f.android.segmented.SegmentedGroup;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * The activity is held only between construction and unbind. A null target means the bindings were
 * already cleared.
 */
public class DeviceSettingsActivity_ViewBinding implements Unbinder {
  private DeviceSettingsActivity target;

  @UiThread
  public DeviceSettingsActivity_ViewBinding(DeviceSettingsActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content view
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceSettingsActivity_ViewBinding(DeviceSettingsActivity target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. A missing view
    // or a wrong type throws IllegalStateException with the field text passed here, so every view
    // in this list is required.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imageSet = Utils.findRequiredViewAsType(source, R.id.image_set, "field 'imageSet'", ImageView.class);
    target.maxspeedNum = Utils.findRequiredViewAsType(source, R.id.maxspeed_num, "field 'maxspeedNum'", TextView.class);
    target.seekMaxspeed = Utils.findRequiredViewAsType(source, R.id.seek_maxspeed, "field 'seekMaxspeed'", DiscreteSeekBar.class);
    target.dongliNum = Utils.findRequiredViewAsType(source, R.id.dongli_num, "field 'dongliNum'", TextView.class);
    target.seekDongli = Utils.findRequiredViewAsType(source, R.id.seek_dongli, "field 'seekDongli'", DiscreteSeekBar.class);
    target.zhuanxiangNum = Utils.findRequiredViewAsType(source, R.id.zhuanxiang_num, "field 'zhuanxiangNum'", TextView.class);
    target.seekZhuanxiang = Utils.findRequiredViewAsType(source, R.id.seek_zhuanxiang, "field 'seekZhuanxiang'", DiscreteSeekBar.class);
    target.timerClose = Utils.findRequiredViewAsType(source, R.id.timer_close, "field 'timerClose'", IconTextView.class);
    target.timerCloseNum = Utils.findRequiredViewAsType(source, R.id.timer_close_num, "field 'timerCloseNum'", TextView.class);
    target.segmented = Utils.findRequiredViewAsType(source, R.id.segmented, "field 'segmented'", SegmentedGroup.class);
    target.longSmallTag = Utils.findRequiredViewAsType(source, R.id.long_small_tag, "field 'longSmallTag'", TextView.class);
    target.typeLongSmallTag = Utils.findRequiredViewAsType(source, R.id.type_long_small_tag, "field 'typeLongSmallTag'", IconTextView.class);
    target.typeLongSmallLin = Utils.findRequiredViewAsType(source, R.id.type_long_small_lin, "field 'typeLongSmallLin'", LinearLayout.class);
    target.typeAdjustmentSub = Utils.findRequiredViewAsType(source, R.id.type_adjustment_sub, "field 'typeAdjustmentSub'", SuperIconTextView.class);
    target.typeAdjustmentAdd = Utils.findRequiredViewAsType(source, R.id.type_adjustment_add, "field 'typeAdjustmentAdd'", SuperIconTextView.class);
    target.typeAdjustmentLin = Utils.findRequiredViewAsType(source, R.id.type_adjustment_lin, "field 'typeAdjustmentLin'", LinearLayout.class);
    target.typeColorTag = Utils.findRequiredViewAsType(source, R.id.type_color_tag, "field 'typeColorTag'", IconTextView.class);
    target.typeColorBg = Utils.findRequiredViewAsType(source, R.id.type_color_bg, "field 'typeColorBg'", TextView.class);
    target.typeColorLin = Utils.findRequiredViewAsType(source, R.id.type_color_lin, "field 'typeColorLin'", LinearLayout.class);
    target.button21 = Utils.findRequiredViewAsType(source, R.id.button21, "field 'button21'", RadioButton.class);
    target.button22 = Utils.findRequiredViewAsType(source, R.id.button22, "field 'button22'", RadioButton.class);
    target.button23 = Utils.findRequiredViewAsType(source, R.id.button23, "field 'button23'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceSettingsActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With the fields set to null, code that still runs on the activity afterwards, such as a
    // delayed Runnable, sees null views and must check for them.
    target.toolbar = null;
    target.imageSet = null;
    target.maxspeedNum = null;
    target.seekMaxspeed = null;
    target.dongliNum = null;
    target.seekDongli = null;
    target.zhuanxiangNum = null;
    target.seekZhuanxiang = null;
    target.timerClose = null;
    target.timerCloseNum = null;
    target.segmented = null;
    target.longSmallTag = null;
    target.typeLongSmallTag = null;
    target.typeLongSmallLin = null;
    target.typeAdjustmentSub = null;
    target.typeAdjustmentAdd = null;
    target.typeAdjustmentLin = null;
    target.typeColorTag = null;
    target.typeColorBg = null;
    target.typeColorLin = null;
    target.button21 = null;
    target.button22 = null;
    target.button23 = null;
  }
}
