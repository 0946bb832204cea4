/*
 * Shows a placeholder waiting label on the community talk screen, slides its app bar in or out
 * with a top-margin animation, and reacts to event-bus messages. A "tab_onRepeat" message shows
 * the waiting label again, and a "record_ok" message opens TalkEditActivity with the recorded file
 * path. setupFragmentComponent injects the RxPermissions instance, so it must run before
 * recordVideo, which asks for camera, audio and storage access before opening the video recorder.
 * Of the TalkView callbacks, some pass to the interface defaults and the rest take no action.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.gyf.immersionbar.ImmersionBar;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.contract.TalkContract;
import com.zenvatra.balancingcar.balancingcar.di.TalkCommunityComponent;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventLogin;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.TalkCommunityPresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.MainActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.TalkEditActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.TouchViewPager;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Deprecated screen variant whose only loaded content is the waiting label; the tab, pager and app
 * bar come from the fragment_talk layout.
 */
@Deprecated
public class TalkNewFragment extends BackPressExitFragment<TalkCommunityPresenter> implements TalkContract.TalkView {

    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewPager)
    TouchViewPager viewPager;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.waitting_text)
    TextView waittingText;
    @Inject
    RxPermissions rxPermissions;

    /**
     * Requested together before the recorder opens; the camera starts only from the success
     * callback, so the recorder never opens while any of these is refused.
     */
    private static final String[] requiredPermissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };


    /**
     * Records a short video and hands its file path to TalkEditActivity. The failure and
     * never-ask-again callbacks are empty, so a refused permission leaves the screen unchanged,
     * and a cancelled recording does nothing either.
     */
    private void recordVideo() {
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {

            }

            @Override
            public void onRequestPermissionSuccess() {
                Album.camera(TalkNewFragment.this) // Camera function.
                        .video() // Switch to video mode.
                        .quality(1) // Video quality.
                        .limitDuration(30) // Limit duration.
                        .limitBytes(50 * 1024 * 1024) // Limit bytes.
                        .onResult(new Action<String>() {
                            @Override
                            public void onAction(@NonNull String result) {
                                TalkEditActivity.launch(context, result);
                            }
                        })
                        .onCancel(new Action<String>() {
                            @Override
                            public void onAction(@NonNull String result) {

                            }
                        })
                        .start();
            }
        }, rxPermissions, ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler(), requiredPermissions);
    }

    /**
     * 根据滑动方向移入或移出导航栏
     *
     * @param scrollState 滑动方向
     */
    public void animateAppBar(final ScrollState scrollState) {
        // Height is read at call time and used as the hidden offset, so a bar 168 px tall is
        // hidden at topMargin -168.
        final int actionBarHeight = appBarLayout.getHeight();
        int fromTopMargin;
        int toTopMargin;
        // UP hides the bar, but only when it is fully shown (margin 0). If a hide already ran or
        // is partway through, the method returns, so repeated UP events do not restart the slide.
        if (scrollState == ScrollState.UP) {
            toTopMargin = -actionBarHeight;
            int nowTopMargin = ((RelativeLayout.LayoutParams) appBarLayout.getLayoutParams()).topMargin;
            if (nowTopMargin != 0) {
                return;
            }
            fromTopMargin = 0;
        } else {
            // DOWN shows the bar, but only from the fully hidden margin (-height), so it never
            // jumps back from a partial position.
            if (scrollState == ScrollState.DOWN) {
                fromTopMargin = -actionBarHeight;
                int nowTopMargin = ((RelativeLayout.LayoutParams) appBarLayout.getLayoutParams()).topMargin;
                if (nowTopMargin != fromTopMargin) {
                    return;
                }
            } else {
                // Any other scroll state, such as STOP, animates from 0 to 0; the bar does not
                // move but is still made visible below.
                fromTopMargin = 0;
            }
            toTopMargin = 0;
        }
        // Visibility is set before animating so that a bar hidden through visibility also appears
        // while its margin slides.
        appBarLayout.setVisibility(View.VISIBLE);

        // With height 168, an UP slide runs the margin from 0 to -168 over 680 ms.
        final ValueAnimator animator = ValueAnimator.ofInt(fromTopMargin, toTopMargin).setDuration(680);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame writes the animated value into the layout params and requests a
                // layout. Changing the params alone does not re-position the bar.
                final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) appBarLayout.getLayoutParams();
                params.topMargin = (Integer) animation.getAnimatedValue();
                appBarLayout.requestLayout();
                final int scale = (params.topMargin + actionBarHeight) / actionBarHeight;
            }
        });
        animator.start();
    }

    /**
     * Registered on the main thread for login events but takes no action on them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final EventLogin event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final EventComm event) {
        // Switches on the event's type string; types other than the two below are ignored.
        switch (event.getTypeText()) {
            case "tab_onRepeat": {
                // The parameter is unboxed as an Integer, so a null parameter throws
                // NullPointerException and a non-Integer throws ClassCastException. Any value but
                // 1 is ignored.
                if ((Integer) (event.getParamObj()) != 1) {
                    return;
                }
                // Acts only when hosted in MainActivity.
                if (!(mActivity instanceof MainActivity)) {
                    return;
                }
                showWaitingText();
                break;
            }
            case "record_ok": {
                // The parameter carries the recorded file path; a null or empty path opens
                // nothing.
                String outputpath = (String) event.getParamObj();
                if (!TextUtils.isEmpty(outputpath)) {
                    TalkEditActivity.launch(context, outputpath);
                }
                break;
            }
        }
    }

    /**
     * Makes the waiting label visible with a fixed please-wait text. It is called from initView
     * and again on a "tab_onRepeat" event, so the label reappears after each repeat tap.
     */
    private void showWaitingText() {
        Map map = new HashMap<>();
        if (AppStateManager.getSharedInstance().getRedisToken() != null) {
            map.put("token", AppStateManager.getSharedInstance().getRedisToken());
        }
        waittingText.setVisibility(View.VISIBLE);
        waittingText.setText("请稍等...");
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Creates the fragment without an arguments bundle; it reads no arguments.
     */
    public static TalkNewFragment newInstance() {
        TalkNewFragment fragment = new TalkNewFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_talk;
    }

    @Override
    protected void initView() {
        // The waiting label is shown as soon as the view is set up.
        showWaitingText();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the talk-community component with this fragment as its view and injects
        // rxPermissions, which recordVideo relies on.
        TalkCommunityComponent
                .newBuilder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectTalkNew(this);
    }


    @Override
    protected void initData() {
        // ImmersionBar pads the app bar by the status bar height, so the bar sits below the status
        // bar in immersive mode.
        ImmersionBar.setTitleBar(mActivity, appBarLayout);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(Intent intent) {
        // Delegates to the TalkView interface default.
        TalkContract.TalkView.super.launchActivity(intent);

    }

    @Override
    public void showLoading() {
        TalkContract.TalkView.super.showLoading();
    }

    @Override
    public void hideLoading() {
        TalkContract.TalkView.super.hideLoading();
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showResponse(ResponseResult data) {

    }

    @Override
    public void killMyself() {
        TalkContract.TalkView.super.killMyself();
    }

    @Override
    public void showTalkResult(ResponseResult data, boolean isloadMore) {

    }

    @Override
    public void showStatus(String msg, boolean isloadMore) {

    }

}
