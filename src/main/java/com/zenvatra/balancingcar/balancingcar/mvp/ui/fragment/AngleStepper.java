/*
 * Handles each 80 ms step of a ModeCycler sweep by drawing that step's angle from the cycler's
 * table, with a car status derived from the parent tick.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import timber.log.Timber;

import io.reactivex.functions.Consumer;

class AngleStepper implements Consumer<Long> {
    final ModeCycler modeCycler;
    final Long cycleTick;

    AngleStepper(final ModeCycler modeCycler, final Long cycleTick) {
        this.modeCycler = modeCycler;
        this.cycleTick = cycleTick;
    }


    @Override
    public void accept(Long step) throws Exception {
        // ModeCycler returns early on ticks divisible by 4, so this status is 3, 2 or 1; for
        // example, tick 6 gives 4-2=2.
        int carCurState=4- cycleTick.intValue()%4;
        Timber.e("integer-----" + modeCycler.angles[step.intValue()] + "-----carCurState"+carCurState);
        modeCycler.fragment.refreshCarState(carCurState, modeCycler.angles[step.intValue()], 30);
    }
}
