// Stand-in for ProgressManager (me.jessyan:progressmanager): the OkHttp hook that reports upload
// progress to the listeners registered for a request's URL.
package me.jessyan.progressmanager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.HashMap;

import me.jessyan.progressmanager.body.ProgressRequestBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class ProgressManager {
    private static final ProgressManager INSTANCE = new ProgressManager();
    private final Map<String, List<ProgressListener>> mRequestListeners = new HashMap<>();
    private final Interceptor mInterceptor = chain -> chain.proceed(wrapRequestBody(chain.request()));

    private ProgressManager() {
    }

    public static ProgressManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addNetworkInterceptor(mInterceptor);
    }

    public synchronized void addRequestListener(String url, ProgressListener listener) {
        List<ProgressListener> listeners = mRequestListeners.get(url);
        if (listeners == null) {
            listeners = new ArrayList<>();
            mRequestListeners.put(url, listeners);
        }
        listeners.add(listener);
    }

    private synchronized Request wrapRequestBody(Request request) {
        List<ProgressListener> listeners = mRequestListeners.get(request.url().toString());
        if (request.body() == null || listeners == null) {
            return request;
        }
        return request.newBuilder()
                .method(request.method(), new ProgressRequestBody(request.body(), new ArrayList<>(listeners)))
                .build();
    }
}
