/*
 * Builds the Observable that app code subscribes to for one user location. It is a permission
 * check whose result is flat-mapped into a single location request.
 */
package com.zenvatra.balancingcar.balancingcar.baidu.location;

import com.baidu.location.BDLocation;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * This tool to request for the location of user.
 *
 */
public class LocationRequester {

    /**
     * Created eagerly, so getInstance needs no locking.
     */
    private static LocationRequester instance = new LocationRequester();

    private LocationRequester() {

    }

    public static LocationRequester getInstance() {
        return instance;
    }

    public Observable<BDLocation> createLocationObservable(final RxPermissions rxPermissions, RxErrorHandler rxErrorHandler) {
        // Subscription and delivery both run on the Android main thread, so the permission check
        // and the location results reach the subscriber there.
        return Observable.create(new LocationPermissionChecker(rxPermissions, rxErrorHandler))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<Boolean, ObservableSource<BDLocation>>() {
                    @Override
                    public ObservableSource<BDLocation> apply(Boolean aBoolean) throws Exception {
                        // aBoolean is not read, so both a granted and a refused result start a
                        // location request. Each emitted value gets its own SingleLocationSource
                        // with a fresh received flag.
                        return Observable.create(new SingleLocationSource());
                    }
                });
    }
}
