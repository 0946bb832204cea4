/*
 * A global HTTP hook that passes every response through unchanged. It rewrites a request's base
 * URL only when the request carries a Domain-Name header, and it hands that rewrite to
 * RetrofitUrlManager.
 */
package com.zenvatra.balancingcar.balancingcar.app;

import android.content.Context;
import android.text.TextUtils;

import com.jess.arms.http.GlobalHttpHandler;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    private Context context;

    public GlobalHttpHandlerImpl(Context context) {
        this.context = context;
    }

    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        return response;
    }

    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        // Only requests carrying a domain header get their base URL swapped
        if (TextUtils.isEmpty(request.header("Domain-Name"))) {
            return request;
        }

        // The manager looks up the base URL registered under the header's value and returns a
        // rebuilt request pointing at that host.
        return RetrofitUrlManager.getInstance().processRequest(request);
    }
}
