// Stand-in for RxErrorHandler (me.jessyan:rxerrorhandler): an Observer whose errors go to the
// RxErrorHandler unless a subclass handles them itself.
package me.jessyan.rxerrorhandler.handler;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class ErrorHandleSubscriber<T> implements Observer<T> {
    private final ErrorHandlerFactory mHandlerFactory;

    public ErrorHandleSubscriber(RxErrorHandler rxErrorHandler) {
        this.mHandlerFactory = rxErrorHandler.getHandlerFactory();
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NonNull Throwable t) {
        t.printStackTrace();
        mHandlerFactory.handleError(t);
    }
}
