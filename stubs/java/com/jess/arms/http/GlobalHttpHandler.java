// Stand-in for MVPArms (me.jessyan:arms): the app's hook before each request and after each response.
package com.jess.arms.http;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface GlobalHttpHandler {
    @NonNull
    Response onHttpResultResponse(@Nullable String httpResult, @NonNull Interceptor.Chain chain, @NonNull Response response);

    @NonNull
    Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request request);
}
