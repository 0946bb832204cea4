// Stand-in for the Baidu Map SDK's SDKInitializer: the map key cannot be checked here, so
// initialize() reports the key check as failed, the way the SDK reports it, by broadcast.
package com.baidu.mapapi;

import android.content.Context;
import android.content.Intent;

public class SDKInitializer {

    public static final String SDK_BROADTCAST_ACTION_STRING_PERMISSION_CHECK_OK = "permission check ok";
    public static final String SDK_BROADTCAST_ACTION_STRING_PERMISSION_CHECK_ERROR = "permission check error";
    public static final String SDK_BROADTCAST_INTENT_EXTRA_INFO_KEY_ERROR_CODE = "error_code";

    public static void initialize(Context context) {
        Intent intent = new Intent(SDK_BROADTCAST_ACTION_STRING_PERMISSION_CHECK_ERROR);
        intent.putExtra(SDK_BROADTCAST_INTENT_EXTRA_INFO_KEY_ERROR_CODE, -1);
        context.getApplicationContext().sendBroadcast(intent);
    }
}
