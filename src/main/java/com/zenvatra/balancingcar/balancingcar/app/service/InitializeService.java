/*
 * Runs Baidu map SDK initialization on the IntentService worker thread: start() sends an intent
 * carrying ACTION_INIT, and onHandleIntent initializes the SDK with the application context only
 * when that action arrives.
 */
package com.zenvatra.balancingcar.balancingcar.app.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.baidu.mapapi.SDKInitializer;

/**
 * 启动页开始的后台初始化: 百度地图 SDK (它用广播告诉启动页 key 的验证结果)
 */
public class InitializeService extends IntentService {

    private static final String ACTION_INIT = "com.zenvatra.balancingcar.balancingcar.action.INIT";

    public InitializeService() {
        super("InitializeService");
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, InitializeService.class);
        intent.setAction(ACTION_INIT);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // Intents that are null or carry another action are ignored, so start() is the only path
        // here that triggers initialization.
        if (intent != null && ACTION_INIT.equals(intent.getAction())) {
            SDKInitializer.initialize(getApplicationContext());
        }
    }
}
