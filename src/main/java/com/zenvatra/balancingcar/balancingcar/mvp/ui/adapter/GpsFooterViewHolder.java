/*
 * Drives a footer card for GPS settings that reads and writes the GPS config held by the
 * AppStateManager singleton. The constructor binds views, sets footer visibility and shows the
 * stored ICCID, then starts a server load whose success copies ICCID, IP and port into the shared
 * config and redraws without reloading. Toggling the switch posts a SendDataComm event with
 * command byte 38 carrying an on/off byte, four IP bytes and two port bytes. Both the row and the
 * switch refuse to act and show a tip dialog while no ICCID is known.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.clj.fastble.utils.HexUtil;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.utils.RxUtils;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.service.DeviceRPC;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.GpsConfigBean;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.SendDataComm;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopCouponListActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleScooterCarCheckBindFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.jess.arms.utils.ArmsUtils;
import com.kyleduo.switchbutton.SwitchButton;

import timber.log.Timber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.yokeyword.fragmentation.ISupportFragment;

import org.greenrobot.eventbus.EventBus;

public class GpsFooterViewHolder {

    @BindView(R.id.sb_gps_open)
    SwitchButton sbGpsOpen;
    @BindView(R.id.tv_iccid)
    TextView tvIccid;
    @BindView(R.id.ll_gps)
    LinearLayout llGps;
    @BindView(R.id.cd_footer)
    CardView ll_footer;

    Activity activity;


    /**
     * The fragment must sit two levels deep, since the bind page is started from its parent's
     * parent cast to ISupportFragment.
     */
    public GpsFooterViewHolder(final Activity hostActivity, final Fragment fragment, View view) {
        ButterKnife.bind(this, view);
        this.activity = hostActivity;
        updateFooterVisibility();
        // Passing true triggers loadGpsConfig. Its success path calls updateIccidView(false), so
        // the refresh does not loop.
        updateIccidView(true);
        llGps.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (TextUtils.isEmpty(AppStateManager.getSharedInstance().getGpsConfig().getIccidCode())) {
                    ShopCouponListActivity.showCouponRules(hostActivity, hostActivity.getString(R.string.tip), hostActivity.getString(R.string.noconn_scooter));
                    return;
                }

                BleScooterCarCheckBindFragment.startBindPage((ISupportFragment) fragment.getParentFragment().getParentFragment(), AppStateManager.getSharedInstance().getGpsConfig().getIccidCode(), true);
            }
        });
        sbGpsOpen.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (TextUtils.isEmpty(AppStateManager.getSharedInstance().getGpsConfig().getIccidCode())) {
                    // Without an ICCID the switch is forced back off before the tip is shown, so
                    // no command is sent.
                    sbGpsOpen.setChecked(false);
                    ShopCouponListActivity.showCouponRules(hostActivity, hostActivity.getString(R.string.tip), hostActivity.getString(R.string.noconn_scooter));
                    return;
                }

                byte[] ipbyte = getIpBytes();
                byte[] portbyte = getPortBytes();

                // The payload is 7 bytes: 0x01 when the switch is checked, 0x02 when not, then the
                // IP bytes in order, then the port high byte and low byte.
                EventBus.getDefault().post(new SendDataComm((byte) 38, new byte[]{(byte) (sbGpsOpen.isChecked() ? 0x01 : 0x02), ipbyte[0], ipbyte[1], ipbyte[2], ipbyte[3], portbyte[0], portbyte[1]}, true));
            }
        });

    }

    private byte[] getIpBytes() {
        String ipaddr = AppStateManager.getSharedInstance().getGpsConfig().getIpAddr();
        byte[] ipbyte = new byte[4];

        if (TextUtils.isEmpty(ipaddr)) {
            return ipbyte;
        }
        // A non-numeric part or a fifth part throws inside the loop. The exception is caught, and
        // the bytes filled before it are returned.
        try {
            Timber.e("gps ip" + ipaddr);
            String[] ips = ipaddr.split("\\.");
            for (int i = 0; i < ips.length; i++) {
                ipbyte[i] = (byte) Integer.parseInt(ips[i]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ipbyte;
    }

    /**
     * Encodes the port as two big-endian bytes. An empty or non-digit port string yields {0, 0}.
     */
    private byte[] getPortBytes() {
        byte[] portbyte = new byte[2];

        if (TextUtils.isEmpty(AppStateManager.getSharedInstance().getGpsConfig().getPortNum()) || !TextUtils.isDigitsOnly(AppStateManager.getSharedInstance().getGpsConfig().getPortNum())) {
            return portbyte;
        }
        int prot = Integer.parseInt(AppStateManager.getSharedInstance().getGpsConfig().getPortNum());

        Timber.e("gps端口号" + prot);
        String str0x = Integer.toHexString(prot);
        // Pads odd-length hex to whole bytes, e.g. 443 → "1bb" → "01bb" → {0x01, 0xBB}, and 8080 →
        // "1f90" → {0x1F, 0x90}.
        if (str0x.length() % 2 != 0) {
            str0x = "0" + str0x;
        }
        portbyte = HexUtil.hexStringToBytes(str0x);

        if (portbyte == null) {
            portbyte = new byte[2];
        } else if (portbyte.length < 2) {
            byte[] newPort = new byte[2];
            for (int i = 0; i < portbyte.length; i++) {
                newPort[2 - portbyte.length + i] = portbyte[i];
            }
            portbyte = newPort;
        } else if (portbyte.length > 2) {
            byte[] newPort = new byte[2];
            for (int i = 0; i < 2; i++) {
                newPort[i] = portbyte[i];
            }
            portbyte = newPort;
        }
        return portbyte;
    }

    /**
     * Fetches the user's bound GPS config on an IO thread and handles the result on the main
     * thread. Errors go to the app's RxErrorHandler first, then a snackbar shows the message.
     */
    private void loadGpsConfig() {
        ArmsUtils.obtainAppComponentFromContext(activity).repositoryManager().obtainRetrofitService(DeviceRPC.class)
                .getGPSHasBind(AppStateManager.getSharedInstance().getUserId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new RxUtils.LoginCheckConsumer(false))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResponseResult<GpsConfigBean>>(ArmsUtils.obtainAppComponentFromContext(activity).rxErrorHandler()) {
                    @Override
                    public void onNext(ResponseResult<GpsConfigBean> responseResult) {
                        if (responseResult.getStatusIsSuccess()) {
                            GpsConfigBean bean = responseResult.getData();
                            // Only ICCID, IP and port are copied into the shared config. A
                            // successful response with null data changes nothing on screen.
                            if (bean != null) {
                                AppStateManager.getSharedInstance().getGpsConfig().setIccidCode(bean.getIccidCode());
                                AppStateManager.getSharedInstance().getGpsConfig().setIpAddr(bean.getIpAddr());
                                AppStateManager.getSharedInstance().getGpsConfig().setPortNum(bean.getPortNum());
                                updateIccidView(false);
                            }
                        } else {
                            // A non-success status shows the same fallback string that
                            // updateIccidView uses for a missing ICCID.
                            tvIccid.setText(activity.getString(R.string.vfdkaklt));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ArmsUtils.snackbarText("getGPSHasBind err:" + t.getMessage());
                    }
                });
    }

    public void updateFooterVisibility() {
        // The footer is shown only while BLE is connected and a Redis token is present. The
        // visibility checks skip redundant setVisibility calls.
        if (AppStateManager.getSharedInstance().isConnectBle() && !TextUtils.isEmpty(AppStateManager.getSharedInstance().getRedisToken())) {
            if (ll_footer.getVisibility() == View.GONE) {
                ll_footer.setVisibility(View.VISIBLE);
            }
        } else {
            if (ll_footer.getVisibility() == View.VISIBLE) {
                ll_footer.setVisibility(View.GONE);
            }
        }
    }

    public void updateIccidView(boolean isload) {
        if (TextUtils.isEmpty(AppStateManager.getSharedInstance().getGpsConfig().getIccidCode())) {
            tvIccid.setText(R.string.vfdkaklt);
        } else {
            // A known ICCID forces the footer visible even when updateFooterVisibility's
            // conditions would hide it.
            if (ll_footer.getVisibility() == View.GONE) {
                ll_footer.setVisibility(View.VISIBLE);
            }
            // The switch reflects the shared config's open flag, which loadGpsConfig does not
            // update.
            sbGpsOpen.setChecked(AppStateManager.getSharedInstance().getGpsConfig().isOpenGps());
            tvIccid.setText(AppStateManager.getSharedInstance().getGpsConfig().getIccidCode());
        }
        if (isload) {
            loadGpsConfig();
        }
    }
}
