/*
 * Offers a choice between camera control and normal control for a device; on the camera path it
 * logs the user into a camera SDK, registering first when needed. Tapping the camera option
 * collapses the selection panel, grows a status text and calls the presenter's requestCameraLogin.
 * handleResult then takes a CameraLogin and, on a new thread, either logs in directly or requests
 * a registration code, registers and then logs in. A successful login stores the credentials on
 * the shared SDK adapter, closes this fragment and opens the camera list. Failures are written to
 * the status text through post so the change runs on the view's thread.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.coorchice.library.SuperTextView;
import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.galnovik.fivesmart.utils.HWLog;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.contract.DeviceContract;
import com.zenvatra.balancingcar.balancingcar.di.FragmentComponent;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.CameraLogin;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.BleAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ContrlActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.carmerasdk.adapter.YKSDKAdapter;
import com.jess.arms.di.component.AppComponent;
import com.joanzapata.iconify.widget.IconTextView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.zenvatra.balancingcar.balancingcar.util.log.Logger;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;

import me.yokeyword.fragmentation.ISupportFragment;

public class BleChooseContralFragment extends SwipeBackBaseFragment<BleAdvancePresenter> implements DeviceContract.View {

    @BindView(R.id.tv_carmera)
    SuperTextView tvCarmera;
    @BindView(R.id.tv_nomal)
    SuperTextView tvNomal;
    @BindView(R.id.text)
    IconTextView text;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.rootView)
    LinearLayout rootView;

    /**
     * Read from the arguments in initData, where 0 is also the default when the key is missing. A
     * value of 0 makes the fragment start the camera path on its own.
     */
    private int deviceNo;
    /**
     * Set by handleResult from the response. The register and login steps read the user name and
     * password from it, and they run only after it is set non-null.
     */
    private CameraLogin cameraLogin;

    /**
     * Taken from YKSDKAdapter.GetInstance in initData; loginCamera writes the logged-in user name
     * and password onto it.
     */
    private YKSDKAdapter sdkAdapter = null;


    /**
     * Combines four bytes from src, starting at head, into an unsigned 32-bit value with the
     * lowest byte first. Masking with 255 stops negative bytes from sign-extending, so byte -1
     * contributes 255. Example: bytes 01 02 00 00 give 1 | (2 << 8) = 513. The result lies between
     * 0 and 4294967295, and head + 3 must be inside src or the array access throws.
     */
    public static long readUint32LittleEndian(byte[] src, int head) {
        long temp0 = 0;
        long temp1 = 0;
        long temp2 = 0;
        long res = 0;

        temp0 = (src[head + 0] & 255);
        temp1 = (src[head + 1] & 255);
        temp2 = (src[head + 2] & 255);


        long temp3 = (src[head + 3] & 255);
        res = temp0 | (temp1 << 8) | (temp2 << 16) | (temp3 << 24);

        return res;
    }

    /**
     * Asks the SDK to check registration and logs its return code together with the text it wrote
     * into sMACID, decoded as UTF-8 and trimmed.
     */
    private void checkRegister() {
        byte sMACID[] = new byte[128];
        int nLen = 128;
        int nResult = YKSDKAdapter.mHWDevSdk.HwsdkMngCheckRigster("10000000000", "zh-cn", sMACID, nLen);
        String result = null;
        try {
            // trim also strips the zero bytes left in the unused tail of the buffer, because they
            // decode to characters below a space.
            result = new String(sMACID, "utf-8").trim();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            result = "";
        }
        HWLog.e("hwsdk-nResult"+nResult+"---" + result);
    }

    /**
     * Gets the SDK adapter instance and performs a login with no user name or password, then logs
     * the status the SDK wrote into nResult.
     */
    private void loginDevSdk() {
        byte[] sMngInfor = new byte[1024];
        byte[] nResult = new byte[4];
        YKSDKAdapter.GetInstance(mContext);
        YKSDKAdapter.mHWDevSdk.HwsdkMngLogin(null, null, "zh-cn", "YOUR_OEM_ID", "YOUR_VENDOR_ID", sMngInfor, sMngInfor.length, nResult);
        // The SDK reports its status as four little-endian bytes in nResult rather than as a
        // return value.
        int result = (int) readUint32LittleEndian(nResult, 0);
        HWLog.i("HwsdkFreeMngLogin = " + result);
    }


    /**
     * Requests a registration code for the current user. It returns the code from sMACID, or an
     * empty string when the SDK returns non-zero or decoding fails; registerCamera treats empty as
     * failure.
     */
    private String applyRegisterCode() {
        String picCode = "";
        byte[] sMACID = new byte[16];
        byte[] sApplyInfor = new byte[1024];
        int nResult = YKSDKAdapter.mHWDevSdk.HwsdkMngApplyRigsterCode(cameraLogin.getUserName(), "zh-cn", "YOUR_OEM_ID", "YOUR_VENDOR_ID", 8.0f, sMACID, sApplyInfor, sApplyInfor.length);
        HWLog.i("HwsdkMngApplyRigsterCode = " + nResult);

        String sInfor = "";
        try {
            sInfor = new String(sApplyInfor, "utf-8").trim();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (nResult == 0) {
            try {
                picCode = new String(sMACID, "utf-8").trim();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                picCode = "";
            }
        }
        return picCode;
    }

    /**
     * Runs on the thread created in handleResult, so anything here that touches views must go
     * through post. A true flag goes straight to login, while false goes through registration
     * first.
     */
    private void onRegisterChecked(Boolean registerSuccessed) throws Exception {
        if (registerSuccessed) {
            loginCamera();
        } else {
            registerCamera();
        }
    }

    /**
     * Logs in with the stored credentials. The cast to int keeps all 32 bits, so only four zero
     * status bytes count as success. Any other value, including one above Integer.MAX_VALUE that
     * turns negative, takes the failure branch.
     */
    private void loginCamera() {
        byte[] sMngInfor = new byte[1024];
        byte[] nResult = new byte[4];
        YKSDKAdapter.mHWDevSdk.HwsdkMngLogin(cameraLogin.getUserName(), cameraLogin.getPassWord(), "zh-cn", "YOUR_OEM_ID", "YOUR_VENDOR_ID", sMngInfor, sMngInfor.length, nResult);
        int result = (int) readUint32LittleEndian(nResult, 0);
        String sMsg = "";
        try {
            sMsg = new String(sMngInfor, "utf-8").trim();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (result == 0) {
            sdkAdapter.mcUser = cameraLogin.getUserName();
            sdkAdapter.mcPwd = cameraLogin.getPassWord();
            // pop removes this chooser before the camera list starts, so going back from the list
            // does not return here.
            pop();
            start(BleCameraListFragment.newInstance());

        } else {
            mPresenter.onCameraLoginFailed();
            if (null != text) {
                // This method runs off the UI thread, so the text change is posted to the view.
                // The null check covers a view already released by unbind.
                text.post(new Runnable() {
                    @Override
                    public void run() {
                        // Enabling text lets the tap-to-close listener set in initData respond, so
                        // the user can dismiss the error.
                        text.setEnabled(true);
                        text.setText("{fa-frown-o @color/red spin} 相机遥控登录事件失败，请到社区反馈！");
                    }
                });
            }
        }

        Logger.i("HwsdkMngLogin = " + result + "-----" + sMsg);
    }

    /**
     * Passes the device number through the argument bundle, so it is kept with the fragment and
     * read back in initData.
     */
    public static BleChooseContralFragment newInstance(int deviceNo) {
        BleChooseContralFragment fragment = new BleChooseContralFragment();
        Bundle args = new Bundle();
        args.putInt("device_no", deviceNo);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fetches a registration code and stops with an error message when it is empty. Otherwise it
     * registers with the code and the device IP address, then logs in.
     */
    private void registerCamera() {
        String picCode = applyRegisterCode();
        if (TextUtils.isEmpty(picCode)) {
            if (null != text) {
                text.post(new Runnable() {
                    @Override
                    public void run() {
                        text.setEnabled(true);
                        text.setText("{fa-frown-o @color/red spin} 相机遥控验证事件失败，请到社区反馈！");
                    }
                });
            }
            return;
        }
        byte[] sMngInfor = new byte[1024];
        int result = YKSDKAdapter.mHWDevSdk.HwsdkMngRigster(cameraLogin.getUserName(), cameraLogin.getPassWord(), picCode, "zh-cn", YKSDKAdapter.getMyIpAddress(), "YOUR_OEM_ID", "YOUR_VENDOR_ID", sMngInfor, sMngInfor.length);

        Logger.i("HwsdkMngRigster = " + result);
        String sMsg = "";
        try {
            sMsg = new String(sMngInfor, "utf-8").trim();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Either register result leads to loginCamera, which decides success from its own status
        // bytes.
        if (result == 0) {
            loginCamera();
        } else {
            loginCamera();
        }
    }


    /**
     * Opens the chooser from another fragment with custom enter and exit animations;
     * startDontHideSelf keeps the calling fragment shown beneath it.
     */
    public static void startFragment(ISupportFragment jumpPageInterFace, int deviceNo) {
        jumpPageInterFace.extraTransaction().setCustomAnimations(
                R.anim.empty_anim, R.anim.exit_anim, R.anim.empty_anim, R.anim.exit_anim
        ).startDontHideSelf(newInstance(deviceNo));
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        FragmentComponent.builder().appComponent(appComponent).view(this).build().injectBleChooseContral(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ble_choose_contral;
    }

    @Override
    protected void initData() {
        deviceNo = getArguments().getInt("device_no", 0);
        sdkAdapter = YKSDKAdapter.GetInstance(mContext);


        // text starts disabled, so taps do nothing while loading. The error paths enable it, after
        // which a tap closes the fragment.
        text.setEnabled(false);
        text.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                pop();
            }
        });

        // Tapping anywhere on the root view also closes the fragment.
        rootView.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                pop();
            }
        });

        // Device number 0 skips the choice: the camera option is clicked in code, which runs the
        // same animation and login request as a user tap.
        if (deviceNo == 0) {
            tvCarmera.performClick();
        }

    }

    @Override
    protected void initView() {

    }


    @OnClick({R.id.tv_carmera, R.id.tv_nomal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_carmera:
                // Collapses the option panel to zero height over 300 ms, then shows text and grows
                // it from 0 to 150 dp. The login request is sent only after that second animation
                // stops.
                ViewAnimator.animate(llSelect).height(llSelect.getHeight(), 0).duration(300).onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        // The animation can finish after the views are unbound; text is then null
                        // and nothing is shown.
                        if (null == text)
                            return;
                        text.setVisibility(View.VISIBLE);
                    }
                }).thenAnimate(text).height(0, SizeUtils.dp2px(150)).duration(300).onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        mPresenter.requestCameraLogin();
                    }
                }).start();
                break;
            case R.id.tv_nomal:
                // Starts the control screen for this device, with an empty string as the third
                // argument, and closes the chooser.
                ContrlActivity.start(activity, deviceNo, "");
                pop();
                break;
        }
    }

    @Override
    public void showError(String errorMsg) {
        // Enables text so the user can tap the error away.
        text.setEnabled(true);
        this.text.setText("{fa-frown-o @color/red spin} " + errorMsg);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true consumes the back press after this fragment is closed.
        pop();
        return true;
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public RxPermissions getRxPermissions() {
        // Returns null, so callers get no permissions helper from this view.
        return null;
    }

    @Override
    public void handleResult(ResponseResult result) {
        // The response data is cast to CameraLogin, so any other data type fails here with
        // ClassCastException. cameraLogin is overwritten even when the data is null.
        CameraLogin data = (CameraLogin) result.getData();
        cameraLogin = data;
        if (data == null) {
            text.setEnabled(true);
            text.setText("{fa-frown-o @color/red spin} 加载异常");
            return;
        }
        // Emits the register flag on a new thread, so onRegisterChecked and every SDK call after
        // it run off the calling thread.
        Observable.just(data.isRegister()).subscribeOn(Schedulers.newThread()).subscribe(registerSuccessed -> onRegisterChecked(registerSuccessed));
    }

    @Override
    public void handleDeviceResult(ResponseResult result) {

    }

    @Override
    public void showSuccess(String success) {

    }
}
