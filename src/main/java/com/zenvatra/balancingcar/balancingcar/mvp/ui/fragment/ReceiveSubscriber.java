/*
 * Handles the result of one coupon claim request. On success it marks the listener's coupon as
 * claimed and greys out and disables its button. On a failed status or an error it re-enables the
 * button and shows a snackbar. It reads the button and coupon only through the
 * ReceiveClickListener that created it.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.graphics.Color;

import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.jess.arms.utils.ArmsUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ReceiveSubscriber extends ErrorHandleSubscriber<ResponseResult<Object>> {
    final ReceiveClickListener listener;

    ReceiveSubscriber(final ReceiveClickListener listener,RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.listener = listener;
    }


    @Override
    public void onNext(ResponseResult<Object> responseResult) {
        // A false status shows the server's own message instead of a fixed text.
        if (responseResult.getStatusIsSuccess()) {
            // With no button, it returns before the coupon's status is changed, so the coupon is
            // left untouched as well.
            if (listener.stReceive == null) {
                return;
            }
            // The status is set to 1 and setTrueRule(false) is called before the button text,
            // colour and enabled state are changed.
            listener.coupon.setStatus(1);
            listener.coupon.setTrueRule(false);
            listener.stReceive.setText("已领");
            listener.stReceive.setEnabled(false);
            listener.stReceive.setTextColor(Color.GRAY);
            listener.stReceive.setStrokeColor(Color.GRAY);
        } else {
            if (listener.stReceive != null)
                listener.stReceive.setEnabled(true);
            ArmsUtils.snackbarText(responseResult.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        // The shared RxErrorHandler handles the error first, then the button is made tappable
        // again for a retry.
        super.onError(e);
        if (listener.stReceive != null)
            listener.stReceive.setEnabled(true);
        ArmsUtils.snackbarText("领取失败，请稍后再试...");
    }
}
