/*
 * Shows a paged list of talks, optionally topped by an image banner, inside a pull-to-refresh
 * container. initData reads the arguments that newInstance set. initView builds the adapter and
 * starts the first load, and loadTalks asks the presenter for a page. The TalkView callbacks
 * showTalkResult, showResponse and showStatus turn replies into list, banner or error updates.
 * nextPage, saved by each successful load, feeds the next load-more request, and atTop decides
 * whether a pull may start a refresh. EventBus handlers keep the rows current for likes made in
 * other lists, login and logout reloads, newly sent talks and deletions.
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
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.app.utils.RxUtils;
import com.zenvatra.balancingcar.balancingcar.contract.TalkContract;
import com.zenvatra.balancingcar.balancingcar.di.action.Action;
import com.zenvatra.balancingcar.balancingcar.di.TalkCommunityComponent;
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
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.UserTalkAdapder;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ToastUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.HorizontalDividerItemDecoration;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ScollLinearLayoutManager;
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
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TalkInUserListFragment extends SwipeBackBaseFragment<TalkCommunityPresenter> implements BaseQuickAdapter.OnItemChildClickListener, TalkContract.TalkView, ObservableScrollViewCallbacks {
    @BindView(R.id.lvDevices)
    RecyclerView lvDevices;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private UserTalkAdapder adapter;
    /**
     * Passed to the presenter with every load and part of getFragmentTag; the login and logout
     * events can replace it.
     */
    private String userFilter = "";
    /**
     * List kind taken from the arguments: 0 skips loading altogether, 4 adds a gap between rows,
     * and 1 shortens refresh delays and blocks inserting newly sent talks.
     */
    private int flag = 1;
    private long dataTime = 0;
    private List<RealmObject> items = new ArrayList<>();
    /**
     * Page number reported by the last successful load; the load-more listener requests exactly
     * this page.
     */
    private int nextPage = 0;
    private List<BannerItem> banners = new ArrayList<>();
    /**
     * The answer the refresh layout gets from canRefresh; scroll updates set it, and
     * disableRefreshAndLoadMore forces it to false.
     */
    private boolean atTop = true;

    /**
     * Besides switching the layout features off, it sets atTop to false so canRefresh answers
     * false until a scroll update changes it.
     */
    private void disableRefreshAndLoadMore() {
        atTop = false;
        refreshLayout.setEnableHeaderTranslationContent(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(false);
    }

    private void addBannerHeader() {
        List<String> bannerTitles = new ArrayList<>();
        for (BannerItem item : banners) {
            bannerTitles.add(item.getTitle());
        }
        View header = LayoutInflater.from(mContext).inflate(R.layout.listitem_banner_header, lvDevices, false);
        final Banner banner = header.findViewById(R.id.convenientBanner);
        FrameLayout.LayoutParams cover = (FrameLayout.LayoutParams) banner.getLayoutParams();
        // The banner is half as tall as the screen is wide; a 1080 px wide screen gives a 540 px
        // banner.
        int height = ScreenUtils.getScreenWidth() / 2;
        cover.height = height;
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        banner.setIndicatorGravity(5);
        banner.setBannerStyle(5);
        // The images passed here are BannerItem objects rather than URLs, which is why
        // GlideImageLoader casts path back to BannerItem.
        banner.setImages(banners);
        banner.setBannerTitles(bannerTitles);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                BannerItem bannerItem = banners.get(position);
                // The item's action string is parsed into an Action and run against the host
                // activity, with the banner as the source view.
                Action.parse(bannerItem.getAction()).execute(mActivity, banner);
            }
        });
        //banner设置方法全部调用完毕时最后调用
        banner.start();
        adapter.addHeaderView(header);
    }

    public static class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Shows a placeholder image until the item's image URL has loaded.
            ImageUtils.getInstance().loadUrlImage(context, imageView, R.mipmap.bga_pp_ic_holder_light, ((BannerItem) path).getImage());
        }
    }

    public static TalkInUserListFragment newInstance(int id, String userId) {
        // Delegates with a dataTime of 0.
        return newInstance(id, userId, 0);
    }

    /**
     * Fragments must be created here. initData dereferences getArguments without a check, so a
     * fragment built without this bundle would throw.
     */
    public static TalkInUserListFragment newInstance(int id, String userId, long dataTime) {
        TalkInUserListFragment fragment = new TalkInUserListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("flag", id);
        bundle.putString("publicId", userId);
        bundle.putLong("d_time", dataTime);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void showLoadError(boolean isloadMor) {
        // Replies that arrive after the views are gone are dropped.
        if (lvDevices == null || adapter == null || refreshLayout == null) {
            return;
        }
        refreshLayout.finishRefresh();
        // A failed first page empties the list, ends load-more and shows the error view; a failed
        // later page keeps the existing rows and only marks load-more as failed.
        if (!isloadMor) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            adapter.loadMoreEnd();
            adapter.setEmptyView(errorView);
        } else {
            adapter.loadMoreFail();
        }
    }

    private void showLoadedData(boolean isloadMor, boolean hasNextPage, int np, List<RealmObject> talks) {
        if (lvDevices != null && adapter != null && refreshLayout != null) {
            // Saved before the rows change so the next load-more request asks for the page this
            // response reported.
            nextPage = np;
            if (!isloadMor) {
                // Adapter data is not replaced while RecyclerView is computing a layout, because
                // changing it at that moment makes RecyclerView throw.
                if (!lvDevices.isComputingLayout()) {
                    adapter.setNewData(talks);
                }
                if (talks.size() == 0) {
                    adapter.setEmptyView(emptyView);
                }
            } else {
                adapter.addData(talks);
            }
            // hasNextPage decides whether the footer stays ready for another load or shows the end
            // of the list.
            if (hasNextPage) {
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
            refreshLayout.finishRefresh();
        }
    }


    /**
     * Changes the talk in place and returns the same object. The current user's avatar entries are
     * removed first. On like, the flag is set, the count rises by one and a fresh avatar stamped
     * with the current time goes to index 0. On unlike, the count drops by one but never below 0,
     * so 3 becomes 2 and 0 stays 0.
     */
    public static BigTalk applyLikeToTalk(BigTalk bigTalk, boolean like) {
        List<UserIcon> userIcons = bigTalk.getUserIconList();
        TalkContent talkContent = bigTalk.getTalkContent();
        // 先移除当前用户的头像
        for (int i = 0; i < userIcons.size(); i++) {
            UserIcon userIcon = userIcons.get(i);
            if (userIcon.getuId() == AppStateManager.getSharedInstance().getUserId()) {
                userIcons.remove(i);
            }
        }
        if (like) {
            talkContent.setLike(true);
            talkContent.setLikedCount(talkContent.getLikedCount() + 1);
            userIcons.add(0, new UserIcon(AppStateManager.getSharedInstance().getUsersSelf().getuId(), AppStateManager.getSharedInstance().getUsersSelf().getPhoto(), AppStateManager.getSharedInstance().getUsersSelf().getNickname(), new Date().getTime()));
            bigTalk.setUserIconList(userIcons);
        } else {
            talkContent.setLike(false);
            talkContent.setLikedCount(talkContent.getLikedCount() - 1 >= 0 ? talkContent.getLikedCount() - 1 : 0);
            bigTalk.setUserIconList(userIcons);
        }
        return bigTalk;
    }

    /**
     * 列表中赞数据变化
     *
     * @param talkId       要更新的动态id
     */
    private void updateLikeInList(final Long talkId, final RecyclerView recyclerView, final UserTalkAdapder adapter, final boolean like) {
        // Returns early when the list view, its context or the adapter is gone.
        if (recyclerView == null) {
            return;
        }
        if (recyclerView.getContext() == null) {
            return;
        }
        if (adapter == null) {
            return;
        }

        // Filters a copy of the adapter list so the background thread does not walk the live list.
        // The BigTalk objects themselves are shared, so changing them changes what the adapter
        // shows.
        Observable.fromIterable(new ArrayList<RealmObject>(adapter.getData()))
                .subscribeOn(Schedulers.newThread())
                .filter(new Predicate<RealmObject>() {
                    @Override
                    public boolean test(RealmObject talkListItem) throws Exception {
                        if (talkListItem instanceof BigTalk) {
                            BigTalk item = (BigTalk) talkListItem;
                            // The ids are compared with equals, so they match by value rather than
                            // by reference.
                            return talkId.equals(item.getTalkId());
                        }
                        return false;
                    }
                }).compose(RxUtils.<RealmObject>loadingTransformer(this)).subscribe(new Observer<RealmObject>() {

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(RealmObject talkListItem) {
                        Timber.e("---onNext" + getClass());
                        // Only BigTalk items with the matching id pass the filter, so the cast
                        // holds; notifyDataSetChanged then redraws the rows with the new count and
                        // avatars.
                        applyLikeToTalk((BigTalk) talkListItem, like);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("---onError" + getClass());
                    }
                });
    }

    @Override
    protected void initView() {
        setupStateViews(lvDevices, mActivity instanceof UserOtherHomeActivity ? SizeUtils.dp2px(320) : 0);

        // The layout's own refresh and load-more start switched off; paging comes from the
        // adapter's load-more listener set up below.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableHeaderTranslationContent(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setPrimaryColorsId(R.color.transparent, R.color.colorPrimary);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadTalks(0, false);
            }
        });
        refreshLayout.setScrollBoundaryDecider(new com.scwang.smartrefresh.layout.impl.ScrollBoundaryDeciderAdapter() {
            @Override
            public boolean canRefresh(View content) {
                // A pull can start a refresh only while atTop is true.
                return atTop;
            }
        });
        if (mActivity instanceof UserOtherHomeActivity) {
            disableRefreshAndLoadMore();
        }
        //在UserHomeFragment内时禁掉下拉
        if (getPreFragment() != null && getPreFragment() instanceof UserHomeFragment) {
            disableRefreshAndLoadMore();
        }
        // items becomes the adapter's backing list, so it is emptied before the adapter is built
        // around it.
        if (items != null) {
            items.clear();
        }
        adapter = new UserTalkAdapder(items);
        adapter.openLoadAnimation(new AlphaInAnimation());
        // Lists with flag 4 get a transparent 5 dp gap between rows, since color 0 is fully
        // transparent.
        if (flag == 4) {
            lvDevices.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                    .color(0)
                    .size(SizeUtils.dp2px(5))
                    .build());
        }
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests the page number saved by the previous showLoadedData.
                loadTalks(nextPage, true);
            }
        }, lvDevices);
        ScollLinearLayoutManager linearLayoutManager = new ScollLinearLayoutManager(mContext);
        lvDevices.setLayoutManager(linearLayoutManager);
        lvDevices.setHasFixedSize(true);
        emptyView.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Tapping the empty view opens TalkEditActivity, passing null.
                TalkEditActivity.launch(mContext, null);
            }
        });
        errorView.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // The loading view replaces the error view before the first page is requested
                // again.
                adapter.setEmptyView(loadingView);
                loadTalks(0, false);
            }
        });
        lvDevices.setAdapter(adapter);
        lvDevices.setFocusableInTouchMode(false);
        lvDevices.requestFocus();
        adapter.setEmptyView(loadingView);
        adapter.setOnItemChildClickListener(this);
        // The first load starts only after the adapter, the empty-state views and the listeners
        // are in place.
        loadTalks(0, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        TalkCommunityComponent.newBuilder().appComponent(appComponent).view(this).build().injectTalkInUserList(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_talk_list_user;
    }

    /**
     * 用于eventbus 更新列表中的指定Talk的赞count和userIcon。
     * 与事件中的Tag相同时不更新
     *
     * @return 该Fragment的Tag
     */
    String getFragmentTag() {
        // For flag 2 and userFilter "15" the tag is "2-15"; onMessageEvent(EventTalkLike) skips
        // events that carry this same tag.
        return flag + "-" + userFilter;
    }


    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        // A scrollY of 19 counts as the top and 20 does not.
        atTop = scrollY < 20;
    }

    public void loadTalks(int page, boolean isloadMor) {
        // With flag 0 the presenter is never called; the empty view shows and both refresh and
        // load-more close at once.
        if (flag == 0) {
            adapter.setEmptyView(emptyView);
            refreshLayout.finishRefresh();
            adapter.loadMoreEnd();
            return;
        }

        // showTalkResult and showStatus below receive the same load-more flag and route it to
        // showLoadedData or showLoadError.
        mPresenter.loadNewTalkList(flag, page, userFilter, isloadMor);
    }

    @Override
    public void showResponse(ResponseResult responseResult) {
        // The response data is cast to a list of BannerItem. If a header already exists it is
        // treated as the banner and updated in place; otherwise the header is created, so this
        // method adds at most one banner header.
        banners = (List<BannerItem>) responseResult.getData();
        if (adapter.getHeaderLayoutCount() > 0) {
            View topView = adapter.getHeaderLayout();
            Banner banner = topView.findViewById(R.id.convenientBanner);
            List<String> bannerTitles = new ArrayList<>();
            for (BannerItem item : banners) {
                bannerTitles.add(item.getTitle());
            }
            banner.update(banners, bannerTitles);
        } else {
            addBannerHeader();
        }
    }

    @Override
    public void showTalkResult(ResponseResult responseResult, boolean isloadMore) {
        TalkListData talkListData = (TalkListData) responseResult.getData();
        // Unpacks the paging info and the talks and passes them to showLoadedData.
        showLoadedData(isloadMore, talkListData.isHasNextPage(), talkListData.getNextPage(), talkListData.getList());
    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {
        Log.e("DEBUG", "onUpOrCancelMotionEvent: " + scrollState);
        // Lifting or cancelling a touch on the list hides the soft keyboard.
        KeyboardUtils.hideSoftInput(mActivity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases all video players when the fragment is destroyed; onPause and onResume below
        // pause and resume playback along with the fragment.
        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
        items = null;
        banners = null;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        adapter.getItemViewType(position);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventLogin event) {
        // Reloads after login: lists with flag 1 start refreshing after 100 ms, the others after
        // 800 ms.
        refreshLayout.autoRefresh((flag == 1 ? 100 : 800));
    }

    @Override
    public void onPause() {
        super.onPause();
        com.shuyu.gsyvideoplayer.GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        com.shuyu.gsyvideoplayer.GSYVideoManager.onResume();
    }

    @Override
    public void onSupportInvisible() {
        super.onStop();
        if (adapter == null) {
            return;
        }
        // Banner auto-play stops while the fragment is hidden and restarts in onSupportVisible, in
        // both cases only if a header exists.
        if (adapter.getHeaderLayoutCount() > 0) {
            View topView = adapter.getHeaderLayout();
            Banner banner = topView.findViewById(R.id.convenientBanner);
            banner.stopAutoPlay();
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (adapter == null) {
            return;
        }
        if (adapter.getHeaderLayoutCount() > 0) {
            View topView = adapter.getHeaderLayout();
            Banner banner = topView.findViewById(R.id.convenientBanner);
            banner.startAutoPlay();
        }
    }

    @Override
    public void showStatus(String status, boolean isloadMore) {
        showLoadError(isloadMore);
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        // These keys come from newInstance; getInt and getLong give 0 and getString gives null
        // when a key is absent.
        flag = bundle.getInt("flag");
        userFilter = bundle.getString("publicId");
        dataTime = bundle.getLong("d_time");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final EventTalkLike event) {
        // Events carrying this fragment's own tag are skipped; any other event updates the row
        // with the same talk id.
        if (event.getFragmentTag().equals(getFragmentTag())) {
            return;
        }
        updateLikeInList(event.getTalkId(), lvDevices, adapter, event.isLike());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final EventComm event) {
        // The same delay rule as the login event: 100 ms for flag 1 and 800 ms otherwise.
        int loadMoreLength = (flag == 1 ? 100 : 800);
        switch (event.getTypeText()) {
            case "login_ok":
                // When ToastUtils2.checkText accepts userFilter, the filter switches to the
                // logged-in user's id before the reload.
                if (ToastUtils2.checkText(userFilter)) {
                    userFilter = String.valueOf(AppStateManager.getSharedInstance().getUserId());
                }
                if (refreshLayout == null || lvDevices == null) {
                    return;
                }
                refreshLayout.autoRefresh(loadMoreLength);
                break;
            case "exit_user":
                if (refreshLayout == null || lvDevices == null) {
                    return;
                }
                // The rows are cleared at once; then, under the same check, the filter becomes "0"
                // and the list reloads.
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                if (ToastUtils2.checkText(userFilter)) {
                    userFilter = String.valueOf(0);
                }
                refreshLayout.autoRefresh(loadMoreLength);
                break;
            case "sendTalk_ok":
                // New talks are inserted at the top only in lists hosted by MainActivity whose
                // flag is not 1, and only when the event carries the talk.
                if (mActivity instanceof MainActivity &&
                        adapter != null && lvDevices != null && event.getParamObj() != null
                        && flag != 1) {
                    adapter.addData(0, (Talk) event.getParamObj()); // 动态发送成功后在列表中添加本条Talk
                    // Scrolling is skipped while RecyclerView is in the middle of a layout pass.
                    if (!lvDevices.isComputingLayout()) {
                        lvDevices.scrollToPosition(0);
                    }
                }
                break;
            case "item_delete":
                if (adapter == null || lvDevices == null) {
                    return;
                }
                List<RealmObject> adapterData = adapter.getData();
                // The event payload is unboxed to a long talk id.
                long talkIdt = (long) event.getParamObj();
                // Removing through the iterator avoids a ConcurrentModificationException. The loop
                // stops at the first matching BigTalk, and a list emptied this way shows the empty
                // view.
                Iterator<RealmObject> adapterDataIt = adapterData.iterator();
                while (adapterDataIt.hasNext()) {
                    RealmObject talk = adapterDataIt.next();
                    if (talk instanceof BigTalk) {
                        BigTalk item = (BigTalk) talk;
                        if (item.getTalkId() == talkIdt) {
                            adapterDataIt.remove();
                            adapter.notifyDataSetChanged();
                            if (adapter.getData().size() == 0) {
                                adapter.setEmptyView(emptyView);
                            }
                            break;
                        }
                    }

                }
                break;
            default:
                break;
        }

    }

    @Override
    public void showMessage(@android.support.annotation.NonNull String message) {
    }

    @Override
    public void showError(String message) {
    }

    @Override
    public void onDownMotionEvent() {
    }
}
