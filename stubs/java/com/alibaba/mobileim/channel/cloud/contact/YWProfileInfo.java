// Stands in for Alibaba OpenIM's YWProfileInfo: a contact's profile.
package com.alibaba.mobileim.channel.cloud.contact;

public class YWProfileInfo {
    public String userId;
    public String nick;
    public String icon;
}
