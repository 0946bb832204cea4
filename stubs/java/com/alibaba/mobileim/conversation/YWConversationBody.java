// Stands in for Alibaba OpenIM's YWConversationBody: what a conversation is held with.
package com.alibaba.mobileim.conversation;

public interface YWConversationBody {
}
