// Stand-in for MVPArms (me.jessyan:arms): the OkHttp network interceptor that logs requests and
// responses at the configured level and hands each response to the GlobalHttpHandler.
package com.jess.arms.http.log;

import android.support.annotation.Nullable;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import timber.log.Timber;

public class RequestInterceptor implements Interceptor {
    private final GlobalHttpHandler mHandler;
    private final Level printLevel;

    public enum Level {
        /** 不打印log */
        NONE,
        /** 只打印请求信息 */
        REQUEST,
        /** 只打印响应信息 */
        RESPONSE,
        /** 所有数据全部打印 */
        ALL
    }

    public RequestInterceptor(@Nullable GlobalHttpHandler handler, Level printLevel) {
        this.mHandler = handler;
        this.printLevel = printLevel;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (printLevel == Level.ALL || printLevel == Level.REQUEST) {
            Timber.d("Sending Request: %s %s%n%s", request.method(), request.url(), request.headers());
        }
        long t1 = System.nanoTime();
        Response originalResponse = chain.proceed(request);
        long t2 = System.nanoTime();
        // The raw bytes are read with no gzip decoding, unlike MVPArms' interceptor, which
        // decompresses an encoded body before logging it and handing it to the handler.
        String bodyString = bodyString(originalResponse.body());
        if (printLevel == Level.ALL || printLevel == Level.RESPONSE) {
            Timber.d("Received response in %d ms: %d %s%n%s", (t2 - t1) / 1000000, originalResponse.code(), request.url(), bodyString);
        }
        if (mHandler != null) {
            return mHandler.onHttpResultResponse(bodyString, chain, originalResponse);
        }
        return originalResponse;
    }

    /**
     * The body as text when its type is text-like; the body itself stays readable.
     */
    @Nullable
    private static String bodyString(@Nullable ResponseBody body) throws IOException {
        if (body == null || !isParseable(body.contentType())) {
            return null;
        }
        BufferedSource source = body.source();
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer();
        Charset charset = body.contentType().charset(Charset.forName("UTF-8"));
        return buffer.clone().readString(charset);
    }

    private static boolean isParseable(@Nullable MediaType mediaType) {
        if (mediaType == null) {
            return false;
        }
        String type = mediaType.toString().toLowerCase();
        return mediaType.type().equals("text") || type.contains("json") || type.contains("xml")
                || type.contains("plain") || type.contains("html") || type.contains("x-www-form-urlencoded");
    }
}
