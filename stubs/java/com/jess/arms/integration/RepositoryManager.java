// Stand-in for MVPArms (me.jessyan:arms): one cached Retrofit service per interface, all from the
// one Retrofit of the AppComponent.
package com.jess.arms.integration;

import android.support.annotation.NonNull;

import com.jess.arms.utils.Preconditions;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

public class RepositoryManager implements IRepositoryManager {
    private final Retrofit mRetrofit;
    /**
     * A plain HashMap that never evicts, unlike the library, which keeps services in a
     * size-bounded cache.
     */
    private final Map<String, Object> mRetrofitServiceCache = new HashMap<>();

    public RepositoryManager(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> serviceClass) {
        Preconditions.checkNotNull(serviceClass, "serviceClass == null");
        T retrofitService = (T) mRetrofitServiceCache.get(serviceClass.getCanonicalName());
        if (retrofitService == null) {
            retrofitService = mRetrofit.create(serviceClass);
            mRetrofitServiceCache.put(serviceClass.getCanonicalName(), retrofitService);
        }
        return retrofitService;
    }
}
