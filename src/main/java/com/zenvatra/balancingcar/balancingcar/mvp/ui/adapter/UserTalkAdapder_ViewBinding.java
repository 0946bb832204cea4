/*
 * Connects a UserTalkAdapder's annotated view fields to the views under a given root view, and
 * later clears them. The constructor looks up every field's view by id and assigns it. Unbind
 * nulls them all and may run only once; a second call throws.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SpanTextView;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SuperIconTextView;

public class UserTalkAdapder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private UserTalkAdapder target;

  /**
   * Each lookup throws an IllegalStateException naming the field if its id is missing under source
   * or the view has another type. The layout must therefore hold all eleven ids with matching view
   * classes.
   */
  @UiThread
  public UserTalkAdapder_ViewBinding(UserTalkAdapder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", SpanTextView.class);
    target.flexboxLayout = Utils.findRequiredViewAsType(source, R.id.flexboxLayout, "field 'flexboxLayout'", FlexboxLayout.class);
    target.stPlace = Utils.findRequiredViewAsType(source, R.id.st_place, "field 'stPlace'", SuperTextView.class);
    target.tvPlaceNum = Utils.findRequiredViewAsType(source, R.id.tv_place_num, "field 'tvPlaceNum'", TextView.class);
    target.tvReadNum = Utils.findRequiredViewAsType(source, R.id.tv_read_num, "field 'tvReadNum'", TextView.class);
    target.stShare = Utils.findRequiredViewAsType(source, R.id.st_share, "field 'stShare'", SuperIconTextView.class);
    target.stCommentNum = Utils.findRequiredViewAsType(source, R.id.st_comment_num, "field 'stCommentNum'", SuperIconTextView.class);
    target.stLikeNum = Utils.findRequiredViewAsType(source, R.id.st_like_num, "field 'stLikeNum'", SuperIconTextView.class);
    target.flNum = Utils.findRequiredViewAsType(source, R.id.fl_num, "field 'flNum'", FlexboxLayout.class);
    target.stDel = Utils.findRequiredViewAsType(source, R.id.st_del, "field 'stDel'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserTalkAdapder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a repeat call fails the null
    // check above.
    this.target = null;

    target.tvTime = null;
    target.tvContent = null;
    target.flexboxLayout = null;
    target.stPlace = null;
    target.tvPlaceNum = null;
    target.tvReadNum = null;
    target.stShare = null;
    target.stCommentNum = null;
    target.stLikeNum = null;
    target.flNum = null;
    target.stDel = null;
  }
}
