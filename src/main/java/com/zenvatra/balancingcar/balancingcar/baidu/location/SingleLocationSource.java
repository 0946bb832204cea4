/*
 * Produces at most one BDLocation per subscription by handing a one-shot listener to
 * LocationManager2. A usable fix is logged, and its latitude, longitude and city are saved in
 * PreferenceStore. The fix is then emitted and the stream completed. A null or server-error result
 * only completes the stream.
 */
package com.zenvatra.balancingcar.balancingcar.baidu.location;

import android.annotation.SuppressLint;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.zenvatra.balancingcar.balancingcar.app.PreferenceStore;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 单次定位回调至LocationManager
 *
 */
public class SingleLocationSource implements ObservableOnSubscribe<BDLocation> {

    /**
     * One flag per instance, shared by every listener that subscribe creates on it.
     */
    private boolean received;

    @SuppressLint("CheckResult")
    @Override
    public void subscribe (final ObservableEmitter<BDLocation> observableEmitter) throws Exception {
        BDLocationListener bdLocationListener = new BDLocationListener() {

            @Override
            public void onReceiveLocation(BDLocation location) {

                // The flag is set even for a null or server-error result. In that case the emitter
                // completes without a value, since no subscriber handles an error.
                if (received) return; // 恢复状态时要重置该字段
                received = true;
                // Any loc type other than TypeServerError passes this check and is stored and
                // emitted.
                if (null != location && location.getLocType() != BDLocation.TypeServerError) {
                    StringBuffer sb = new StringBuffer(256);
                    sb.append("location---");
                    sb.append(location.getLatitude());
                    sb.append("---");
                    sb.append(location.getLongitude());
                    System.out.println(sb.toString());

                    // The doubles are stored as Strings through String.valueOf, so a latitude of
                    // 31.2 is kept as "31.2".
                    PreferenceStore.getInstance().putString("latitude", String.valueOf(location.getLatitude()));
                    PreferenceStore.getInstance().putString("longitude", String.valueOf(location.getLongitude()));
                    PreferenceStore.getInstance().putString("weatherCity", location.getCity());

                    if (observableEmitter == null) return;
                    observableEmitter.onNext(location);
                    observableEmitter.onComplete();
                } else if (observableEmitter != null) {
                    observableEmitter.onComplete();
                }
            }
        };
        // Reset before the request goes out, so the new listener accepts the first callback of
        // this subscription.
        received = false;
        LocationManager2.getInstance().requestLocation(bdLocationListener);
    }
}
