// Stand-in for MVPArms (me.jessyan:arms): the base Activity running the IActivity life cycle
// (EventBus, setupActivityComponent, initView, ButterKnife, initData) and releasing the presenter.
package com.jess.arms.base;

import android.arch.lifecycle.Lifecycle;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity implements IActivity, Lifecycleable<Lifecycle.Event> {
    protected final String TAG = this.getClass().getSimpleName();
    private final BehaviorSubject<Lifecycle.Event> mLifecycleSubject = BehaviorSubject.create();
    private Unbinder mUnbinder;
    @Inject
    @Nullable
    protected P mPresenter;

    @NonNull
    @Override
    public final Subject<Lifecycle.Event> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only ON_CREATE and ON_DESTROY are emitted here, unlike MVPArms, which emits every stage,
        // so a stream bound until ON_PAUSE never ends.
        mLifecycleSubject.onNext(Lifecycle.Event.ON_CREATE);
        if (useEventBus()) {
            EventBusManager.getInstance().register(this);
        }
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this));
        // Exceptions from initView escape here; MVPArms catches them and rethrows only an
        // InflateException.
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        mLifecycleSubject.onNext(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        if (useEventBus()) {
            EventBusManager.getInstance().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        this.mPresenter = null;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean useFragment() {
        return true;
    }
}
