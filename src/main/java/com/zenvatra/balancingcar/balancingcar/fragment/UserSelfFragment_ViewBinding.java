/*
 * Binds the seventeen view fields of UserSelfFragment to the inflated layout. Clicks on four of
 * those views (head image, level text, edit info, sign user) go to the fragment's single
 * onViewClicked handler. All lookups run in the constructor against the source view. If an id is
 * missing from the layout, or belongs to a view of another type, the constructor throws instead of
 * leaving a null field. unbind nulls every field it set, then strips the four click listeners
 * using the private view references kept here, because the fragment's own fields are already
 * cleared by then.
 */
package com.zenvatra.balancingcar.balancingcar.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.view.AlignTextView;
import com.zenvatra.balancingcar.balancingcar.view.StateButton;
import com.zenvatra.balancingcar.balancingcar.view.SuperIconTextView;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserSelfFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses it as the flag that the bindings are
   * still live.
   */
  private UserSelfFragment target;

  /**
   * Holds the head image apart from target.headImage so its listener can still be removed after
   * unbind clears the fragment field; the other three view fields serve the same purpose.
   */
  private View viewHeadImage;

  private View viewLevelText;

  private View viewEditInfo;

  private View viewSignUser;

  @UiThread
  public UserSelfFragment_ViewBinding(final UserSelfFragment target, View source) {
    this.target = target;

    View view;
    // The description text is what appears in the exception if the head_image id is not present in
    // source.
    view = Utils.findRequiredView(source, R.id.head_image, "field 'headImage' and method 'onViewClicked'");
    target.headImage = Utils.castView(view, R.id.head_image, "field 'headImage'", CircleImageView.class);
    viewHeadImage = view;
    // A debouncing listener drops rapid repeat taps and passes the tapped view, so the fragment
    // can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.parallax = Utils.findRequiredViewAsType(source, R.id.parallax, "field 'parallax'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", AlignTextView.class);
    view = Utils.findRequiredView(source, R.id.level_text, "field 'levelText' and method 'onViewClicked'");
    target.levelText = Utils.castView(view, R.id.level_text, "field 'levelText'", StateButton.class);
    viewLevelText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", AlignTextView.class);
    // The layout id car_list differs from the field name carListView, so renaming either side must
    // keep the pair in step.
    target.carListView = Utils.findRequiredViewAsType(source, R.id.car_list, "field 'carListView'", RecyclerView.class);
    target.visitor = Utils.findRequiredViewAsType(source, R.id.visitor, "field 'visitor'", TextView.class);
    target.panelLyt = Utils.findRequiredViewAsType(source, R.id.panel_lyt, "field 'panelLyt'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.edit_info, "field 'editInfo' and method 'onViewClicked'");
    target.editInfo = Utils.castView(view, R.id.edit_info, "field 'editInfo'", SuperIconTextView.class);
    viewEditInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_user, "field 'signUser' and method 'onViewClicked'");
    target.signUser = Utils.castView(view, R.id.sign_user, "field 'signUser'", SuperIconTextView.class);
    viewSignUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.loading_tv = Utils.findRequiredViewAsType(source, R.id.loading_tv, "field 'loading_tv'", IconTextView.class);
    target.carTvTag_none = Utils.findRequiredViewAsType(source, R.id.car_tv_tag_none, "field 'carTvTag_none'", TextView.class);
    // ob_scroll is cast to ObservableScrollView, so the layout must declare that class or the cast
    // throws.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.ob_scroll, "field 'scrollView'", ObservableScrollView.class);
    target.stvBg = Utils.findRequiredViewAsType(source, R.id.stv_bg, "field 'stvBg'", SuperTextView.class);
    target.menuLinear = Utils.findRequiredViewAsType(source, R.id.menu_linear, "field 'menuLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSelfFragment target = this.target;
    // Calling unbind twice throws here, which also stops the listener cleanup below from hitting
    // null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImage = null;
    target.parallax = null;
    target.toolbar = null;
    target.nickname = null;
    target.levelText = null;
    target.descTv = null;
    target.carListView = null;
    target.visitor = null;
    target.panelLyt = null;
    target.refreshLayout = null;
    target.editInfo = null;
    target.signUser = null;
    target.loading_tv = null;
    target.carTvTag_none = null;
    target.scrollView = null;
    target.stvBg = null;
    target.menuLinear = null;

    // Each listener reaches the fragment through its captured target, so detaching it stops a
    // retained view from keeping the fragment alive.
    viewHeadImage.setOnClickListener(null);
    viewHeadImage = null;
    viewLevelText.setOnClickListener(null);
    viewLevelText = null;
    viewEditInfo.setOnClickListener(null);
    viewEditInfo = null;
    viewSignUser.setOnClickListener(null);
    viewSignUser = null;
  }
}
