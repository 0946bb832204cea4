/*
 * Shows one store section as a paged, pull-to-refresh product list; the section number comes from
 * the "state" argument. initView builds the list and adapter and schedules the first loadPage. The
 * presenter answers through handleStoreResult, which replaces or appends items and records
 * nextPage and hasNextPage, or through showStoreStatus when a load fails. Pull-to-refresh, the
 * error view and login events reload page 1, and scrolling to the end loads nextPage.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.di.DaggerStoreAdvanceComponent;
import com.zenvatra.balancingcar.balancingcar.contract.StoreContract;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.ShopPageListData;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventLogin;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.StoreAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.MainActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.StoreMultiDelegateAdapter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.FixedRecycleView;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ScollLinearLayoutManager;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.youth.banner.Banner;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Paged product list for one store section, chosen by the "state" argument. It receives the
 * presenter's results through the StoreContract.View callbacks.
 */
public class ShopMutiListFragment extends SwipeBackBaseFragment<StoreAdvancePresenter> implements StoreContract.View {

    @BindView(R.id.lvDevices)
    FixedRecycleView lvDevices;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private StoreMultiDelegateAdapter adapter;
    /**
     * Backing list handed to the adapter's constructor in initView, which clears it first.
     */
    private RealmList<RealmObject> items = new RealmList<>();
    /**
     * Next page number reported by the server; only load-more requests use it, and refreshes
     * always ask for page 1.
     */
    private int nextPage = 1;
    private boolean hasNextPage = false;
    /**
     * Section id. It stays -1 until onCreate reads the argument, and a value of -1 makes loadPage
     * skip the request.
     */
    private int state = -1;

    /**
     * Pull-to-refresh handler: it ignores the layout it receives and reloads page 1 as a fresh
     * load, so the results replace the list.
     */
    private void reloadFirstPage(RefreshLayout refreshlayout) {
        loadPage(1, false);
    }

    /**
     * The section stored here is read back in onCreate, which runs before initView, so state is
     * set by the time the list is built.
     */
    public static ShopMutiListFragment newInstance(int state) {
        ShopMutiListFragment fragment = new ShopMutiListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("state", state);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void loadPage(int nextPage, boolean isLoadMore) {
        // With no section there is nothing to fetch, so the empty view is shown and both the
        // refresh spinner and the load-more footer are finished at once.
        if (state == -1) {
            adapter.setEmptyView(emptyView);
            refreshLayout.finishRefresh();
            adapter.loadMoreEnd();
            return;
        }
        mPresenter.getStoreStyleList(nextPage, state, isLoadMore);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_list;
    }
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setupStateViewsDefault(lvDevices);
        refreshLayout.setRefreshHeader(new MaterialHeader(context).setShowBezierWave(true));
        refreshLayout.setPrimaryColorsId(R.color.white, R.color.colorPrimary);

        // 设置 RecyclerView 管理器
        LinearLayoutManager linearLayoutManager = null;
        // Only sections 1 and 2 get a layout manager. For any other state initView stops here, no
        // adapter is created, and handleStoreResult's null check ignores later results.
        if (state == 1) {
            linearLayoutManager = new ScollLinearLayoutManager(context);
        } else if (state == 2) {
            linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        }
        if (linearLayoutManager == null) {
            return;
        }

        lvDevices.setLayoutManager(linearLayoutManager);
        items.clear();
        SwipeBackBaseFragment hostFragment;
        // Inside MainActivity the adapter's host is the MainFragment three parent levels up;
        // elsewhere this fragment is the host.
        if (context instanceof MainActivity) {
            hostFragment = (MainFragment) (this.getParentFragment().getParentFragment().getParentFragment());
        } else {
            hostFragment = this;
        }
        adapter = new StoreMultiDelegateAdapter(hostFragment, items);
        adapter.setOnLoadMoreListener(() -> {
            // Skip load-more while a pull-to-refresh is under way, so a page-1 reload and a
            // next-page request don't run together.
            if (refreshLayout.getState().isOpening) {
                return;
            }
            loadPage(nextPage, true);
        }, lvDevices);
        refreshLayout.setOnRefreshListener((layout) -> reloadFirstPage(layout));
        adapter.disableLoadMoreIfNotFullPage(lvDevices);
        adapter.disableLoadMoreIfNotFullPage();
        adapter.openLoadAnimation(new ScaleInAnimation());
        adapter.setEnableLoadMore(true);
        lvDevices.setHasFixedSize(true);

        setEmptyText(0, "还没有商品上架哦...");
        // Tapping the error view shows the loading view and retries page 1.
        errorView.setOnClickListener(v -> {
            adapter.setEmptyView(loadingView);
            loadPage(1, false);
        });
        lvDevices.setAdapter(adapter);

        if (getParentFragment() != null && getParentFragment() instanceof ShopNewFragment) {
            ((ShopNewFragment) getParentFragment()).bindRecyclerView(lvDevices);
        }

        adapter.setEmptyView(loadingView);
        // The first load is delayed by state × 200 ms, for example 200 ms for section 1 and 400 ms
        // for section 2.
        refreshLayout.postDelayed(() -> loadPage(1, false), state * 200);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerStoreAdvanceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectShopMutiListFragment(this);
    }

    @Override
    public void showStoreStatus(String msg, boolean isloadMore) {
        // When the first page fails, the error view appears and its click retries. When a later
        // page fails, load-more is only marked failed and the items already shown stay.
        if (!isloadMore) {
            adapter.loadMoreEnd();
            adapter.setEmptyView(errorView);
        } else {
            adapter.loadMoreFail();
        }
        refreshLayout.finishRefresh();
    }

    @Override
    public void handleStoreResult(ResponseResult result, boolean isloadMore) {
        // Results can arrive after the views are unbound, or after initView returned without
        // creating an adapter; in either case nothing is updated.
        if (lvDevices == null || adapter == null || refreshLayout == null) {
            return;
        }
        ShopPageListData data = (ShopPageListData) result.getData();
        List<RealmObject> results = data.getList();
        // Saved for the next load-more call. hasNextPage decides below whether the footer allows
        // another load or shows the end.
        nextPage = data.getNextPage();
        hasNextPage = data.isHasNextPage();
        // A fresh load replaces everything and shows the empty view when the page is empty; a
        // load-more appends to the end.
        if (!isloadMore) {
            adapter.setNewData(results);
            if (results.size() == 0) {
                adapter.setEmptyView(emptyView);
            }
        } else {
            adapter.addData(results);
        }


        if (hasNextPage) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }


        refreshLayout.finishRefresh();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        state = getArguments().getInt("state");
    }


    /**
     * After a new login, pull-to-refresh is triggered 1500 ms later, which runs reloadFirstPage.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventLogin event) {
        //重新登陆，加载页数
        refreshLayout.autoRefresh(1500);
    }

    @Override
    public void onSupportInvisible() {
        super.onStop();

        if (adapter == null) {
            return;
        }
        // The banner header is looked up at adapter position 0. It is stopped only when that view
        // is currently bound.
        View header = adapter.getViewByPosition(0, R.id.convenientBanner);
        if (header != null) {
            Banner banner = ((Banner) header);
            banner.stopAutoPlay();
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (adapter == null) {
            return;
        }

        // Resumes the banner's auto-play when the page becomes visible again, matching the stop in
        // onSupportInvisible.
        View header = adapter.getViewByPosition(0, R.id.convenientBanner);
        if (header != null) {
            Banner banner = ((Banner) header);
            banner.startAutoPlay();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventComm event) {
        switch (event.getTypeText()) {
            case "tab_onRepeat":
                // The event carries the reselected tab index. Only tab 4, and only inside
                // MainActivity, scrolls this list to the top and refreshes it.
                int tabPosition = (int) event.getParamObj();
                if (tabPosition == 4) {
                    if (!(mActivity instanceof MainActivity)) {
                        return;
                    }
                    TalkListFragment.scrollToTopAndRefresh(lvDevices, refreshLayout);
                }
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

}
