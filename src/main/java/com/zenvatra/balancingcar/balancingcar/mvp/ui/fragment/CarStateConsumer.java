/*
 * For each Long it receives, the consumer picks an entry of outer.arr and passes it to the
 * fragment's applyCarState, along with a state derived from the fixed value.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import timber.log.Timber;

import io.reactivex.functions.Consumer;

class CarStateConsumer implements Consumer<Long> {
    final BleCar3DShowFragment.StateObserver outer;

    final Long value;

    CarStateConsumer(final BleCar3DShowFragment.StateObserver outer, final Long value) {
        this.outer = outer;
        this.value = value;
    }

    @Override
    public void accept(Long o) throws Exception {
        // Maps the counter onto the states 4, 3, 2, 1.
        int carCurState = 4 - (value.intValue()) % 4;
        // The emitted o indexes outer.arr directly, so it must lie within the array's bounds.
        Timber.e("integer-----" + outer.arr[o.intValue()] + "-----carCurState" + carCurState);
        outer.fragment.applyCarState(carCurState, outer.arr[o.intValue()], 30f);
    }
}
