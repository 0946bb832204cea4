package com.zenvatra.balancingcar.balancingcar.im;

import com.alibaba.mobileim.channel.cloud.contact.YWProfileInfo;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWConversationType;
import com.alibaba.mobileim.conversation.YWP2PConversationBody;
import com.zenvatra.balancingcar.balancingcar.di.action.Action;
import com.zenvatra.balancingcar.balancingcar.di.action.ex.ChatP2PAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lazily created on the first call to getInstance; every caller shares this one instance.
 */
public class ConversationListMerge {
    private static ConversationListMerge instance;

    public static ConversationListMerge getInstance() {
        if (instance == null) {
            instance = new ConversationListMerge();
        }
        return instance;
    }

    private static IMConversationComparator comparator = new IMConversationComparator();

    public interface IMConversationRunnable {
        public void run(List<IMConversation> list);
    }

    /**
     * Builds the display list. Only conversations whose contact matches a profile are kept, with
     * pinned ones first. A null profile list counts as empty, so the callback then gets an empty
     * list.
     */
    public void mergeConversations(List<YWConversation> ywConversations,
                                   List<YWProfileInfo> userInfoList, IMConversationRunnable run) {
        if (userInfoList == null) {
            userInfoList = new ArrayList<YWProfileInfo>();
        }
        List<IMConversation> conversations = new ArrayList<IMConversation>();
        List<IMConversation> topConversations = new ArrayList<IMConversation>();
        if (ywConversations != null && ywConversations.size() > 0) {
            for (YWConversation conversation : ywConversations) {
                YWProfileInfo userInfo = null;
                // The first profile with a matching userId wins if there are duplicates, and every
                // profile's userId must be non-null.
                for (YWProfileInfo userInfoTemp : userInfoList) {
                    // The body is cast as P2P, so every conversation must be P2P. The cast is only
                    // reached when the profile list is non-empty.
                    YWP2PConversationBody body = (YWP2PConversationBody) (conversation.getConversationBody());
                    if (body.getContact() != null
                            && userInfoTemp.userId.equals(body.getContact().getUserId())) {
                        userInfo = userInfoTemp;
                        break;
                    }
                }
                if (userInfo != null) {
                    IMConversation imConversation = buildConversation(conversation, userInfo);
                    if (imConversation.isTop) {
                        topConversations.add(imConversation);
                    } else {
                        conversations.add(imConversation);
                    }
                }
            }
        }
        // Each group is sorted on its own and the unpinned group is appended after, so pinned
        // entries stay on top whatever the comparator returns.
        Collections.sort(topConversations, comparator);
        Collections.sort(conversations, comparator);
        topConversations.addAll(conversations);
        // 合并列表和相关信息
        if (run != null) {
            // Runs synchronously on the caller's thread.
            run.run(topConversations);
        }
    }

    /**
     * Collects the contact user ids of the given P2P conversations.
     */
    public List<String> getUserIds(List<YWConversation> ywConversations) {
        List<String> userIds = new ArrayList<String>();
        if (ywConversations != null && ywConversations.size() > 0) {
            for (YWConversation conversation : ywConversations) {
                // Uses the same P2P cast. Conversations without a contact are skipped and
                // duplicates are kept, so ids may be fewer than conversations.
                YWP2PConversationBody body = (YWP2PConversationBody) (conversation.getConversationBody());
                if (body.getContact() != null) {
                    userIds.add(body.getContact().getUserId());
                }
            }
        }
        return userIds;
    }

    private IMConversation buildConversation(YWConversation conversation, YWProfileInfo userInfo) {
        IMConversation imConversation = new IMConversation();
        imConversation.setKey("Conversation_Key");
        imConversation.setNewestDatetime_gmt(conversation.getLatestTimeInMillisecond());
        imConversation.setUnreadCount(conversation.getUnreadCount());
        imConversation.setTop(conversation.isTop());
        imConversation.setConversationId(conversation.getConversationId());
        // Only P2P conversations get a title, image, action and description. Other types keep just
        // the common fields.
        if (conversation.getConversationType() == YWConversationType.P2P) {
            String userName = userInfo.nick;
            String logo = userInfo.icon;
            imConversation.setAction(Action.newActionLink(new String[][]{
                    {"userId", userInfo.userId},
                    {"userName", userName}
            }, ChatP2PAction.ActionType));
            imConversation.setImageUrl(logo);
            imConversation.setTitle(userName);
            // Every P2P entry is marked strong-remind, so getStrongUnreadCount counts all of their
            // unread messages.
            imConversation.setStrongRemind(true);
            imConversation.setNewestDesc(conversation.getLatestContent());
            imConversation.setUserId(userInfo.userId);
        }
        return imConversation;
    }

    /**
     * 获取强提醒未读数
     */
    public int getStrongUnreadCount(List<IMConversation> conversations) {
        int num = 0;
        for (IMConversation conversation : conversations) {
            // The list and its entries must be non-null. For example, unread counts of 2 and 5
            // with strong remind give 7.
            num += conversation.isStrongRemind() ? conversation.getUnreadCount() : 0;
        }
        return num;
    }
}
