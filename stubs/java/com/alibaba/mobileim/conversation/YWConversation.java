// Stands in for Alibaba OpenIM's YWConversation: one conversation of the IM account. The SDK that
// would fill it is not here (plain stand-in).
package com.alibaba.mobileim.conversation;

public abstract class YWConversation {
    public abstract YWConversationBody getConversationBody();

    public abstract YWConversationType getConversationType();

    public abstract String getConversationId();

    public abstract long getLatestTimeInMillisecond();

    public abstract String getLatestContent();

    public abstract int getUnreadCount();

    public abstract boolean isTop();
}
