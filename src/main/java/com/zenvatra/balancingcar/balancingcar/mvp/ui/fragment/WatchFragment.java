/*
 * Shows the signed-in user's watches in a three-column grid and reloads them on pull-down or
 * automatically each time the fragment becomes visible. onSupportVisible starts an auto refresh,
 * the refresh listener calls refreshWatchList, and that asks BleAdvancePresenter for the list and
 * hands the result to the adapter. Tapping a cell opens WathcMemberFragment for that item. The
 * @BindView fields are filled and later cleared by WatchFragment_ViewBinding, so refreshLayout can
 * be null outside that window, which the refresh paths check. The DeviceContract.View callbacks
 * are empty; results are reported through ResultCallback toasts instead.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.di.FragmentComponent;
import com.zenvatra.balancingcar.balancingcar.contract.DeviceContract;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.WatchList;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.BleAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.UserAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.WatchAdapter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ToastUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.IconHeader;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

public class WatchFragment extends SwipeBackBaseFragment<BleAdvancePresenter> implements DeviceContract.View {

    @BindView(R.id.toolbar_back)
    SuperTextView toolbarBack;
    @BindView(R.id.stv_code)
    SuperTextView stvCode;
    @BindView(R.id.rv_watch)
    RecyclerView rvWatch;
    /**
     * Built in initView with no data; each successful load replaces its whole list through
     * setNewData, so a refresh never appends to old items.
     */
    private WatchAdapter adapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    /**
     * Passes no arguments bundle, because the list is fetched when the screen is shown rather than
     * handed in.
     */
    public static WatchFragment newInstance() {
        WatchFragment fragment = new WatchFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_watch;
    }

    @Override
    protected void initData() {
    }

    /**
     * Returns at once before the views are bound or after unbind has cleared them. Every path past
     * that check calls refreshLayout.finishRefresh(): the not-logged-in path and both callbacks.
     */
    private void refreshWatchList() {
        if (refreshLayout == null) {
            return;
        }
        if (AppStateManager.getSharedInstance().getUsersSelf() == null) {
            ToastUtils2.showError(activity, "请登录后操作！");
            refreshLayout.finishRefresh();
            return;
        }
        // The request is asynchronous: the callbacks run later, and either one ends the refresh
        // animation started by the pull-down or by autoRefresh.
        mPresenter.getWatchList(activity, new UserAdvancePresenter.ResultCallback<List<WatchList>>() {
            @Override
            public void onSuccess(List<WatchList> item) {
                adapter.setNewData(item);
                refreshLayout.finishRefresh();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                ToastUtils2.showError(activity, errorMsg);
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void initView() {
        setSwipeBackEnable(true);
        setToolbar(toolbar, "");
        refreshLayout.setHeaderHeight(50);//顶部刷新
        refreshLayout.setRefreshHeader(new IconHeader(activity));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshWatchList();
            }
        });


        adapter = new WatchAdapter(null);
        adapter.openLoadAnimation(new AlphaInAnimation());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // WatchFragment.this is needed because the callback parameter named adapter
                // shadows the field; position indexes the adapter's current list.
                start(WathcMemberFragment.newInstance(WatchFragment.this.adapter.getItem(position)));
            }
        });
        // Lays items out three per row, so seven watches fill two full rows and one cell of a
        // third.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(activity, 3);
        rvWatch.setLayoutManager(linearLayoutManager);

        rvWatch.setAdapter(adapter);
        rvWatch.setHasFixedSize(true);
        // Called after setAdapter with rvWatch as the parent; the empty layout shows whenever the
        // list is empty, including before the first load finishes.
        adapter.setEmptyView(R.layout.empty_view, rvWatch);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        FragmentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectWatch(this);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true marks the back press as consumed after pop, so nothing else handles it.
        pop();
        return true;
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        if (refreshLayout != null) {
            // Runs on every visibility gain, so coming back from WathcMemberFragment reloads the
            // list. With the last argument false, the refresh listener fires and not just the
            // animation, after a 500 ms delay.
            refreshLayout.autoRefresh(500, 1000, 1f, false);
        }
    }

    /**
     * Both ids arrive through the debouncing listeners set in WatchFragment_ViewBinding; the
     * switch picks the action by view id.
     */
    @OnClick({R.id.toolbar_back, R.id.stv_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                pop();
                break;
            case R.id.stv_code:
                UserWatchLoginFragment.launchLogin(this);
                break;
        }
    }

    /**
     * These DeviceContract.View methods do nothing here; this screen reports outcomes only through
     * the toasts in refreshWatchList.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void handleResult(ResponseResult responseResult) {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void showSuccess(String msg) {

    }

    @Override
    public void handleDeviceResult(ResponseResult responseResult) {

    }
}
