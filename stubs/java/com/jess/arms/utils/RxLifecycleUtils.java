// Stand-in for MVPArms (me.jessyan:arms): ends a stream when its view is destroyed.
package com.jess.arms.utils;

import android.arch.lifecycle.Lifecycle;
import android.support.annotation.NonNull;

import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.mvp.IView;

import io.reactivex.ObservableTransformer;

public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    /**
     * The stream stops emitting once the view (a BaseActivity or BaseFragment) is destroyed.
     */
    public static <T> ObservableTransformer<T, T> bindToLifecycle(@NonNull IView view) {
        Preconditions.checkNotNull(view, "view == null");
        if (!(view instanceof Lifecycleable)) {
            throw new IllegalArgumentException("view isn't Lifecycleable");
        }
        return bindToLifecycle((Lifecycleable) view);
    }

    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer<T, T> bindToLifecycle(@NonNull Lifecycleable lifecycleable) {
        Preconditions.checkNotNull(lifecycleable, "lifecycleable == null");
        Lifecycleable<Lifecycle.Event> owner = (Lifecycleable<Lifecycle.Event>) lifecycleable;
        return upstream -> upstream.takeUntil(owner.provideLifecycleSubject()
                .filter(event -> event == Lifecycle.Event.ON_DESTROY));
    }
}
