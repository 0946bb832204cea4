/*
 * Event object that TcpCameraService and TcpCameraTestService receive over EventBus to send a
 * camera command over TCP. The constructor fills in the current user's phone number and id and
 * prebuilds payload, the hex text of a framed packet, so the services only copy fields into their
 * outgoing line.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.smart;

import com.clj.fastble.utils.HexUtil;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.mvp.ble.Bluetooth2Service;

import java.io.Serializable;

public class TcpSendCamera implements Serializable {

    byte addrCode;//设备地址
    byte function;//功能码
    byte[] data;//数据包--->要发送的数据
    boolean autoSafeCode;//是否要自动产生安全码
    String deviceSN;
    //相机序号
    int deviceIndex;
    //用户手机号（可为空）
    String user;
    long userId;
    //组装好的控制指令
    String payload;

    public TcpSendCamera() {
    }

    public byte getAddrCode() {
        return addrCode;
    }

    public byte[] getData() {
        return data;
    }

    public byte getFunction() {
        return function;
    }

    public boolean isAutoSafeCode() {
        return autoSafeCode;
    }

    public void setAddrCode(byte addrCode) {
        this.addrCode = addrCode;
    }

    public void setAutoSafeCode(boolean autoSafeCode) {
        this.autoSafeCode = autoSafeCode;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setFunction(byte function) {
        this.function = function;
    }

    /**
     * @param function    功能码
     * @param data        包内容
     */
    public TcpSendCamera(byte function, byte[] data, String deviceSN, int deviceIndex) {
        this.function = function;
        this.addrCode = 0x01;
        this.data = data;
        this.deviceSN = deviceSN;
        this.deviceIndex = deviceIndex;
        // Falls back to an empty user and userId 0 when AppStateManager has no current user.
        this.user = AppStateManager.getOrCreateInstance().getUsersSelf() == null ? "" :
                String.valueOf(AppStateManager.getOrCreateInstance().getUsersSelf().getPhoneNo());
        this.userId = AppStateManager.getOrCreateInstance().getUsersSelf() == null ? 0L :
                AppStateManager.getOrCreateInstance().getUsersSelf().getuId().longValue();
        this.autoSafeCode = true;
        /**
         * 这里组装好发送时的指令
         */
        byte[] sf = Bluetooth2Service.getData(addrCode, getFunction(), data, autoSafeCode);
        this.payload = HexUtil.formatHexString(sf);
    }
}
