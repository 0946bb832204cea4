/*
 * Butter Knife view binding for LoadCarmerLibActivity: the constructor looks up seven views by id
 * in the given root view and assigns them to the activity's @BindView fields. unbind sets those
 * fields to null and drops the activity reference.
 */
package com.zenvatra.balancingcar.balancingcar.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;

public class LoadCarmerLibActivity_ViewBinding implements Unbinder {
  private LoadCarmerLibActivity target;

  @UiThread
  public LoadCarmerLibActivity_ViewBinding(LoadCarmerLibActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the layout or the view is not of the given
    // class, and it puts the quoted field name in that error.
    target.btnRecord = Utils.findRequiredViewAsType(source, R.id.btnRecord, "field 'btnRecord'", Button.class);
    target.tvVideoFilePath = Utils.findRequiredViewAsType(source, R.id.tvVideoFilePath, "field 'tvVideoFilePath'", TextView.class);
    target.etCommand = Utils.findRequiredViewAsType(source, R.id.etCommand, "field 'etCommand'", TextView.class);
    target.btnRun = Utils.findRequiredViewAsType(source, R.id.btnRun, "field 'btnRun'", Button.class);
    target.tvLog = Utils.findRequiredViewAsType(source, R.id.tvLog, "field 'tvLog'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.llCompress = Utils.findRequiredViewAsType(source, R.id.llCompress, "field 'llCompress'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadCarmerLibActivity target = this.target;
    // Stops a second unbind, because the first call clears target before it nulls the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRecord = null;
    target.tvVideoFilePath = null;
    target.etCommand = null;
    target.btnRun = null;
    target.tvLog = null;
    target.scrollView = null;
    target.llCompress = null;
  }
}
