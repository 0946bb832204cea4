/*
 * Shows a scooter binding prompt for one ICCID and drives the bind through BleAdvancePresenter.
 * newInstance or startBindPage packs the ICCID and the needToBindPage flag into the arguments, and
 * initData reads them back and passes the ICCID to showBindPrompt. For an empty ICCID it reports
 * an error; otherwise it offers a bind button. Pressing it runs slideOutText, whose stop callback
 * shows a progress message and calls mPresenter.bindDevice. handleResult and showError then
 * replace the text and give stOk a new click listener, so the button acts on the message shown
 * last.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.coorchice.library.SuperTextView;
import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.contract.DeviceContract;
import com.zenvatra.balancingcar.balancingcar.di.FragmentComponent;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.BleAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.UserAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SuperIconTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

import me.yokeyword.fragmentation.ISupportFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * 判断滑板车绑定状态
 */
public class BleScooterCarCheckBindFragment extends SwipeBackBaseFragment<BleAdvancePresenter>
        implements DeviceContract.View {

    @BindView(R.id.text)
    SuperIconTextView text;
    @BindView(R.id.st_ok)
    SuperTextView stOk;

    @Inject
    RxPermissions rxPermissions;

    /**
     * Copied from the arguments in initData. When true, the success text invites the user into the
     * GPS page and OK opens BleScooterCarGpsFragment; otherwise OK only pops.
     */
    private boolean needToBindPage;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        FragmentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build().injectBleScooterCarCheckBind(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ble_check_scooter_bind;
    }

    /**
     * These argument keys must match the ones initData reads back. A null iccid is stored as is
     * and later takes showBindPrompt's empty branch.
     */
    public static BleScooterCarCheckBindFragment newInstance(String iccid, boolean needToBindPage) {
        BleScooterCarCheckBindFragment fragment = new BleScooterCarCheckBindFragment();
        Bundle args = new Bundle();
        args.putString("iccid", iccid);
        args.putBoolean("needToBindPage", needToBindPage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

        // A user id of 0 closes the page before any argument is read or any view is touched.
        if (AppStateManager.getSharedInstance().getUserId() == 0) {
            pop();
            return;
        }
        setSwipeBackEnable(false);
        needToBindPage = getArguments().getBoolean("needToBindPage");
        showBindPrompt(getArguments().getString("iccid"));
    }

    /**
     * Asks the presenter whether the ICCID is already bound, after the slide animation ends. True
     * offers the GPS page; false asks the user to connect a device, and OK then closes the page.
     * An error leaves the loading text in place.
     */
    @Deprecated
    private void loadBindStatus() {
        text.setText("{fa-spinner spin} 加载中...");
        slideOutText(new AnimationListener.Stop() {
            @Override
            public void onStop() {
                mPresenter.checkIccidBinding(new UserAdvancePresenter.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean item) {
                        // The callback may arrive after the views are unbound, so a null text ends
                        // it without touching the UI.
                        if (text == null) return;
                        if (item) {
                            text.setText("您已绑定过滑板车" + (needToBindPage ? ",是否进入GPS管理系统？" : "."));
                            stOk.setVisibility(View.VISIBLE);
                            stOk.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startWithPop(createFragment(BleScooterCarGpsFragment.class));
                                }
                            });
                        } else {
                            text.setText("您暂未绑定过支持GPS功能的滑板车设备，请连接设备后方可继续操作！");
                            stOk.setVisibility(View.VISIBLE);
                            stOk.setOnClickListener(new SafeClickListener() {
                                @Override
                                protected void onSafeClick(View v) {
                                    pop();
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(int status, String message) {

                    }
                });
            }
        });
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both take the error branch. That branch shows
     * a string resource, lets OK close the page and posts a scooter_has_bind_err EventComm on the
     * default EventBus.
     */
    private void showBindPrompt(final String iccid) {
        if (TextUtils.isEmpty(iccid)) {
            text.setText(getString(R.string.adstsdst));
            stOk.setVisibility(View.VISIBLE);
            stOk.setOnClickListener(new SafeClickListener() {
                @Override
                protected void onSafeClick(View v) {
                    pop();
                }
            });
            EventBus.getDefault().post(new EventComm("scooter_has_bind_err", "ICCID ERROR!"));
        } else {
            text.setText("检测到您连接了支持GPS功能的滑板车，是否绑定此设备？" + "\n设备ICCID编号：" + iccid);
            stOk.setVisibility(View.VISIBLE);
            stOk.setOnClickListener(new SafeClickListener() {
                @Override
                protected void onSafeClick(View v) {
                    // The bind request waits until the slide animation ends. The progress text
                    // then stays until handleResult or showError replaces it.
                    slideOutText(new AnimationListener.Stop() {
                        @Override
                        public void onStop() {
                            text.setText("{fa-spinner spin} 正在绑定设备...");
                            mPresenter.bindDevice(iccid);
                        }
                    });
                }
            });
        }
    }

    /**
     * These overrides defer to DeviceContract.View's default methods. showMessage and showSuccess
     * do nothing here.
     */
    @Override
    public void killMyself() {
        DeviceContract.View.super.killMyself();
    }

    @Override
    public void showLoading() {
        DeviceContract.View.super.showLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(Intent intent) {
        DeviceContract.View.super.launchActivity(intent);
    }

    @Override
    public void hideLoading() {
        DeviceContract.View.super.hideLoading();
    }

    @Override
    public void showSuccess(String value) {

    }


    /**
     * Success path: calls toString on the response, so responseResult must not be null, and logs
     * it through Timber. With needToBindPage true, OK swaps this page for BleScooterCarGpsFragment
     * via startWithPop; otherwise OK only pops.
     */
    @Override
    public void handleResult(ResponseResult responseResult) {
        timber.log.Timber.e("getGPSBind-------" + responseResult.toString());
        text.setText("滑板车已绑定" + (needToBindPage ? ",是否进入GPS管理系统查看？" : ""));
        stOk.setVisibility(View.VISIBLE);
        stOk.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (needToBindPage) {
                    startWithPop(createFragment(BleScooterCarGpsFragment.class));
                } else {
                    pop();
                }
            }
        });
    }

    @Override
    public void handleDeviceResult(ResponseResult responseResult) {

    }

    /**
     * Failure path: puts the reason on its own line under the failure text and makes OK close the
     * page.
     */
    @Override
    public void showError(String err) {
        text.setText("滑板车绑定失败\n原因：" + err);
        stOk.setVisibility(View.VISIBLE);
        stOk.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                pop();
            }
        });
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    /**
     * Opens the page on top of the caller with startDontHideSelf, so the caller stays shown
     * beneath it. empty_anim is used for enter and pop-enter, and exit_anim for exit and pop-exit.
     */
    public static void startBindPage(ISupportFragment jumpPageInterFace,
                                     String iccid, boolean needToBindPage) {
        jumpPageInterFace.extraTransaction()
                .setCustomAnimations(R.anim.empty_anim, R.anim.exit_anim, R.anim.empty_anim, R.anim.exit_anim)
                .startDontHideSelf(newInstance(iccid, needToBindPage));
    }

    /**
     * Animates text's height from 0 to 150 dp over 300 ms, for example 0 to 450 px on a 3x-density
     * screen, and hands control to listener once it stops.
     */
    private void slideOutText(final AnimationListener.Stop listener){
        ViewAnimator
                .animate(text)
                .height(0, SizeUtils.dp2px(150))
                .duration(300)
                .onStart(new AnimationListener.Start() {
                    @Override
                    public void onStart() {
                        // Hiding stOk at the start keeps it from being clicked while the animation
                        // runs. A null stOk means the views are already unbound, so nothing is
                        // changed.
                        if (stOk == null)
                            return;
                        text.setVisibility(View.VISIBLE);
                        stOk.setVisibility(View.GONE);
                    }


                })
                .onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        // The listener is skipped when the views were unbound during the
                        // animation, which lets callers use text without their own null check.
                        if (text == null)
                            return;
                        if (listener == null)
                            return;
                        listener.onStop();
                    }
                })
                .start();

    }
}
