/*
 * Shows a single conversation thread by hosting TalkCommentDetailFragment under a toolbar. launch
 * packs a user id, a talk id and a reply id into intent extras. initViews reads them back and
 * loads the fragment into R.id.fragment.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.TalkCommentDetailFragment;

public class UserCommentListActivity extends SwipeSimpleActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Starts the screen from any Context. The three ids travel as long extras under the keys read
     * back in initViews.
     */
    public static void launch(Context context, long userId, long talkId, long userReplyId) {
        Intent intent = new Intent(context, UserCommentListActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("talkId", talkId);
        intent.putExtra("userReplyId", userReplyId);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        initToolbarWithTitle(toolbar, "对话列表");

        // Any missing extra is read as 0 and passed to the fragment as-is.
        loadRootFragment(R.id.fragment, TalkCommentDetailFragment.newInstance(getIntent().getLongExtra("userId", 0),
                getIntent().getLongExtra("talkId", 0), getIntent().getLongExtra("userReplyId", 0)));

    }

    @Override
    protected void initData() {
        super.initData();
        // Applied after super.initData so the immersive bar is configured with this screen's
        // toolbar as its title bar.
        immersionBar.titleBar(toolbar).init();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_self_send_talk_list;
    }
}
