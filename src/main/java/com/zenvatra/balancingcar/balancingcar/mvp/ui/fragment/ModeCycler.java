/*
 * Runs one step of the demo on each 5 s tick. The tick number picks a deviceType to write into the
 * fragment, then the step either resets the car, shows a fixed state or starts a 60-step angle
 * sweep.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.annotation.SuppressLint;

import com.zenvatra.balancingcar.balancingcar.app.utils.RxUtils;

import timber.log.Timber;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

class ModeCycler implements Consumer<Long> {
    final   BleCar3DShowFragment fragment;
    final   Integer[] angles;

    ModeCycler(final  BleCar3DShowFragment fragment, final Integer[] angles) {
        this.fragment = fragment;
        this.angles = angles;
    }

    @SuppressLint("CheckResult")
    @Override
    public void accept(Long aLong) throws Exception {
        Timber.e("aLong-----" + aLong);
        // Tick 15 gives type 1 because 15%3 is 0; 15%4 is 3 and 15%7 is not 0, and 15%5 is 0, so
        // state 0 is shown. Tick 8 returns early with type 4.
        if (aLong % 3 == 0) {
            fragment.deviceType = 1;
        } else {
            fragment.deviceType = 3;
        }
        if (aLong % 4 == 0) {
            fragment.deviceType = 4;
            fragment.refreshCarState(0, 0, 0);
            return;
        }
        if (aLong % 7 == 0) {
            fragment.deviceType = 11;
        }
        if (aLong % 5 == 0) {
            fragment.refreshCarState(aLong % 3 == 0 ? 0 : 5, 0, 0);
        } else {
            // Sixty steps at 80 ms take 4.8 s, finishing before the next 5 s tick; AngleStepper
            // reads angles[0..59] in order.
            fragment.angleSubscription = Observable.intervalRange(0, 60, 0, 80, TimeUnit.MILLISECONDS)
                    .compose(RxUtils.mainThreadTransformer(fragment))
                    .subscribe(new AngleStepper(this,aLong));
        }
    }
}
