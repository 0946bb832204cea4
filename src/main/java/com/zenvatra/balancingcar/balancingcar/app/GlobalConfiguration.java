/*
 * Sets up the app's network stack and lifecycle hooks for a framework that reads ConfigModule
 * implementations. applyOptions puts the default base URL, image loader, global HTTP handler and
 * response error listener on the framework's builder, along with custom Gson, OkHttp and RxCache
 * settings. The Gson setup writes null fields and sends five response types to their own
 * deserializers, while other types use the default mapping. Each inject method adds one callback
 * object to the framework's fragment, app or activity lifecycle list.
 */
package com.zenvatra.balancingcar.balancingcar.app;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.zenvatra.balancingcar.balancingcar.app.utils.GlideImageLoader;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.Api;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.ChatEntityDeserializer;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.MultipleCommentEntityDeserializer;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.MultipleCommunitEntityDeserializer;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.MultipleShopDetailEntityDeserializer;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.MultipleShopEntityDeserializer;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.chat.ChatBase;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.CommentListData;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.ShopPageListData;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.TalkListData;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopDetail;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.Protocol;

public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, com.jess.arms.di.module.GlobalConfigModule.Builder builder) {

        // Logging of HTTP requests and responses is switched off whatever the build type.
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE);

        //这里可以给框架配置需要框架层注入的一些参数
        builder.baseurl(Api.server1)
                    .imageLoaderStrategy(new GlideImageLoader())
                    .globalHttpHandler(new GlobalHttpHandlerImpl(context))//这里可以提供一个全局处理 Http 请求和响应结果的处理类
                    .responseErrorListener(new ExtraConfigurator())
                    .gsonConfiguration((appContext, gsonBuilder) -> gsonBuilder.serializeNulls().setPrettyPrinting()//支持序列化 null 的参数
                            .registerTypeAdapter(ShopPageListData.class, new MultipleShopEntityDeserializer())
                            .registerTypeAdapter(TalkListData.class, new MultipleCommunitEntityDeserializer())
                            .registerTypeAdapter(CommentListData.class, new MultipleCommentEntityDeserializer())
                            .registerTypeAdapter(ShopDetail.class, new MultipleShopDetailEntityDeserializer())
                            .registerTypeAdapter(ChatBase.class, new ChatEntityDeserializer())
                            .enableComplexMapKeySerialization())//支持将序列化 key 为 object 的 map,默认只能序列化 key 为 string 的 map
                    .retrofitConfiguration((appContext, retrofitBuilder) -> {//这里可以自己自定义配置 Retrofit 的参数
                    })
                    .okhttpConfiguration((appContext, okhttpBuilder) -> {//这里可以自己自定义配置 OKhttp 的参数
                        // Only HTTP/1.1 is offered, so OkHttp will not negotiate HTTP/2 with the
                        // server.
                        okhttpBuilder.protocols(Collections.singletonList(Protocol.HTTP_1_1));

                        // The write timeout is raised to 20 seconds. It is the only timeout set in
                        // this configuration.
                        okhttpBuilder.writeTimeout(20, TimeUnit.SECONDS);

                        ProgressManager.getInstance().with(okhttpBuilder);//让 okhttp 监听进度的回调

                        // The URL manager is registered on the same builder as the progress hook,
                        // so clients built from it carry both. GlobalHttpHandlerImpl calls this
                        // manager for requests that have a Domain-Name header.
                        RetrofitUrlManager.getInstance().with(okhttpBuilder);//让 Retrofit 同时支持多个 BaseUrl 以及动态改变 BaseUrl.
                    })
                    .rxCacheConfiguration((appContext, rxCacheBuilder) -> {//这里可以自己自定义配置 RxCache 的参数
                        // If fetching fresh data fails, RxCache serves cached entries even after
                        // they have expired, instead of emitting an error.
                        rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);
                        return null;
                    });
    }

    /**
     * The framework passes in the list, so this only appends one fragment callback and keeps any
     * entries added by other modules.
     */
    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentLifecycle());
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // Appends one application lifecycle delegate, which the framework calls alongside the
        // Application's own lifecycle.
        lifecycles.add(new DelegateLifecycle());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        // Appends one activity lifecycle callback for the framework to register.
        lifecycles.add(new ActivityLifecycleTracker());
    }

}
