/*
 * Shows a titled screen whose content is a TalkCommentDetailFragment built from the three ids
 * passed in through newInstance.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleFragment;

public class UserCommentListFragment  extends SwipeSimpleFragment {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Stores the ids in the arguments bundle so that they survive re-creation of the fragment.
     */
    public static UserCommentListFragment newInstance(long userId,long talkId,long userReplyId) {
        UserCommentListFragment fragment = new UserCommentListFragment();
        Bundle args = new Bundle();
        args.putLong("userId", userId);
        args.putLong("talkId", talkId);
        args.putLong("userReplyId", userReplyId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initCreateView() {
        initToolbarNav(toolbar,"对话列表");
        // The arguments must have been set, as newInstance does, or getArguments is null here. Any
        // missing id falls back to 0.
        loadRootFragment(R.id.fragment,TalkCommentDetailFragment.newInstance(getArguments().getLong("userId",0),getArguments().getLong("talkId",0),getArguments().getLong("userReplyId",0)));
    }

    @Override
    protected void initLazyEventAndData() {
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain R.id.fragment, which is the container the child fragment is
        // loaded into.
        return R.layout.activity_self_send_talk_list;
    }
}
