/*
 * Shows a swipe-back page titled in the toolbar whose body is a TalkListFragment for the current
 * user. The list is loaded into the R.id.fragment container during initData.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;

public class NewsListFragment extends SwipeBackBaseFragment{

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    public static NewsListFragment newInstance() {
        return new NewsListFragment();
    }

    /**
     * Pushes a new instance through the start method of the given page, so the caller must be a
     * live SwipeBackBaseFragment to launch from.
     */
    public static void launch(SwipeBackBaseFragment jumpPage){
        jumpPage.start(newInstance());
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_talk_list;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        setToolbar(toolbar,"新闻动态");
        setSwipeBackEnable(true);

        // Passes 4 and the current user id as a string. The id is read from AppStateManager at
        // load time, not from fragment arguments.
        loadRootFragment(R.id.fragment, TalkListFragment.newInstance(4,String.valueOf(AppStateManager.getSharedInstance().getUserId())));
    }

}
