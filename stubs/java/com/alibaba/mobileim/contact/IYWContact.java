// Stands in for Alibaba OpenIM's IYWContact: the other side of a one-to-one conversation.
package com.alibaba.mobileim.contact;

public interface IYWContact {
    String getUserId();

    String getShowName();
}
