/*
 * Hosts a NofiticationFragment under a toolbar; the title, user id and type all come from the
 * arguments that newInstance sets.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;

/**
 * 提醒页面
 */
public class UserTypeListFragment extends SwipeBackBaseFragment {


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    public static SwipeBackBaseFragment newInstance(String title, long userId, int type) {
        UserTypeListFragment fragment = new UserTypeListFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putLong("userId", userId);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    public static void launch(SwipeBackBaseFragment jumpPageInterFace, String title, long userId, int type) {
        jumpPageInterFace.start(UserTypeListFragment.newInstance(title, userId, type));
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_talk_list;
    }

    /**
     * getArguments is non-null only when newInstance created the fragment; for missing keys the
     * defaults give an empty title, user id 0 and type 0.
     */
    @Override
    protected void initData() {
        setToolbar(toolbar, getArguments().getString("title", ""));
        setSwipeBackEnable(true);
        // Places the child into the R.id.fragment container of fragment_my_talk_list.
        loadRootFragment(R.id.fragment, NofiticationFragment.newInstance(getArguments().getLong("userId", 0), getArguments().getInt("type", 0)));
    }
}
