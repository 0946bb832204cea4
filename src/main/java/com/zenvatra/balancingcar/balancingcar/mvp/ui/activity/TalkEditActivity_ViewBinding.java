/*
 * Connects a TalkEditActivity to its layout. The constructor looks up each required view by id and
 * writes it into the activity's fields. For five of them (the right toolbar button, the place and
 * tag selectors, and the place and tag chips) it also installs a click listener that forwards to
 * the activity's single onViewClicked method, passing the clicked view through so one handler
 * serves all five. Those five views are also kept in this object's own fields. Unbind nulls every
 * activity field, then detaches the five listeners, and may run only once per binding.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SuperIconTextView;
import com.joanzapata.iconify.widget.IconTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.repo.XEditText;

public class TalkEditActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null means the binding has been released.
   */
  private TalkEditActivity activity;

  /**
   * Kept here separately from the activity's field, because unbind nulls the activity fields first
   * and still needs this reference to remove the listener.
   */
  private View toolbarRightView;

  private View stPlaceSelectView;

  private View stTagSelectView;

  private View stPlaceView;

  private View stTagView;

  @UiThread
  public TalkEditActivity_ViewBinding(TalkEditActivity target) {
    // Searching the decor view requires the content layout to be set on the window already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TalkEditActivity_ViewBinding(final TalkEditActivity target, View source) {
    this.activity = target;

    // Reused for each clickable view. It holds the plain View that receives the listener, while
    // the activity field gets the cast copy.
    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", SuperTextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The view is first found untyped so the same object can take both the typed cast and the
    // listener. The message names the method as well, so a missing id reports both bindings it
    // breaks.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
    // castView throws if the view is not a SuperTextView, which happens before any listener is
    // attached.
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", SuperTextView.class);
    toolbarRightView = view;
    // The debouncing listener ignores a rapid repeat click, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so the listener can capture it, which means the listener keeps the
        // activity reachable until unbind removes it.
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.uploadTextVisi = Utils.findRequiredViewAsType(source, R.id.upload_text_visi, "field 'uploadTextVisi'", IconTextView.class);
    target.progressLin = Utils.findRequiredViewAsType(source, R.id.progress_lin, "field 'progressLin'", LinearLayout.class);
    target.uploadLinVisi = Utils.findRequiredViewAsType(source, R.id.upload_lin_visi, "field 'uploadLinVisi'", LinearLayout.class);
    target.etMomentAddContent = Utils.findRequiredViewAsType(source, R.id.et_moment_add_content, "field 'etMomentAddContent'", XEditText.class);
    target.videoImage = Utils.findRequiredViewAsType(source, R.id.video_image, "field 'videoImage'", RoundedImageView.class);
    target.videoTopL = Utils.findRequiredViewAsType(source, R.id.video_top_l, "field 'videoTopL'", SuperIconTextView.class);
    target.videoFrem = Utils.findRequiredViewAsType(source, R.id.video_frem, "field 'videoFrem'", FrameLayout.class);
    target.imageList = Utils.findRequiredViewAsType(source, R.id.image_list, "field 'imageList'", RecyclerView.class);
    target.editLinVisi = Utils.findRequiredViewAsType(source, R.id.edit_lin_visi, "field 'editLinVisi'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ObservableScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Follows the same pattern as the right toolbar button: find the view, cast it, remember it
    // for unbind, and attach a forwarding listener.
    view = Utils.findRequiredView(source, R.id.st_place_select, "field 'stPlaceSelect' and method 'onViewClicked'");
    target.stPlaceSelect = Utils.castView(view, R.id.st_place_select, "field 'stPlaceSelect'", SuperTextView.class);
    stPlaceSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_tag_select, "field 'stTagSelect' and method 'onViewClicked'");
    target.stTagSelect = Utils.castView(view, R.id.st_tag_select, "field 'stTagSelect'", SuperTextView.class);
    stTagSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The video and image chips only get their fields bound; no listener is set on them here.
    target.stVideo = Utils.findRequiredViewAsType(source, R.id.st_video, "field 'stVideo'", SuperTextView.class);
    target.stImage = Utils.findRequiredViewAsType(source, R.id.st_image, "field 'stImage'", SuperTextView.class);
    view = Utils.findRequiredView(source, R.id.st_place, "field 'stPlace' and method 'onViewClicked'");
    target.stPlace = Utils.castView(view, R.id.st_place, "field 'stPlace'", SuperTextView.class);
    stPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_tag, "field 'stTag' and method 'onViewClicked'");
    target.stTag = Utils.castView(view, R.id.st_tag, "field 'stTag'", SuperTextView.class);
    stTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the field can be cleared before the activity's fields are nulled.
    TalkEditActivity activity = this.activity;
    // Reaching this point with null means unbind already ran, so a second call throws instead of
    // doing nothing.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // Nulling these fields lets the view tree be collected if the activity object outlives it.
    activity.toolbarBack = null;
    activity.toolbarTitle = null;
    activity.toolbarRight = null;
    activity.toolbar = null;
    activity.appBarLayout = null;
    activity.uploadTextVisi = null;
    activity.progressLin = null;
    activity.uploadLinVisi = null;
    activity.etMomentAddContent = null;
    activity.videoImage = null;
    activity.videoTopL = null;
    activity.videoFrem = null;
    activity.imageList = null;
    activity.editLinVisi = null;
    activity.scrollView = null;
    activity.refreshLayout = null;
    activity.stPlaceSelect = null;
    activity.stTagSelect = null;
    activity.stVideo = null;
    activity.stImage = null;
    activity.stPlace = null;
    activity.stTag = null;

    // Removing each listener drops its captured reference to the activity. This step relies on the
    // saved View fields, because the activity's own fields were nulled just above.
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    stPlaceSelectView.setOnClickListener(null);
    stPlaceSelectView = null;
    stTagSelectView.setOnClickListener(null);
    stTagSelectView = null;
    stPlaceView.setOnClickListener(null);
    stPlaceView = null;
    stTagView.setOnClickListener(null);
    stTagView = null;
  }
}
