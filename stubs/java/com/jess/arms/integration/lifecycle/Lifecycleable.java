// Stand-in for MVPArms (me.jessyan:arms): a view whose life cycle events RxLifecycleUtils can bind to.
package com.jess.arms.integration.lifecycle;

import android.support.annotation.NonNull;

import io.reactivex.subjects.Subject;

public interface Lifecycleable<E> {
    @NonNull
    Subject<E> provideLifecycleSubject();
}
