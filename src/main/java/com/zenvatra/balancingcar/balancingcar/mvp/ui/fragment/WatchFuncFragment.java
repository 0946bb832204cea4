/*
 * Lists and edits one watch's alarm clocks, contacts or lock screens, chosen by the integer type
 * given to newInstance, and pushes every change back at once. initView reads the arguments, sets
 * the title and adapter for the type, and triggers one auto refresh whose listener calls loadData.
 * Deleting a row, toggling a switch or receiving a "watch_data_add" event changes the adapter's
 * list and then calls syncToWatch, which uploads that whole list for watchId. onSaveResult hides
 * the loading overlay and, on success, sends a P2P command through IMMyTalkFragment. Each step
 * switches on type, so values other than 1, 2 or 3 leave the adapter null and do nothing.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.di.FragmentComponent;
import com.zenvatra.balancingcar.balancingcar.contract.DeviceContract;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.ContactItem;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.LockScreen;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.WatchClock;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.BleAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.UserAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.WatchClockAdapter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.WatchContactAdapter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.WatchScreenLockAdapter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ToastUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.CheckSimpleView;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.IconHeader;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WatchFuncFragment extends SwipeBackBaseFragment<BleAdvancePresenter> implements DeviceContract.View {

    @BindView(R.id.toolbar_back)
    SuperTextView toolbarBack;
    @BindView(R.id.rv_clock)
    RecyclerView rvClock;
    /**
     * Raw BaseQuickAdapter so one field can hold whichever of the three adapters initView picks.
     * It stays null for any other type, which loadData and onMessageEvent check.
     */
    private BaseQuickAdapter adapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    /**
     * Read from the arguments in initView; until then it is 0, which matches no case in any
     * switch.
     */
    private int type;
    /**
     * Passed to every presenter load and save call.
     */
    private String watchId;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    SuperTextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fl_loading)
    FrameLayout flLoading;
    /**
     * Taken from the "userMarst" argument and used only when sending the P2P commands in
     * onSaveResult.
     */
    private String maritalStatus;
    private boolean dataLoaded;
    private boolean dataChanged;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_watch_clock;
    }

    @Override
    protected void initData() {
    }

    private void popBack() {
        pop();
    }

    /**
     * The bundle keys "type", "wId" and "userMarst" must match the ones initView reads. The
     * arguments are set here, before the fragment is started.
     */
    public static WatchFuncFragment newInstance(int type, String wId, String userMarst) {
        WatchFuncFragment fragment = new WatchFuncFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("wId", wId);
        bundle.putString("userMarst", userMarst);
        fragment.setArguments(bundle);
        return fragment;
    }

    // type: 1 = clocks, 2 = contacts, 3 = lock screens
    private void loadData() {

        // Null outside the bound-view window, when there is no refresh to finish.
        if (refreshLayout == null) {
            return;
        }
        // Null when type is outside 1 to 3, so there is no list to fill.
        if (adapter == null) {
            return;
        }
        // From here on, every exit calls refreshLayout.finishRefresh(): the login-error path and both
        // callbacks for each type.
        if (AppStateManager.getSharedInstance().getUsersSelf() == null) {
            ToastUtils2.showError(activity, "请登录后操作！");
            refreshLayout.finishRefresh();
            return;
        }
        switch (type) {
            case 1:
                mPresenter.getWatchClocks(activity, watchId, new UserAdvancePresenter.ResultCallback<List<WatchClock>>() {
                    @Override
                    public void onSuccess(List<WatchClock> item) {
                        dataLoaded = true;
                        // Replaces the whole list, so a refresh discards any rows held only
                        // locally.
                        adapter.setNewData(item);
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        ToastUtils2.showError(activity, errorMsg);
                        refreshLayout.finishRefresh();
                    }
                });
                break;
            case 2:
                mPresenter.getWatchContacts(activity, watchId, new UserAdvancePresenter.ResultCallback<List<ContactItem>>() {
                    @Override
                    public void onSuccess(List<ContactItem> item) {
                        dataLoaded = true;
                        adapter.setNewData(item);
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        ToastUtils2.showError(activity, errorMsg);
                        refreshLayout.finishRefresh();
                    }
                });
                break;
            case 3:
                mPresenter.getLockScreens(activity, watchId, new UserAdvancePresenter.ResultCallback<List<LockScreen>>() {
                    @Override
                    public void onSuccess(List<LockScreen> item) {
                        dataLoaded = true;
                        adapter.setNewData(item);
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        ToastUtils2.showError(activity, errorMsg);
                        refreshLayout.finishRefresh();
                    }
                });
                break;
        }

    }

    /**
     * Uploads adapter.getData(), the full current list and not just the changed row, so it must
     * run after the list is edited. It neither checks login nor touches the refresh header, and
     * every outcome goes to onSaveResult.
     */
    private void syncToWatch() {

        switch (type) {
            case 1:
                mPresenter.saveWatchClocks(activity, adapter.getData(), watchId, new UserAdvancePresenter.ResultCallback<String>() {
                    @Override
                    public void onSuccess(String item) {
                        onSaveResult(item, true);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        onSaveResult(errorMsg, false);
                    }
                });
                break;
            case 2:
                mPresenter.saveWatchContacts(activity, adapter.getData(), watchId, new UserAdvancePresenter.ResultCallback<String>() {
                    @Override
                    public void onSuccess(String item) {
                        onSaveResult(item, true);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        onSaveResult(errorMsg, false);
                    }
                });
                break;
            case 3:
                mPresenter.saveLockScreens(activity, adapter.getData(), watchId, new UserAdvancePresenter.ResultCallback<String>() {
                    @Override
                    public void onSuccess(String item) {
                        onSaveResult(item, true);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        onSaveResult(errorMsg, false);
                    }
                });
                break;
        }
    }

    /**
     * The overlay is hidden first so every outcome clears it. An empty message ends here with no
     * toast and no P2P command, even on success: onSuccess("") only hides the overlay.
     */
    @SuppressLint("CheckResult")
    private void onSaveResult(String msg, boolean ok) {
        flLoading.setVisibility(View.GONE);
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (ok) {
            ToastUtils2.showSuccess(activity, msg);
            // Each type sends its own command number and request text to the same recipient.
            switch (type) {
                case 1:
                    IMMyTalkFragment.sendP2PCommand(activity, 12, maritalStatus,
                            "闹钟同步请求");
                    break;
                case 2:
                    IMMyTalkFragment.sendP2PCommand(activity, 13, maritalStatus,
                            "联系人同步请求");
                    break;
                case 3:
                    IMMyTalkFragment.sendP2PCommand(activity, 14, maritalStatus,
                            "锁屏同步请求");
                    break;
            }
        } else {
            ToastUtils2.showError(activity, msg);
        }
    }


    @Override
    protected void initView() {
        setSwipeBackEnable(true);
        // The arguments are read first because the title, add button and adapter switches below
        // all depend on type.
        watchId = getArguments().getString("wId");
        type = getArguments().getInt("type");
        maritalStatus = getArguments().getString("userMarst");
        switch (type) {
            case 1:
                setToolbarWithRes(toolbar, "闹钟", R.mipmap.icon_add);
                break;
            case 2:
                setToolbarWithRes(toolbar, "联系人", R.mipmap.icon_add);
                break;
            case 3:
                setToolbarWithRes(toolbar, "锁屏", R.mipmap.icon_add);
                break;
        }
        // The add icon is tinted black and fixed at 25 dp each way, converted to pixels for the
        // screen density; a density of 3 gives 75 px.
        toolbarRight.setDrawableTint(Color.BLACK);
        toolbarRight.setDrawableWidth(SizeUtils.dp2px(25));
        toolbarRight.setDrawableHeight(SizeUtils.dp2px(25));
        // Opens the add screen for the current type. Clocks start from an empty WatchClock; the
        // other two use parameterless factories.
        toolbarRight.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                switch (type) {
                    case 1:
                        start(WatchClockAddFragment.newInstance(new WatchClock()));
                        break;
                    case 2:
                        start(WatchContactAddFragment.newInstance());
                        break;
                    case 3:
                        start(WatchScreenLockAddFragment.newInstance());
                        break;
                }

            }
        });
        // Both the pull-down and the autoRefresh call below end in loadData.
        refreshLayout.setHeaderHeight(50);//顶部刷新
        refreshLayout.setRefreshHeader(new IconHeader(activity));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });


        switch (type) {
            case 1:
                adapter = new WatchClockAdapter(null);
                break;
            case 2:
                adapter = new WatchContactAdapter(null);
                break;
            case 3:
                adapter = new WatchScreenLockAdapter(null);
                break;
        }
        // For an unknown type the list is never wired and no auto refresh starts.
        if (adapter == null) {
            return;
        }
        adapter.openLoadAnimation(new AlphaInAnimation());
        // Row buttons: the delete ids remove the row and the switch ids flip the CheckSimpleView.
        // Both then upload the edited list.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_del:
                    case R.id.st_del:
                        dataChanged = true;
                        // Removed before syncToWatch so the uploaded list already lacks this row.
                        // For example, deleting position 1 of three clocks saves the other two.
                        adapter.remove(position);
                        syncToWatch();
                        break;
                    case R.id.sb_open:
                    case R.id.sb_clock:
                        dataChanged = true;
                        CheckSimpleView cv = (CheckSimpleView) view;
                        // The toggle changes the view; syncToWatch then saves adapter.getData(),
                        // so the saved state depends on what the adapter's items hold.
                        cv.toggle();
                        timber.log.Timber.e("-----check");
                        syncToWatch();
                        break;
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (type) {
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3:
                        break;
                }
            }
        });
        // One row per item, unlike the grid in WatchFragment.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        rvClock.setLayoutManager(linearLayoutManager);

        rvClock.setAdapter(adapter);
        rvClock.setHasFixedSize(true);
        // Shows the empty layout whenever the list is empty, including while the first load is
        // pending.
        adapter.setEmptyView(R.layout.empty_view, rvClock);
        // This is the only automatic load. Unlike WatchFragment, onSupportVisible does not
        // refresh, so returning to this screen shows the adapter's local list without reloading.
        if (refreshLayout != null) {
            refreshLayout.autoRefresh(500, 1000, 1f, false);
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        FragmentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectWatchFunc(this);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Pops and returns true to mark the back press as consumed.
        popBack();
        return true;
    }

    /**
     * EventBus delivers this on the main thread, and only "watch_data_add" is handled. getParamObj
     * is cast to the current type's item class, so the posted object must match type or the cast
     * throws. The item goes in at index 0, so it shows at the top, and then the whole list is
     * uploaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventComm comm) {
        if (comm.getTypeText().equals("watch_data_add")) {
            dataChanged = true;
            // No adapter means an unknown type, so there is nothing to add to or sync.
            if (adapter == null) {
                return;
            }
            switch (type) {
                case 1:
                    adapter.addData(0, (WatchClock) comm.getParamObj());
                    break;
                case 2:
                    adapter.addData(0, (ContactItem) comm.getParamObj());

                    break;
                case 3:
                    adapter.addData(0, (LockScreen) comm.getParamObj());

                    break;
            }
            syncToWatch();
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

    }

    @OnClick({R.id.toolbar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                popBack();
                break;
        }
    }

    /**
     * These contract callbacks are empty; this screen reports load and save results through its
     * own ResultCallback toasts.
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
