/*
 * Host fragment that keeps four child pages, indexed by the PAGE_ constants, and shows one of them
 * at a time. initData builds the pages and loads them all, showing the one at connectionState.
 * EventPageC events then move between pages. connectionState is static, so it outlives this
 * fragment, and it is also written to and read back from the saved instance state.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventPageC;

import timber.log.Timber;

import com.jess.arms.di.component.AppComponent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 蓝牙连接页面
 */

public class BleBlankFragment extends BackPressExitFragment {


    @BindView(R.id.waitting_text)
    TextView waittingText;
    public static final int PAGE_BLE_GUIDE = 0;
    public static final int PAGE_BLE_MAIN = 1;
    public static final int PAGE_BAND = 2;
    public static final int PAGE_REMOTE = 3;
    /**
     * Index of the page to show. An event received before initData still updates it, so the page
     * is opened once the pages are loaded.
     */
    public static int connectionState = 0;

    private SwipeBackBaseFragment[] pages;

    public static BleBlankFragment newInstance() {
        BleBlankFragment simpleFragment = new BleBlankFragment();
        return simpleFragment;
    }

    public static BleBlankFragment create() {
        return newInstance();
    }

    /**
     * 首次加载
     */
    @Override
    protected void initView() {
        Timber.e("BleBlankFragment---initLazyEventAndData");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventPageC event) {
        // Tags outside 0 to 3 are ignored, so pages is only ever indexed in range.
        if (event.getTag() < PAGE_BLE_GUIDE || event.getTag() > PAGE_REMOTE) return;
        connectionState = event.getTag();
        // Before initData builds the pages, the new state is only stored.
        if (pages == null)
            return;
        showHideFragment(pages[connectionState]);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState == null)
            return;
        // Saved under "CONN_STATE", the same key read back in onViewStateRestored.
        outState.putInt("CONN_STATE", connectionState);
    }

    @Override
    public void
    onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null)
            connectionState = savedInstanceState.getInt("CONN_STATE");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ble_connn2;
    }

    @Override
    protected void initData() {
        Timber.e("BleBlankFragment---init");
        pages = new SwipeBackBaseFragment[4];
        // Page 0 depends on AppStateManager.ensureChineseLocale: the device guide when it returns
        // true, the search page otherwise.
        pages[0] = AppStateManager.ensureChineseLocale(context) ? BleDeviceGuideFragment.newInstance() : BleSearchFragment.newDefaultInstance();
        pages[1] = BleMainFragment.newInstance();
        pages[2] = BandFragment.newInstance();
        pages[3] = BleRemoteFragment.newInstance();

        // All four pages are added to the container, and connectionState chooses which one is
        // visible.
        loadMultipleRootFragment(R.id.fragment, connectionState, pages);
        this.waittingText.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventComm event) {
        switch (event.getTypeText()) {
            case "tab_onRepeat":
                if ((int) event.getParamObj() == 0) {

                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }
}
