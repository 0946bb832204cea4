/*
 * Decodes incoming byte packets into FrameDataComm objects and publishes each one on the default
 * EventBus, and also to a stored listener when one is set. parse() picks the decoder from the
 * first bytes: a leading 0x3A selects the framed read/write format, and a leading 0x55 0xAA
 * selects the older K5 format, which carries its own check code. Band packets go through
 * dispatchRingData instead and become ReceiveRingDataComm events. One shared instance holds the
 * listener, and parseWithListener replaces it before each parse.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ble;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.clj.fastble.utils.HexUtil;
import com.zenvatra.balancingcar.balancingcar.di.action.Action;
import com.zenvatra.balancingcar.balancingcar.mvp.ble.band.ReceiveRingDataComm;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.CommandUtil;

import java.util.Arrays;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import com.zenvatra.balancingcar.balancingcar.util.log.Logger;

/**
 * 解析蓝牙命令
 */
public class AnalysisUtil {

    /**
     * 文本数据的包头
     */
    public static final int TEXT_HEAD = 0x3A;

    /**
     * 一帧的结尾
     */
    public static final byte[] FOOTER = {(byte) 0x0C, (byte) 0x0D};
    /**
     * 要解析一帧的最短长度
     */
    public static final int MIN_LENGTH = 14;

    public static final byte FRAME_HEAD_1 = (byte) 0x55;
    public static final byte FRAME_HEAD_2 = (byte) 0xAA;

    public static final byte CMD_READ = 0x01;
    public static final byte CMD_WRITE = 0x02;

    public static final byte RING_HEAD = 0x09;

    /**
     * 解析完成后，回调此接口
     */
    public interface CusDoListener {
        void onCusDo(FrameDataComm comm);
    }

    private static final String TAG = "AnalysisUtil";

    /**
     * Kept after a parse, so every later parse() call also reports to the last listener set,
     * including calls made without one.
     */
    private CusDoListener listener;
    private static AnalysisUtil instance;

    public static AnalysisUtil getInstance() {
        if (instance == null)
            instance = new AnalysisUtil();
        return instance;
    }

    public CusDoListener getListener() {
        return listener;
    }

    public void setListener(CusDoListener listener) {
        this.listener = listener;
    }

    /**
     * 验证数据头是否正确
     */
    boolean hasFrameHeader(byte[] value) {

        int vLen = value.length;

        // Needs more than two bytes, so a packet made of only the two header bytes is not treated
        // as K5.
        return vLen > 2 &&
                value[0] == FRAME_HEAD_1 && value[1] == FRAME_HEAD_2;

    }

    /**
     * 验证是不是ascii包
     */
    boolean isTextPacket(byte[] bytes) {

        return bytes[0] == TEXT_HEAD;

    }

    /**
     * 手环返回数据
     *
     * @param bytes
     */
    public void dispatchRingData(byte[] bytes) {
        if (bytes == null || bytes.length < 4) {
            return;
        }
        // Example: 09 01 02 AA BB posts an event with 0x09, 0x01, 0x02 and the payload AA BB;
        // packets with any other first byte are dropped silently.
        if (bytes[0] == RING_HEAD) {
            EventBus.getDefault().post(new ReceiveRingDataComm(bytes[0], bytes[1], bytes[2], Arrays.copyOfRange(bytes, 3, bytes.length)));
        }

    }

    /**
     * 解析命令
     *
     * @param intputBytes
     * @param listener    回调监听器
     */
    public void parseWithListener(byte[] intputBytes, CusDoListener listener) {
        // Replaces the shared listener before parsing, so the callback for this input fires inside
        // the parse() call.
        this.listener = listener;
        parse(intputBytes);
    }

    public void parse(byte[] intputBytes) {
        if (intputBytes == null)
            return;
        if (intputBytes.length == 0)
            return;

        // The text check runs first, and its 0x3A lead byte can never equal the 0x55 of a K5
        // header, so at most one decoder runs; any other input is ignored.
        if (isTextPacket(intputBytes)) {
            parseFrame(intputBytes);
        } else if (hasFrameHeader(intputBytes)) {
            parseK5Packet(intputBytes);
        }

    }

    /**
     * 解析k5老版数据
     *
     * @param bytes
     * @return
     */
    private boolean parseK5Packet(byte[] bytes) {
        if (bytes.length < MIN_LENGTH) {
            return false;
        }
        // The length byte is signed, so values from 0x80 up read as negative and fail the minimum
        // of 11 below.
        int dataLen = bytes[2];
        if (dataLen < 11) {
            return false;
        }
        int dataStartIndex = 3;
        if (dataStartIndex + dataLen > bytes.length) {
            return false;
        }
        int addrCode = bytes[dataStartIndex];

        //校验码
        byte[] checkCode = Arrays.copyOfRange(bytes, dataStartIndex + dataLen - 2, dataStartIndex + dataLen);
        // For dataLen 11 in a 14-byte packet: indices 0-1 are the header, 2 the length, 3 the
        // address, 4-11 the payload and 12-13 the check code; the code is recomputed over indices
        // 2 to 11, and the payload copied is indices 4 to 11.
        byte[] check = Bluetooth2Service.checkUpdateSafeCod(Arrays.copyOfRange(bytes, 2, dataLen + 1));
        Logger.e("收到K5旧版原始数据\t" + HexUtil.formatHexString(bytes, true));
        byte[] datas = Arrays.copyOfRange(bytes, dataStartIndex + 1, dataStartIndex + dataLen + 1 - 3);

        // The length and both bytes must match; any difference shows a toast and drops the packet
        // without an event.
        if (checkCode.length != check.length || checkCode[0] != check[0] || checkCode[1] != check[1]) {
            ToastUtils.showShortSafe("K5旧版返回数据校验异常");
            return false;
        }
        if (addrCode < 0) {
            // Adding 0x100 and casting back to byte keeps the same bit pattern: 0xAA (-86) becomes
            // 0x1AA and then 0xAA again, so the address passed on equals the raw byte.
            addrCode = (addrCode & 0x000000ff) + 0x100;
            addrCode = (byte) addrCode;
        }
        // K5 frames have no read/write byte or packet count, so the header byte 0x55 fills the
        // function slot and the frame id is 0.
        FrameDataComm callBackData = new FrameDataComm(FRAME_HEAD_1, datas, (byte) addrCode, (byte) 0);
        EventBus.getDefault().post(callBackData);
        if (listener != null)
            listener.onCusDo(callBackData);
        return true;
    }

    /**
     * Decrypts one text line with the fixed key and expects JSON carrying deviceSN and a hex
     * command. It turns the command into bytes, feeds them back through parse, and re-posts each
     * decoded frame as a TcpFrameDataComm tagged with isConnect; a "^" line is skipped as a
     * heartbeat.
     */
    private void handleTcpMessage(String lineContent, boolean isConnect) {
        byte[] datas1 = new byte[0];
        try {
            datas1 = CommandUtil.decrypt(lineContent, "CHANGEME".getBytes());
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e("解密失败");
        }
        if (lineContent.equals("^") || datas1 == null) {
            Logger.e("心跳或者解出来是空的->无视");
            return;
        }

        String decrypt = new String(datas1);

        Logger.e("密文" + lineContent + "解密" + decrypt);

        if (TextUtils.isEmpty(lineContent)) {
            Logger.e("无效内容1");
            return;
        }
        Map<String,Object> map = Action.jsonToMap(decrypt);
        if (map == null || map.size() == 0) {
            Logger.e("无效内容2");
            return;
        }
        String deviceSN = (String) map.get("deviceSN");
        String command = (String) map.get("command");
        if (TextUtils.isEmpty(command)) {
            Logger.e("无效内容3");
            return;
        }
        Logger.e("解析完美---tcp");
        byte[] bytes = HexUtil.hexStringToBytes(command);

        AnalysisUtil.getInstance().parseWithListener(bytes, new CusDoListener() {
            @Override
            public void onCusDo(FrameDataComm comm) {

                TcpFrameDataComm stateChanged = new TcpFrameDataComm(comm.func, comm.addr, comm.frameId, comm.data, isConnect, false,deviceSN,command);
                EventBus.getDefault().post(stateChanged);
            }
        });
    }

    private synchronized void parseFrame(final byte[] mValue) {

        int dataLen = mValue.length;

        byte func;

        if (dataLen <= 8) {
            return;
        }


        //40 02 00 00 00 00 04 31 32 33 34
        //55 02 02 0A 00 01 04 31 32 33 34 0C 0D
        if (1 == mValue[1] || 2 == mValue[1]) {
            func = mValue[1];
        } else {
            return;
        }

        //数据长度
        int dataLength = (mValue[3] & 0xFF) * 256 + (mValue[4] & 0xFF);
        //验证长度
        int len = 5 + dataLength + 2;

        // Example: 3A 02 02 00 04 31 32 33 34 01 0C 0D has length 12, and bytes 3-4 give
        // dataLength 4, so len is 11. That yields func 2, group address 2, packet count 01 from
        // index 9, the footer at 10-11 and payload 31 32 33 34. len must stay below the array
        // length because index len is read as the second footer byte.
        if (dataLength < 0 || len >= dataLen) {
            return;
        }

        int groupAddr = mValue[2];
        byte packgeCount = mValue[len - 2];

        //正式开始读取
        if (mValue[len - 1] == FOOTER[0] && mValue[len] == FOOTER[1]) {
            byte[] datas = Arrays.copyOfRange(mValue, 5, len - 2);

            // 小于0的，都+256
            if (groupAddr < 0) {
                // Same byte round trip as in parseK5Packet, so the group address reaches
                // FrameDataComm unchanged.
                groupAddr = (groupAddr & 0x000000ff) + 0x100;
                groupAddr = (byte) groupAddr;
            }

            FrameDataComm callBackData = new FrameDataComm(func, datas, (byte) groupAddr, packgeCount);
            EventBus.getDefault().post(callBackData);
            if (listener != null)
                listener.onCusDo(callBackData);
        }
    }
}
