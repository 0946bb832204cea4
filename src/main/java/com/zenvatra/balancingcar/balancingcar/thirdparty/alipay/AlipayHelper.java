package com.zenvatra.balancingcar.balancingcar.thirdparty.alipay;

import android.content.Context;

/**
 * Pays an order string prepared by the server through Alipay and reports the outcome to its
 * callback. The app carries no Alipay SDK, so no payment can be made here: every attempt reports
 * ERROR_PAY and the order stays unpaid.
 */
public class AlipayHelper {
    public static final int ERROR_PAY = 2;     //支付失败

    public interface AlipayCallback {
        void onSuccess();

        void onError(int error_code);

        void onProcessing();

        void onCancel();
    }

    private final AlipayCallback callback;

    public AlipayHelper(Context context, String payParam, AlipayCallback callback) {
        this.callback = callback;
    }

    public void pay() {
        if (callback != null) {
            callback.onError(ERROR_PAY);
        }
    }
}
