/*
 * Shows a paged, two-column staggered list of community posts, announcements and entry tiles,
 * loaded through the injected presenter and refreshed by pulling, by re-tapping the tab or by
 * EventBus events. initData reads flag, publicId and a time from the arguments set by
 * newInstanceWithTime, and initView then builds the adapter and asks for page 0. The presenter
 * answers through showTalkResult or showStatus, which lead into onDataLoaded or onRequestError.
 * Those replace or append rows, set the load-more footer, stamp the shared lastRefreshTime and
 * close the refresh header. Scroll callbacks keep atTop current so that pull-to-refresh is only
 * allowed near the top.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;

import com.app.hubert.guide.core.Builder;
import com.app.hubert.guide.model.HighLight;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.app.utils.RealmManager;
import com.zenvatra.balancingcar.balancingcar.app.utils.RxUtils;
import com.zenvatra.balancingcar.balancingcar.contract.TalkContract;
import com.zenvatra.balancingcar.balancingcar.di.TalkCommunityComponent;
import com.zenvatra.balancingcar.balancingcar.di.action.Action;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.Api;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.NewsItem;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.TalkListData;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventLogin;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.BigTalk;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.TalkCommunityPresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.MainActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.TalkDetailActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.TalkEditActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.UserOtherHomeActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.WebviewActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.TlakElaborateMultiDelegateAdapter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.GuideUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ToastUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ShimmerRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;

import timber.log.Timber;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TalkElaborateListFragment extends SwipeBackBaseFragment<TalkCommunityPresenter>
        implements BaseQuickAdapter.OnItemClickListener,
        TalkContract.TalkView, ObservableScrollViewCallbacks,
        BaseQuickAdapter.OnItemChildClickListener {
	/**
	 * Sent with every list request and joined with flag in getPageKey; the login and logout events
	 * replace it when it is numeric.
	 */
	private   String                             publicId      = "";
	@BindView(R.id.lvDevices)
	ShimmerRecyclerView                          lvDevices;
	@BindView(R.id.refreshLayout)
	SmartRefreshLayout                           refreshLayout;
	private   TlakElaborateMultiDelegateAdapter                adapter;
	/**
	 * List type passed to the presenter. 0 makes requestTalkList skip the network and show the
	 * empty view, and 1 picks the shorter 100 ms auto-refresh delay instead of 800 ms.
	 */
	private   int                                flag          = 1;
	private   long                               dTime         = 0;
	/**
	 * Backing list handed to the adapter in initView, which clears it first; onDestroy sets it to
	 * null, hence the null check there.
	 */
	private   List<RealmObject>                           items         = new ArrayList<>();
	/**
	 * Page number returned by the last response, used by the next load-more request.
	 */
	private   int                                nextPage      = 0;
	private   boolean                            atTop         = true;
	/**
	 * Static, so every instance shares one timestamp; scrollToTopOrRefresh compares it against a
	 * 5000 ms window.
	 */
	private static long                          lastRefreshTime;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_talk_list_elaborate;
	}

	/**
	 * Used when the list sits inside a user home screen: it turns off refresh, load-more pulling
	 * and over-scroll, and setting atTop false also makes the boundary decider refuse a pull.
	 */
	private void disableRefresh() {
		atTop = false;
		refreshLayout.setEnableHeaderTranslationContent(false);
		refreshLayout.setEnableRefresh(false);
		refreshLayout.setEnableLoadMore(false);
		refreshLayout.setEnableOverScrollDrag(false);
	}

    public static TalkElaborateListFragment newInstance(int flag, String publicId) {
        // Time 0 is stored under "d_time".
        return newInstanceWithTime(flag, publicId, 0);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The avatar opens the poster's home page and assumes the row holds a BigTalk; the stv_bg
        // background is routed to onItemClick so it acts like tapping the whole row.
        switch (view.getId()) {
            case R.id.civ_head:
                BigTalk item = (BigTalk) this.adapter.getItem(position);
                activity.start(UserHomeFragment.newInstance(item.getUser().getuId()));
                break;
            case R.id.stv_bg:
                onItemClick(adapter, view, position);
                break;
        }
    }

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		// The view type picks both the cast and the target: 1 is an announcement, 2 a post, 3 the
		// ranking page, 4 the chat room.
		int itemViewType = adapter.getItemViewType(position);
		switch (itemViewType) {
		case 1:
			//公告
			NewsItem   item = (NewsItem) this.adapter.getItem(position);
			// Opens the news list and also runs the announcement's own linking Action on the
			// tapped view.
			NewsListFragment newsListFragment = NewsListFragment.newInstance();
			activity.start(newsListFragment);
			Action.parse(item.getLinking())
					.execute(context, view);
			break;
		case 2:
			//正常领域
			BigTalk   talk = (BigTalk) this.adapter.getItem(position);
			// The post is stored through RealmManager before the detail screen starts, and the
			// tapped view is passed for the transition.
			RealmManager.getInstance().insertObject(talk);
			TalkDetailActivity.startWithTransition(context,
					talk.getTalkId(), view, null, null);
			break;
		case 3:
			//热门排行
			String url = Api.server1 + "/queryAll?userId=" + AppStateManager.getSharedInstance()
					.getUserId();
			WebviewActivity.startWithUrlAndTitle(context,url, "排行榜");
			break;
            case 4:
                activity.start(IMMyTalkFragment.newInstance(false,"default_group_id","聊天室"));
                break;
		}
	}

	// 通过事件总线控制刷新
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(EventLogin eventCenter) {
		// Login triggers an auto-refresh after 100 ms for flag 1, or after 800 ms for other flags.
		refreshLayout.autoRefresh(flag == 1 ? 100 : 800);
	}

	@Override
	public void onPause() {
		super.onPause();
		// The shared video manager follows this fragment's pause, resume and destroy.
		com.shuyu.gsyvideoplayer.GSYVideoManager.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		com.shuyu.gsyvideoplayer.GSYVideoManager.onResume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
		items = null;
	}

	@Override
	public void onSupportInvisible() {
		// When the fragment is hidden, banner autoplay stops, but only if the adapter exists and
		// has a header holding convenientBanner.
		super.onStop();
		if(adapter == null )return;
		if (adapter.getHeaderLayoutCount() > 0) {
			Banner banner = (Banner) adapter.getHeaderLayout()
					.findViewById(R.id.convenientBanner);
			banner.stopAutoPlay();
		}
	}

	@Override
	public void onSupportVisible() {
		// Restarts banner autoplay when the fragment becomes visible again, with the same header
		// check.
		super.onSupportVisible();
		if(adapter == null )return;
		if (adapter.getHeaderLayoutCount() > 0) {
			Banner banner = (Banner) adapter.getHeaderLayout()
					.findViewById(R.id.convenientBanner);
			banner.startAutoPlay();
		}
	}


	private void onRequestError(final boolean isloadMor) {
		// The views may already be unbound when a late response arrives, so the method returns
		// early in that case.
		if(lvDevices == null || adapter == null ||refreshLayout ==null)return;
		lastRefreshTime = System.currentTimeMillis();
		refreshLayout.finishRefresh();
		// A first-page failure empties the rows and shows errorView, whose click retries page 0. A
		// load-more failure keeps the rows and marks only the footer as failed.
		if (!isloadMor) {
			adapter.getData().clear();
			adapter.notifyDataSetChanged();
			adapter.loadMoreEnd();
			adapter.setEmptyView(errorView);
		} else {
			adapter.loadMoreFail();
		}
	}


	/**
	 * The keys written here are the ones initData reads back.
	 */
	public static TalkElaborateListFragment newInstanceWithTime(int flag, String publicId,
			long time) {
		TalkElaborateListFragment fragment = new TalkElaborateListFragment();
		Bundle                    bundle   = new Bundle();
		bundle.putInt("flag", flag);
		bundle.putString("publicId", publicId);
		bundle.putLong("d_time", time);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
		// Builds the Dagger component that injects the presenter and view into this fragment.
		TalkCommunityComponent.newBuilder().appComponent(appComponent)
				.view(this)
				.build().injectTalkElaborateList(this);
	}


	@SuppressLint("CheckResult")
	private void onDataLoaded(final boolean isloadMor, boolean hasNextPage,
			int nextPage, final List<RealmObject> items) {
		// Stores nextPage for the next load-more, then replaces the rows on a first page or
		// appends them on load-more. hasNextPage chooses between a footer that can load again and
		// an end footer.
		if (lvDevices == null || adapter == null || refreshLayout == null) return;
		this.nextPage = nextPage;
		if (!isloadMor) {
			// RecyclerView throws when adapter data changes during a layout pass, so the replace
			// is not done while a layout is being computed.
			if (!lvDevices.isComputingLayout()) {
				adapter.setNewData(items);
			}
			// An empty first page shows emptyView, which opens the post editor when clicked.
			if (items.size() == 0) {
				adapter.setEmptyView(emptyView);
			}
		} else {
			adapter.addData(items);
		}
		if (hasNextPage) {
			adapter.loadMoreComplete();
		} else {
			adapter.loadMoreEnd();
		}
		lastRefreshTime = System.currentTimeMillis();
		refreshLayout.finishRefresh();
		if (!isloadMor) {
			// Waits 500 ms after a first page so rows are laid out before showGuideTips counts the
			// children; loadingTransformer ties the timer to this view.
			Observable.timer(500, TimeUnit.MILLISECONDS)
					.compose(RxUtils.loadingTransformer(this))
					.subscribe(new Consumer<Long>() {
						@Override
						public void accept(Long aLong) throws Exception {
							showGuideTips();
						}
					});
		}
	}

	/**
	 * Highlights the first three visible rows. getChildAt returns null when fewer rows are laid
	 * out, so no guide is shown then. The guide key includes the app version code.
	 */
	private void showGuideTips() {
		if(lvDevices == null || lvDevices.getChildCount() < 3) return;
		Builder builder = com.app.hubert.guide.NewbieGuide.with(this).setLabel("TalkElaborateListFragment-tip-" + AppUtils.getAppVersionCode());
		com.app.hubert.guide.model.GuidePage rechargeAccountHintBean = com.app.hubert.guide.model.GuidePage.newInstance();
		rechargeAccountHintBean.addHighLight(lvDevices.getChildAt(0), HighLight.Shape.ROUND_RECTANGLE, GuideUtils.createGuideWithPadding(Gravity.TOP, R.mipmap.icon_tip_7, false, -SizeUtils.dp2px(50)));

		com.app.hubert.guide.model.GuidePage ticketHitBean = com.app.hubert.guide.model.GuidePage.newInstance();
		ticketHitBean.addHighLight(lvDevices.getChildAt(1), HighLight.Shape.ROUND_RECTANGLE, GuideUtils.createGuideWithPadding(Gravity.TOP, R.mipmap.icon_tip_8, false, -SizeUtils.dp2px(50)));
		com.app.hubert.guide.model.GuidePage ticketHitBean1 = com.app.hubert.guide.model.GuidePage.newInstance();
		ticketHitBean1.addHighLight(lvDevices.getChildAt(2), HighLight.Shape.ROUND_RECTANGLE, GuideUtils.createGuideWithPadding(Gravity.TOP, R.mipmap.icon_tip_6, false, -SizeUtils.dp2px(50)));
		builder.addGuidePage(rechargeAccountHintBean).addGuidePage(ticketHitBean).addGuidePage(ticketHitBean1);
		// The guide pages are shown only while the fragment is visible to the user.
		if(isSupportVisible()){
			builder.show();
		}
	}

	/**
	 * Called when the tab is tapped again. If the header is open and more than 5000 ms have passed
	 * since the last refresh, the header closes after 230 ms. Otherwise the list scrolls to the
	 * top, and it also starts a refresh when it was within one screen width. Example: on a 1080 px
	 * wide screen, scrollY 3000 only scrolls, while scrollY 500 scrolls and refreshes.
	 */
	public static void scrollToTopOrRefresh(ObservableRecyclerView lvDevices, SmartRefreshLayout smartRefreshLayout) {
		if(lvDevices == null) return;
		if (smartRefreshLayout.getState().isOpening && System.currentTimeMillis() - lastRefreshTime > 5000) {
			lastRefreshTime = System.currentTimeMillis();
			smartRefreshLayout.finishRefresh(230);
		} else {
			Timber.e("50dp:"+SizeUtils.dp2px(50)+"-----getVerticalScrollbarPosition" +lvDevices.getVerticalScrollbarPosition() +"getCurrentScrollY" +lvDevices.getCurrentScrollY()+"getScrollY"+lvDevices.getScrollY());
			if (lvDevices.getCurrentScrollY() > ScreenUtils.getScreenWidth()) {
				lvDevices.scrollVerticallyTo(0);
			} else {
				lvDevices.scrollVerticallyTo(0);
				smartRefreshLayout.autoRefresh();
				lastRefreshTime = System.currentTimeMillis();
			}
		}
	}

	String getPageKey() {
		// For example, flag 2 and publicId "15" give "2-15".
		return flag + "-" + publicId;
	}

	@Override
	protected void initView() {
		lvDevices.hideShimmerAdapter();
		// Inside UserOtherHomeActivity the state views get a 320 dp offset, and pulling is
		// disabled further down.
		setupStateViews(lvDevices,mActivity instanceof UserOtherHomeActivity ? SizeUtils.dp2px(320) :0);
		refreshLayout.setEnableRefresh(true);
		refreshLayout.setEnableLoadMore(false);
		refreshLayout.setEnableAutoLoadMore(false);
		refreshLayout
				.setPrimaryColorsId(R.color.transparent,
						R.color.colorPrimary);
		refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshlayout) {
				requestTalkList(0, false);
			}
		});
		// A pull may start a refresh only while atTop is true, as set by onScrollChanged or
		// disableRefresh.
		refreshLayout.setScrollBoundaryDecider(new com.scwang.smartrefresh.layout.impl.ScrollBoundaryDeciderAdapter() {
			@Override
			public boolean canRefresh(View content) {
				return atTop;
			}
		});
		if (mActivity instanceof UserOtherHomeActivity) {
			disableRefresh();
		}

		// A list opened from UserHomeFragment also has refresh disabled.
		if (getPreFragment() != null && getPreFragment() instanceof UserHomeFragment) {
			disableRefresh();
		}
		if(items != null){
			items.clear();
		}
		adapter = new TlakElaborateMultiDelegateAdapter(items);
		adapter.openLoadAnimation(new ScaleInAnimation());
		adapter.openLoadAnimation();
		adapter.setEnableLoadMore(true);
		// Load-more asks for the page saved by the last onDataLoaded.
		adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
			                              @Override
			                              public void onLoadMoreRequested() {
				                              requestTalkList(nextPage, true);
			                              }
		                              }, lvDevices
		);
		// Two columns, vertical staggered layout.
		StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2,
				RecyclerView.VERTICAL);
		lvDevices.setLayoutManager(manager);
		lvDevices.setHasFixedSize(true);
		emptyView.setOnClickListener(new SafeClickListener() {
			@Override
			protected void onSafeClick(View view) {
				TalkEditActivity.launch(context, null);
			}
		});
		errorView.setOnClickListener(
                new SafeClickListener() {
                    @Override
                    protected void onSafeClick(View view) {
                        // The retry swaps in the loading view before requesting page 0 again.
                        adapter.setEmptyView(loadingView);
                        requestTalkList(0, false);
                    }
                }
		);
		lvDevices.setAdapter(adapter);
		lvDevices.setFocusableInTouchMode(false);
		lvDevices.requestFocus();
		lvDevices.setScrollViewCallbacks(this);
		// The loading view stays until the first response replaces it with rows, emptyView or
		// errorView.
		adapter.setEmptyView(loadingView);
		adapter.setOnItemClickListener(this);
		adapter.setOnItemChildClickListener(this);
		requestTalkList(0, false);
	}

	@Override
	public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
		// For example, scrollY 19 counts as top and scrollY 20 does not.
		atTop = scrollY < 20;
	}

	public void requestTalkList(int page, final boolean isloadMor) {
		// With flag 0 nothing is fetched: the list shows emptyView, the header closes and the
		// footer ends.
		if (flag == 0) {
			adapter.setEmptyView(emptyView);
			refreshLayout.finishRefresh();
			adapter.loadMoreEnd();
		} else {
			mPresenter.loadNewTalkList(flag, page, publicId, isloadMor);
		}
	}

	/**
	 * @param result 网络请求的响应值
	 */
	@Override
	public void showTalkResult(ResponseResult result, boolean isloadMor) {
		// The response data is cast to TalkListData; its hasNextPage, nextPage and list drive
		// onDataLoaded.
		TalkListData data = (TalkListData) result.getData();
		onDataLoaded(isloadMor, data.isHasNextPage(), data.getNextPage(), data.getList());
	}

	@Override
	public void onUpOrCancelMotionEvent(ScrollState scrollState) {
		Log.e("DEBUG", "onUpOrCancelMotionEvent: " + scrollState);
		// The soft keyboard is hidden whenever a touch ends or is cancelled over the list.
		KeyboardUtils.hideSoftInput(mActivity);
	}

	@Override
	public void showStatus(String message, boolean isloadMore) {
		// Every status report is handled as a request failure, and the message text is not used.
		onRequestError(isloadMore);
	}

	@Override
	protected void initData() {
		// Requires the bundle set by newInstance or newInstanceWithTime.
		flag = getArguments().getInt("flag");
		publicId = getArguments().getString("publicId");
		dTime = getArguments().getLong("d_time");
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(final EventComm eventCenter) {
		// tab_onRepeat acts only for parameter 1, inside MainActivity, while visible. login_ok and
		// exit_user swap a numeric publicId for the current user id or "0" before refreshing.
		// item_delete removes the first BigTalk whose id matches.
		switch (eventCenter.getTypeText()) {
		case "tab_onRepeat":
			// The parameter is unboxed as an int, so this event must carry an Integer.
			if((int) eventCenter.getParamObj() != 1) return;
			if(!(mActivity instanceof MainActivity)) return;
			if(isSupportVisible()) {
				scrollToTopOrRefresh(lvDevices, refreshLayout);
            }
			break;
		case "login_ok":
			if (ToastUtils2.isNumeric(publicId)) {
				publicId = String.valueOf(AppStateManager.getSharedInstance().getUserId());
			}
			if(refreshLayout ==null || lvDevices==null) return;
			refreshLayout.autoRefresh(flag == 1 ? 100 : 800);
			break;
		case "exit_user":
			if( refreshLayout ==null || lvDevices == null )return;
			// On logout the rows are cleared at once, so the old user's posts do not show during
			// the refresh.
			adapter.getData().clear();
			adapter.notifyDataSetChanged();
			if (ToastUtils2.isNumeric(publicId)) {
				publicId = String.valueOf(0);
			}
			refreshLayout.autoRefresh(flag == 1 ? 100 : 800);
			break;
		case "item_delete":
			if(adapter == null ||lvDevices == null)return;
			List<RealmObject> talkItems = adapter.getData();
			// The parameter must be a Long holding the deleted talk id.
			long talkId = (long) eventCenter.getParamObj();
			for (Iterator<RealmObject> iterator = talkItems.iterator(); iterator.hasNext(); ) {
				RealmObject item         = iterator.next();
				if(item instanceof BigTalk) {
					if (talkId == ((BigTalk) item).getTalkId()) {
						// The iterator's remove is used so the list can change during the loop;
						// the break stops after the first match.
						iterator.remove();
						adapter.notifyDataSetChanged();
						if(adapter.getData().size() ==0) {
							adapter.setEmptyView(emptyView);
						}
						break;
					}
				}
			}
			break;
		}
	}

	@Override
	public void showMessage(@android.support.annotation.NonNull String message) {

	}

	@Override
	public void launchActivity(Intent intent) {
		TalkContract.TalkView.super.launchActivity(intent);
	}

	@Override
	public void killMyself() {
		TalkContract.TalkView.super.killMyself();
	}

	@Override
	public void showLoading() {
		TalkContract.TalkView.super.showLoading();
	}

	@Override
	public void showError(String errorMsg) {

	}

	@Override
	public void showResponse(ResponseResult result) {

	}

	@Override
	public void hideLoading() {
		TalkContract.TalkView.super.hideLoading();
	}

	@Override
	public void onDownMotionEvent() {

	}

}
