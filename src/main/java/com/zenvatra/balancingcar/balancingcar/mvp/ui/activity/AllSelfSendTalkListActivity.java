/*
 * Shows the signed-in user's talk list. It sets the toolbar title, leaves at once when
 * AppStateManager has no current user, and otherwise loads a TalkListFragment in mode 5 for that
 * user's id into R.id.fragment.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.TalkListFragment;

@Deprecated
public class AllSelfSendTalkListActivity extends SwipeSimpleActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;


    @Override
    protected void initViews() {

        initToolbarWithTitle(toolbar, "我的所有话题");
        // The toolbar is set up before this check, so it is ready even when the screen closes. The
        // return keeps the fragment from being built with no user.
        if (AppStateManager.getSharedInstance().getUsersSelf() == null) {
            onBackPressed();
            return;
        }
        loadRootFragment(R.id.fragment, TalkListFragment.newInstance(5, String.valueOf(AppStateManager.getSharedInstance().getUserId())));
    }

    @Override
    protected void initData() {
        super.initData();
        immersionBar.titleBar(toolbar).init();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_self_send_talk_list;
    }
}
