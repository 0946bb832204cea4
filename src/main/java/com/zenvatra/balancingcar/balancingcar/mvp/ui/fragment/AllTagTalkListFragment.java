/*
 * Opens a topic list for one banner item. Its title and id go into the arguments under "title" and
 * "bId". initData then shows the title in the toolbar and loads TalkListFragment in mode 6 with
 * that id. newInstance returns the fragment for the caller to start, while startFrom builds the
 * same arguments and starts it from the given fragment.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.BannerItem;

public class AllTagTalkListFragment extends SwipeBackBaseFragment {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    public static AllTagTalkListFragment newInstance(BannerItem bannerItem) {
        AllTagTalkListFragment fragment = new AllTagTalkListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", bannerItem.getTitle());
        // The id is stored as a string because initData hands it straight to
        // TalkListFragment.newInstance, which takes a string id.
        bundle.putString("bId", String.valueOf(bannerItem.getbId()));
        fragment.setArguments(bundle);
        return fragment;
    }

    public static void startFrom(SwipeBackBaseFragment context, BannerItem bannerItem) {
        AllTagTalkListFragment fragment = new AllTagTalkListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", bannerItem.getTitle());
        bundle.putString("bId", String.valueOf(bannerItem.getbId()));
        fragment.setArguments(bundle);
        context.start(fragment);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // The title is shown after a "#" and a tab, for example "#\tRiding" for a banner titled
        // "Riding".
        setToolbar(toolbar, "#\t" + getArguments().getString("title"));
        // Swipe-back is enabled only when the list is actually loaded; the other branch leaves it
        // as the base class set it.
        if (AppStateManager.getSharedInstance().getUsersSelf() != null && getArguments() != null) {
            setSwipeBackEnable(true);
            loadRootFragment(R.id.fragment, TalkListFragment.newInstance(6,
                    getArguments().getString("bId")));
        } else {
            // Without a current user or arguments, this simulates a toolbar tap so its click
            // listener runs instead of loading the list.
            toolbar.performClick();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_self_send_talk_list;
    }
}
