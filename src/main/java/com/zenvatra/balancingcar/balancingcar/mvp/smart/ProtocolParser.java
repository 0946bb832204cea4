/*
 * Turns raw byte buffers from the car into ReceivedFrame objects and posts them on the default
 * EventBus. onReceive picks a format from the leading bytes: a ':' frame with a two-byte length
 * and a 0x0c 0x0d tail, or an older 'U' 170 frame guarded by a two-byte checksum. Colon frames
 * also go to the single listener held by the shared instance, which setListenerAndParse replaces
 * before parsing. decryptAndDispatch reuses that path to turn a decrypted hex command into
 * CommandFrame posts, and postRingData posts ring data without parsing frames.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.smart;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.clj.fastble.utils.HexUtil;
import com.zenvatra.balancingcar.balancingcar.di.action.Action;
import com.zenvatra.balancingcar.balancingcar.mvp.ble.Bluetooth2Service;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.band.ReceiveRingDataComm;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.CryptoUtil;

import java.util.Arrays;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ProtocolParser {
    private final static String TAG = "AnalysisUtil";

    private static ProtocolParser instance;

    public static final byte RING_FLAG = (byte) 0x09;

    /**
     * 最小帧长度
     */
    public static final int K5_MIN_LENGTH = 14;
    /**
     * 帧头：
     */
    public final static int COLON_HEAD = ':';

    /**
     * parseFrame accepts only address codes 1 and 2; a colon frame with any other address code is
     * dropped silently.
     */
    public final static byte FRAME_TYPE_1 = 1;

    public final static byte FRAME_TYPE_2 = 2;

    public final static byte HEAD_1 = 'U';
    public final static byte HEAD_2 = (byte) 170;

    public final static byte[] TAIL_BYTES = new byte[]{0x0c, 0x0d};


    /**
     * 数据帧监听
     */
    private FrameListener listener;

    /**
     * 获取一个实例
     */
    public static ProtocolParser getInstance() {
        if (instance == null)
            instance = new ProtocolParser();
        return instance;
    }

    /**
     * Colon layout: [0] ':', [1] address, [2] function, [3..4] big-endian body length L, body at
     * 5..4+L, check byte at 5+L, tail at 6+L and 7+L. Example: L = 3 puts the body at 5..7, the
     * check byte at 8 and the tail at 9 and 10, so at least 11 bytes are needed. Buffers of 8
     * bytes or fewer are ignored.
     */
    private synchronized void parseFrame(byte[] buffer) {
        if (buffer.length > 8) {
            byte addrCode = buffer[1];//地址码
            if (FRAME_TYPE_1 == addrCode || FRAME_TYPE_2 == addrCode) {
                //只校验帧尾，不验证校验码

                int dataLen = (buffer[3] & 0xff) * 256 + (buffer[4] & 0xff);//数据长度
                int headLength = 5;
                //直接判断帧尾
                if(dataLen < 0 || headLength + dataLen + 2 >= buffer.length){//长度校验
                    // Rejects a frame whose declared length runs past the buffer, which also keeps
                    // both tail indices in range; any bytes beyond the tail are ignored.
                    return;
                }
                if (buffer[headLength + dataLen + 1] == TAIL_BYTES[0] &&
                        buffer[headLength + dataLen + 2] == TAIL_BYTES[1]) {

                    //校验通过
                    byte[] body = Arrays.copyOfRange(buffer, 5, headLength + dataLen);
                    int function = buffer[2];
                    if (function < 0) {
                        function += (2 * 128);
                    }
                    ReceivedFrame receivedBody = new ReceivedFrame(addrCode, body, (byte) function,
                            buffer[headLength + dataLen]);

                    //eventbus
                    EventBus.getDefault().post(receivedBody);
                    // The frame is posted to EventBus first and then passed to the current
                    // listener, so subscribers receive it even when no listener is set.
                    ProtocolParser.FrameListener listener = getListener();
                    if (listener != null) {
                        listener.onFrame(receivedBody);
                    }
                }

            }
        }

    }


    /**
     * Decrypts a ciphertext string into JSON with deviceSN and command keys, converts the hex
     * command to bytes and parses them as a colon frame, wrapping each result in a CommandFrame
     * tagged with the given connect flag. The listener it installs stays set on the shared
     * instance, so later colon frames from onReceive are wrapped the same way, using this call's
     * deviceSN and command.
     */
    private void decryptAndDispatch(String miwen, final boolean connect) {
        //消息解密并解析
        byte[] json = new byte[0];
        try {
            // If decryption throws, json stays an empty array rather than null, so an empty string
            // goes on to jsonToMap.
            json = CryptoUtil.decrypt(miwen, "YOUR_KEY".getBytes());
        } catch (Exception e) {
            e.printStackTrace();
            timber.log.Timber.e("解密失败");
        }

        // A ciphertext of a single '^' is treated as a heartbeat and skipped.
        if (!miwen.equals("^") && json != null) {
            String jsonStr = new String(json);
            timber.log.Timber.e("密文" + miwen + "解密" + jsonStr);
            if (TextUtils.isEmpty(miwen)) {
                timber.log.Timber.e("无效内容1");
            } else {
                //开始解析jsonStr
                Map<String, Object> stringObjectMap = Action.jsonToMap(jsonStr);
                if (stringObjectMap == null
                        || stringObjectMap.size() == 0) {
                    timber.log.Timber.e("无效内容2");
                    return;
                }
                final String deviceSN = (String) stringObjectMap.get("deviceSN");
                final String command = (String) stringObjectMap.get("command");

                if (TextUtils.isEmpty(command)) {
                    timber.log.Timber.e("无效内容3");
                } else {
                    timber.log.Timber.e("解析完美---tcp");
                    byte[] cmdBuffer = HexUtil.hexStringToBytes(command);
                    // Each matching colon frame is posted twice: once as a plain ReceivedFrame by
                    // parseFrame and once as a CommandFrame here.
                    getInstance().setListenerAndParse(cmdBuffer, new ProtocolParser.FrameListener() {
                        @Override
                        public void onFrame(ReceivedFrame receivedBean) {
                            CommandFrame receivedFrame = new CommandFrame(receivedBean.addrCode,
                                    receivedBean.buffer, receivedBean.function, receivedBean.safeCode,
                                    connect, false, deviceSN, command);
                            EventBus.getDefault().post(receivedFrame);
                        }
                    });
                }
            }
        } else {
            timber.log.Timber.e("心跳或者解出来是空的->无视");
        }
    }

    /**
     * 解析K5单片机旧版协议进行解析
     * 满足格式化的Buffer[0] = 'U' & Buffer[1] = 170 ;
     *
     * @param buffer 收到的数据
     * @return 校验通过返回true
     */
    private boolean parseK5(byte[] buffer) {
        // Old K5 layout: [0] 'U', [1] 170, [2] n, [3] command, body 4..n, and two check bytes at
        // n+1 and n+2 compared with checkUpdateSafeCod over bytes 2..n. Example: n = 11 gives body 4..11
        // and check bytes at 12 and 13, hence 14 bytes minimum.
        if (buffer.length >= K5_MIN_LENGTH) {
            byte byte2 = buffer[2];
            // byte2 is signed, so a length above 127 reads as negative and fails this check; the
            // second clause keeps both check bytes inside the buffer.
            if (byte2 >= 11 && byte2 + 1 + 2 <= buffer.length) {
                int cmd = buffer[3];
                //缓存中读出来两位校验字节
                byte[] nuBytes = Arrays.copyOfRange(buffer, byte2 + 1, byte2 + 1 + 2);
                //计算校验字节+校验
                byte[] sumBytes = Bluetooth2Service.checkUpdateSafeCod(Arrays.copyOfRange(buffer,2, byte2 + 1));

                timber.log.Timber.e("收到K5旧版原始数据\t" + HexUtil.formatHexString(buffer, true));
                byte[] body = Arrays.copyOfRange(buffer, 4, byte2 + 4 - 3);
                if (nuBytes.length == sumBytes.length && nuBytes[0] == sumBytes[0] && nuBytes[1] == sumBytes[1]) {
                    if (cmd < 0) {
                        cmd += (2 * 128);
                    }
                    // K5 frames carry HEAD_1 as their address code and 0 as the check byte; colon
                    // frames carry only 1 or 2, so subscribers can tell the two formats apart.
                    ReceivedFrame frame = new ReceivedFrame(HEAD_1, body, (byte) cmd, (byte)0);
                    //直接使用EventBus分发给具体使用的地方
                    EventBus.getDefault().post(frame);
                    return true;
                }

                // When the checksum does not match, a short toast is shown and false is returned;
                // onReceive ignores this return value.
                ToastUtils.showShort("K5旧版返回数据校验异常");
            }
        }

        return false;
    }

    public void onReceive(byte[] buffer) {
        if (buffer == null) {
            return;
        }
        if (buffer.length == 0) {
            return;
        }
        if (isColonFrame(buffer)) {
            parseFrame(buffer);
        } else if (isHeadFrame(buffer)) {
            parseK5(buffer);
        }
    }

    /**
     * 设置监听并手动触发解析
     *
     * @param buffer       字节数组
     * @param cusDoListener 数据帧监听
     */
    public void setListenerAndParse(byte[] buffer, FrameListener cusDoListener) {
        // Replaces the listener before parsing, and the new listener stays set for every later
        // frame.
        this.listener = cusDoListener;
        onReceive(buffer);
    }

    /**
     * Needs at least four bytes with RING_FLAG first; bytes 0 to 2 become the header fields and
     * the rest becomes the payload. Example: a 6-byte value yields a 3-byte payload. Any other
     * input is ignored.
     */
    public void postRingData(byte[] value) {
        if (value != null && value.length >= 4
                && RING_FLAG == value[0]) {
            ReceiveRingDataComm dataComm = new ReceiveRingDataComm(value[0], value[1], value[2],
                    Arrays.copyOfRange(value, 3, value.length));
            EventBus.getDefault().post(dataComm);
        }
    }

    boolean isColonFrame(byte[] buffer) {
        return buffer[0] == (byte) COLON_HEAD;
    }

    boolean isHeadFrame(byte[] buffer) {
        return buffer.length > 2 && buffer[0] == HEAD_1 && buffer[1] == HEAD_2;
    }

    public interface FrameListener {

        /**
         * Called after the EventBus post for each colon frame that passes its length and tail
         * checks.
         */
        void onFrame(ReceivedFrame receivedBean);

    }

    public FrameListener getListener() {
        return listener;
    }

    public void setListener(FrameListener cusDoListener) {
        this.listener = cusDoListener;
    }
}
