/*
 * Shows a help-video sheet over the calling page. launch pushes the fragment without hiding the
 * caller, then the content panel slides up from below while the backdrop fades in. The OK button,
 * a back press, or the button on a finished video slides the panel back out and pops the fragment.
 * initView wires a visible pause button to the player's invisible built-in play button, and the
 * player's PlayCall callbacks keep that button's label and colour in step with playback. Callbacks
 * check the bound views for null because they can run after the bindings are cleared.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.coorchice.library.SuperTextView;
import com.github.florent37.viewanimator.ViewAnimator;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.HostSetting;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ToastUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ColorUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.GSYVideoView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.jessyan.autosize.internal.CustomAdapt;

import moe.codeest.enviews.ENPlayView;

import top.wefor.circularanim.CircularAnim;

public class BleCarTipFragment extends SwipeBackBaseFragment implements CustomAdapt {


    @BindView(R.id.video_player)
    GSYVideoView videoPlayer;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.stv_ok)
    SuperTextView stvOk;
    @BindView(R.id.cv_check)
    SmartRefreshLayout cvCheck;
    @BindView(R.id.stv_pause)
    SuperTextView stvPause;
    public static SwipeBackBaseFragment newInstance() {
        return new BleCarTipFragment();
    }

    public static void launch(SwipeBackBaseFragment jumpPageInterFace) {
        // startDontHideSelf keeps the caller's view shown underneath this sheet.
        jumpPageInterFace.extraTransaction().setCustomAnimations(
                R.anim.empty_anim, R.anim.exit_anim, R.anim.empty_anim, R.anim.exit_anim)
                .startDontHideSelf(BleCarTipFragment.newInstance(), 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ble_car_tip;
    }

    @Override
    protected void initView() {
        // Swiping back is turned off, leaving closing to the animated paths below.
        setSwipeBackEnable(false);
        stvOk.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // The circular hide and the slide-out run together, and the pop waits for the
                // slide-out's onStop, not for the 500 ms circle.
                CircularAnim.hide(llRoot)
                        .duration(500)
                        .go();
                hideWithAnimation();
            }
        });
        // the player's own start button is made invisible and driven through stvPause
        ENPlayView playView = (ENPlayView) ToastUtils2.findView(videoPlayer, R.id.start);
        stvPause.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                playView.performClick();
            }
        });

        String url = HostSetting.url("http://media.example/images/package/care/helpUser.mp4");
        videoPlayer.setUp(url, true, "");
        videoPlayer.setIsTouchWiget(true);
        videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.getThumbImageViewLayout().setBackgroundColor(Color.WHITE);
        ToastUtils2.findView(videoPlayer, R.id.rl_root).setBackgroundColor(Color.WHITE);
        // Alpha 0 hides the built-in button but leaves it clickable, which the stvPause listener
        // relies on when it calls performClick.
        playView.setAlpha(0);
        // A blank centre-cropped ImageView becomes the thumbnail, and its picture is loaded at the
        // end of initView, after the player already holds the view.
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        videoPlayer.setThumbImageView(imageView);

        videoPlayer.startPlayLogic();
        videoPlayer.setPlayCall(new GSYVideoView.PlayCall() {
            @Override
            public void onCompletion() {
                // The callback can arrive after the view is destroyed and its bindings are nulled,
                // so in that case it does nothing.
                if(stvPause==null){
                    return;
                }
                stvPause.setText("完成");
                stvPause.setSolid(ColorUtils2.getColor(mContext,R.color.colorPrimary));

                // Once the video ends, the same button closes the sheet instead of toggling
                // playback.
                stvPause.setOnClickListener(new SafeClickListener() {
                    @Override
                    protected void onSafeClick(View v) {
                        hideWithAnimation();
                    }
                });
            }

            @Override
            public void onVideoPause() {
                if(stvPause==null){
                    return;
                }
                // The label follows the hidden play view's state; if that state is neither pause
                // nor play, only the colour changes.
                if(playView.getCurrentState()==ENPlayView.STATE_PAUSE){
                    stvPause.setText("继续");
                }
                if(playView.getCurrentState()==ENPlayView.STATE_PLAY){
                    stvPause.setText("暂停");
                }
                stvPause.setSolid(ColorUtils2.getColor(mContext,R.color.gray2));
            }

            @Override
            public void onVideoResume() {
                if(stvPause==null){
                    return;
                }
                stvPause.setText("暂停");
                stvPause.setSolid(ColorUtils2.getColor(mContext,R.color.gray2));

            }
        });
        ImageUtils.getInstance().loadUrlImage(mContext,imageView,R.mipmap.bga_pp_ic_holder_light,HostSetting.url("http://media.example/images/package/care/help00001.png"));
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true consumes the back press, so the fragment is popped only after the
        // slide-out finishes.
        hideWithAnimation();
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // releaseAllVideos is static and releases every player managed by GSYVideoManager, not
        // just this fragment's.
        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        showEnterAnimation();
    }

    private void showEnterAnimation() {
        // The panel starts 667 dp down, the design height from getSizeInDp, and slides to 0 while
        // cvCheck fades in and its background tints from 0 to transparent_alpha.
        ViewAnimator
                .animate(llRoot).translationY(SizeUtils.dp2px(667), 0).duration(400).andAnimate(cvCheck).alpha(0, 1).backgroundColor(0, ContextCompat.getColor(mContext, R.color.transparent_alpha)).duration(300).start();
    }

    // 退出动画
    private void hideWithAnimation() {
        // After unbind every bound field is null, so without this check llRoot.getTranslationY
        // would throw.
        if(stvOk==null){
            return;
        }
        // Starting from the current translationY lets a close that interrupts the entry slide
        // continue from where the panel is instead of jumping.
        ViewAnimator.animate(llRoot).translationY(llRoot.getTranslationY(), SizeUtils.dp2px(667)).duration(400).andAnimate(cvCheck).alpha(1, 0).backgroundColor(ContextCompat.getColor(mContext, R.color.transparent_alpha), 0).onStop(
                () -> popAfterAnimation()).duration(300).start();
    }


    private void popAfterAnimation() {
        // Skips the pop when the bindings are already cleared, for an animation that stops after
        // the view is gone.
        if(llRoot==null){
            return;
        }

        pop();

    }
    @Override
    public void onPause() {
        super.onPause();
        // The player is paused and resumed together with the fragment, so playback follows the
        // page's foreground state.
        videoPlayer.onVideoPause();

    }
    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
