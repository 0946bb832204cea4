/*
 * Shows a paged list of talk posts in a pull-to-refresh RecyclerView, with an optional banner
 * header above the rows. initView sets up refresh, load-more and empty/error views, then
 * requestTalks asks the presenter for page 0. The presenter answers through showTalkResult,
 * showStatus or showResponse, which replace or append rows, store nextPage for the next load-more
 * request and close the refresh header. EventBus handlers keep the shown rows in step with likes,
 * deletions, new posts and login or logout elsewhere in the app. The static lastRefreshTime is
 * shared by every instance and throttles scrollToTopAndRefresh.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.app.utils.RxUtils;
import com.zenvatra.balancingcar.balancingcar.contract.TalkContract;
import com.zenvatra.balancingcar.balancingcar.di.TalkCommunityComponent;
import com.zenvatra.balancingcar.balancingcar.di.action.Action;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.TalkListData;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventLogin;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventTalkLike;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.BigTalk;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.Talk;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.TalkContent;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.BannerItem;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UserIcon;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.TalkCommunityPresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.MainActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.TalkEditActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.UserOtherHomeActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.TalkItemAdapter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ToastUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.HorizontalDividerItemDecoration;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.IconHeader;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ScollLinearLayoutManager;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ShimmerRecyclerView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import timber.log.Timber;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TalkListFragment extends SwipeBackBaseFragment<TalkCommunityPresenter>
        implements BaseQuickAdapter.OnItemChildClickListener, TalkContract.TalkView,
        ObservableScrollViewCallbacks {

    /**
     * Static, so shared by all instances; stamped whenever a load succeeds or fails and read by
     * scrollToTopAndRefresh to tell whether an open refresh header has been showing for more than
     * 5000 ms.
     */
    private static long lastRefreshTime;

    @BindView(R.id.lvDevices)
    ShimmerRecyclerView lvDevices;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private ScollLinearLayoutManager layoutManager;

    private TalkItemAdapter adapter;


    private String publicId = "";
    /**
     * List type passed to the presenter; 0 skips the request and shows the empty view, 1 gets the
     * shorter autoRefresh delay and no prepended posts, and 4 adds a 5dp divider between rows.
     */
    private int flag = 1;
    private long dTime = 0;
    /**
     * Backing list handed to the adapter in initView; onDestroy sets it to null, hence the null
     * check before clearing it.
     */
    private List<RealmObject> talks = new ArrayList<>();

    /**
     * Page number taken from the last successful result and sent with the next load-more request.
     */
    private int nextPage = 0;

    private List<BannerItem> bannerItems = new ArrayList<>();

    /**
     * Read by the scroll boundary decider, so a pull only starts a refresh while this is true;
     * onScrollChanged sets it to true only within 20 px of the top.
     */
    private boolean refreshEnabled = true;

    /**
     * Turns off pull-to-refresh, load-more and over-scroll on the layout, used when the list sits
     * inside a user's home screen.
     */
    private void disableRefresh() {
        refreshEnabled = false;
        refreshLayout.setEnableHeaderTranslationContent(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(false);
    }

    /**
     * Builds the banner header from bannerItems; titles are collected in the same order so title i
     * belongs to image i. Needs adapter to exist, since the header is added to it and scrolls with
     * the rows.
     */
    private void addBannerHeader() {

        List<String> tips = new ArrayList<>();

        for (BannerItem bannerItem : bannerItems) {
            tips.add(bannerItem.getTitle());
        }

        View headerBanner = LayoutInflater.from(context).inflate(R.layout.listitem_banner_header,
                lvDevices,
                false);
        Banner banner = headerBanner.findViewById(R.id.convenientBanner);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) banner.getLayoutParams();
        // Half the screen width gives a 2:1 banner, e.g. a 1080 px wide screen gives a 540 px tall
        // banner.
        layoutParams.height = ScreenUtils.getScreenWidth() / 2;
        banner.setImageLoader(new GlideImageLoader());
        banner.setIndicatorGravity(5);
        banner.setBannerStyle(5);
        banner.setImages(bannerItems);
        banner.setBannerTitles(tips);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Reads the bannerItems field at click time, so after showResponse swaps the list
                // a click uses the new items; the item's action string is parsed and run against
                // the host activity.
                Action.parse(bannerItems.get(position).getAction())
                        .execute(mActivity, banner);
            }
        });
        banner.start();

        adapter.addHeaderView(headerBanner);
    }


    /**
     * The banner hands each element given to setImages back as path, so it is cast to BannerItem
     * and its image URL is loaded with a placeholder.
     */
    public static class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            BannerItem banner = (BannerItem) path;
            ImageUtils.getInstance().loadUrlImage(context, imageView, R.mipmap.bga_pp_ic_holder_light, banner.getImage());
        }

    }


    public static TalkListFragment newInstance(int flag, String publicId) {
        return newInstanceWithTime(flag, publicId, 0);
    }


    /**
     * The argument keys here must match the ones initData reads back.
     */
    public static TalkListFragment newInstanceWithTime(int flag, String publicId, long dTime) {
        TalkListFragment fragment = new TalkListFragment();
        Bundle args = new Bundle();
        args.putInt("flag", flag);
        args.putString("publicId", publicId);
        args.putLong("d_time", dTime);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initData() {
        // Requires the fragment to have been built through newInstance or newInstanceWithTime;
        // otherwise getArguments returns null and this throws.
        flag = getArguments().getInt("flag");
        publicId = getArguments().getString("publicId");
        dTime = getArguments().getLong("d_time");
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        TalkCommunityComponent.newBuilder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectTalkList(this);
    }

    @Override
    protected void initView() {
        lvDevices.showShimmerAdapter();//首次进入加载
        // Leaves 320dp of top space for the state views when hosted by UserOtherHomeActivity, none
        // elsewhere.
        setupStateViews(lvDevices, mActivity instanceof UserOtherHomeActivity ? SizeUtils.dp2px(320) : 0);


        //smartrefresh 下拉刷新
        refreshLayout.setRefreshHeader(new IconHeader(context));
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setPrimaryColorsId(R.color.transparent, R.color.colorPrimary);//设置主题颜色
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Page 0 with isLoadMore false replaces the rows. The 15000 ms finishRefresh only
                // closes the header if no response arrives first, because showTalkList and
                // showLoadError close it on their own.
                requestTalks(0, false);
                refreshLayout.finishRefresh(15000);
            }
        });
        refreshLayout.setScrollBoundaryDecider(new com.scwang.smartrefresh.layout.impl.ScrollBoundaryDeciderAdapter() {
            @Override
            public boolean canRefresh(View content) {
                return refreshEnabled;
            }
        });


        // The list is shown inside a user's home screen in both of these cases, so pulling must
        // not refresh it.
        if (mActivity instanceof UserOtherHomeActivity) {
            disableRefresh();
        }
        if (getPreFragment() != null && getPreFragment() instanceof UserHomeFragment) {
            disableRefresh();
        }

        if (talks != null) {
            talks.clear();
        }

        // The tag passed here is what like events carry back, letting onMessageEvent skip events
        // raised by this same list.
        adapter = new TalkItemAdapter(talks, activity, buildFragmentTag(), false);
        adapter.openLoadAnimation(new AlphaInAnimation());

        if (flag == 4) {
            lvDevices.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context)
                    .color(0)
                    .size(SizeUtils.dp2px(5))
                    .build());
        }
        adapter.setEnableLoadMore(true);
        //开启加载更多
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // isLoadMore true makes showTalkList append the page instead of replacing the
                // rows.
                requestTalks(nextPage, true);
            }
        }, lvDevices);

        layoutManager = new ScollLinearLayoutManager(context);
        lvDevices.setLayoutManager(layoutManager);
        lvDevices.setHasFixedSize(true);


        emptyView.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // An empty list offers the editor for writing a post.
                TalkEditActivity.launch(context, null);
            }
        });

        errorView.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Shows the loading view again before retrying the first page so the error view
                // does not stay up during the request.
                adapter.setEmptyView(loadingView);
                requestTalks(0, false);
            }
        });


        lvDevices.setAdapter(adapter);
        lvDevices.setFocusableInTouchMode(false);
        lvDevices.requestFocus();
        lvDevices.setScrollViewCallbacks(this);
        adapter.setEmptyView(loadingView);
        adapter.setOnItemChildClickListener(this);

        requestTalks(0, false);
    }


    /**
     * Identifies this list by type and owner, e.g. flag 2 with publicId "15" gives "2-15".
     */
    String buildFragmentTag() {
        return flag + "-" + publicId;
    }


    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        // Keeps pull-to-refresh available only within 20 px of the top, so a pull in mid-list
        // scrolls instead of refreshing.
        refreshEnabled = scrollY < 20;
        // When a video is playing under this play tag and its row has left the visible range, the
        // player is released unless it is full screen, and the rows are redrawn so the released
        // row shows no player.
        if (com.shuyu.gsyvideoplayer.GSYVideoManager.instance().getPlayPosition() >= 0) {
            //当前播放的位置
            int position = com.shuyu.gsyvideoplayer.GSYVideoManager.instance().getPlayPosition();
            int lastItemPosition = layoutManager.findLastVisibleItemPosition();
            int firstItemPosition = layoutManager.findFirstVisibleItemPosition();

            //对应的播放列表TAG
            if (com.shuyu.gsyvideoplayer.GSYVideoManager.instance().getPlayTag().equals("--------------") && (position < firstItemPosition || position > lastItemPosition)) {

                if (!com.shuyu.gsyvideoplayer.GSYVideoManager.isFullState(mActivity)) {
                    com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
                    adapter.notifyDataSetChanged();
                }
            }

        }
    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {
        Log.e("DEBUG", "onUpOrCancelMotionEvent: " + scrollState);
        // Any finger-up or cancel on the list closes the soft keyboard.
        KeyboardUtils.hideSoftInput(mActivity);
    }


    /**
     * Results come back through showTalkResult, or through showStatus on failure, with the same
     * isLoadMore flag. For flag 0 no request is made and the list ends at once as empty.
     */
    public void requestTalks(int nextPaget, boolean isloadMor) {
        if (flag == 0) {
            adapter.setEmptyView(emptyView);
            refreshLayout.finishRefresh();
            adapter.loadMoreEnd();
            return;
        }
        mPresenter.loadNewTalkList(flag, nextPaget, publicId, isloadMor);
        return;

    }

    @Override
    public void showTalkResult(ResponseResult result, boolean isloadMore) {
        // The presenter is expected to put a TalkListData in the result; any other data type fails
        // the cast.
        TalkListData listData = (TalkListData) result.getData();

        showTalkList(isloadMore,
                listData.isHasNextPage(),
                listData.getNextPage(),
                listData.getList());
    }


    /**
     * The null checks cover a response arriving after the views were unbound. A failed first page
     * clears the rows and shows the error view, while a failed load-more only marks the footer as
     * failed so the loaded rows stay.
     */
    private void showLoadError(String errorMessage, final boolean isloadMor) {
        if (lvDevices == null || adapter == null || refreshLayout == null) {
            return;
        }
        // Stamped on failure too, so scrollToTopAndRefresh measures time since the last finished
        // attempt.
        lastRefreshTime = System.currentTimeMillis();
        refreshLayout.finishRefresh();
        if (!isloadMor) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            adapter.loadMoreEnd();
            adapter.setEmptyView(errorView);
        } else {
            adapter.loadMoreFail();
        }

        ArmsUtils.snackbarText(errorMessage);
    }

    @Override
    public void showStatus(String status, boolean isloadMor) {
        showLoadError(status, isloadMor);
    }

    @Override
    public void showResponse(ResponseResult result) {
        // An existing banner header is updated in place, and a new one is added only when the
        // adapter has no header, so repeated responses never stack headers.
        bannerItems = (List<BannerItem>) result.getData();

        if (adapter.getHeaderLayoutCount() > 0) {
            Banner banner = adapter.getHeaderLayout().findViewById(R.id.convenientBanner);
            List<String> tips = new ArrayList<>();

            for (BannerItem bannerItem : bannerItems) {
                tips.add(bannerItem.getTitle());
            }
            banner.update(bannerItems, tips);
        } else {
            addBannerHeader();
        }


    }

    private void showTalkList(final boolean isloadMor, boolean hasNextPage, int nextPage, final List<RealmObject> talkList) {
        if (lvDevices == null || adapter == null || refreshLayout == null) {
            return;
        }
        // Stored before the rows change so the next load-more request asks for the page this
        // result names.
        this.nextPage = nextPage;

        if (!isloadMor) {
            // Swapping adapter data while the RecyclerView is computing layout raises an
            // exception, so the replacement is skipped at that moment.
            if (!lvDevices.isComputingLayout()) {
                adapter.setNewData(talkList);
            }

            // An empty first page swaps the loading view for the empty view; an empty appended
            // page leaves the view as it is.
            if (talkList.size() == 0) {
                adapter.setEmptyView(emptyView);
            }
        } else {
            adapter.addData(talkList);
        }

        // loadMoreComplete lets the footer fire onLoadMoreRequested again; loadMoreEnd stops
        // further requests.
        if (hasNextPage) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }

        lastRefreshTime = System.currentTimeMillis();
        refreshLayout.finishRefresh();
    }


    @Override
    public void showMessage(@android.support.annotation.NonNull String message) {

    }

    @Override
    public void showError(String message) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_talk_list;
    }


    @Override
    public void onDownMotionEvent() {
    }


    /**
     * Static, so it works only on the views passed in. If the refresh header is open and more than
     * 5000 ms have passed since the last refresh, it closes the header in 230 ms. Otherwise it
     * scrolls to the top, and it also starts a refresh only when the list was scrolled no further
     * than one screen width. For example, on a 1080 px wide screen, scrollY 3000 only scrolls,
     * while scrollY 500 scrolls and refreshes.
     */
    public static void scrollToTopAndRefresh(ObservableRecyclerView lvDevices, SmartRefreshLayout refreshLayout) {
        if (lvDevices == null) return;
        if (refreshLayout.getState().isOpening && (System.currentTimeMillis() - lastRefreshTime) > 5000) {
            lastRefreshTime = System.currentTimeMillis();
            refreshLayout.finishRefresh(230);
        } else {
            Timber.e("50dp:" + SizeUtils.dp2px(50) + "-----getVerticalScrollbarPosition" + lvDevices.getVerticalScrollbarPosition() + "getCurrentScrollY" + lvDevices.getCurrentScrollY() + "getScrollY" + lvDevices.getScrollY());

            if (lvDevices.getCurrentScrollY() > ScreenUtils.getScreenWidth()) {
                lvDevices.scrollVerticallyTo(0);
            } else {
                lvDevices.scrollVerticallyTo(0);
                refreshLayout.autoRefresh();
                lastRefreshTime = System.currentTimeMillis();
            }
        }
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only reads the view type; no action is taken on child clicks here.
        adapter.getItemViewType(position);
    }

    @Override
    public void onSupportInvisible() {
        // Stops the banner's auto-play while the fragment is hidden; onSupportVisible restarts it.
        super.onStop();
        if (adapter == null) return;
        if (adapter.getHeaderLayoutCount() > 0) {
            Banner banner = adapter.getHeaderLayout().findViewById(R.id.convenientBanner);
            banner.stopAutoPlay();
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (adapter == null) return;
        if (adapter.getHeaderLayoutCount() > 0) {
            Banner banner = adapter.getHeaderLayout().findViewById(R.id.convenientBanner);
            banner.startAutoPlay();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Passes the fragment's pause and resume on to the shared video player.
        com.shuyu.gsyvideoplayer.GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        com.shuyu.gsyvideoplayer.GSYVideoManager.onResume();
    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventTalkLike event) {
        // A like raised by this same list has already been applied to its rows, so only events
        // from other lists are copied in.
        if (event.getFragmentTag().equals(buildFragmentTag())) {
            return;
        }
        updateTalkLike(event.getTalkId(), lvDevices, adapter, event.isLike());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventLogin event) {
        // flag 1 lists refresh after 100 ms and all others after 800 ms.
        refreshLayout.autoRefresh(flag == 1 ? 100 : 800);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventComm event) {
        switch (event.getTypeText()) {
            case "tab_onRepeat":
                // Repeated tab taps refresh only when the tapped tab is 1, the host is
                // MainActivity and this fragment is visible.
                if (((Integer) event.getParamObj()) != 1) {
                    return;
                }
                if (!(mActivity instanceof MainActivity)) {
                    return;
                }
                if (isSupportVisible()) {
                    scrollToTopAndRefresh(lvDevices, refreshLayout);
                }
                break;
            case "item_delete":
                if (adapter == null || lvDevices == null) return;
                // The iterator allows a row to be removed during the loop. Only the first BigTalk
                // with the id is removed, and the empty view appears if no rows remain.
                List<RealmObject> talks = adapter.getData();
                // The event must carry a Long here, because the cast unboxes it.
                long talkId = (long) event.getParamObj();
                Iterator<RealmObject> it = talks.iterator();
                while (it.hasNext()) {
                    RealmObject item = it.next();
                    if (item instanceof BigTalk && ((BigTalk) item).getTalkId() == talkId) {
                        it.remove();
                        adapter.notifyDataSetChanged();
                        if (adapter.getData().size() == 0) {
                            adapter.setEmptyView(emptyView);
                        }
                        break;
                    }
                }
                break;
            // Puts a newly sent post at the top of every list except flag 1, and scrolls there
            // unless layout is being computed.
            case "sendTalk_ok":
                if (mActivity instanceof MainActivity &&
                        adapter != null &&
                        lvDevices != null &&
                        event.getParamObj() != null &&
                        flag != 1) {
                    adapter.addData(0, (Talk) event.getParamObj());
                    if (!lvDevices.isComputingLayout()) {
                        lvDevices.scrollToPosition(0);
                    }
                }
                break;
            case "exit_user":
                if (refreshLayout == null || lvDevices == null) return;
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                // After logout, a list with no owner id uses "0" before it refreshes.
                if (ToastUtils2.isEmpty(publicId)) {
                    publicId = String.valueOf(0);
                }
                refreshLayout.autoRefresh(flag == 1 ? 100 : 800);
                break;
            case "login_ok":
                // The id is filled in before the view check, so it is set even when no views are
                // bound to refresh.
                if (ToastUtils2.isEmpty(publicId)) {
                    publicId = String.valueOf(AppStateManager.getSharedInstance().getUserId());
                }
                if (refreshLayout == null || lvDevices == null) return;
                refreshLayout.autoRefresh(flag == 1 ? 100 : 800);
                break;
        }
    }


    /**
     * Scans the adapter's rows for BigTalk entries whose id matches on a new thread. Each match is
     * toggled and the adapter redrawn. Returns at once if the views are gone.
     */
    private void updateTalkLike(final Long talkId,
                                final RecyclerView recyclerView,
                                final TalkItemAdapter talkAdapter,
                                final boolean isLike) {
        if (recyclerView == null || recyclerView.getContext() == null || talkAdapter == null) return;
        Observable.fromIterable(talkAdapter.getData())
                .subscribeOn(Schedulers.newThread())
                .filter(realmObject -> {
                    if (realmObject instanceof BigTalk) {
                        return talkId.equals(((BigTalk) (realmObject)).getTalkId());
                    }
                    return false;
                })
                .compose(RxUtils.loadingTransformer(this))
                .subscribe(new Observer<RealmObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(RealmObject realmObject) {
                        Timber.e("---onNext" + this.getClass());
                        toggleLike((BigTalk) realmObject, isLike);
                        talkAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("---onError" + this.getClass());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Changes bigTalk in place and returns the same object. The current user's avatar entries are
     * removed first, then a like puts a fresh avatar at the front and adds one to the count, while
     * an unlike only lowers the count.
     */
    public static BigTalk toggleLike(BigTalk bigTalk, boolean isLike) {
        List<UserIcon> userIconList = bigTalk.getUserIconList();
        TalkContent talkContent = bigTalk.getTalkContent();

        //先移除当前用户的头像，点赞时再加到最前面
        for (int i = 0; i < userIconList.size(); i++) {
            if (userIconList.get(i).getuId() == AppStateManager.getSharedInstance().getUserId()) {
                userIconList.remove(i);
            }
        }
        if (isLike) {
            talkContent.setLike(true);
            talkContent.setLikedCount(talkContent.getLikedCount() + 1);
            userIconList.add(0, new UserIcon(AppStateManager.getSharedInstance().getUsersSelf().getuId(), AppStateManager.getSharedInstance().getUsersSelf().getPhoto(), AppStateManager.getSharedInstance().getUsersSelf().getNickname(), new Date().getTime()));
            bigTalk.setUserIconList(userIconList);

        } else {
            talkContent.setLike(false);
            // The count never drops below zero: 3 becomes 2, and 0 stays 0.
            talkContent.setLikedCount(talkContent.getLikedCount() - 1 >= 0 ? talkContent.getLikedCount() - 1 : 0);
            bigTalk.setUserIconList(userIconList);
        }
        return bigTalk;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the row and banner lists once the fragment is destroyed.
        talks = null;
        bannerItems = null;
    }
}
