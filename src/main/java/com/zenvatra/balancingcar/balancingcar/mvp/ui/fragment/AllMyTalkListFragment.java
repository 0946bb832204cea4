/*
 * Shows a toolbar titled with the user's topics and, when AppStateManager has a current user,
 * loads TalkListFragment in mode 5 for that user's id into the fragment container. Without a user
 * it taps the toolbar instead.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;

public class AllMyTalkListFragment extends SwipeBackBaseFragment {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    public static SwipeBackBaseFragment newInstance() {
        return new AllMyTalkListFragment();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        setToolbar(toolbar, "我的所有话题");
        if (AppStateManager.getSharedInstance().getUsersSelf() != null) {
            loadRootFragment(R.id.fragment, TalkListFragment.newInstance(5, String.valueOf(AppStateManager.getSharedInstance().getUserId())));
        } else {
            // No current user: simulates a tap on the toolbar so whatever click listener is
            // attached to it runs, and no list is loaded.
            toolbar.performClick();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_talk_list;
    }
}
