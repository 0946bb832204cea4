/*
 * Shows a bottom sheet where a logged-in user pays to unlock the smart feature. start38 adds the
 * fragment over the caller without hiding it, and once the enter transition ends the image slides
 * up and the backdrop colour fades in. Tapping the image asks the presenter whether the feature is
 * already unlocked; if not, it fetches a payment parameter and hands it to WeChat Pay. Back, a
 * backdrop tap and each WeChat result all run hideBottomAnimation, whose stop callback pops the
 * fragment. A successful WeChat payment sets the unlock flag, posts a ResultMessage and stores a
 * per-user preference.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.PreferenceStore;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.di.FragmentComponent;
import com.zenvatra.balancingcar.balancingcar.contract.DeviceContract;
import com.zenvatra.balancingcar.balancingcar.thirdparty.alipay.AlipayHelper;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.BleAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.UserAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.ResultMessage;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ToastUtils2;
import com.zenvatra.balancingcar.balancingcar.pay.weixin.WeixinPay;
import com.jess.arms.mvp.IView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.yokeyword.fragmentation.ISupportFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * for pay
 */
public class BleSmartPayCheckFragment extends SwipeBackBaseFragment<BleAdvancePresenter> implements DeviceContract.View {

    /**
     * Image that slides in from 210 dp below; tapping it starts the unlock check. It is set to
     * null on unbind, and hideBottomAnimation checks for that.
     */
    @BindView(R.id.iv_bottom)
    ImageView ivBottom;
    /**
     * Layer behind the image; its background colour animates between 0 and R.color.trans1, and
     * tapping it closes the sheet without paying.
     */
    @BindView(R.id.cv_check)
    SmartRefreshLayout cvCheck;

    @Override
    public void handleDeviceResult(ResponseResult responseResult) {

    }

    /**
     * 检测功能
     */

    private void checkFunctionState() {
        // Static check through the presenter. true means the feature is already unlocked and only
        // shows a warning; false goes on to requestPayParam. On error a toast is shown and the
        // sheet stays open.
        BleAdvancePresenter.checkSmartUnlock(mActivity, this,new UserAdvancePresenter.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean item) {
                if (item) {
                    ToastUtils2.showWarningToast(mActivity, "您已经付费解锁故事机功能，无需重复解锁支付！");
                } else {
                    requestPayParam();
                }
            }

            @Override
            public void onError(int code, String errMsg) {
                ToastUtils2.showErrorToast(mActivity, "检查故事机功能状态出现了点问题，请稍后再试！err:" + errMsg);
            }
        });
    }
    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component with this fragment as its view and injects this fragment's
        // dependencies.
        FragmentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectBleSmartPayCheck(this);
    }


    @Override
    public boolean onBackPressedSupport() {

        // Runs the slide-out instead of the default back handling; the pop happens when that
        // animation stops.
        hideBottomAnimation();

        // Returning true consumes the back press, so the fragment is not removed before the
        // animation.
        return true;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // The slide-up starts only after the push transition has finished.
        showBottomAnimation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ble_check_smart;
    }

    @Override
    protected void applyImmersionBar() {
    }

    @Override
    protected void initView() {

        // A user id of 0 is treated as not logged in. pop() does not return early, so the rest of
        // initView still runs and the listeners are still attached.
        if (AppStateManager.getSharedInstance().getUserId()==0){
            pop();
        }

        // Swipe-back is off, so the user cannot drag the sheet away without the slide-out and pop.
        setSwipeBackEnable(false);
        ivBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkFunctionState();
            }
        });
        cvCheck.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {

                hideBottomAnimation();
            }
        });

    }

    @Override
    protected void initData() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(Intent intent) {
        DeviceContract.View.super.launchActivity(intent);
    }

    @Override
    public void showLoading() {
        DeviceContract.View.super.showLoading();
    }

    @Override
    public void hideLoading() {
        DeviceContract.View.super.hideLoading();
    }


    @Override
    public void killMyself() {
        DeviceContract.View.super.killMyself();
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void handleResult(ResponseResult responseResult) {

    }

    /**
     * Pays with WeChat using the string from requestPayParam. Success, error and cancel all end in
     * hideBottomAnimation, so the sheet closes whatever the result.
     */
    private void payByWeixin(String pay_param) {
        // 初始化微信支付
        WeixinPay.init(AppStateManager.getSharedInstance().getApplication(), "YOUR_WX_APP_ID");

        // 发起微信支付
        WeixinPay.getInstance().pay(pay_param, new WeixinPay.PayCallback() {
            @Override
            public void onSuccess() {
                com.jess.arms.utils.ArmsUtils.snackbarText("微信支付成功");

                // Unlock is recorded in three places: the in-memory flag, an event for subscribers
                // of smart_can_use_state, and a preference whose key is the state name plus the
                // user id (user 42 gives smart_can_use_state42).
                AppStateManager.getSharedInstance().setSmartUnlock(true);
                EventBus.getDefault().post(new ResultMessage("smart_can_use_state", true));
                PreferenceStore.getInstance().putBoolean("smart_can_use_state"+AppStateManager.getSharedInstance().getUserId(),true);



                hideBottomAnimation();
            }

            @Override
            public void onError(int error_code) {
                // Every error first stores false under the same per-user key, before the message
                // is chosen.
                PreferenceStore.getInstance().putBoolean("smart_can_use_state"+AppStateManager.getSharedInstance().getUserId(),false);
                // Codes 1 to 3 map to WeChat missing or too old, bad parameters, and payment
                // failed. Any other code shows no message but still closes the sheet.
                switch (error_code) {
                    case 1:
                        com.jess.arms.utils.ArmsUtils.snackbarText("未安装微信或微信版本过低");
                        break;
                    case 2:
                        com.jess.arms.utils.ArmsUtils.snackbarText("参数错误");
                        break;
                    case 3:
                        com.jess.arms.utils.ArmsUtils.snackbarText("支付失败");
                        break;
                }

                hideBottomAnimation();

            }

            @Override
            public void onCancel() {
                com.jess.arms.utils.ArmsUtils.snackbarText("微信支付取消");

                hideBottomAnimation();

            }
        });
    }

    /**
     * Alipay route with the same shape. onProcessing only shows a toast and leaves the sheet open,
     * while success, error and cancel close it. Success here sets only the in-memory unlock flag.
     */
    private void payByAlipay(String pay_param) {
        // 发起支付宝支付
        new AlipayHelper(getContext(), pay_param, new AlipayHelper.AlipayCallback() {
            @Override
            public void onProcessing() {
                Toast.makeText(mActivity, "支付处理中...", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess() {
                com.jess.arms.utils.ArmsUtils.snackbarText("支付宝支付成功");

                AppStateManager.getSharedInstance().setSmartUnlock(true);
                hideBottomAnimation();

            }

            @Override
            public void onError(int error_code) {
                // Codes 1 to 3 pick a specific message, and any other code gets the generic
                // payment error toast.
                switch (error_code) {
                    case 1:
                        Toast.makeText(mActivity, "支付失败:支付结果解析错误", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(mActivity, "支付错误:支付码支付失败", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Toast.makeText(mActivity, "支付失败:网络连接错误", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        Toast.makeText(mActivity, "支付错误", Toast.LENGTH_SHORT).show();
                        break;
                }
                hideBottomAnimation();
            }

            @Override
            public void onCancel() {
                Toast.makeText(mActivity, "支付取消", Toast.LENGTH_SHORT).show();
                hideBottomAnimation();
            }
        }).pay();
    }


    @Override
    public void showSuccess(String message) {

    }

    @Override
    public void showError(String result) {

    }
    //region 动画
    private void showBottomAnimation() {

        //整体动画
        ViewAnimator.animate(ivBottom)
                .translationY(SizeUtils.dp2px(210), 0)
                .duration(500)
                .thenAnimate(cvCheck)
                .backgroundColor(0, ContextCompat.getColor(mActivity, R.color.trans1))
                .duration(400)
                .start();

    }

    /**
     * Slides the image from its current offset back to 210 dp below, then fades the backdrop from
     * trans1 to 0, and pops the fragment when the animation stops.
     */
    private void hideBottomAnimation() {

        // Payment and presenter callbacks can arrive after the views were unbound; then nothing is
        // animated or popped.
        if (ivBottom==null){
            return;
        }

        //清空动画
        ViewAnimator.animate(ivBottom)
                .translationY(ivBottom.getTranslationY(), SizeUtils.dp2px(210))
                .thenAnimate(cvCheck)
                .backgroundColor(ContextCompat.getColor(mActivity, R.color.trans1), 0)
                .onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        // Covers the case where the views are unbound while the animation is still
                        // running.
                        if (ivBottom==null){
                            return;
                        }
                        pop();
                    }
                })
                .duration(300)
                .start();


    }

    public static BleSmartPayCheckFragment newInstance() {
        return new BleSmartPayCheckFragment();
    }

    /**
     * With no logged-in user this only shows a snackbar. Otherwise it adds the sheet with
     * startDontHideSelf, so the caller stays visible behind it.
     */
    public static void start38(ISupportFragment jumpPageInterFace) {
        if (AppStateManager.getSharedInstance().getUsersSelf() == null) {
            com.jess.arms.utils.ArmsUtils.snackbarText("请登录后操作~");
            return;
        }

        jumpPageInterFace
                .extraTransaction()
                .setCustomAnimations(
                        R.anim.empty_anim,
                        R.anim.exit_anim,
                        R.anim.empty_anim,
                        R.anim.exit_anim)
                .startDontHideSelf(BleSmartPayCheckFragment.newInstance());

    }
    //endregion


    private void requestPayParam() {
        // The callback is raw-typed, so item arrives as Object and its toString() becomes the
        // WeChat payment parameter. A null item shows a snackbar, an error shows errMsg, and in
        // both cases the sheet stays open.
        mPresenter.getSmartPayParam(AppStateManager.getSharedInstance().getUserId(), new UserAdvancePresenter.ResultCallback() {
            @Override
            public void onSuccess(Object item) {
                if (item==null){
                    com.jess.arms.utils.ArmsUtils.snackbarText("返回参数为空");
                }else {
                    payByWeixin(item.toString());
                }
            }

            @Override
            public void onError(int code, String errMsg) {
                com.jess.arms.utils.ArmsUtils.snackbarText(errMsg);
            }
        });

    }

}
