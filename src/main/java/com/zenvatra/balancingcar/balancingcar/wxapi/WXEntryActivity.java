/*
 * WeChat callback entry; its behaviour comes entirely from WXCallbackActivity.
 */
package com.zenvatra.balancingcar.balancingcar.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
