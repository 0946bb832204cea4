/*
 * Binds the eight views of a ShopCommentAdapter row from a root view into that adapter's fields
 * and nulls them again on unbind. Each lookup is by id and fails at construction if the view is
 * absent or not of the expected type, so the layout must contain all eight ids.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SuperIconTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShopCommentAdapter_ViewBinding implements Unbinder {
  /**
   * Target adapter. The first unbind clears it to null, so a second call throws instead of running
   * again.
   */
  private ShopCommentAdapter target;

  @UiThread
  public ShopCommentAdapter_ViewBinding(ShopCommentAdapter target, View source) {
    this.target = target;

    target.flexboxLayout = Utils.findRequiredViewAsType(source, R.id.flexboxLayout, "field 'flexboxLayout'", FlexboxLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.levelText = Utils.findRequiredViewAsType(source, R.id.level_text, "field 'levelText'", SuperIconTextView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.iconCare = Utils.findRequiredViewAsType(source, R.id.icon_care, "field 'iconCare'", SuperTextView.class);
    target.iconDel = Utils.findRequiredViewAsType(source, R.id.icon_del, "field 'iconDel'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCommentAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set by the constructor, so the adapter keeps no reference to these views.
    target.flexboxLayout = null;
    target.ivAvatar = null;
    target.levelText = null;
    target.tvUsername = null;
    target.tvTime = null;
    target.iconCare = null;
    target.iconDel = null;
    target.content = null;
  }
}
