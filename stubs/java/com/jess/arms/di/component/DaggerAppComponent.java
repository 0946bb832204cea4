// Stand-in for MVPArms (me.jessyan:arms): the AppComponent, built by hand from the
// GlobalConfigModule the ConfigModules filled: one OkHttp, Gson and Retrofit for the whole app.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.utils.Preconditions;

import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class DaggerAppComponent implements AppComponent {
    private final Application application;
    private final AppManager appManager;
    private final Gson gson;
    private final OkHttpClient okHttpClient;
    private final IRepositoryManager repositoryManager;
    private final RxErrorHandler rxErrorHandler;
    private final ImageLoader imageLoader;

    /**
     * Everything is built eagerly here, once per component, whereas MVPArms' Dagger graph creates
     * each singleton on first request.
     */
    private DaggerAppComponent(Application application, GlobalConfigModule config) {
        this.application = application;
        this.appManager = AppManager.getAppManager().init(application);

        GsonBuilder gsonBuilder = new GsonBuilder();
        if (config.provideGsonConfiguration() != null) {
            config.provideGsonConfiguration().configGson(application, gsonBuilder);
        }
        this.gson = gsonBuilder.create();

        GlobalHttpHandler handler = config.provideGlobalHttpHandler();
        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .addNetworkInterceptor(new RequestInterceptor(handler, config.providePrintHttpLogLevel()));
        if (handler != null) {
            okBuilder.addInterceptor(chain -> chain.proceed(handler.onHttpRequestBefore(chain, chain.request())));
        }
        if (config.provideOkhttpConfiguration() != null) {
            config.provideOkhttpConfiguration().configOkhttp(application, okBuilder);
        }
        this.okHttpClient = okBuilder.build();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(Preconditions.checkNotNull(config.provideBaseUrl(), "baseurl is required"))
                .client(okHttpClient);
        if (config.provideRetrofitConfiguration() != null) {
            config.provideRetrofitConfiguration().configRetrofit(application, retrofitBuilder);
        }
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));
        // MVPArms also builds an RxCache for RepositoryManager and calls the RxCacheConfiguration
        // to do so; this stub builds none, so a configuration set through rxCacheConfiguration is
        // never read.
        this.repositoryManager = new RepositoryManager(retrofitBuilder.build());

        this.rxErrorHandler = RxErrorHandler.builder()
                .with(application)
                .responseErrorListener(config.provideResponseErrorListener())
                .build();
        this.imageLoader = new ImageLoader(config.provideImageLoaderStrategy());
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Application application() {
        return application;
    }

    @Override
    public AppManager appManager() {
        return appManager;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return repositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return imageLoader;
    }

    @Override
    public OkHttpClient okHttpClient() {
        return okHttpClient;
    }

    @Override
    public Gson gson() {
        return gson;
    }

    public static final class Builder {
        private Application application;
        private GlobalConfigModule globalConfigModule;

        private Builder() {
        }

        public Builder application(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        public Builder globalConfigModule(GlobalConfigModule globalConfigModule) {
            this.globalConfigModule = Preconditions.checkNotNull(globalConfigModule);
            return this;
        }

        public AppComponent build() {
            Preconditions.checkNotNull(application, "%s must be set", Application.class.getCanonicalName());
            Preconditions.checkNotNull(globalConfigModule, "%s must be set", GlobalConfigModule.class.getCanonicalName());
            return new DaggerAppComponent(application, globalConfigModule);
        }
    }
}
