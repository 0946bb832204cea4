// Stand-in for MVPArms (me.jessyan:arms): the application-wide component the screens' components
// depend on.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;

/**
 * MVPArms' AppComponent also exposes cacheFile(), extras() and executorService(); this stub
 * doesn't.
 */
public interface AppComponent {
    Application application();

    AppManager appManager();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    OkHttpClient okHttpClient();

    Gson gson();
}
