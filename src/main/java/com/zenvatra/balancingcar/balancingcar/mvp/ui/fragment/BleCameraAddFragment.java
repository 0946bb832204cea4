/*
 * Collects a camera serial, typed or scanned from a QR code, plus a Wi-Fi name and password, and
 * checks the serial with the camera SDK. It then shows a QR code built from the Wi-Fi credentials
 * for the camera to read, and starts a countdown. Every five seconds of that countdown it asks the
 * SDK to find the device by multicast. A zero result binds the device to the account and closes
 * the page, while a bind failure or timeout shows a dialog that restores the form. An SSID
 * drop-down, filled from a Wi-Fi scan, opens when the name field gains focus. deviceSn, qrBitmap,
 * loadingDialog and the countdown view are shared across these callbacks.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.iwgang.countdownview.CountdownView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.coorchice.library.SuperTextView;
import com.github.florent37.viewanimator.ViewAnimator;
import com.galnovik.fivesmart.utils.HWLog;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.SimpleItem;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopCouponListActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.TextItemAdapter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.carmerasdk.adapter.YKSDKAdapter;
import com.zenvatra.carmerasdk.utils.HWCallBack;
import com.zenvatra.carmerasdk.utils.HWStringUtils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;
import com.yzq.zxinglibrary.encode.CodeCreator;

import timber.log.Timber;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class BleCameraAddFragment extends SwipeBackBaseFragment {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_camera_id)
    EditText etCameraId;
    @BindView(R.id.st_arcode)
    SuperTextView stArcode;
    @BindView(R.id.et_wifi_name)
    EditText etWifiName;
    @BindView(R.id.et_wifi_pwd)
    EditText etWifiPwd;
    @BindView(R.id.st_add)
    SuperTextView stAdd;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.lv_recycler)
    RecyclerView lvRecycler;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.st_set_net)
    SuperTextView stSetNet;
    @BindView(R.id.ll_device)
    LinearLayout llDevice;
    @BindView(R.id.cv_countdownView)
    CountdownView cvCountdownView;
    private TextItemAdapter wifiAdapter;
    /**
     * Backing list of wifiAdapter; refreshWifiList rebuilds it, and containsSsid keeps each SSID
     * in it only once.
     */
    private List<SimpleItem> wifiList = new ArrayList<>();
    /**
     * Must match the check in onActivityResult so the scanner's result is recognised.
     */
    private int scanRequestCode = 1006;
    /**
     * Holds the pairing QR code so onDestroy can recycle its pixel memory.
     */
    private Bitmap qrBitmap;
    private RxPermissions rxPermissions;
    private YKSDKAdapter sdkAdapter;
    /**
     * True shows the serial-number row and requires a typed or scanned serial; false reuses
     * deviceSn from the arguments.
     */
    private boolean isAddDevice;
    /**
     * A non-zero value, with isAddDevice false, makes startWifiConfig push the Wi-Fi settings
     * through HwsdkDevSetWifi2Attr.
     */
    private int index;
    /**
     * Rewritten by startWifiConfig to its trimmed upper-case form, which the multicast find and
     * the bind call both use.
     */
    private String deviceSn;
    private Dialog loadingDialog;
    private int toolbarHeight;

    /**
     * Recycles the QR bitmap and drops the permission helper once the fragment is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (qrBitmap != null) {
            qrBitmap.recycle();
        }
        qrBitmap = null;
        rxPermissions = null;
    }

    @Override
    protected void initData() {
        rxPermissions = new RxPermissions(this);
        // Defaults to true when the flag is absent, so the add-new-device flow is the fallback.
        isAddDevice = getArguments().getBoolean("isAddDevice", true);
        index = getArguments().getInt("index", 0);
        deviceSn = getArguments().getString("", "");
        String title = index == 0 ? "" : "";
        setupToolbarBackIcon(toolbar, title);
        stAdd.setText(index == 0 ? "" : "");
        sdkAdapter = YKSDKAdapter.GetInstance(AppStateManager.getSharedInstance().getApplication());
        // One non-cancelable dialog serves both the network and binding stages; later code only
        // swaps its title between them.
        loadingDialog = createLoadingDialog(activity, "正在配置网络...", false);
        toolbarHeight = toolbar.getHeight();
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lvRecycler.getVisibility() == View.VISIBLE) {
                    lvRecycler.setVisibility(View.INVISIBLE);
                }
            }
        });
        stArcode.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                scanQrCode();
            }
        });
        // Re-shows the dialog after dismissing it so the new title takes effect, then runs a
        // 30,000 ms countdown that also restarts the five-second polling.
        stSetNet.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                loadingDialog.dismiss();
                loadingDialog.setTitle("正在配置网络...");
                loadingDialog.show();
                cvCountdownView.start(30000);
            }
        });
        stAdd.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                startWifiConfig(isAddDevice ? etCameraId.getText().toString()
                        : deviceSn);
            }
        });
        // Gaining focus asks for location permission and scans; losing it hides the list. The null
        // check covers a callback arriving after unbind has cleared the views.
        etWifiName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (lvRecycler == null) {
                    return;
                }
                if (hasFocus) {
                    scanWifiNetworks();
                } else {
                    lvRecycler.setVisibility(View.INVISIBLE);
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        lvRecycler.setLayoutManager(linearLayoutManager);
        lvRecycler.setHasFixedSize(true);
        wifiAdapter = new TextItemAdapter(wifiList);
        lvRecycler.setAdapter(wifiAdapter);
        lvRecycler.setFocusableInTouchMode(false);
        lvRecycler.requestFocus();
        // Copies the chosen SSID into the name field and closes the drop-down.
        wifiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Timber.e("------");
                etWifiName.setText(wifiList.get(position).getTag());
                lvRecycler.setVisibility(View.INVISIBLE);
            }
        });
        llDevice.setVisibility(isAddDevice ? View.VISIBLE : View.GONE);
        // Reached only if the countdown runs out; the dialog's button returns the page to the
        // form.
        cvCountdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                ShopCouponListActivity.showInfoDialog(activity, "", "", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        resetPairingView();
                    }
                });
            }
        });
        // Fires once per 5,000 ms of countdown, so a 60,000 ms run gives about twelve lookups. The
        // SDK callback is posted onto the view's thread before it touches the UI.
        cvCountdownView.setOnCountdownIntervalListener(5000, new CountdownView.OnCountdownIntervalListener() {
            @Override
            public void onInterval(CountdownView cv, long remainTime) {
                sdkAdapter.HwsdkMulticastFindDev(deviceSn, new HWCallBack() {
                    @Override
                    public void callback(final Object result, Object extra) {
                        if (cvCountdownView == null) {
                            return;
                        }
                        cvCountdownView.post(new Runnable() {
                            @Override
                            public void run() {
                                handleAddDeviceResult(result);
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Checks inputs in order and stops at the first failure: serial (only when adding), Wi-Fi
     * name, non-empty password, then password length. For example, a seven-character password such
     * as "abc1234" is rejected.
     */
    private void startWifiConfig(String cameraSn) {
        if (TextUtils.isEmpty(cameraSn) && isAddDevice) {
            ToastUtils.showShort("");
            return;
        }
        final String wifiName = etWifiName.getText().toString();
        final String wifiPwd = etWifiPwd.getText().toString();
        if (TextUtils.isEmpty(wifiName)) {
            ToastUtils.showShort("");
            return;
        }
        if (TextUtils.isEmpty(wifiPwd)) {
            ToastUtils.showShort("");
            return;
        }
        if (wifiPwd.length() < 8) {
            ToastUtils.showShort("WIFI密码不得小于8位");
            return;
        }
        // When not adding, cameraSn is the stored deviceSn. For example, " ab12 " becomes "AB12".
        deviceSn = cameraSn.trim().toUpperCase();
        // 1024-byte buffers that the SDK fills with a message and detail text; the final 1024
        // tells it their capacity.
        byte[] byMsg = new byte[1024];
        byte[] byDetail = new byte[1024];
        int result;
        // Any non-zero return means the serial failed the check, and the SDK's message text is
        // shown.
        if ((result = sdkAdapter.mHWDevSdk.HwsdkMngCheckDevId(sdkAdapter.mcUser, sdkAdapter.mcPwd, "",
                deviceSn, byDetail, byMsg, 1024)) != 0) {
            ShopCouponListActivity.showInfoDialog(activity, "", "" + HWStringUtils.byteToString(byMsg), null);
            return;
        }
        // The button stays disabled until resetPairingView turns it back on.
        stAdd.setEnabled(false);
        // Only an existing device with a non-zero index gets its Wi-Fi settings set directly; the
        // return code is just logged.
        if (!isAddDevice && index != 0) {
            result = sdkAdapter.mHWDevSdk.HwsdkDevSetWifi2Attr(index, wifiName, wifiPwd, "0");
            HWLog.i("" + result);
        }
        // Encodes the Wi-Fi name and password into a 390 dp square image for the camera to read.
        qrBitmap = CodeCreator.createQRCode(wifiName + ""
                + wifiPwd, SizeUtils.dp2px(390), SizeUtils.dp2px(390), null);
        if (qrBitmap == null) {
            ShopCouponListActivity.showInfoDialog(activity, "", "配网二维码生成异常", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(wifiName) || TextUtils.isEmpty(wifiPwd)) {
                        pop();
                    }
                }
            });
            return;
        }
        llCode.setVisibility(View.VISIBLE);
        ivCode.setImageBitmap(qrBitmap);
        // A one-minute countdown drives both the five-second device polling and the timeout
        // dialog.
        cvCountdownView.start(1 * 60 * 1000);
        toolbar.setVisibility(View.GONE);
        ViewAnimator.animate(ivCode).alpha(0, 1).duration(500).start();
    }

    /**
     * Packs the arguments that initData reads back.
     */
    public static SwipeBackBaseFragment newInstance(boolean isAddDevice, int index, String deviceSn) {
        Bundle args = new Bundle();
        args.putBoolean("isAddDevice", isAddDevice);
        args.putInt("index", index);
        args.putString("", deviceSn);
        BleCameraAddFragment fragment = new BleCameraAddFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a full-screen, untitled dialog from the small loading layout, with msg as its text.
     */
    public static Dialog createLoadingDialog(Context context, String msg, boolean cancelable) {
        Dialog loadingDialog = new Dialog(context, R.style.Dialog_NoTitle_Fullscreen);
        loadingDialog.setContentView(R.layout.hw_loading_small_dialog);
        TextView errorTxt = (TextView) loadingDialog.findViewById(R.id.txt_small_loading);
        errorTxt.setText(msg);
        loadingDialog.setCancelable(cancelable);
        return loadingDialog;
    }

    /**
     * String.trim removes characters up to U+0020, which includes NUL. So unused zero bytes at the
     * end of a 1024-byte SDK buffer drop out, and "fail" followed by 1020 zeros becomes "fail".
     */
    public static String bytesToTrimmedString(byte[] byDetail) {
        String szDetail;
        try {
            szDetail = new String(byDetail, "utf-8").trim();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            szDetail = "";
        }
        return szDetail;
    }

    public static WifiManager getWifiManager(Context context) {
        // "wifi" is the value of Context.WIFI_SERVICE.
        return (WifiManager) context.getSystemService("wifi");
    }

    /**
     * Returns false when there is no manager or Wi-Fi is off, and starts a scan only when Wi-Fi is
     * on. The scan runs asynchronously, so callers read whatever results are already cached.
     */
    public static boolean startWifiScanIfEnabled(Context context) {
        WifiManager wifiManager = getWifiManager(context);
        if (wifiManager == null) {
            return false;
        }
        boolean enabled = wifiManager.isWifiEnabled();
        if (enabled) {
            wifiManager.startScan();
        }
        return enabled;
    }

    /**
     * Returns the screen to the form: closes the dialog, re-enables the add button, hides the QR
     * code and fades the toolbar back in.
     */
    private void resetPairingView() {
        loadingDialog.dismiss();
        stAdd.setEnabled(true);
        llCode.setVisibility(View.GONE);
        toolbar.setVisibility(View.VISIBLE);
        ViewAnimator.animate(toolbar).alpha(0, 1).duration(500).start();
    }

    /**
     * The SDK result is unboxed as an int. Non-zero values are ignored, so polling continues until
     * the countdown ends.
     */
    private void handleAddDeviceResult(Object code) {
        int nRet = (int) code;
        if (nRet == 0) {
            loadingDialog.dismiss();
            loadingDialog.setTitle("正在绑定设备...");
            loadingDialog.show();
            byte[] byDetail = new byte[1024];
            // The bind call runs synchronously on the UI thread while the dialog shows the binding
            // title.
            int nRetcode = sdkAdapter.mHWDevSdk.HwsdkMngAddDev(sdkAdapter.mcUser, sdkAdapter.mcPwd, "",
                    null, deviceSn, "", byDetail, 1024);
            if (nRetcode == 0) {
                loadingDialog.dismiss();
                Toast.makeText(activity, "设备绑定成功", Toast.LENGTH_SHORT).show();
                // Stopping the countdown ends polling, so no further lookups follow the bind.
                cvCountdownView.stop();
                ShopCouponListActivity.showInfoDialog(activity, "",
                        "已添加设备并成功配置网络！", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadingDialog.dismiss();
                                pop();
                            }
                        });
            } else {
                loadingDialog.dismiss();
                // Decodes the SDK's detail buffer for display in the failure dialog.
                String szDetail = bytesToTrimmedString(byDetail);
                Toast.makeText(activity, "", Toast.LENGTH_SHORT).show();
                cvCountdownView.stop();
                ShopCouponListActivity.showInfoDialog(activity, "", "" + szDetail, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        resetPairingView();
                    }
                });
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ble_camera_add;
    }

    @Override
    protected void initView() {

    }

    /**
     * Needs camera and storage permission before launching the zxing scanner. The decoded text
     * comes back through onActivityResult under scanRequestCode; if the user chose never to be
     * asked again, nothing happens.
     */
    private void scanQrCode() {
        String[] mPerms = new String[]{
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                Intent intent = new Intent(activity, CaptureActivity.class);
                ZxingConfig config = new ZxingConfig();
                config.setPlayBeep(true);
                config.setShake(true);
                config.setDecodeBarCode(true);
                config.setReactColor(R.color.colorPrimary);
                config.setFrameLineColor(R.color.colorPrimary);
                intent.putExtra("zxingConfig", config);
                startActivityForResult(intent, scanRequestCode);
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermission) {

            }

            @Override
            public void onRequestPermissionFailure(List<String> deniedPermission) {
                ArmsUtils.snackbarText("你已拒绝了授权操作！");
            }

        }, rxPermissions, ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler(), mPerms);
    }

    /**
     * Location permission is required for Android to return Wi-Fi scan results. Any denial, or
     * Wi-Fi being off, keeps the drop-down hidden.
     */
    private void scanWifiNetworks() {
        String[] mPerms = new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION};
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                if (BleCameraAddFragment.startWifiScanIfEnabled(activity)) {
                    refreshWifiList();
                } else {
                    lvRecycler.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermission) {
                lvRecycler.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onRequestPermissionFailure(List<String> deniedPermission) {
                lvRecycler.setVisibility(View.INVISIBLE);
            }

        }, rxPermissions, ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler(), mPerms);
    }

    /**
     * Turns Wi-Fi on if it is off, then rebuilds the list from cached scan results. Empty SSIDs
     * are skipped and trimmed duplicates are merged, so two access points both named "Home" give
     * one row. The list is shown only when it has entries.
     */
    public void refreshWifiList() {
        WifiManager wifiManager = getWifiManager(activity);
        if (wifiManager == null) {
            return;
        }
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }
        wifiList.clear();
        wifiAdapter.notifyDataSetChanged();
        List<ScanResult> results = wifiManager.getScanResults();
        for (ScanResult result : results) {
            if (TextUtils.isEmpty(result.SSID)) {
                continue;
            }
            if (!containsSsid(result.SSID.trim())) {
                wifiList.add(new SimpleItem().setTag(result.SSID.trim()));
                wifiAdapter.notifyDataSetChanged();
            }
        }
        if (wifiList.size() > 0) {
            lvRecycler.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Linear search over the current entries by exact tag match.
     */
    private boolean containsSsid(String ssid) {
        for (SimpleItem item : wifiList) {
            if (ssid.equals(item.getTag())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from this fragment's scanner is handled; its decoded text
        // arrives in the "codedContent" extra and fills the serial field.
        if (requestCode == scanRequestCode && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort("");
                    return;
                }
                Timber.e("扫描结果为：" + content);
                etCameraId.setText(content);
            }
        }
    }

    /**
     * Back first closes an open SSID drop-down and consumes the event; only when the drop-down is
     * not visible is the back press passed on.
     */
    @Override
    public boolean onBackPressedSupport() {
        if (lvRecycler.getVisibility() == View.VISIBLE) {
            lvRecycler.setVisibility(View.INVISIBLE);
            return true;
        }
        return super.onBackPressedSupport();
    }
}
