// Stand-in for ProgressManager (me.jessyan:progressmanager): the OkHttp hook that reports upload
// and download progress to the listeners registered for a request's URL. As the library does, it
// keeps them only while the caller still holds that URL string (a weak map), so none is unregistered.
package me.jessyan.progressmanager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import me.jessyan.progressmanager.body.ProgressRequestBody;
import me.jessyan.progressmanager.body.ProgressResponseBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class ProgressManager {
    private static final ProgressManager INSTANCE = new ProgressManager();
    private final Map<String, List<ProgressListener>> mRequestListeners = new WeakHashMap<>();
    private final Map<String, List<ProgressListener>> mResponseListeners = new WeakHashMap<>();
    private final Interceptor mInterceptor = chain -> wrapResponseBody(chain.proceed(wrapRequestBody(chain.request())));

    private ProgressManager() {
    }

    public static ProgressManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addNetworkInterceptor(mInterceptor);
    }

    public synchronized void addRequestListener(String url, ProgressListener listener) {
        add(mRequestListeners, url, listener);
    }

    public synchronized void addResponseListener(String url, ProgressListener listener) {
        add(mResponseListeners, url, listener);
    }

    private static void add(Map<String, List<ProgressListener>> map, String url, ProgressListener listener) {
        List<ProgressListener> listeners = map.get(url);
        if (listeners == null) {
            listeners = new ArrayList<>();
            map.put(url, listeners);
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

    private synchronized Response wrapResponseBody(Response response) {
        // Listeners are found only by the URL of the request that got this response in this stub;
        // the library also follows a redirect and keeps reporting to the listeners of the first
        // URL.
        List<ProgressListener> listeners = mResponseListeners.get(response.request().url().toString());
        if (response.body() == null || listeners == null) {
            return response;
        }
        return response.newBuilder()
                .body(new ProgressResponseBody(response.body(), new ArrayList<>(listeners)))
                .build();
    }
}
