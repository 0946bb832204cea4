/*
 * Application-level hooks. attachBaseContext restarts the startup clock, and onCreate sets up
 * logging and the Retrofit domain map, so requests whose header names one of the six Api domain
 * names go to the matching Api server.
 */
package com.zenvatra.balancingcar.balancingcar.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.Api;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import timber.log.Timber;

/**
 * Application 的生命周期: 日志输出, 以及各服务器的 Domain-Name 与地址
 */
public class DelegateLifecycle implements AppLifecycles {

    /**
     * Runs before onCreate, so the timestamp set here replaces the one taken when AppConfig was
     * loaded.
     */
    @Override
    public void attachBaseContext(@NonNull Context base) {
        // 启动耗时从这里算起
        AppConfig.timestamp = System.currentTimeMillis();
    }

    @Override
    public void onCreate(@NonNull Application application) {
        // Planting only when no tree exists keeps every log line from printing twice if onCreate
        // runs again in the same process.
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
        //请求头带 Domain-Name 的请求发往对应的服务器
        RetrofitUrlManager.getInstance().putDomain(Api.SERVER0_UPDATE_DOMAIN_NAME, Api.server0);
        RetrofitUrlManager.getInstance().putDomain(Api.SERVER1_COMMUNITY_DOMAIN_NAME, Api.server1);
        RetrofitUrlManager.getInstance().putDomain(Api.SERVER2_SHOP_DOMAIN_NAME, Api.server2);
        RetrofitUrlManager.getInstance().putDomain(Api.SERVER3_ORDER_DOMAIN_NAME, Api.server3);
        RetrofitUrlManager.getInstance().putDomain(Api.SERVER4_SEARCH_DOMAIN_NAME, Api.server4);
        RetrofitUrlManager.getInstance().putDomain(Api.SERVER5_GPS_DOMAIN_NAME, Api.server5);
    }

    @Override
    public void onTerminate(@NonNull Application application) {
    }
}
