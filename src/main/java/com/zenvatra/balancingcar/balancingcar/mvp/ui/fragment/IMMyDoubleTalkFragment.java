/*
 * A page with a toolbar, a host field and an OK button, which also logs in two fixed accounts one
 * after the other as soon as its view is set up. The first login runs on the io scheduler. Its
 * result is mapped to the token, then to a second login Observable that is not subscribed yet. The
 * outer subscriber subscribes to that inner Observable in onNext. Both subscriptions go into
 * disposables, which onDestroyView clears so neither login outlives the view.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppConfig;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.service.UserRPC;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.yokeyword.fragmentation.ISupportFragment;

public class IMMyDoubleTalkFragment extends SwipeBackBaseFragment {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.et_ip)
    EditText etIp;

    @BindView(R.id.btn_ok)
    Button btnOk;

    /**
     * Holds both login subscriptions so onDestroyView can cancel them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onDestroyView() {
        // Clearing before super stops pending login callbacks from touching mActivity or context
        // after the view is gone.
        disposables.clear();
        super.onDestroyView();
    }

    public static SwipeBackBaseFragment newInstance() {
        SwipeBackBaseFragment fragment = new IMMyDoubleTalkFragment();
        return fragment;
    }

    /**
     * Pushes a new instance on top without hiding the calling fragment, using the given enter and
     * exit animations.
     */
    public static void startFragment(ISupportFragment jumpPageInterFace) {
        jumpPageInterFace.extraTransaction()
                .setCustomAnimations(R.anim.empty_anim, R.anim.exit_anim, R.anim.empty_anim, R.anim.exit_anim)
                .startDontHideSelf(newInstance());
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_im_double_talk_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setupToolbarBackIcon(toolbar, "TALK");
        // The field starts with AppConfig.localServerHost, and OK writes the edited text back into
        // that static field.
        etIp.setText(AppConfig.localServerHost);
        btnOk.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                AppConfig.localServerHost=etIp.getText().toString();
            }
        });

        //登录
        String password = EncryptUtils.encryptMD5ToString("<PASSWORD_PLACEHOLDER>");
        // The password is sent as the MD5 hex string of a fixed value, together with type 2 and
        // the device IMEI.
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(UserRPC.class).login("10000000001", password, 2, PhoneUtils.getIMEI())
                .subscribeOn(Schedulers.io())
                .map(new Function<ResponseResult<String>, String>() {
                    @Override
                    public String apply(ResponseResult<String> stringResponseResult) throws Exception {
                        //登录获得token
                        return stringResponseResult.getData();
                    }
                })
                .map(new Function<String, Observable<ResponseResult<String>>>() {
                    @Override
                    public Observable<ResponseResult<String>> apply(String token) throws Exception {

                        // Posts an empty runnable to the UI thread between the two logins.
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });

                        return ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(UserRPC.class).login("10000000002", password, 2, PhoneUtils.getIMEI());
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Observable<ResponseResult<String>>>(ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Observable<ResponseResult<String>> responseResultObservable) {

                        // The result goes to the empty UI-thread runnable; an error goes to the
                        // same error handler as the first login's.
                        disposables.add(responseResultObservable.subscribe(new Consumer<ResponseResult<String>>() {
                            @Override
                            public void accept(ResponseResult<String> stringResponseResult) throws Exception {
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                    }
                                });
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler().getHandlerFactory().handleError(throwable);
                            }
                        }));


                    }
                });
    }


}
