/*
 * Wraps WeChat payment: init creates one shared instance registered with the app id, pay validates
 * a JSON parameter string and sends a PayReq, and the outcome arrives later through onPayResult,
 * which maps the result code onto the stored callback. init must run before getInstance, which
 * otherwise returns null; each pay replaces any callback still waiting for a result.
 */
package com.zenvatra.balancingcar.balancingcar.pay.weixin;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class WeixinPay {
    public static final  int    CODE_NOT_INSTALLED = 1;  //未安装
    public static final  int    CODE_PARAM_ERROR   = 2; //参数错误
    public static final  int    CODE_SEND_FAILED   = 3; //发送失败

    private static WeixinPay instance;

    private IWXAPI     api;
    private PayCallback callback;
    private String      payParam;

    public interface PayCallback {
        void onError(int code);

        void onCancel();

        void onSuccess();
    }

    /**
     * Public, so callers can also build instances apart from the shared one set by init.
     */
    public WeixinPay(Context context, String appId) {
        api = WXAPIFactory.createWXAPI(context, null);
        // 初始化微信支付
        api.registerApp(appId);
    }

    private boolean isPaySupported() {
        // Either a missing app or a support level below the constant makes pay report
        // CODE_NOT_INSTALLED.
        return api.isWXAppInstalled() &&
                (api.getWXAppSupportAPI() >= 0x22000001);
    }

    public static WeixinPay getInstance() {
        return WeixinPay.instance;
    }

    public static void init(Context context, String appId) {
        // Later calls keep the first instance and ignore their app id.
        if (instance == null) {
            instance = new WeixinPay(context, appId);
        }
    }

    public void pay(String payParam, PayCallback callback) {
        this.payParam = payParam;
        this.callback = callback;
        if (!isPaySupported()) {
            if (this.callback != null) {
                this.callback.onError(CODE_NOT_INSTALLED);
            }
            return;
        }
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(payParam);
        } catch (JSONException e) {
            e.printStackTrace();
            if (this.callback != null) {
                this.callback.onError(CODE_PARAM_ERROR);
            }
            return;
        }

        // optString returns an empty string for absent keys, so missing and empty fields both fail
        // with CODE_PARAM_ERROR before anything is sent.
        if (TextUtils.isEmpty(jsonObject.optString("appid")) || TextUtils.isEmpty(jsonObject
                .optString("partnerid")) || TextUtils.isEmpty(jsonObject
                .optString("prepayid")) || TextUtils.isEmpty(jsonObject
                .optString("package")) || TextUtils.isEmpty(jsonObject
                .optString("noncestr")) || TextUtils.isEmpty(jsonObject
                .optString("timestamp")) || TextUtils.isEmpty(jsonObject
                .optString("sign"))) {
            if (this.callback != null) {
                this.callback.onError(CODE_PARAM_ERROR);
            }
            return;
        }
        PayReq request = new PayReq();
        request.appId = jsonObject.optString("appid");
        request.partnerId = jsonObject.optString("partnerid");
        request.prepayId = jsonObject.optString("prepayid");
        request.packageValue = jsonObject.optString("package");
        request.nonceStr = jsonObject.optString("noncestr");
        request.timeStamp = jsonObject.optString("timestamp");
        request.sign = jsonObject.optString("sign");
        // Nothing is reported here; the result comes back only through onPayResult.
        api.sendReq(request);
    }

    public IWXAPI getApi() {
        return api;
    }

    public void onPayResult(int errCode) {
        if (callback == null) {
            return;
        }
        // 0 means success, -1 a send failure and -2 a cancel; any other code reaches no callback
        // method.
        if (errCode == 0) {
            callback.onSuccess();
        } else if (errCode == -1) {
            callback.onError(CODE_SEND_FAILED);
        } else if (errCode == -2) {
            callback.onCancel();
        }
        // Cleared so a result is delivered at most once per pay call.
        callback = null;
    }
}
