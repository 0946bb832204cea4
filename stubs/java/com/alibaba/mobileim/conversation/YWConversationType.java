// Stands in for Alibaba OpenIM's YWConversationType.
package com.alibaba.mobileim.conversation;

public enum YWConversationType {
    P2P,
    Tribe,
    Custom
}
