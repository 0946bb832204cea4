/*
 * Turns an RxJava Observer of BDLocation into two callbacks, so subclasses handle a found or an
 * absent location; they must still implement onSubscribe and onComplete themselves.
 */
package com.zenvatra.balancingcar.balancingcar.baidu.location;

import android.support.annotation.NonNull;

import com.baidu.location.BDLocation;

/**
 * 只返回一个location字段 安全
 *
 */

public abstract class LocationCallback implements io.reactivex.Observer<BDLocation> {

    @Override
    public void onNext(BDLocation location) {
        if (location != null) {
            onLocationReceived(location);
        } else {
            onLocationEmpty(location);
        }
    }

    @Override
    public void onError(Throwable e) {
        // The Throwable is dropped, so an error reaches subclasses only as a null location.
        onLocationEmpty(null);
    }

    public abstract void onLocationEmpty(BDLocation location);

    public abstract void onLocationReceived(@NonNull BDLocation location);
}
