/*
 * Deprecated hold-to-talk screen for the smart feature. A long press stops music, vibrates for 100
 * ms and posts a start event, and releasing posts a stop event, so recognition itself is left to
 * whoever handles those events. A subscriber method starts or stops the image's music animation on
 * matching events. The close button fades the image out over one second and then pops.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.ResultMessage;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ToucheStateImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class BleSmartTipFragment extends SwipeBackBaseFragment {
    @BindView(R.id.tsiv_smart_tip)
    ToucheStateImageView tsivSmartTip;
    @BindView(R.id.iv_close)
    ImageView ivClose;


    public static SwipeBackBaseFragment newInstance() {
        return new BleSmartTipFragment();
    }


    /**
     * Adds the tip over the caller without hiding it, using the same empty and exit animations as
     * the pay sheet.
     */
    public static void start(SwipeBackBaseFragment jumpPageInterFace) {
        jumpPageInterFace
                .extraTransaction()
                .setCustomAnimations(
                        R.anim.empty_anim,
                        R.anim.exit_anim,
                        R.anim.empty_anim,
                        R.anim.exit_anim)
                .startDontHideSelf(newInstance());
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ble_smart_tip;
    }

    @Override
    protected void initData() {
        tsivSmartTip.setTouchLongPressListener(new ToucheStateImageView.LongPressListener() {
            @Override
            public void start() {
                //开始识别
                AppStateManager.getSharedInstance().stopMusic();
                AppStateManager.getSharedInstance().vibrate(100L);

                // The payload is null; the text key alone identifies these events.
                EventBus.getDefault().post(new ResultMessage("smart_baidu_arc_request_rec_start", null));

            }

            @Override
            public void stop() {
                EventBus.getDefault().post(new ResultMessage("smart_baidu_arc_request_rec_stop", null));

            }
        });

    }

    @Override
    protected void initView() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {

        //整体动画
        ViewAnimator.animate(tsivSmartTip).alpha(0, 1).duration(1000).start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ResultMessage resultMessage) {

        // Both checks run for every event, and any other text is ignored. getText() must not be
        // null, or equals throws.
        if (resultMessage.getText().equals("smart_music_start")){
            tsivSmartTip.startMusicAnim();
        }
        if (resultMessage.getText().equals("smart_music_stop")){
            tsivSmartTip.stopMusicAnim();
        }

    }


    /**
     * The pop waits until the one-second fade-out has stopped.
     */
    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        ViewAnimator.animate(tsivSmartTip)
                .alpha(1, 0)
                .onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        pop();
                    }
                })
                .duration(1000)
                .start();
    }
}
