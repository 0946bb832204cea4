// Stands in for Alibaba OpenIM's YWP2PConversationBody: the body of a one-to-one conversation.
package com.alibaba.mobileim.conversation;

import com.alibaba.mobileim.contact.IYWContact;

public interface YWP2PConversationBody extends YWConversationBody {
    IYWContact getContact();
}
