/*
 * Hosts two child pages, Search3AnimFragment and Main2Fragment, in one container and shows one
 * while hiding the other. On first creation onActivityCreated builds both and loads them together,
 * picking the visible one from App.isConnectBle. After a restore it looks up the existing children
 * instead, so mFragments holds references either way. When an EventPageC is delivered on the main
 * thread, onMessageEvent swaps which child is visible based on the event tag.
 */
package com.zenvatra.balancingcar.balancingcar.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.zenvatra.balancingcar.balancingcar.App;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.bean.event.EventPageC;
import com.zenvatra.balancingcar.balancingcar.simple.SimpleFragment;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A simple {@link Fragment} subclass.
 */
public class BlankFragment extends SimpleFragment {
    /**
     * Slots indexed by FIRST and SECOND; onMessageEvent reads both, so they are filled in each
     * branch of onActivityCreated.
     */
    private SupportFragment[] mFragments = new SupportFragment[2];
    public static final int FIRST = 0;
    public static final int SECOND = 1;

    public static BlankFragment newInstance() {
        return new BlankFragment();
    }

    @Override
    protected void initEventAndData() {
        LogUtils.e("BlankFragment---init");
    }

    @Override
    protected void initViewState() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_blank;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A non-null result means the children already exist, as after a state restore, so new
        // instances must not be added again.
        SupportFragment firstFragment = findChildFragment(Search3AnimFragment.class);
        if (firstFragment == null) {
            mFragments[FIRST] = Search3AnimFragment.newInstance();
            mFragments[SECOND] = Main2Fragment.newInstance();

            // The second argument is the index shown at start, e.g. App.isConnectBle true gives
            // SECOND, so Main2Fragment is visible and Search3AnimFragment is loaded hidden.
            loadMultipleRootFragment(R.id.fragment, App.isConnectBle?SECOND:FIRST,
                    mFragments[FIRST],
                    mFragments[SECOND]);
        } else {
            // 这里库已经做了Fragment恢复,所有不需要额外的处理了, 不会出现重叠问题

            // 这里我们需要拿到mFragments的引用
            mFragments[FIRST] = firstFragment;
            // Looked up by class, matching how the first child was found above.
            mFragments[SECOND] = findChildFragment(Main2Fragment.class);
        }
    }
    /**
     * 根据事件标记切换显示的子页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventPageC event){
        // Tag 1 shows the first child and hides the second, tag 2 does the reverse, and any other
        // tag changes nothing.
        switch (event.getTag()){
            case 1:
                showHideFragment(mFragments[FIRST], mFragments[SECOND]);
                break;
            case 2:
                showHideFragment(mFragments[SECOND], mFragments[FIRST]);
                break;
        }
    }
}
