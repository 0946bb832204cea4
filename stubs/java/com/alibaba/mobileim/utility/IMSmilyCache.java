// Stands in for Alibaba OpenIM's IMSmilyCache: the emoticon cache handed to notification tips.
package com.alibaba.mobileim.utility;

public class IMSmilyCache {
}
