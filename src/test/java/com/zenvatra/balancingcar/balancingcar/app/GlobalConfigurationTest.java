/*
 * Starts a MockWebServer with one canned JSON reply and checks the AppComponent that the
 * application built: Gson serializes nulls, OkHttp speaks only HTTP/1.1, and images load through
 * Glide. It then maps the shop domain name to the mock server and sends a coupon request through
 * CouponModel. The recorded request shows the path, the form body and the dropped Domain-Name
 * header, and the parsed reply shows the coupon name.
 */
package com.zenvatra.balancingcar.balancingcar.app;

import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.zenvatra.balancingcar.balancingcar.app.utils.GlideImageLoader;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.CouponModel;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.Api;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopCoupon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.Protocol;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The manifest's Application applies GlobalConfiguration, and a model's request goes through the
 * AppComponent's Retrofit to the base URL registered for its Domain-Name.
 */
@RunWith(RobolectricTestRunner.class)
public class GlobalConfigurationTest {

    @Test
    public void modelRequestReachesTheUrlRegisteredForItsDomain() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"status\":200,\"msg\":\"ok\",\"data\":[{\"couponId\":3,\"couponName\":\"ten off\"}]}"));
        server.start();
        try {
            assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);
            AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication());
            assertTrue(appComponent.gson().serializeNulls());
            assertEquals(Collections.singletonList(Protocol.HTTP_1_1), appComponent.okHttpClient().protocols());
            assertTrue(appComponent.imageLoader().getLoadImgStrategy() instanceof GlideImageLoader);

            // The mapping must be in place before the request, since RetrofitUrlManager picks the
            // base URL for each call from the Domain-Name name.
            RetrofitUrlManager.getInstance().putDomain(Api.SERVER2_SHOP_DOMAIN_NAME, server.url("/").toString());
            // blockingFirst blocks until the reply is parsed, so the request has already been
            // recorded when the next step reads it.
            ResponseResult<List<ShopCoupon>> result = new CouponModel(appComponent.repositoryManager())
                    .getCouponList(7).blockingFirst();

            // Waits at most 5 seconds and returns null if nothing arrived.
            RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
            assertEquals("/mallCoupon/couponBag", request.getPath());
            // getCouponList(7) sends the user id as a form field, so the body reads userId=7.
            assertEquals("userId=7", request.getBody().readUtf8());
            // RetrofitUrlManager strips the Domain-Name header once it has used it, so the header
            // never reaches the server.
            assertNull(request.getHeader("Domain-Name"));
            assertEquals("ten off", result.getData().get(0).getCouponName());
        } finally {
            // In finally, so the server is shut down even when an assertion fails.
            server.shutdown();
        }
    }
}
