/*
 * Screen that adds a camera device or reconfigures its network. The device id comes from typing or
 * a QR scan, and the Wi-Fi name and password are entered by the user. addDevice validates the
 * input and checks the id with the SDK, then shows a QR code of "name&&password" and starts a
 * countdown. Every 5 seconds of that countdown a multicast search for the device runs, and a
 * status of 0 triggers binding the device to the account with a success or failure dialog. If the
 * countdown ends first, a prompt appears and reView restores the form. Focusing the Wi-Fi name
 * field checks location permission and fills a popup list of scanned network names.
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
import com.google.zxing.WriterException;
import com.galnovik.fivesmart.utils.HWLog;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.SimpleItem;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopCouponListActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.TextItemAdapter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.carmerasdk.adapter.YKSDKAdapter;
import com.zenvatra.carmerasdk.utils.HWCallBack;
import com.zenvatra.carmerasdk.utils.HWDialogUtils;
import com.zenvatra.carmerasdk.utils.HWStringUtils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import com.zenvatra.balancingcar.balancingcar.util.log.Logger;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class BleAddCameraFragment extends SwipeSimpleFragment  {


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.et_camera_id)
    EditText etCameraId;
    @BindView(R.id.ll_device)
    LinearLayout llDevice;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.et_wifi_name)
    EditText etWifiName;
    @BindView(R.id.et_wifi_pwd)
    EditText etWifiPwd;
    @BindView(R.id.st_arcode)
    SuperTextView stArcode;
    @BindView(R.id.st_set_net)
    SuperTextView stSetNet;
    @BindView(R.id.st_add)
    SuperTextView stAdd;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.cv_countdownView)
    CountdownView cvCountdownView;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.lv_recycler)
    RecyclerView lvRecycler;

    private Dialog mDialog;

    private RxPermissions rxPermissions;
    /**
     * Request code matched in onActivityResult to pick up the scanner's result.
     */
    private int REQUEST_CODE_SCAN = 1006;
    private int toolBarHeight;
    /**
     * QR code currently on screen; it is recycled in onDestroy.
     */
    private Bitmap bitmap;

    /**
     * Backing list shared with itemAdapter; sortScaResult rebuilds it in place, so the adapter
     * must be notified after each change.
     */
    private List<SimpleItem> subList = new ArrayList<>();
    private TextItemAdapter itemAdapter;
    private boolean isAddDv;
    private YKSDKAdapter mYKSDKAdapter;
    /**
     * Device serial used by the poll and the bind call; addDevice replaces it with the trimmed,
     * upper-cased id.
     */
    private String dvSn;
    private int index;

    /**
     * The arguments are read back in initCreateView with the defaults true, 0 and "" when a key is
     * missing.
     */
    public static SwipeSimpleFragment newInstance(boolean isAddDv, int dwIndex, String dvSn) {
        Bundle args = new Bundle();
        args.putBoolean("isAddDv", isAddDv);
        args.putInt("index", dwIndex);
        args.putString("dvSn", dvSn);

        BleAddCameraFragment fragment = new BleAddCameraFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ble_camera_add;
    }

    @Override
    protected void initLazyEventAndData() {

    }

    @Override
    protected void initCreateView() {
        rxPermissions = new RxPermissions(this);
        isAddDv = getArguments().getBoolean("isAddDv", true);
        index = getArguments().getInt("index", 0);
        dvSn = getArguments().getString("dvSn", "");
        // An index of 0 gives the add-device title and button text; any other value gives the
        // network-configuration wording.
        initToolbarNav(toolbar, index==0?"添加设备":"配置网络");
        stAdd.setText(index==0?"添加":"确定");

        mYKSDKAdapter = YKSDKAdapter.GetInstance(AppStateManager.getSharedInstance().getApplication());
        // One loading dialog is reused for every step; each step dismisses it, sets a new title
        // and shows it again.
        mDialog = BleCameraAddFragment.createLoadingDialog(mActivity, "正在配置网络...", false);
        toolBarHeight = toolbar.getHeight();
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lvRecycler.getVisibility() == View.VISIBLE) {
                    lvRecycler.setVisibility(View.INVISIBLE);
                }
            }
        });
        stArcode.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                toCheckPermission();
            }
        });
        stSetNet.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                mDialog.dismiss();
                mDialog.setTitle("正在配置网络...");
                mDialog.show();
                // This restarts the countdown at 30 seconds, so interval polling and the end
                // prompt follow the new duration.
                cvCountdownView.start(30*1000);
            }
        });
        stAdd.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // When no new device is being added, the serial from the arguments is used and the
                // id field is ignored.
                addDevice(isAddDv?etCameraId.getText().toString():dvSn);
            }
        });
        etWifiName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // The callback can fire after the views are unbound, in which case it does
                // nothing.
                if (lvRecycler == null) return;
                if (hasFocus) {
                    toCheckWifiPermission();
                } else {
                    lvRecycler.setVisibility(View.INVISIBLE);
                }
            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        lvRecycler.setLayoutManager(mLayoutManager);
        lvRecycler.setHasFixedSize(true);
        itemAdapter = new TextItemAdapter(subList);
        lvRecycler.setAdapter(itemAdapter);
        lvRecycler.setFocusableInTouchMode(false);
        lvRecycler.requestFocus();
        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Logger.error("------");
                etWifiName.setText(subList.get(position).getTag());
                lvRecycler.setVisibility(View.INVISIBLE);
            }
        });
        llDevice.setVisibility(isAddDv?View.VISIBLE:View.GONE);
        // Reaching the end of the countdown means no poll reported success in time, so the user is
        // told and the form is restored on confirm.
        cvCountdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                ShopCouponListActivity.showInfoDialog(mActivity, "提示", "未检测到网络，请检查输入项是否正确！",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                reView();
                            }
                        });
            }
        });
        // Polls for the device every 5 seconds while the countdown runs, until it is stopped or
        // ends.
        cvCountdownView.setOnCountdownIntervalListener(5*1000, new CountdownView.OnCountdownIntervalListener() {
            @Override
            public void onInterval(CountdownView cv, long remainTime) {
                mYKSDKAdapter.HwsdkMulticastFindDev(dvSn, new HWCallBack() {
                    @Override
                    public void callback(Object result, Object extra) {
                        if (cvCountdownView == null) return;
                        // post hands the SDK result to the view's thread before any dialog or view
                        // is touched.
                        cvCountdownView.post(new Runnable() {
                            @Override
                            public void run() {
                                toCheckConnect(result);
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Only status 0 acts; any other status is ignored and the next interval polls again.
     */
    private void toCheckConnect(Object result) {
        int status = (int)result;
        if (status == 0) {      //网络已配置成功，开始配置设备云账号
            mDialog.dismiss();
            mDialog.setTitle("正在绑定设备...");
            mDialog.show();
            byte[] errorByte = new byte[1024];
            // Binds the device using the SDK's stored user and password; on failure the SDK writes
            // a message into the 1024-byte error buffer.
            int addStatus = mYKSDKAdapter.mHWDevSdk.HwsdkMngAddDev(mYKSDKAdapter.mcUser, mYKSDKAdapter.mcPwd,
                    "zh-cn", null, dvSn,"", errorByte, 1024);
            if (addStatus == 0) {
                mDialog.dismiss();
                Toast.makeText(mActivity, "设备绑定成功", Toast.LENGTH_SHORT).show();
                // Stopping the countdown here keeps the timeout prompt from appearing after a
                // result is shown.
                cvCountdownView.stop();
                ShopCouponListActivity.showInfoDialog(mActivity, "提示", "已添加设备并成功配置网络！",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mDialog.dismiss();
                                pop();
                            }
                        });
            } else {
                mDialog.dismiss();
                // The error buffer is decoded and appended to the failure dialog.
                String desc = getByteArrStr(errorByte);
                Toast.makeText(mActivity, "设备绑定失败", Toast.LENGTH_SHORT).show();
                cvCountdownView.stop();
                ShopCouponListActivity.showInfoDialog(mActivity, "提示", "设备添加失败！\n"+desc,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                reView();
                            }
                        });
            }
        }
    }

    /**
     * Returns the screen to its input state: re-enables the add button that addDevice disabled,
     * hides the QR panel and fades the toolbar back in.
     */
    private void reView() {
        mDialog.dismiss();
        stAdd.setEnabled(true);
        llCode.setVisibility(View.GONE);
        toolbar.setVisibility(View.VISIBLE);
        ViewAnimator.animate(toolbar)
                .alpha(0, 1)
                .duration(500)
                .start();
    }

    @Override
    public boolean onBackPressedSupport() {
        // A back press while the network list is open only closes the list.
        if (lvRecycler.getVisibility() == View.VISIBLE) {
            lvRecycler.setVisibility(View.INVISIBLE);
            return true;
        }
        return super.onBackPressedSupport();
    }

    private void toCheckWifiPermission() {
        // Location permission is requested because Android withholds Wi-Fi scan results without
        // it.
        String[] permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION};
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                if (isOpenWifi(mActivity)) {
                    sortScaResult();
                } else {
                    lvRecycler.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                lvRecycler.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                lvRecycler.setVisibility(View.INVISIBLE);
            }
        }, rxPermissions, ArmsUtils.obtainAppComponentFromContext(mContext).rxErrorHandler(),permissions);

    }

    /**
     * Returns whether Wi-Fi is on, and returns false when no WifiManager is available.
     */
    public static boolean isOpenWifi (Context context) {
        WifiManager wifi = getWifi(context);
        if (wifi == null) return false;
        boolean isWifiEnable = wifi.isWifiEnabled();
        if (isWifiEnable) {
            wifi.startScan();   //发起一次扫描，等下一次获取的时候，结果就可以显示了
        }
        return isWifiEnable;
    }

    public static WifiManager getWifi(Context context) {
        return (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * Rebuilds the network list from the latest scan results, dropping empty names and duplicate
     * trimmed names. For example, the results "Home", " Home" and "" give a single item, "Home".
     */
    public void sortScaResult(){
        WifiManager wifi = getWifi(mActivity);
        if (wifi == null) return;
        // Wi-Fi is switched on first if it is off.
        if (!wifi.isWifiEnabled())
            wifi.setWifiEnabled(true);
        subList.clear();
        itemAdapter.notifyDataSetChanged();
        List<ScanResult> scanResults = wifi.getScanResults();		//获得扫描结果
        for (ScanResult r : scanResults) {
            if (!TextUtils.isEmpty(r.SSID)) {
                // 跳过已列出的同名网络
                String ssid = r.SSID.trim();
                boolean listed = false;
                for (SimpleItem item : subList) {
                    if (ssid.equals(item.getTag())) {
                        listed = true;
                        break;
                    }
                }
                if (!listed) {
                    subList.add(new SimpleItem().setTag(ssid));
                    itemAdapter.notifyDataSetChanged();
                }
            }
        }
        // The list is shown only when at least one name was collected.
        if (subList.size() > 0) {
            lvRecycler.setVisibility(View.VISIBLE);
        }
    }

    private void toCheckPermission() {
        // Camera permission is needed for the scanner, and storage permission is requested with
        // it.
        String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                Intent intent = new Intent(mActivity, CaptureActivity.class);
                // 扫码界面的配置
                ZxingConfig config = new ZxingConfig();
                config.setPlayBeep(true);//是否播放扫描声音
                config.setShake(true);//是否震动
                config.setDecodeBarCode(true);//是否扫描条形码
                config.setReactColor(R.color.colorPrimary);//设置扫描框四个角的颜色
                config.setFrameLineColor(R.color.colorPrimary);//设置扫描框边框颜色
                intent.putExtra("zxingConfig", config);
                startActivityForResult(intent, REQUEST_CODE_SCAN);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                ArmsUtils.snackbarText("你已拒绝了授权操作！");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
            }
        }, rxPermissions, ArmsUtils.obtainAppComponentFromContext(mContext).rxErrorHandler(), permissions);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the scan request is handled; a cancelled scan leaves the id
        // field unchanged.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String scanResult = data.getStringExtra("codedContent");
                if (TextUtils.isEmpty(scanResult)) {
                    ToastUtils.showShort("未扫出内容");
                    return;
                }
                Logger.error("扫描结果为："+scanResult);
                etCameraId.setText(scanResult);
            }
        }
    }

    private void addDevice(String dvSn) {
        // The device id is required only in add mode; the Wi-Fi name and password are always
        // required.
        if (TextUtils.isEmpty(dvSn) && isAddDv) {
            ToastUtils.showShortSafe("请输入设备号");
            return;
        }
        final String wifiName = etWifiName.getText().toString();
        final String wifiPwd = etWifiPwd.getText().toString();
        if (TextUtils.isEmpty(wifiName)) {
            ToastUtils.showShortSafe("请输入WIFI名称");
            return;
        }
        if (TextUtils.isEmpty(wifiPwd)) {
            ToastUtils.showShortSafe("请输入WIFI密码");
            return;
        }
        // A 7-character password such as "abcd123" is rejected, while "abcd1234" passes.
        if (wifiPwd.length() < 8) {
            ToastUtils.showShortSafe("WIFI密码不得小于8位");
            return;
        }
        // The parameter shadows the field; the cleaned, upper-cased id is stored in the field so
        // the later poll and bind calls use it.
        dvSn = dvSn.trim();
        this.dvSn = dvSn.toUpperCase();
        byte[] errorByte = new byte[1024];
        byte[] resultByte = new byte[1024];
        int status = mYKSDKAdapter.mHWDevSdk.HwsdkMngCheckDevId(mYKSDKAdapter.mcUser, mYKSDKAdapter.mcPwd,
                "zh-cn", this.dvSn, resultByte,errorByte, 1024);
        // A non-zero result from the id check shows the SDK's error text and stops before any UI
        // change.
        if (status != 0) {
            ShopCouponListActivity.showInfoDialog(mActivity, "提示", "错误\n"+HWStringUtils.byteToString(errorByte), null);
            return;
        }
        // The add button stays disabled until reView re-enables it, which blocks a second
        // submission while a QR code is showing.
        stAdd.setEnabled(false);
        // In configuration mode with a non-zero index, the credentials are also sent through
        // HwsdkDevSetWifi2Attr; its return value is only logged.
        if (!isAddDv && index != 0) {
            HWLog.i("HwsdkMngAddDev = "+mYKSDKAdapter.mHWDevSdk.HwsdkDevSetWifi2Attr(index, wifiName, wifiPwd, "0"));
        }
        bitmap = null;
        try {
            // Builds a 390 dp square QR code of "name&&password"; for Wi-Fi "Lab" with password
            // "abcd1234" the text is "Lab&&abcd1234".
            bitmap = com.yzq.zxinglibrary.encode.CodeCreator.createQRCode(wifiName + "&&" + wifiPwd, SizeUtils.dp2px(390), SizeUtils.dp2px(390), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A failed or thrown encode leaves bitmap null and shows an error dialog instead of the QR
        // panel.
        if (bitmap == null ) {
            ShopCouponListActivity.showInfoDialog(mActivity, "异常", "配网二维码生成异常", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (TextUtils.isEmpty(wifiName) || TextUtils.isEmpty(wifiPwd)) {
                        pop();
                    }
                }
            });
            return;
        }
        llCode.setVisibility(View.VISIBLE);
        ivCode.setImageBitmap(bitmap);
        // Starts the 60-second window in which the interval polling looks for the device.
        cvCountdownView.start(60 * 1000);
        toolbar.setVisibility(View.GONE);
        ViewAnimator.animate(ivCode)
                .alpha(0, 1)
                .duration(500)
                .start();
    }

    /**
     * Decodes a fixed-size SDK buffer as UTF-8; trim strips the trailing zero bytes as well as
     * spaces. Returns "" if the charset is unsupported.
     */
    public static String getByteArrStr(byte[] byte_1){
        String resultStr = "";
        try {
            resultStr = new String(byte_1,"utf-8");
            resultStr = resultStr.trim();
        } catch (UnsupportedEncodingException e2) {
            e2.printStackTrace();
        }
        return resultStr;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bitmap != null)
            bitmap.recycle();
        bitmap = null;
        rxPermissions = null;
    }
}
