/*
 * Shows one tab's talk list, keyed by tag, as a pull-to-refresh, paged list with an optional
 * banner header above it. The adapter starts on the list TalkManager caches for the tag.
 * initEventAndData schedules an auto refresh after d_time milliseconds. refreshList then fetches
 * page 0 on pull or nextPage on load-more, replaces or appends the adapter data, and saves the
 * result back to TalkManager. EventBus events for login, logout, likes, new posts, deletions and
 * repeated tab taps start refreshes or patch rows in place. TimeRefresh is static, so every
 * instance shares one last-refresh time.
 */
package com.zenvatra.balancingcar.balancingcar.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.zenvatra.balancingcar.balancingcar.App;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.activity.MainActivity;
import com.zenvatra.balancingcar.balancingcar.activity.TalkDetailActivity;
import com.zenvatra.balancingcar.balancingcar.activity.WebviewActivity;
import com.zenvatra.balancingcar.balancingcar.adapter.TalkItemAdapter;
import com.zenvatra.balancingcar.balancingcar.bean.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.bean.event.EventLogin;
import com.zenvatra.balancingcar.balancingcar.bean.event.EventTalkLike;
import com.zenvatra.balancingcar.balancingcar.bean.rpc.TalkRPC;
import com.zenvatra.balancingcar.balancingcar.bean.user.BannerItem;
import com.zenvatra.balancingcar.balancingcar.bean.user.Talk;
import com.zenvatra.balancingcar.balancingcar.bean.user.TalkManager;
import com.zenvatra.balancingcar.balancingcar.bean.user.UserIcon;
import com.zenvatra.balancingcar.balancingcar.simple.SimpleFragment;
import com.zenvatra.balancingcar.balancingcar.util.ViewUtil;
import com.zenvatra.balancingcar.balancingcar.util.ImageLoader2;
import com.zenvatra.balancingcar.balancingcar.util.LogUtil;
import com.zenvatra.balancingcar.balancingcar.view.FixedRecycleView;
import com.zenvatra.balancingcar.balancingcar.view.MaterialHeader;
import com.zenvatra.balancingcar.balancingcar.view.ScollLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import io.realm.y;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TalkListFragment extends SimpleFragment implements ObservableScrollViewCallbacks {
    @BindView(R.id.lvDevices)
    FixedRecycleView lvDevices;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Key for the TalkManager cache and the server request; it is also compared with event
     * fragment tags and with the parent ViewPager's current index as a string. Tag "0" gets the
     * shorter auto-refresh delay and skips the sendTalk_ok insert.
     */
    private String tag = "0";
    /**
     * When empty, refreshList ends the refresh and load-more at once without any request.
     */
    private String api = "";
    /**
     * Delay in milliseconds before the first auto refresh; it is cast to int when used.
     */
    private long d_time = 0;
    /**
     * Replaced in initEventAndData by the TalkManager list, which the adapter is built on, so
     * in-place edits here show in the adapter.
     */
    private List<y> talkList = new ArrayList<>();
    private TalkItemAdapter itemAdapter;
    /**
     * Page number returned by the last successful fetch; the load-more listener requests this
     * page.
     */
    private int nextPage = 0;
    /**
     * Static, so it is shared by every instance and read by the static onRefreshOrTop.
     */
    private static long TimeRefresh = 0;
    private List<BannerItem> bannerItems;

    /**
     * Stores the item under "bannerItem", but initViewState reads only "banner" and "d_time", so a
     * fragment built here starts with no banner list and a zero delay.
     */
    public static TalkListFragment newInstance(BannerItem item, String api, String tag) {
        TalkListFragment fragment = new TalkListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("api", api);
        bundle.putString("tag", tag);
        bundle.putSerializable("bannerItem", item == null ? null : item);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static TalkListFragment newInstance(String api, String tag) {
        return newInstance(api, tag, null);
    }

    public static TalkListFragment newInstance(String api, String tag, List<BannerItem> banner) {
        return newInstance(api, tag, 0, banner);
    }

    /**
     * All the other list-based factories end here; a null banner list is stored as null, and a
     * missing d_time reads back as 0.
     */
    public static TalkListFragment newInstance(String api, String tag, long d_time, List<BannerItem> banner) {
        TalkListFragment fragment = new TalkListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("api", api);
        bundle.putString("tag", tag);
        bundle.putLong("d_time", d_time);
        // The cast throws ClassCastException if the list's runtime class is not Serializable;
        // ArrayList is Serializable.
        bundle.putSerializable("banner", banner == null ? null : (Serializable) banner);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_talk_list;
    }

    @Override
    protected void initViewState() {
        api = getArguments().getString("api");
        tag = getArguments().getString("tag");
        d_time = getArguments().getLong("d_time");
        // Returns null when no banner list was stored, which turns off the header and the banner
        // refetch.
        bannerItems = (List<BannerItem>) getArguments().getSerializable("banner");
    }

    @Override
    protected void initEventAndData() {
        refreshLayout.setRefreshHeader(new MaterialHeader(mContext).setShowBezierWave(true));
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setPrimaryColorsId(R.color.bg_page, R.color.colorPrimary);
        talkList.clear();
        // Assigning here makes talkList the same object the adapter is given on the next line.
        talkList = TalkManager.getManager().getTalkList(tag);
        itemAdapter = new TalkItemAdapter(talkList, getChildFragmentManager(), tag);
        itemAdapter.openLoadAnimation(new AlphaInAnimation());
        ScollLinearLayoutManager manager = new ScollLinearLayoutManager(mContext);
        // Load-more is driven by the adapter's footer, while the refresh layout's own load-more is
        // turned off below.
        itemAdapter.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull always reloads from page 0 and replaces the list.
                refreshList(0, false);
            }
        });
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableAutoLoadmore(false);

        // Load-more asks for the page saved in nextPage and appends the result.
        itemAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                refreshList(nextPage, true);
            }
        }, lvDevices);
        lvDevices.setLayoutManager(manager);
        lvDevices.setHasFixedSize(true);
        lvDevices.setAdapter(itemAdapter);
        // Lets onUpOrCancelMotionEvent see finished gestures on the list.
        lvDevices.setScrollViewCallbacks(this);
        itemAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                refreshList(nextPage, true);
            }
        }, lvDevices);
        lvDevices.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Glide image loads pause only during a fling and resume when the list is idle or
                // dragged, so rows that fly past do not start fetches.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE://停止滑动
                        Glide.with(mContext).resumeRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING://拖拉中
                        Glide.with(mContext).resumeRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING://飞快的滑动
                        Glide.with(mContext).pauseRequests();
                        break;
                }
            }
        });


        // The header is built only for a non-empty banner list, with titles kept in the same order
        // as the items.
        if (bannerItems != null && bannerItems.size() != 0) {
            List<String> titles = new ArrayList<>();
            for (BannerItem item : bannerItems) {
                titles.add(item.getTitle());
            }

            Banner banner = (Banner) LayoutInflater.from(mContext).inflate(R.layout.listitem_banner_header, lvDevices, false);
            banner.setImageLoader(new GlideImageLoader());
            banner.setIndicatorGravity(5);
            banner.setBannerStyle(5);
            // The images are BannerItem objects; GlideImageLoader casts each one back to read its
            // image.
            banner.setImages(bannerItems);
            banner.setBannerTitles(titles);
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // An action starting with "weburl" opens its url query value in a web view.
                    // One starting with "talk" opens that talk's detail page. Long.parseLong
                    // throws NumberFormatException if the talkId value is missing or not numeric.
                    String url = bannerItems.get(position).getAction();
                    if (url.startsWith("weburl")) {
                        String open_url = (String) ViewUtil.parseQueryParams(url).get("url");
                        WebviewActivity.newInstance(mContext, open_url);
                    }
                    if (url.startsWith("talk")) {
                        Long talkId = Long.parseLong((String) ViewUtil.parseQueryParams(url).get("talkId"));
                        TalkDetailActivity.newInstance(mContext, talkId);
                    }
                }
            });
            banner.start();
            // onStart, onStop and refreshList later find this banner through the adapter's header
            // layout.
            itemAdapter.addHeaderView(banner);
        }

        itemAdapter.setEmptyView(R.layout.empty_view, lvDevices);
        // With false, the banner header is hidden while the empty view is shown.
        itemAdapter.setHeaderAndEmpty(false);

        // Fires onRefresh after d_time ms, which runs refreshList(0, false) for the first load.
        refreshLayout.autoRefresh(((int) d_time));

    }

    /**
     * Fetches one page for this tab and either replaces the list (isLoadMore false) or appends to
     * it. It also refetches the banner when the fragment has one. Both requests report through
     * callbacks, and only the talk list callback ends the refresh spinner.
     */
    public void refreshList(int page, boolean isLoadMore) {
        if (TextUtils.isEmpty(api)) {
            refreshLayout.finishRefresh();
            itemAdapter.loadMoreEnd();
            return;
        }
        // Banner failures are ignored, and on success the existing header banner is updated in
        // place with new images and titles.
        if (bannerItems != null && bannerItems.size() != 0) {
            TalkRPC.getBannerList(new TalkRPC.OnHttpBannerListInterFace() {
                @Override
                public void onSuccess(List<BannerItem> bannerItemsList) {
                    bannerItems = bannerItemsList;
                    List<String> titles = new ArrayList<>();
                    if (itemAdapter.getHeaderLayoutCount() > 0) {
                        Banner banner = (Banner) itemAdapter.getHeaderLayout().findViewById(R.id.convenientBanner);
                        for (BannerItem item : bannerItems) {
                            titles.add(item.getTitle());
                        }
                        banner.update(bannerItems, titles);
                    }
                }

                @Override
                public void onFail(int code, String msg) {

                }
            });
        }

        TalkRPC.getTalkTopList(api, String.valueOf(page), tag, new TalkRPC.OnHttpTalkListInterFace() {

            @Override
            public void onSuccess(boolean hasMore, int nextPage, List<y> list) {
                // The view bindings are nulled on unbind, so a reply that arrives after the view
                // is gone is dropped.
                if (lvDevices == null) {
                    return;
                }
                // Stores the server's next page for the following load-more request.
                TalkListFragment.this.nextPage = nextPage;
                if (!isLoadMore) {
                    // The shared list is changed in place only while the list is idle and not
                    // laying out. Otherwise setNewData hands the adapter the result list, and
                    // talkList follows it.
                    if (lvDevices.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && !lvDevices.isComputingLayout()) {
                        talkList.clear();
                        itemAdapter.notifyDataSetChanged();
                        talkList.addAll(list);
                        itemAdapter.notifyDataSetChanged();
                    } else {
                        itemAdapter.setNewData(list);
                        talkList = list;
                    }
                } else {
                    // Load-more always appends, whatever the scroll state.
                    itemAdapter.addData(list);
                }

                // loadMoreComplete lets the footer request again; loadMoreEnd shows that no
                // further pages exist.
                if (hasMore) {
                    itemAdapter.loadMoreComplete();
                } else {
                    itemAdapter.loadMoreEnd();
                }

                // Records the time for onRefreshOrTop's 5-second check.
                TimeRefresh = System.currentTimeMillis();
                refreshLayout.finishRefresh();
                // Saves the whole adapter list; the flag is true when this fetch replaced the list
                // and false when it appended a page.
                TalkManager.getManager().saveTalkList(itemAdapter.getData(), tag, !isLoadMore);

            }

            @Override
            public void onFail(int errCode, String errMsg) {
                // Checks refreshLayout, which is also nulled on unbind, before touching any views.
                if (refreshLayout == null) {
                    return;
                }
                TimeRefresh = System.currentTimeMillis();
                // loadMoreFail leaves the footer able to retry the same page.
                itemAdapter.loadMoreFail();
                refreshLayout.finishRefresh();
                Snackbar.make(refreshLayout, errMsg, Snackbar.LENGTH_SHORT).show();
            }

        });

    }

    /**
     * Handles a repeated tab tap. If a refresh has run for more than 5 s since TimeRefresh, it is
     * finished after a 230 ms delay. Otherwise a list scrolled past one screen height jumps to the
     * top, and a list nearer the top auto refreshes. Example: on a 1920 px screen, scrollY 2500
     * scrolls to top and scrollY 800 refreshes. A refresh younger than 5 s takes the else branch
     * like an idle list.
     */
    public static void onRefreshOrTop(FixedRecycleView lv, SmartRefreshLayout refreshLayout) {
        if (lv == null) {
            return;
        }
        if (refreshLayout.isRefreshing() && System.currentTimeMillis() - TimeRefresh > 5000) {
            TimeRefresh = System.currentTimeMillis();
            refreshLayout.finishRefresh(230);
        } else {
            LogUtil.log("50dp:" + App.dip2px(50) + "-----getVerticalScrollbarPosition" + lv.getVerticalScrollbarPosition() + "getCurrentScrollY" + lv.getCurrentScrollY() + "getScrollY" + lv.getScrollY());
            if (lv.getCurrentScrollY() > ScreenUtils.getScreenHeight()) {
                lv.scrollVerticallyToPosition(0);
            } else {
                refreshLayout.autoRefresh();
                TimeRefresh = System.currentTimeMillis();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventLogin event) {
        // Tab "0" refreshes after 100 ms and other tabs after 800 ms.
        refreshLayout.autoRefresh(tag.equals("0") ? 100 : 800);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventTalkLike event) {
        if (event.getFragmentTag().equals(tag)) {
            return;
        }
        todoUILike(event.getTalkId(), lvDevices, itemAdapter);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventComm event) {
        switch (event.getTypeText()) {
            case "sendTalk_ok": {
                // A new post is put at the top of every tab except "0". The list scrolls to it
                // only when idle and not laying out.
                if (event.getParamObj() != null && !tag.equals("0")) {
                    itemAdapter.addData(0, ((Talk) event.getParamObj()));
                    if (lvDevices.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && !lvDevices.isComputingLayout()) {
                        lvDevices.smoothScrollToPosition(0);
                    }
                }
                break;
            }
            case "exit_user": {
                refreshLayout.autoRefresh(tag.equals("0") ? 100 : 800);
                break;
            }
            case "tab_onRepeat": {
                // Acts only when the event's Integer is 2 and the host is MainActivity, and the
                // parent fragment is cast to TalkFragment.
                if (!(((Integer) event.getParamObj()) == 2)) {
                    return;
                }
                if (!(mActivity instanceof MainActivity)) {
                    return;
                } else {
                    TalkFragment talkFragment = ((TalkFragment) getParentFragment());
                    // Matches when the ViewPager's current index as text equals tag; for example,
                    // page 1 matches tag "1".
                    if (String.valueOf((talkFragment.viewPager.getCurrentItem())).equals(tag)) {
                        talkFragment.onScrollChanged(ScrollState.DOWN);
                        onRefreshOrTop(lvDevices, refreshLayout);
                    }
                }
                break;
            }
            case "item_delete": {
                // Removes the first Talk row whose id matches and returns. Rows that are not Talk
                // are skipped, and no match leaves the list unchanged.
                List<y> list = itemAdapter.getData();
                long id = (Long) event.getParamObj();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i) instanceof Talk) {
                        if (((Talk) list.get(i)).getTalkId().equals(id)) {
                            itemAdapter.remove(i);
                            return;
                        }
                    }
                }
            }
            break;
        }
    }

    /**
     * 加载图片
     */
    public class GlideImageLoader extends com.youth.banner.loader.ImageLoader {


        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // path is one of the BannerItem objects given to setImages; its image is loaded with
            // the placeholder mipmap shown first.
            ImageLoader2.getInstance().loadImage(mContext, imageView, R.mipmap.bga_pp_ic_holder_light, ((BannerItem) path).getImage());

        }

    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {

    }

    @Override
    public void onDownMotionEvent() {

    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {
        Log.e("DEBUG", "onUpOrCancelMotionEvent: " + scrollState);
        KeyboardUtils.hideSoftInput(mActivity);
        if (mActivity instanceof MainActivity) {
            ScrollState scrollstate = scrollState;
            // Within the top half-screen the parent always gets DOWN. For example, on a 1920 px
            // screen, scrollY 700 sends DOWN even after an upward gesture.
            if (lvDevices.getCurrentScrollY() < ScreenUtils.getScreenHeight() / 2) {
                scrollstate = ScrollState.DOWN;
            }
            ((TalkFragment) getParentFragment()).onScrollChanged(scrollstate);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // itemAdapter is null until initEventAndData has run, so the lifecycle hooks can be called
        // before the list exists.
        if (itemAdapter == null) {
            return;
        }
        if (itemAdapter.getHeaderLayoutCount() > 0) {
            Banner banner = (Banner) itemAdapter.getHeaderLayout().findViewById(R.id.convenientBanner);
            // The banner auto-scrolls only while the fragment is started and stops again in
            // onStop.
            banner.startAutoPlay();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (itemAdapter == null) {
            return;
        }
        if (itemAdapter.getHeaderLayoutCount() > 0) {
            Banner banner = (Banner) itemAdapter.getHeaderLayout().findViewById(R.id.convenientBanner);
            banner.stopAutoPlay();
        }
    }

    /*************************************
     * 触发视频
     *************************************/
    @Override
    public void onPause() {
        super.onPause();
        // The shared video manager pauses and resumes with this fragment, and all players are
        // released when it is destroyed.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GSYVideoPlayer.releaseAllVideos();
    }

    /**
     * Toggles the current user's like on the talk with talkId and refreshes that row. The scan
     * is posted to the main thread through the RecyclerView, and the row update is posted after it.
     * App.users must be set.
     */
    public static void todoUILike(final long talkId, final RecyclerView recyclerView, final TalkItemAdapter adapter) {
        // Returns without effect for a null view, context or adapter.
        if (null == recyclerView || recyclerView.getContext() == null || adapter == null) {
            return;
        }
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                final List<y> list = adapter.getData();
                if (list == null) {
                    return;
                }
                Long id = talkId;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i) instanceof Talk) {
                        if (id.equals(((Talk) list.get(i)).getTalkId())) {
                            final Talk temp = (Talk) list.get(i);
                            List<UserIcon> userIconList = temp.getUserIconList();
                            // Removes the current user's icon entries first; a like then re-adds
                            // one at the front, and an unlike leaves them out.
                            for (int y = 0; y < userIconList.size(); y++) {
                                if (Long.valueOf(userIconList.get(y).getuId()).equals(App.users.getuId())) {
                                    userIconList.remove(y);
                                }
                            }
                            // A like adds 1 to the count. An unlike subtracts 1 but never goes
                            // below 0; a count of 0 stays 0.
                            if (!temp.isLike()) {
                                temp.setLike(true);
                                temp.setLikedCount(temp.getLikedCount() + 1);
                                userIconList.add(0, new UserIcon(App.users.getuId(), App.users.getPhoto(), App.users.getNickname(), new Date()));
                                temp.setUserIconList(userIconList);

                            } else {
                                temp.setLike(false);
                                temp.setLikedCount(temp.getLikedCount() - 1 >= 0 ? temp.getLikedCount() - 1 : 0);
                                temp.setUserIconList(userIconList);
                            }
                            if (recyclerView != null) {
                                final int index = i;
                                recyclerView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The second post rechecks that the index still holds the
                                        // same Talk object, since the data may have changed
                                        // between posts; otherwise nothing is redrawn.
                                        if (index < adapter.getData().size() && adapter.getData().get(index) == temp) {
                                            adapter.setData(index, temp);
                                        }
                                    }
                                });
                            }
                            // Only the first Talk with the id is toggled.
                            break;
                        }
                    }
                }
            }
        });

    }
}
