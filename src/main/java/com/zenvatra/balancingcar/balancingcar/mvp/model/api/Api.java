/*
 * Declares the Retrofit service used for free-form requests, plus the server addresses the app
 * talks to. Each address sits beside a short domain name string, and most methods take the full
 * target through @Url, so one proxy can reach any of these servers. Most methods return the raw
 * ResponseBody for the caller to parse, and a few return results that Retrofit converts. Every
 * call is an RxJava Observable, so nothing is sent until it is subscribed.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.api;

import com.zenvatra.balancingcar.balancingcar.app.AppConfig;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandRunTrack;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.LingMiaoResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.TuLingResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.TulingResultCus;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Interface fields are implicitly public static final, so each address below is computed once,
 * when Api is first initialized.
 */
public interface Api {

    /**
     * 图片服务器地址
     */
    String imageServer = HostSetting.url("http://files.vendor.example/images/");

    String smartKey = "YOUR_SMART_KEY";

    /**
     * app下载地址
     */
    String downPath = HostSetting.url("https://community.vendor.example/download");
    /**
     * tcp地址
     */
    String tcpip = HostSetting.host("203.0.113.10");
    /**
     * 本地服务器地址前缀
     */
    String ip = "http://" + AppConfig.localServerHost + ":";

    /**
     * 更新服务器
     */
    String server0 = HostSetting.url("http://203.0.113.10:18080");
    /**
     * Each *_DOMAIN_NAME string sits with the address above it. AddressRPC and CouponRPC send the
     * literal "shop" and DeviceRPC sends "order" as their Domain-Name header, so keep the values
     * here and those headers in step.
     */
    String SERVER0_UPDATE_DOMAIN_NAME = "update";

    /**
     * 社区服务器
     */
    String server1 = HostSetting.url("https://community.vendor.example");
    String SERVER1_COMMUNITY_DOMAIN_NAME = "community";

    /**
     * 商城服务器
     */
    String server2 = HostSetting.url("https://mall.vendor.example");
    String SERVER2_SHOP_DOMAIN_NAME = "shop";

    /**
     * 订单服务器
     */
    String server3 = HostSetting.url("https://order.vendor.example");
    String SERVER3_ORDER_DOMAIN_NAME = "order";

    /**
     * 搜索服务器
     */
    String server4 = HostSetting.url("http://203.0.113.10:8086");
    String SERVER4_SEARCH_DOMAIN_NAME = "search";

    /**
     * GPS服务器
     */
    String server5 = HostSetting.url("http://203.0.113.10:8087");
    String SERVER5_GPS_DOMAIN_NAME = "gps";

    /**
     * 以表单的形式提交
     */
    @POST
    @FormUrlEncoded
    Observable<ResponseBody> post(@Url String url, @FieldMap Map<String, String> params);

    /**
     * 以表单的形式上传 body
     */
    @POST()
    Observable<ResponseBody> postBody(@Url String url, @Body Object body);

    /**
     * 以流的形式上传 body
     */
    @POST()
    Observable<ResponseBody> postBody(@Url String url, @Body RequestBody body);

    /**
     * 以表单的形式提交(get)
     */
    @GET
    Observable<ResponseBody> get(@Url String url, @QueryMap Map<String, String> maps);


    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);

    /**
     * Unlike the raw methods, the configured converter turns the body into ResponseResult<String>,
     * so a body that doesn't fit that shape ends in onError.
     */
    @GET
    Observable<ResponseResult<String>> getTulingAiId(@Url String url);

    /**
     * PUT and DELETE here carry their parameters in the query string, not in a body; use putBody
     * or deleteBody when the server expects one.
     */
    @PUT
    Observable<ResponseBody> put(@Url String url, @QueryMap Map<String, String> maps);

    @DELETE
    Observable<ResponseBody> delete(@Url String url, @QueryMap Map<String, String> maps);

    //以表单的形式上传 body
    @PUT()
    Observable<ResponseBody> putBody(@Url String url, @Body Object body);

    //以流的形式上传 body
    @PUT()
    Observable<ResponseBody> putBody(@Url String url, @Body RequestBody body);

    //以流的形式上传 body
    @HTTP(method = "DELETE", hasBody = true)
    Observable<ResponseBody> deleteBody(@Url String url, @Body Object body);

    //以流的形式上传 body
    @HTTP(method = "DELETE", hasBody = true)
    Observable<ResponseBody> deleteBody(@Url String url, @Body RequestBody body);

    /**
     * The fixed Content-Type header takes the place of any media type on the RequestBody. The
     * caller must already have serialized the JSON into that body.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    //以 json 的形式提交
    @POST
    Observable<ResponseBody> postJson(@Url String url, @Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    //以 json 的形式提交
    @PUT
    Observable<ResponseBody> putJson(@Url String url, @Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})//以 json 的形式提交
    @HTTP(method = "DELETE", hasBody = true)
    Observable<ResponseBody> deleteJson(@Url String url, @Body RequestBody body);

    /**
     * 上传单个文件
     *
     * @param url         连接
     * @param description 描述
     * @param file        文件
     */
    @Multipart
    @POST()
    Observable<ResponseBody> uploadFlie(@Url String url,
                                        @Part("description") RequestBody description,
                                        @Part MultipartBody.Part file);

    /**
     * 上传多张图片
     */
    @Multipart
    @POST()
    Observable<ResponseBody> uploadFiles(@Url String url,
                                         @PartMap() Map<String, RequestBody> description);

    /**
     * 上传多张图片 - 多接口分别传输
     */
    @Multipart
    @POST
    Observable<ResponseBody> uploadFiles(@Url String url, @Part List<MultipartBody.Part> files);

    /**
     * 自定义图灵调用
     */
    @POST
    Observable<TulingResultCus> requestTulingAsr(@Url String url, @Body RequestBody questionText);


    @POST
    Observable<TulingResultCus> requestTuling2(@Url String url, @Body RequestBody questionText);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
//以 json 的形式提交
    @POST
    Observable<TuLingResult> postJsonTuLing(@Url String url, @Body RequestBody body);

    /**
     * Adds a fixed X-Echocloud-Version header of 3 to the JSON headers and parses the reply
     * straight into LingMiaoResult.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json", "X-Echocloud-Version: 3"})
//以 json 的形式提交
    @POST
    Observable<LingMiaoResult> postJsonLingMiao(@Url String url, @Body RequestBody body);

    /**
     * This is the only method here with a fixed path. The leading slash makes Retrofit resolve it
     * against the host of the base URL and drop any path that URL has. DeviceRPC declares the same
     * endpoint and return type.
     */
    @FormUrlEncoded
    @POST("/contrail/select")
    Observable<ResponseResult<List<BandRunTrack>>> getTrackList(@Field("userId") long userId);

}
