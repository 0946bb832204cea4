/*
 * Displays one category of notifications in a pull-to-refresh list. newInstance stores the
 * category number and an initial list in the arguments, and onCreate reads them back.
 * initEventAndData configures the refresh layout, adapter, dividers and empty view, then loads
 * data. refreshList either shows the passed-in list (category 0) or fetches that category for the
 * current user through NotifityRPC, and in both cases it ends the refresh animation. A login event
 * starts a pull-to-refresh, which ends in the same refreshList call.
 */
package com.zenvatra.balancingcar.balancingcar.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.zenvatra.balancingcar.balancingcar.App;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.adapter.NoticitionMultiDelegateAdapter;
import com.zenvatra.balancingcar.balancingcar.bean.event.EventLogin;
import com.zenvatra.balancingcar.balancingcar.bean.rpc.NotifityRPC;
import com.zenvatra.balancingcar.balancingcar.bean.user.Notification;
import com.zenvatra.balancingcar.balancingcar.simple.SimpleFragment;
import com.zenvatra.balancingcar.balancingcar.util.ColorUtil;
import com.zenvatra.balancingcar.balancingcar.view.FixedRecycleView;
import com.zenvatra.balancingcar.balancingcar.view.HorizontalDividerItemDecoration;
import com.zenvatra.balancingcar.balancingcar.view.MaterialHeader;
import com.zenvatra.balancingcar.balancingcar.view.ScollLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NofiticationFragment extends SimpleFragment implements ObservableScrollViewCallbacks {
  @BindView(R.id.lvDevices) FixedRecycleView lvDevices;
  @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;
  private NoticitionMultiDelegateAdapter itemAdapter;
  /**
   * Category number: 0 shows the list from the arguments, 3 drops the item dividers, and 1, 2, 3
   * and 5 each have their own empty-view text. The default is 1.
   */
  private int type=1;
  /**
   * Used only when type is 0, and replaced in onCreate by the list from the arguments.
   */
  List<Notification> defNotificationList=new ArrayList<Notification>();
  public static NofiticationFragment newInstance(int type,List<Notification> list){
    NofiticationFragment fragment=new NofiticationFragment();
    Bundle bundle=new Bundle();
    bundle.putInt("type",type);
    // The list must be Serializable at runtime, such as an ArrayList, or this cast throws
    // ClassCastException.
    bundle.putSerializable("list",(Serializable) list);
    fragment.setArguments(bundle);
    return fragment;
  }
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // getArguments is null unless arguments were set, as newInstance does, and then this line
    // throws. A missing type key falls back to 1.
    type=getArguments().getInt("type", 1);
    defNotificationList=(List<Notification>)getArguments().getSerializable("list");
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_talk_list;
  }

  @Override
  protected void initEventAndData() {
    refreshLayout.setRefreshHeader(new MaterialHeader(mContext).setShowBezierWave(true));
    refreshLayout.setRefreshFooter(new BallPulseFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale));
    refreshLayout.setEnableHeaderTranslationContent(true);
    refreshLayout.setPrimaryColorsId(R.color.bg_gray, R.color.colorPrimary);
    // Load-more is off in both automatic and manual form, so only pull-down refresh reaches
    // refreshList.
    refreshLayout.setEnableAutoLoadmore(false);
    refreshLayout.setEnableLoadmore(false);
    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override public void onRefresh(RefreshLayout refreshlayout) {
        refreshList();
      }
    });
    itemAdapter = new NoticitionMultiDelegateAdapter();
    itemAdapter.openLoadAnimation(new AlphaInAnimation());
    itemAdapter.setEnableLoadMore(false);
    ScollLinearLayoutManager layoutManager = new ScollLinearLayoutManager(mContext);
    lvDevices.setLayoutManager(layoutManager);
    lvDevices.setHasFixedSize(false);
    if (type != 3){
      lvDevices.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
              .color(ColorUtil.getColor(mContext, R.color.bg_page)).size(App.dip2px(10)).build());
    }
    lvDevices.setAdapter(itemAdapter);
    lvDevices.setScrollViewCallbacks(this);
    refreshLayout.setEnableLoadmore(false);
    // The empty view's text comes from getTypeString. For type 0, 4 or any other number without
    // its own case, the default message is used.
    itemAdapter.setEmptyView(R.layout.empty_view,lvDevices);
    TextView tv = (TextView) itemAdapter.getEmptyView().findViewById(R.id.text);
    tv.setText(getTypeString(type));
    // Lets a header and the empty view show together.
    itemAdapter.setHeaderAndEmpty(true);
    lvDevices.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override public void onScrollStateChanged(final RecyclerView view, final int newState) {
        super.onScrollStateChanged(view, newState);
        // Pause image loading while the list is settling, resume otherwise
        switch (newState) {
          // RecyclerView reports 0 for idle and 1 for dragging, and both resume Glide requests.
          case 0:
            Glide.with(mContext).resumeRequests();
            break;
          case 1:
            Glide.with(mContext).resumeRequests();
            break;
          case 2:
            Glide.with(mContext).pauseRequests();
            break;
        }
      }
    });
    // The first load runs directly, without the pull gesture, and finishRefresh is still called
    // when it ends.
    refreshList();
  }

  private String getTypeString(int type) {
    switch (type) {
      case 1:
        return "还没有" + "留言消息";
      case 2:
        return "还没有" + "被评论的消息";
      case 3:
        return "还没有" + "关注信息";
      case 5:
        return "还没有" + "系统消息";
      default:
        return "还没有" + "任何内容";
    }
  }
  @Override public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {

  }

  private void refreshList() {
    // Type 0 never calls the server and simply shows the list given to newInstance.
    if(type==0){
      itemAdapter.setNewData(defNotificationList);
      refreshLayout.finishRefresh();
    }else{
      // Fetches for the logged-in user's id, so App.users must be set before this runs.
      NotifityRPC.getNotiNews(App.users.getuId(),type, new NotifityRPC.OnHttpNotificationListInterFace() {
        @Override
        public void onSuccess(List<Notification> datas) {
          // The reply can arrive after unbind has set refreshLayout to null, and this check keeps
          // it from touching released views.
          if (refreshLayout==null){
            return;
          }
          itemAdapter.setNewData(datas);
          refreshLayout.finishRefresh();
        }

        @Override
        public void onFail(int errorId, @Nullable String message) {
          if (refreshLayout==null){
            return;
          }
          // On failure the existing items stay in the list. Only the spinner stops and the
          // returned message is shown.
          itemAdapter.loadMoreFail();
          refreshLayout.finishRefresh();
          Snackbar.make(refreshLayout,message,Snackbar.LENGTH_SHORT).show();
        }
      });
    }

  }

  /**
   * autoRefresh animates the header and fires the OnRefreshListener set in initEventAndData, which
   * calls refreshList.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(EventLogin event) {
    refreshLayout.autoRefresh();
  }

  @Override
  protected void initViewState() {

  }


  @Override public void onDownMotionEvent() {

  }

  @Override public void onUpOrCancelMotionEvent(ScrollState scrollState) {
    Log.e("DEBUG", "onUpOrCancelMotionEvent: " + scrollState);
  }
}
