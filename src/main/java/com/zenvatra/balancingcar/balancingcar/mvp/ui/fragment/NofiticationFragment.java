/*
 * Shows a paged, pull-to-refresh list of notifications of one numeric type for one user, with both
 * values read from the arguments in onCreate. initView wires the refresh layout, adapter, empty
 * and error views and scroll callbacks, then calls requestData(false), which asks the presenter
 * for page nextPage. handleNotificationResult renders a returned page and showNotificationMessage
 * renders a failure, each keyed by the isLoadMore flag that was passed along. Type 0, or having no
 * signed-in user, skips the presenter and shows the list supplied in the arguments instead.
 * allNotifications accumulates the pages shown and feeds the per-user and removal helpers, while
 * EventBus events can start a refresh or replace the type-0 list.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.contract.NotificationContract;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.NotificationListData;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventLogin;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Notification;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.NotificationPresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.TalkDetailActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.NoticationMultiDelegateAdapter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.HorizontalDividerItemDecoration;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.IconHeader;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ScollLinearLayoutManager;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ShimmerRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.impl.ScrollBoundaryDeciderAdapter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.annotations.NonNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NofiticationFragment extends SwipeBackBaseFragment<NotificationPresenter> implements NotificationContract.View , ObservableScrollViewCallbacks {


    @BindView(R.id.id_stickynavlayout_innerscrollview)
    ShimmerRecyclerView lvDevices;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * onCreate overwrites this from the arguments, falling back to 0 when the key is absent. Type
     * 0 means preset-list mode, and types 4 and 6 get their items rewritten to type 5 before
     * display.
     */
    private int type = 1;
    private NoticationMultiDelegateAdapter adapter;
    private long userId;
    /**
     * Written by onScrollChanged and read by the refresh layout's canRefresh, so a pull only
     * starts a refresh near the top of the list.
     */
    private boolean atTop = true;
    /**
     * The page index from the last successful response, reused for load-more and reset to 0 for
     * every fresh load.
     */
    private int nextPage = 0;
    /**
     * Comes from the "list" argument, or is an empty list when none was given. The adapter is
     * built with it, requestData shows it in type-0 mode, and onDestroy sets it to null.
     */
    private List<Notification> initialList = new ArrayList<>();
    /**
     * Cleared on each fresh load and appended on each load-more, so it holds every item fetched
     * since the last first-page load.
     */
    private List<Notification> allNotifications = new ArrayList<>();

    /**
     * Turns off both gestures and the header and overscroll effects. It is called when the
     * fragment sits in TalkDetailActivity or below a UserHomeFragment.
     */
    private void disableRefreshControls() {
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableHeaderTranslationContent(false);
        refreshLayout.setEnableOverScrollDrag(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notification_list;
    }

    /**
     * Types outside 1 to 6, including type 0, get the generic default text.
     */
    private String getEmptyMessage(int type){
        String msg = "";
        switch (type){
            case 1:
                msg = "没有" + "留言消息";
                break;
            case 2:
                msg = "没有" +"被评论的消息";
                break;
            case 3:
                msg = "没有" + "关注信息";
                break;
            case 4:
                msg = "没有" + "我关注的";
                break;
            case 5:
                msg = "没有" + "系统消息";
                break;
            case 6:
                msg = "没有" + "关注我的";
                break;
            default:
                msg = "没有" +"任何内容";
                break;
        }

        return msg;
    }

    @Override
    protected void initView() {
        // In preset-list mode the page cannot be swiped away.
        if(type == 0){
            setSwipeBackEnable(false);
        }

        lvDevices.hideShimmerAdapter();
        setupStateViewsDefault(lvDevices);

        refreshLayout.setRefreshHeader(new IconHeader(context));
        refreshLayout.setEnableRefresh(true);
        // The refresh layout's own load-more stays off because paging is driven by the adapter's
        // load-more listener set further down.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setPrimaryColorsId(R.color.toolbarColor,R.color.colorPrimary);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                requestData(false);
            }
        });

        // Pull-to-refresh is only allowed while the list is scrolled to the top
        refreshLayout.setScrollBoundaryDecider(new ScrollBoundaryDeciderAdapter() {
            @Override
            public boolean canRefresh(View content) {
                return atTop;
            }
        });

        if(mActivity instanceof TalkDetailActivity){
            disableRefreshControls();
        }

        // The parent fragment must be a SwipeBackBaseFragment, or null, for this cast to succeed.
        adapter = new NoticationMultiDelegateAdapter(this,(SwipeBackBaseFragment)getParentFragment(),initialList);

        // When the grandparent is a UserHomeFragment, the adapter is rebuilt bound to that
        // grandparent, and refresh is disabled as well.
        if(getParentFragment()!= null && getParentFragment().getParentFragment() != null) {
            if(getParentFragment().getParentFragment() instanceof  UserHomeFragment){
                disableRefreshControls();
                adapter = new NoticationMultiDelegateAdapter(this, (SwipeBackBaseFragment) getParentFragment().getParentFragment(),initialList);
            }

        }

        adapter.openLoadAnimation(new AlphaInAnimation());

        // Types 0, 4 and 6 get no divider. Every other type gets a 5dp spacer drawn with color 0.
        if(type != 0 && type != 4 && type!=6) {
            lvDevices.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context)
                    .color(0).size(SizeUtils.dp2px(5)).build());
        }

        adapter.setEnableLoadMore(true);

        ScollLinearLayoutManager mLinearLayoutManager = new ScollLinearLayoutManager(context);
        lvDevices.setLayoutManager(mLinearLayoutManager);
        lvDevices.setHasFixedSize(true);


        setEmptyText(0,getEmptyMessage(type));

        // Shows the loading view, then requests the page stored in nextPage.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                adapter.setEmptyView(loadingView);
                requestData(true);
            }
        },lvDevices);

        // Tapping the empty view retries from the first page.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.setEmptyView(loadingView);
                requestData(false);
            }
        });

        // Tapping the error view also restarts from the first page rather than retrying the failed
        // page.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.setEmptyView(loadingView);
                requestData(false);
            }
        });

        lvDevices.setAdapter(adapter);
        lvDevices.setScrollViewCallbacks(this);

        // The loading view stays up until showNotifications or showNotificationMessage replaces
        // it.
        adapter.setEmptyView(loadingView);
        requestData(false);
    }


    @Override
    protected void initData() {

    }

    /**
     * Uses the signed-in user's id from AppStateManager.
     */
    public static NofiticationFragment newInstanceForType(int type) {
        return newInstance(AppStateManager.getSharedInstance().getUserId(),type);
    }

    /**
     * The list is cast to Serializable, so its runtime class must be serializable, as ArrayList
     * is. onCreate reads it back as initialList.
     */
    public static NofiticationFragment newInstanceWithList(int type,List<Notification> list) {
        NofiticationFragment fragment = new NofiticationFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putSerializable("list", (Serializable) list);
        args.putLong("userId", AppStateManager.getSharedInstance().getUserId());
        fragment.setArguments(args);
        return fragment;
    }


    public static NofiticationFragment newInstance(long userId,int type) {
        NofiticationFragment fragment = new NofiticationFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putLong("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Returns silently if the views or adapter are already gone, for instance when a response
     * arrives after the view was unbound or the fragment was destroyed. For example, a fresh load
     * of 10 items with hasMore true leaves 10 in allNotifications and calls loadMoreComplete. A
     * later load-more of 3 with hasMore false appends them for 13 in total and calls loadMoreEnd.
     */
    private void showNotifications(boolean isLoadMore,boolean hasMore,int nextPage,List<Notification> list) {
        if(lvDevices == null || adapter == null || refreshLayout ==null){
            return;
        }
        // Mutates the received objects themselves, setting every item to type 5 for the two follow
        // lists.
        if(type == 4 || type == 6){
            for (Notification notification : list) {
                notification.setType(5);
            }
        }
        this.nextPage = nextPage;
        if(!isLoadMore){
            allNotifications.clear();
        }
        allNotifications.addAll(list);
        if(!isLoadMore){
            // Replacing adapter data while the RecyclerView is computing layout would trigger
            // change notifications in the middle of a layout pass, so the swap is skipped in that
            // state.
            if(!lvDevices.isComputingLayout()) {
                adapter.setNewData(list);
            }
            // The empty view is set only for a first page with zero items. An empty load-more page
            // only ends paging.
            if(list.size() == 0) {
                adapter.setEmptyView(emptyView);
            }
        }else{
            adapter.addData(list);
        }

        if(hasMore) {
            adapter.loadMoreComplete();
        }else{
            adapter.loadMoreEnd();
        }

        // Runs on every successful path, so a pull-to-refresh spinner never stays open after a
        // response.
        refreshLayout.finishRefresh();
    }

    /**
     * In type-0 mode, or with no signed-in user, shows initialList and ends both refresh and
     * load-more, so the adapter stops asking for pages. Otherwise a fresh load resets nextPage to
     * 0, while load-more keeps the page taken from the last response.
     */
    private void requestData(boolean isLoadMore) {
        if(type == 0 || AppStateManager.getSharedInstance().getUsersSelf() == null){
            adapter.setNewData(initialList);
            if(initialList !=null && initialList.size() == 0){
                adapter.setEmptyView(emptyView);
            }

            refreshLayout.finishRefresh();
            adapter.loadMoreEnd();

            return;
        }


        if(!isLoadMore){
            nextPage = 0;
        }


        mPresenter.loadNotifications(userId,nextPage,type,isLoadMore);


    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component with this fragment as the view and injects it, which
        // supplies the mPresenter used by requestData.
        com.zenvatra.balancingcar.balancingcar.di.NotificationComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectNotificationFragment(this);
    }

    @Override
    public void showMessage(@android.support.annotation.NonNull String message) {

    }



    /**
     * Assumes the response payload is a NotificationListData. Its hasNextPage and nextPage decide
     * whether paging continues and which page comes next.
     */
    @Override
    public void handleNotificationResult(ResponseResult responseResult, boolean isloadMore) {

        NotificationListData notificationListData = (NotificationListData) responseResult.getData();
        showNotifications(isloadMore,notificationListData.isHasNextPage(),notificationListData.getNextPage(),notificationListData.getList());
    }


    @Override
    public void onDownMotionEvent() {

    }

    @Override
    public void hideLoading() {
       NotificationContract.View.super.hideLoading();
    }

    @Override
    public void launchActivity(Intent intent) {
       NotificationContract.View.super.launchActivity(intent);
    }

    @Override
    public void showLoading() {
       NotificationContract.View.super.showLoading();
    }

    @Override
    public void killMyself() {
       NotificationContract.View.super.killMyself();
    }

    /**
     * Keeps items from allNotifications whose user is non-null and whose user or reply user has id
     * uId, sorted by report_time from oldest to newest. Long.compare avoids the overflow that
     * subtracting two longs could cause.
     */
    public List<Notification> getNotificationsForUser(long uId) {
        List<Notification> filterNotifications = new ArrayList<>();
        for (Notification notification : allNotifications) {
              if(notification.getUser() != null && (notification.getUser().getuId() == uId || notification.getReplyuser().getuId() ==uId)){
                  filterNotifications.add(notification);
              }
        }

       Collections.sort(filterNotifications, new Comparator<Notification>() {
            @Override
            public int compare(Notification o1, Notification o2) {
                return Long.compare(o1.getReport_time(), o2.getReport_time());
            }
        });
        return filterNotifications;
    }

    /**
     * Updates allNotifications in the same way as showNotifications. It then returns each
     * accumulated item whose reply-user id appears nowhere in the adapter's current data and is
     * not the signed-in user's id. For example, with adapter reply ids {7} and accumulated reply
     * ids {7, 9, self}, only the item with 9 is returned.
     */
    private List<Notification> filterNewNotifications(boolean isLoadMore, List<Notification> list) {

        if(!isLoadMore){
            allNotifications.clear();
        }

        allNotifications.addAll(list);

        List<Notification> filterNotifications = new ArrayList<>();

        for (Notification notification : allNotifications) {
            long repId = notification.getReplyuser().getuId();
            boolean isNew = true;
            for (Notification data : adapter.getData()) {
                if (data.getReplyuser().getuId() == repId) {
                    isNew = false;
                    break;
                }
            }

            if(isNew && repId != AppStateManager.getSharedInstance().getUserId()){
                filterNotifications.add(notification);
            }
        }
        return filterNotifications;
    }


    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        // Any offset under 20 pixels counts as being at the top.
        atTop = scrollY < 20;
    }


    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {
        Log.e("DEBUG", "onUpOrCancelMotionEvent: " + scrollState);
    }

    /**
     * getArguments must be non-null here. Each factory method sets arguments, so instances must be
     * created through them.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getArguments().getInt("type", 0);
        userId = getArguments().getLong("userId", 0);
        initialList = (List<Notification>) getArguments().getSerializable("list");
        if(initialList == null){
            initialList = new ArrayList<>();
        }
    }


    /**
     * Removes every item with a matching no_id from allNotifications, not just the first, then
     * asks the adapter to redraw.
     */
    public void removeNotificationById(long noId) {
        Iterator<Notification> iterator = allNotifications.iterator();
        while (iterator.hasNext()) {
            Notification next = iterator.next();
            if (noId == next.getNo_id()) {
                iterator.remove();
            }
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * Dropping the adapter makes the event handlers and response callbacks that check for null
     * return early after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        adapter = null;
        initialList = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * autoRefresh fires the OnRefreshListener set in initView, which reloads the first page for
     * the newly signed-in user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventLogin event) {
        if (refreshLayout == null) return;
        refreshLayout.autoRefresh();
    }


    /**
     * Two event names are handled. "LEAVINGMESSAGE_EMPTY" switches to the empty view. In type-0
     * mode, "talk_detail_update_usericon_list" refills initialList in place with the event's
     * payload, which must be a collection of Notification, so any holder of that list reference
     * sees the new contents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventComm event) {
        if (adapter == null) return;
        if (event.getTypeText().equals("LEAVINGMESSAGE_EMPTY")) {
            adapter.setEmptyView(emptyView);
        }
        if(event.getTypeText().equals("talk_detail_update_usericon_list") && type ==0){
            initialList.clear();
            initialList.addAll((Collection<? extends Notification>) event.getParamObj());
            adapter.notifyDataSetChanged();
            if(adapter.getData().size() == 0){
                adapter.setEmptyView(emptyView);
            }
        }
    }


    /**
     * A failed first page ends paging and shows the error view, whose click restarts from page 0.
     * A failed load-more only marks the adapter's load-more as failed, leaving the rows already
     * shown untouched.
     */
    @Override
    public void showNotificationMessage(String message, boolean isLoadMore) {
        if(adapter == null || refreshLayout == null){
            return;
        }
        if(!isLoadMore){
            adapter.loadMoreEnd();
            adapter.setEmptyView(errorView);
        }else{
            adapter.loadMoreFail();
        }

        refreshLayout.finishRefresh();
    }
}
