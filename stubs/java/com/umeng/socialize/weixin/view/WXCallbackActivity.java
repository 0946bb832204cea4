// Stands in for Umeng social's WXCallbackActivity, which the app's WXEntryActivity extends to take
// WeChat's answers. With no WeChat app here no answer comes, so it closes at once.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
