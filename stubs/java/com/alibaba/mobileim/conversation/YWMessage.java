// Stands in for Alibaba OpenIM's YWMessage: one message of a conversation.
package com.alibaba.mobileim.conversation;

public interface YWMessage {
}
