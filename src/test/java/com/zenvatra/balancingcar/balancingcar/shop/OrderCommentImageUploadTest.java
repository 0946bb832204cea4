package com.zenvatra.balancingcar.balancingcar.shop;

import com.google.gson.JsonObject;
import com.jess.arms.utils.ArmsUtils;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.service.OrderRPC;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import stubs.server.Store;
import stubs.server.StubServer;

import static org.junit.Assert.assertTrue;

/**
 * The photos of an order review go to the server as a multipart body, with the evaluation id
 * beside it, and end up on that evaluation.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderCommentImageUploadTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void reviewPhotoIsStoredOnItsEvaluation() {
        Store store = StubServer.store();
        long eid = store.nextId();
        store.insert("evaluations", Store.obj("id", eid, "commodity", 1, "orderId", "o" + eid, "picture", "[]"));

        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("uploadFile", "p.jpg", RequestBody.create(MediaType.parse("image/jpeg"), new byte[]{1, 2, 3}))
                .build();
        ResponseResult<Object> result = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager().obtainRetrofitService(OrderRPC.class)
                .uploadOrderCommImage(body, eid).blockingFirst();

        assertTrue(result.getStatusIsSuccess());
        JsonObject evaluation = store.find("evaluations", "id", eid);
        assertTrue(Store.str(evaluation, "picture").contains("p.jpg"));
    }
}
