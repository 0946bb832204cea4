package com.zenvatra.balancingcar.balancingcar.im;

import android.support.v4.app.Fragment;

import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.aop.custom.IMConversationListOperation;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWConversationType;
import com.alibaba.mobileim.conversation.YWP2PConversationBody;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ChatP2PActivity;

public class ConversationListOperationCustom extends IMConversationListOperation {

    public ConversationListOperationCustom(Pointcut pointcut) {
        super(pointcut);
    }

    @Override
    public int getConversationDefaultHead(Fragment fragment, YWConversation conversation) {
        // Custom and Tribe conversations share avatar_small. Every other type, including P2P,
        // returns 0.
        if (conversation.getConversationType() == YWConversationType.Custom) {
            return R.drawable.avatar_small;
        } else if (conversation.getConversationType() == YWConversationType.Tribe) {

            return R.drawable.avatar_small;
        }
        return 0;
    }

    @Override
    public String getConversationHeadPath(Fragment fragment, YWConversation conversation) {
        return null;
    }

    @Override
    public boolean onItemClick(Fragment fragment, YWConversation conversation) {
        YWConversationType conversationType = conversation.getConversationType();
        // P2P opens ChatP2PActivity with the contact's id and display name, so the body's contact
        // must be non-null. Returning true marks the click as handled.
        if (conversationType == YWConversationType.P2P) {
            YWP2PConversationBody conversationBody = (YWP2PConversationBody) conversation.getConversationBody();
            ChatP2PActivity.newInstance(fragment.getContext(),conversationBody.getContact().getUserId(),conversationBody.getContact().getShowName());
            return true;
        } else if (conversationType == YWConversationType.Tribe) {
            return true;
        } else if (conversationType == YWConversationType.Custom) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onConversationItemLongClick(Fragment fragment, YWConversation conversation) {
        return false;
    }

    @Override
    public String getConversationName(Fragment fragment, YWConversation conversation) {
        return null;
    }
}
