/*
 * Hosts the app's main screen. initViews() loads MainFragment into the container once, and page
 * changes are made by posting EventPageC or "change_main_index" EventComm events on EventBus. Its
 * subscribers turn Bluetooth device states 3, 4 and 5 into pages one, two and three, pass version
 * checks and head-image files to the injected MainPresenter, and open CallActivity for a call
 * request. Every resume restarts Bluetooth2Service and video playback; destroy disconnects and
 * tears down the BLE manager and releases all videos.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.clj.fastble.BleManager;
import com.gyf.immersionbar.ImmersionBar;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.PreferenceStore;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.app.voip.CallActivity;
import com.zenvatra.balancingcar.balancingcar.contract.ProfileUpdateContract;
import com.zenvatra.balancingcar.balancingcar.di.MainComponentImpl;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventPageC;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventUploadImage;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.MainPresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.BluetoothDeviceState;
import com.zenvatra.balancingcar.balancingcar.mvp.ble.Bluetooth2Service;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BackPressExitFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.MainFragment;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.ar.arcall.ARCallMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends SwipeSimpleActivity<MainPresenter> implements ProfileUpdateContract.View, BackPressExitFragment.OnBackToFirstListener {
    @BindView(R.id.fragment)
    FrameLayout fragment;
    /**
     * Filled by the injection in setupActivityComponent().
     */
    @Inject
    RxPermissions rxPermissions;//权限申请

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_main2;
    }


    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        MainComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectMainActivity(this);
    }




    @Override
    public void showMessage(@NonNull String message) {
        // Throws immediately if the message is null, instead of handing null on.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public void killMyself() {
        finish();
    }



    @Override
    @SuppressLint("CheckResult")
    protected void initViews() {
        setSwipeBackEnable(false);
        // The check stops a second MainFragment from being loaded when the activity is recreated
        // and the fragment is restored.
        if (findFragment(MainFragment.class) == null) {
            loadRootFragment(R.id.fragment, MainFragment.newInstance());
        }
    }


    @Override
    protected void initData() {
        // Uses a transparent status bar and a gray navigation bar, and keyboardEnable lets the
        // layout adjust when the soft keyboard opens.
        ImmersionBar.with(this).statusBarColor(R.color.transparent).navigationBarColor(R.color.gray_main).keyboardEnable(true).init();
    }


    /**
     * The number in EventPageC is the page index that its subscribers switch to.
     */
    public void showPageOne() {
        EventBus.getDefault().post(new EventPageC(1));
    }

    public void showPageThree() {
        EventBus.getDefault().post(new EventPageC(3));
    }

    public void showPageTwo() {
        EventBus.getDefault().post(new EventPageC(2));
    }

    public void showPageZero() {
        EventBus.getDefault().post(new EventPageC(0));

    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }//activity过场动画

    @Override
    protected void onDestroy() {
        // The analytics shutdown call is made only when the stored "isEnablePrivacy" flag is true.
        if (PreferenceStore.getInstance().getBoolean("isEnablePrivacy", false)) {
            MobclickAgent.onKillProcess(context);
        }
        // Devices are disconnected before the manager is destroyed.
        BleManager.getInstance().disconnectAllDevice();
        BleManager.getInstance().destroy();
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BluetoothDeviceState event) {
        // Any state other than 3, 4 or 5 is ignored; for example, state 4 shows page two.
        switch (event.getState()) {
            case 3:
                showPageOne();
                break;
            case 4:
                showPageTwo();
                break;
            case 5:
                showPageThree();
                break;
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without extras, nothing is posted. With extras, the "page" value is forwarded,
        // defaulting to 0; for example, page 2 posts change_main_index with 2.
        if (null != intent.getExtras()) {
            int index = intent.getExtras().getInt("page", 0);
            EventBus.getDefault().post(new EventComm("change_main_index", index));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only a hint; the runtime may ignore it.
        System.gc();
        GSYVideoManager.onResume();
        // Runs on every resume. If the service is already running, Android delivers the start to
        // it again instead of creating a second instance.
        startService(new Intent(this, Bluetooth2Service.class));
    }

    @Override
    public void onBackToFirst() {
        // Going back to the first page reuses the same index event with 0.
        EventBus.getDefault().post(new EventComm("change_main_index", 0));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventUploadImage event) {
        //上传头像
        if ("uploadHeadImage".equals(event.getSignTag())) {
            // Only the first file is uploaded; an empty list makes get(0) throw.
            mPresenter.updateHeadImage(event.getFileList().get(0));
        }
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventComm event) {
        if ("APP_checkVersion".equals(event.getTypeText())) {
            // The version check runs only when the parameter is a Boolean, which then becomes the
            // presenter's argument.
            if (event.getParamObj() instanceof Boolean) {
                mPresenter.checkVersion((Boolean) event.getParamObj());
            }
        } else if (event.getTypeText().equals("RTCMake_Call")) {
            final String strPeerUserId = (String) event.getParamObj1();
            final ARCallMode mode = (ARCallMode) event.getParamObj2();
            String logMessage = "onRTCMakeCall strPeerUserId=" + strPeerUserId;
            Bundle data = new Bundle();
            data.putString("call_id", strPeerUserId);
            // Tells CallActivity the peer id, the fixed "is_called" flag and the call mode's
            // level.
            data.putBoolean("is_called", true);
            data.putInt("call_mode", mode.level);
            Intent intent = new Intent();
            // If CallActivity is already in the task, the activities above it are cleared and it
            // receives this intent.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtras(data);
            intent.setClass(context, CallActivity.class);
            startActivity(intent);
        }
    }
}
