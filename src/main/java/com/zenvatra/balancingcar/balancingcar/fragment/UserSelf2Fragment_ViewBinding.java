/*
 * Connects a UserSelf2Fragment to its layout with Butter Knife. The constructor looks up each
 * required view by id, stores it in the fragment's fields, and attaches click listeners that
 * forward to the fragment's onViewClicked. unbind reverses all of this. The three clickable views
 * are also kept in this object's own fields, so unbind can detach their listeners after the
 * fragment's references are nulled. unbind may run only once.
 */
package com.zenvatra.balancingcar.balancingcar.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.view.AlignTextView;
import com.zenvatra.balancingcar.balancingcar.view.SuperIconTextView;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserSelf2Fragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private UserSelf2Fragment target;

  private View viewHeadImage;

  private View viewHeadRela;

  private View viewSignUser;

  @UiThread
  public UserSelf2Fragment_ViewBinding(final UserSelf2Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in source, and the description string names the
    // field and method in that error. The view is cast separately so the same instance can also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.head_image, "field 'headImage' and method 'onViewClicked'");
    target.headImage = Utils.castView(view, R.id.head_image, "field 'headImage'", CircleImageView.class);
    viewHeadImage = view;
    // All three clickable views share the one onViewClicked callback, so the fragment must tell
    // them apart by the id of the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", AlignTextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", AlignTextView.class);
    target.iconTv = Utils.findRequiredViewAsType(source, R.id.icon_tv, "field 'iconTv'", IconTextView.class);
    view = Utils.findRequiredView(source, R.id.head_rela, "field 'headRela' and method 'onViewClicked'");
    target.headRela = Utils.castView(view, R.id.head_rela, "field 'headRela'", RelativeLayout.class);
    viewHeadRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.menuRecy = Utils.findRequiredViewAsType(source, R.id.menu_recy, "field 'menuRecy'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.sign_user, "field 'signUser' and method 'onViewClicked'");
    target.signUser = Utils.castView(view, R.id.sign_user, "field 'signUser'", SuperIconTextView.class);
    viewSignUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSelf2Fragment target = this.target;
    // A second unbind call fails here instead of running into the already-nulled listener views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImage = null;
    target.nameTv = null;
    target.descTv = null;
    target.iconTv = null;
    target.headRela = null;
    target.menuRecy = null;
    target.toolbar = null;
    target.signUser = null;
    target.refreshLayout = null;

    // Listeners are removed because each anonymous listener captures the fragment; leaving them
    // would keep the fragment reachable from views that may outlive it.
    viewHeadImage.setOnClickListener(null);
    viewHeadImage = null;
    viewHeadRela.setOnClickListener(null);
    viewHeadRela = null;
    viewSignUser.setOnClickListener(null);
    viewSignUser = null;
  }
}
