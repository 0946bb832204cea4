/*
 * Runs an Android service that holds one link at a time to a balancing car, a ring or a remote,
 * either over a classic RFCOMM socket or over a BLE GATT connection through BleManager. EventBus
 * events drive the service: connect requests start one of the two links, send events are framed
 * and written to whichever link is up, and stop events tear both links down. Incoming bytes from
 * the socket polling loop or from the BLE notify callback go to ProtocolParser. All link state
 * lives in static fields, and every change passes through setState. setState updates
 * AppStateManager, stores the last device, shows or cancels a notification and posts a
 * BluetoothDeviceState event.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ble;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.utils.HexUtil;
import com.zenvatra.balancingcar.balancingcar.app.AppConfig;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.PreferenceStore;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.BleConnectInfo;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.BluetoothDeviceInfo;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.BluetoothDeviceState;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.MacAddressHolder;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.ProtocolParser;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.SendDataComm;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.SendK5OldDataComm;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.SendUpdateDataComm;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.MainActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.CrcParams;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.CrcUtil;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.NotificationUtils;
import com.zenvatra.balancingcar.balancingcar.util.log.Logger;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * This class sets up and manages Bluetooth 3.0 and BLE 4.0
 * connections with other devices and the data transmissions
 * when connected.
 */
public class Bluetooth2Service extends com.jess.arms.base.BaseService {
    /**
     * State value given to setState after more than 30 BLE write failures in a row; it falls into
     * setState's default branch, so the app is marked as not connected.
     */
    public static final int ERRORSEND = 890;
    /**
     * Service UUID string of the GATT service in use, set in onConnEvent and cleared in stop;
     * sendData writes over BLE only while this, curWriteUuid and curBleDev4OK are all non-null.
     */
    private static String curUuid;
    /**
     * Characteristic that BLE writes go to; onConnEvent picks uuidWrite first and falls back to
     * uuidWrite2 for the car.
     */
    private static String curWriteUuid;
    /**
     * Device of the classic link, set when start creates a socket and cleared by detail3Err;
     * setState puts it in every BluetoothDeviceState event, so it may be null for BLE links.
     */
    private static   BluetoothDevice LowDevice;
    private static   BluetoothSocket LowSocket;
    private static InputStream mCurInStream;
    private static OutputStream mmCurOutStream;
    /**
     * Set by the notify success callback and read by the notify retry ticks so they stop trying;
     * setState resets it whenever the state becomes 0.
     */
    private boolean isOpenSuccessNotifition = false;
    // SPP UUID for the RFCOMM socket
    private static final UUID MY_UUID = UUID
            .fromString("00001101-0000-1000-8000-00805F9B34FB");
    /*这里保存BLE4的UUID*/
    public static final UUID uuid = UUID.fromString("49535343-fe7d-4ae5-8fa9-9fafd205e455");//pro main car
    /**
     * Car characteristic preferred for writes.
     */
    private static final UUID uuidWrite = UUID.fromString("49535343-6daa-4d02-abf6-19569aca69fe");
    /**
     * Car characteristic whose notifications carry incoming data.
     */
    private static final UUID uuidNotity = UUID.fromString("49535343-1e4d-4bd9-ba61-23c647249616");

    /**
     * Fallback write characteristic, used only when the car service has no uuidWrite
     * characteristic.
     */
    private static final UUID uuidWrite2 = UUID.fromString("49535343-8841-43f4-a8d4-ecbe34729bb3");

    /**
     * Service UUID that marks the connected device as a ring; its notifications are routed to
     * ProtocolParser.postRingData instead of onReceive.
     */
    public static final UUID uuidRing = UUID.fromString("8F400001-CFB4-14A3-F1BA-F61F35CDDBAF");//ring main car
    private static final UUID uuidRingWrite = UUID.fromString("8F400002-CFB4-14A3-F1BA-F61F35CDDBAF");
    private static final UUID uuidRingNotity = UUID.fromString("8F400003-CFB4-14A3-F1BA-F61F35CDDBAF");

    /**
     * BLE device of the current link; stop uses it to disconnect and then clears it.
     */
    private static BleDevice curBleDev4OK;//当前使用的ble 4.0
    /**
     * Subscription of the 50 ms classic read loop; it is disposed before a new loop starts and in
     * detail3Err.
     */
    private static Disposable ble3disposable;//当前使用的ble 3.0对应的订阅对象


    // Constants that indicate the current connection state
    private static int mState;// we're doing nothing 无响应
    /**
     * STATE_NONE and STATE_LISTEN_LOST share the value 0, so setState treats both the same way.
     */
    public static final int STATE_NONE = 0;
    public static final int STATE_LISTEN_LOST = 0;     // connection lost 连接已断开
    public static final int STATE_CONNECTING = 2; // now initiating an outgoing connection 正在试图建立来电(3或BLE4均试图)
    public static final int STATE_CONNECTED_CAR = 3;  // now connected to a car 已连接平衡车
    public static final int STATE_CONNECTED_BAND = 4;
    public static final int STATE_CONNECTED_REMOTE = 5;// 当前是否是遥控器


    public static final byte addrCode = 1;  //平衡车 地址
    public static final byte addrCode2 = 2;  //平衡车 地址2
    public static final int safeCode = 14;  //校验码
    /**
     * First byte of every frame built by getData.
     */
    public static final int starCode = 58;  //起始码
    public static final byte ringProductCode = 9;//手环 地址
    /**
     * getData appends endCode[0] and endCode[1] as the last two bytes of each frame, so the array
     * must hold at least two bytes.
     */
    public static final byte[] endCode = ProtocolParser.TAIL_BYTES; //结束码

    /**
     * With no caller callback, the shared bleWriteCallback counts failures and the write uses a
     * wait of 0. A caller-supplied callback gets a 50 ms wait instead and is not counted by
     * ErrorCount.
     */
    private void toWriteDataForBLE4(BleDevice BleDevice, String serviceUuid, String chartUuid, byte[] data, BleWriteCallback bleWriteCallback) {
        long waitTime = 0;
        if (bleWriteCallback == null) {
            bleWriteCallback = this.bleWriteCallback;
            waitTime = 0;
        } else {
            //如果是指定发送错误提示提供的,则拖长发送时间
            waitTime = 50;
        }
        BleManager.getInstance().write(BleDevice, serviceUuid, chartUuid,
                data, true, true, waitTime, bleWriteCallback);
    }

    //****************************************//
    //***********************车数据*************************//
    //****************************************//

    private final BleWriteCallback bleWriteCallback = new BleWriteCallback(){
        // Only writes that use the shared callback reach here, so ErrorCount tracks failures of
        // those writes alone.
        @Override
        public void onWriteSuccess(int current, int total, byte[] justWrite) {
            // Resetting on success makes ErrorCount count failures in a row, not in total.
            ErrorCount = 0;
            Logger.d("onWriteSuccess" + HexUtil.formatHexString(justWrite, true));
        }

        @Override
        public void onWriteFailure(BleException exception) {
            Logger.e("----BleWriteCallback onWriteError");
            // For example, the 31st failure in a row makes the count 31, which is above 30; that
            // sets ERRORSEND and starts the count again from 0.
            ErrorCount++;
            if (ErrorCount > 30) {
                setState(ERRORSEND);//有30次发送失败的错误
                ErrorCount = 0;
            }
        }
    };

    private int ErrorCount = 0;

    /**
     * Resets the static state for the new service instance without calling setState, so no event
     * or notification is sent.
     */
    public Bluetooth2Service() {
        mState = STATE_NONE;
    }


    /**
     * Schedules up to six attempts to enable notifications. intervalRange(0, 6, 1, 5 s) emits
     * ticks 0 to 5 at about 1, 6, 11, 16, 21 and 26 seconds. The subscription is kept in
     * notifyDisposable so stop can cancel any ticks still pending.
     */
    @SuppressLint("CheckResult")
    private void toOpenNotify(BleDevice BleDevice, String serviceUuid, String chartUuid, int tag) {
        //向通知使用的Char的Descriptor写入 1 ， 开启BLE对应通知
        notifyDisposable = Observable.intervalRange(0, 6, 1l, 5l, TimeUnit.SECONDS)///每隔5s轮询发送
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleTick((Long) o);
                    }

                    public void handleTick(Long tick) throws Exception {
                        /*这里弄个中间人,根据条件再次触发下拖延的实际操作*/
                        Log.d(TAG, isOpenSuccessNotifition + "==============onNext " + tick);
                        // The link may have dropped between ticks; only tick 0 shows a toast, and
                        // later ticks skip without a message.
                        if (!AppStateManager.getSharedInstance().isConnectBle()) {
                            //判断是否已经断开
                            if (tick == 0) {
                                ToastUtils.showShortSafe("蓝牙未连接！");
                            }
                            return;
                        }
                        // Once a notify attempt has succeeded, the remaining ticks do nothing, so
                        // notify is registered once per connection.
                        if (isOpenSuccessNotifition) {
                            return;
                        }
                        // Each attempt receives its own tick so that its failure callback can tell
                        // whether it was the last one.
                        toOpenOneceNotify(tick, BleDevice, serviceUuid, chartUuid, tag);
                    }
                });
    }

    /**
     * Ticker started by toOpenNotify; stop disposes it so no attempt runs on a link that has been
     * torn down.
     */
    private Disposable notifyDisposable;

    /**
     * Registers a notify callback with BleManager. Success sets the shared flag that stops further
     * ticks, and failure clears it. Each received packet is routed by its service UUID: the car
     * service goes to ProtocolParser.onReceive, and anything else, in practice the ring service,
     * goes to postRingData.
     */
    private void toOpenOneceNotify(final Long tick, BleDevice BleDevice, String serviceUuid, String chartUuid, int tag) {
        //向通知使用的Char的Descriptor写入 1 ， 开启BLE对应通知
        BleManager.getInstance().notify(BleDevice, serviceUuid, chartUuid,
                new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        Logger.e("打开蓝牙通知服务成功");
                        isOpenSuccessNotifition = true;
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        isOpenSuccessNotifition = false;
                        // tick is the one that made this attempt, so only a failure on the last
                        // tick (5, about 26 seconds in) drops the connection. Earlier failures
                        // just wait for the next tick.
                        if (tick == 5) {
                            stop();
                            com.jess.arms.utils.ArmsUtils.snackbarText("蓝牙30秒内多次尝试打开数据读取的通知服务,但却失败了,请重连再试！");
                        } else if (tick == 0 || tick == 3) {
                            Logger.e("蓝牙通知打开失败:" + String.valueOf(tick) + ",再次重试中...");
                        }
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        // serviceUuid is the string form of the service's own UUID, so it matches
                        // uuid.toString() only for the car service.
                        if (serviceUuid.equals(uuid.toString())) {
                            //car
                            ProtocolParser.getInstance().onReceive(data);
                        } else {
                            //ring
                            ProtocolParser.getInstance().postRingData(data);
                        }
                    }
                });
    }


    //****************************************//
    //****************最底层ble4相关方法************************//
    //****************************************//

    //Ble4 连接目标
    private void connectBLE4(BleDevice btDevice) {
        // A null device has nothing to connect to, so stop resets both links and sets state 0.
        if (btDevice == null) {
            stop();
            return;
        }
        //连接ble 4.0
        BleManager.getInstance().connect(btDevice, BLE_GATT_CALLBACK);
    }

    //Ble4 通过mac连接目标
    private void connectBLE4(String mac) {
        if (TextUtils.isEmpty(mac)) {
            stop();
            return;
        }
        // BleManager resolves the MAC address itself; an empty address takes the same stop path as
        // a null device.
        BleManager.getInstance().connect(mac, BLE_GATT_CALLBACK);
    }

    /**
     * 蓝牙连接回调。
     **/
    private final BleGattCallback BLE_GATT_CALLBACK = new BleGattCallback() {

        // CONNECTING is reported as soon as BleManager starts, before any services are known.
        @Override
        public void onStartConnect() {
            setState(STATE_CONNECTING);
        }

        @Override
        public void onDisConnected(boolean success, BleDevice bleDevice,
                BluetoothGatt gatt, int status) {
            // Any disconnect runs the full teardown, including the classic-link cleanup and a
            // final state of 0.
            Bluetooth2Service.this.stop();
        }

        @Override
        public void onConnectSuccess(BleDevice bleDevice,
                BluetoothGatt gatt, int status) {
            // Ble4Enabled is set before onConnEvent so that setState's connected branch takes the
            // BLE path when it stores the last address.
            AppStateManager.getSharedInstance().setBle4Enabled(true);
            Bluetooth2Service.this.onConnEvent(new BleConnectInfo(bleDevice, gatt, status));
        }

        @Override
        public void onConnectFail(BleDevice bleDevice, BleException exception) {
            Bluetooth2Service.this.stop();
        }


    };


    // 连接事件
    public void onConnEvent(BleConnectInfo event) {
        // Picks the link type from the GATT services: the first service that matches the car UUID
        // or the ring UUID wins, and the loop breaks. The car path sets the state and starts
        // notify polling, then chooses a write characteristic. The ring path fixes the write
        // characteristic and needs its notify characteristic. If no known service is found, or the
        // car has no write characteristic, the method ends in stop.
        BleDevice bleDevice = event.getDevice();
        if (bleDevice == null) {
            return;
        }
        // Stays false when the service list is empty, null or has no known UUID, which sends the
        // method to stop at the end.
        Boolean isconned = false;
        BluetoothGatt bleGatt = event.getGatt();
        if (bleGatt != null && bleGatt.getServices() != null) {
            for (BluetoothGattService temp : bleGatt.getServices()) {
                if (temp.getUuid().equals(uuid)) {
                    Logger.e("----conned car ");
                    isconned = true;
                    curBleDev4OK = bleDevice;
                    curUuid = uuid.toString();
                    curWriteUuid = uuidWrite.toString();
                    int type = AppConfig.connectStateOne;//目前有车型可以选
                    // The remote type is chosen only when the boolean key "BLE_LAST_IS_4" followed
                    // by this device's MAC is true; otherwise the device is treated as a car.
                    boolean isHasLastIs4 = PreferenceStore.getInstance().getBoolean("BLE_LAST_IS_4" + bleDevice.getMac(), false);
                    if (isHasLastIs4) {
                        //当前是否是遥控器
                        type = AppConfig.connectStateThree;
                        Logger.e("----conned remote ");
                    }
                    AppStateManager.getSharedInstance().setBleDeviceType(type);
                    //真正使用的,需要打开notify servie,并通过此来发送所要接收的数据
                    BluetoothGattCharacteristic MyCharacteristic = temp.getCharacteristic(uuidNotity);
                    if (MyCharacteristic != null) {
                        // The state is set before notify polling starts because each tick first
                        // checks isConnectBle, which setState turns on; in the other order, tick 0
                        // would see the link as down.
                        setState((type == AppConfig.connectStateOne) ?
                                STATE_CONNECTED_CAR : STATE_CONNECTED_REMOTE);
                        toOpenNotify(curBleDev4OK,
                                MyCharacteristic.getService().getUuid().toString(),
                                MyCharacteristic.getUuid().toString(),
                                (type != AppConfig.connectStateOne) ? STATE_CONNECTED_REMOTE : STATE_CONNECTED_CAR);
                    }
                    //找到了可写入的char ,记录这个uuid,后面write时用此通道
                    if (temp.getCharacteristic(uuidWrite) != null) {
                        curWriteUuid = uuidWrite.toString();
                        // Both write-characteristic branches also request high connection priority
                        // on this GATT connection.
                        requestHightMode(bleGatt);
                    } else if (temp.getCharacteristic(uuidWrite2) != null) {
                        curWriteUuid = uuidWrite2.toString();
                        requestHightMode(bleGatt);
                    } else {
                        // The state was already reported as connected above; clearing the flag
                        // makes the check below call stop, which also cancels the notify polling
                        // just started.
                        isconned = false;
                        ToastUtils.showShortSafe("----未检测到写入特征----");
                    }
                    break;
                } else if (temp.getUuid().equals(uuidRing)) {
                    Logger.e("----conned ring ");
                    isconned = true;
                    AppStateManager.getSharedInstance().setBleDeviceType(AppConfig.connectStateTwo);
                    //标记BLE为4.0状态
                    curBleDev4OK = bleDevice;
                    curUuid = uuidRing.toString();
                    curWriteUuid = uuidRingWrite.toString();
                    if (temp.getCharacteristic(uuidRingNotity) != null) {
                        setState(STATE_CONNECTED_BAND);
                        toOpenNotify(curBleDev4OK, curUuid,
                                uuidRingNotity.toString(), STATE_CONNECTED_BAND);
                    } else {
                        // A ring without its notify characteristic is stopped here; isconned stays
                        // true, so the check below does not call stop a second time.
                        stop();
                    }
                    break;
                }
            }
        }
        if (!isconned) {
            Logger.e("连接失败:检测到该设备通讯异常！");
            stop();
        }
    }

    /**
     * After a 1 second timer, asks the GATT connection for high connection priority on API 21 and
     * later, and logs the boolean result; a null gatt is ignored.
     */
    @SuppressLint("CheckResult")
    private void requestHightMode(BluetoothGatt gatt) {
        if(gatt==null){
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //请求高优先级连接,增加刷新速度
//设置传输优先级
            Observable.timer(1, TimeUnit.SECONDS)
                    .subscribe(aLong -> {
                        Logger.e("----requestConnectionPriority set:" + gatt.requestConnectionPriority(
                                BluetoothGatt.CONNECTION_PRIORITY_HIGH));
                    });
        }
    }

    //****************************************//
    //****************事件监听************************//
    //****************************************//

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BleDevice bleDevice) {
        Logger.e("收到eventbus 连接蓝牙4.0事件");
        connectBLE4(bleDevice);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MacAddressHolder mac) {
        Logger.e("收到连接蓝牙4.0事件通过mac" + mac.getMac());
        connectBLE4(mac.getMac());
    }

    /**
     * 监听事件接收来的 BT2/连接、关闭。
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onMessageEvent(BluetoothDeviceInfo evt) {
        if (TextUtils.isEmpty(evt.getTag())) {
            Logger.e("eventbus 连接蓝牙3.0事件");
            if (evt.getDevice() == null) {
                return;
            }
            start(evt.getDevice());
        }
        if (evt.getTag() == "conn") {
            Logger.e("eventbus 连接蓝牙3.0事件");
            if (evt.getDevice() == null) {
                return;
            }
            start(evt.getDevice());
        }
        if (evt.getTag() == "stop") {
            Logger.e("eventbus 断开蓝牙事件");
            stop();
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onMessageEvent(SendDataComm data) {
        // Car commands are the only sends framed by getData; isNeedCheck is true here.
        Logger.e("发car 发送指令事件");
        sendData(data.getAddrCode(), data.getFunction(), data.getData(), true, data.getCallback());
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onMessageEvent(com.zenvatra.balancingcar.balancingcar.mvp.smart.band.SendRingDataComm data) {
        Logger.e("发ring 发送指令事件");
        // Ring packets go out unframed; addrCode and function are ignored because isNeedCheck is
        // false.
        sendData((byte) 0, (byte) 0, getRingData(data), false, null);
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onMessageEvent(SendUpdateDataComm data) {
        Logger.d("发DeviceUpdate 发送指令事件");
        // Firmware update packets carry their own header and CRC from getDeviceUpdateData, so they
        // also skip getData.
        sendData((byte) 0, (byte) 0, getDeviceUpdateData(data), false, null);
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onMessageEvent(SendK5OldDataComm data) {
        Logger.e("发K5 Old 发送指令事件");
        // K5 packets carry their own header and CRC, and the event's callback is passed on so the
        // write uses the 50 ms wait.
        sendData((byte) 0, (byte) 0, getK5OldData(data), false, data.getCallback());
    }


    /**
     * Single point for state changes, guarded by the instance lock. Connected states (3, 4, 5) set
     * the matching device type and mark the app connected; every other value resets the type and
     * marks it disconnected. When connected, it stores the last BLE address, name, flag and type,
     * or reads the classic device's address. It then records a timestamp and shows a notification
     * titled by device type. When not connected, it clears Ble4Enabled and cancels the
     * notification. Every call posts a BluetoothDeviceState event.
     */
    private void setState(int state) {
        synchronized (this) {
            Logger.d(TAG, "setState() " + mState + " -> " + state);
            mState = state;
            if (state == STATE_NONE || state == STATE_LISTEN_LOST) {
                //none或3.0listend
                isOpenSuccessNotifition = false;
            }
            switch (state) {
                case STATE_CONNECTED_CAR:
                case STATE_CONNECTED_BAND:
                case STATE_CONNECTED_REMOTE:
                    if (state == STATE_CONNECTED_CAR) {
                        AppStateManager.getSharedInstance().setBleDeviceType(AppConfig.connectStateOne);
                    }
                    if (state == STATE_CONNECTED_BAND) {
                        AppStateManager.getSharedInstance().setBleDeviceType(AppConfig.connectStateTwo);
                    }
                    if (state == STATE_CONNECTED_REMOTE) {
                        AppStateManager.getSharedInstance().setBleDeviceType(AppConfig.connectStateThree);
                    }
                    AppStateManager.getSharedInstance().setConnectBle(true);
                    break;
                default:
                    AppStateManager.getSharedInstance().setBleDeviceType(AppConfig.connectState);
                    AppStateManager.getSharedInstance().setConnectBle(false);
                    break;
            }
            // The event carries LowDevice, the classic device, which is null while only BLE is in
            // use.
            BluetoothDeviceState stateEvent = new BluetoothDeviceState(LowDevice, state);
            if (AppStateManager.getSharedInstance().isConnectBle()) {
                String addr = "";
                String name = "";
                if (AppStateManager.getSharedInstance().isBle4Enabled()) {
                    //当前是ble4
                    addr = (curBleDev4OK == null || curBleDev4OK.getMac() == null) ? "" : curBleDev4OK.getMac();
                    name = (curBleDev4OK == null || curBleDev4OK.getName() == null) ? "" : curBleDev4OK.getName();
                    // The last BLE device is stored only when the link is BLE; classic links
                    // update just the in-memory device address.
                    PreferenceStore.getInstance().putString("BLE_LAST_ADDR", addr);
                    PreferenceStore.getInstance().putString("BLE_LAST_NAME", name);
                    PreferenceStore.getInstance().putBoolean("BLE_LAST_IS_4", AppStateManager.getSharedInstance().isBle4Enabled());
                    PreferenceStore.getInstance().putInt("BLE_LAST_IS_DEVICE_TYPE", AppStateManager.getSharedInstance().getBleDeviceType());
                } else {
                    addr = (stateEvent.getDevice() == null) ? "" : stateEvent.getDevice().getAddress();
                    name = (stateEvent.getDevice() == null) ? "" : stateEvent.getDevice().getName();
                }
                AppStateManager.getSharedInstance().setDeviceAddress(addr);
                PreferenceStore.getInstance().putLong("bledevice-hasConnected", System.currentTimeMillis());
                Intent intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("page", 0);
                String title = "未连接";
                if (AppStateManager.getSharedInstance().getBleDeviceType() == AppConfig.connectStateThree) {
                    title = "星驰-遥控器";
                } else if (AppStateManager.getSharedInstance().getBleDeviceType()
                        == AppConfig.connectStateTwo) {
                    title = "星驰-智能手环";
                } else if (AppStateManager.getSharedInstance().getBleDeviceType() == AppConfig.connectStateOne) {
                    title = "星驰-平衡车";
                }
                Logger.e(title + "----------");
                NotificationUtils mNotificationUtils = new NotificationUtils(Bluetooth2Service.this);
                mNotificationUtils.showNormalNotification(Bluetooth2Service.this, title,
                        AppStateManager.getSharedInstance().isConnectBle() ? "设备已连接" : "设备未连接", intent);

            } else {
                // Clearing Ble4Enabled on every non-connected state means the next link decides
                // again which write path sendData takes.
                AppStateManager.getSharedInstance().setBle4Enabled(false);
                NotificationUtils mNotificationUtils = new NotificationUtils(Bluetooth2Service.this);
                mNotificationUtils.cancelNormalNotification();
            }
            // Posted on every call, including repeated 0 states, so subscribers can see duplicate
            // events.
            EventBus.getDefault().post(stateEvent);
        }
    }

    /**
     * Return the current connection state.
     */
    public synchronized int getState() {
        return mState;
    }

    //****************************************//
    //*******************BT2/**********************//
    //****************************************//
    //BT2/ 连接目标

    /**
     * @Note 尝试连接3.0
     **/
    public synchronized void start(BluetoothDevice btDevice) {
        Logger.d("start 3.0 ble conn.. new way to impl.");

        Observable.just(btDevice)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new Function() {

                    @Override
                    public Object apply(Object o) throws Exception {
                        return createSocket((BluetoothDevice) o);
                    }

                    public BluetoothSocket createSocket(BluetoothDevice device) throws Exception {
                        // Records when a connection to this address was last tried, keyed by the
                        // address.
                        PreferenceStore.getInstance().putLong("bledevice-addr" + btDevice.getAddress(), System.currentTimeMillis());
                        LowDevice = device;
                        //先创建socket
                        BluetoothSocket LowSocket_tmp = null;
                        try {
                            LowSocket_tmp = btDevice
                                    .createRfcommSocketToServiceRecord(MY_UUID);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // 失败时通过反射调用 createRfcommSocket 创建
                            Method m = device.getClass().getMethod("createRfcommSocket",
                                    new Class[]{int.class});
                            LowSocket_tmp = (BluetoothSocket) m.invoke(device, 1);
                        }
                        return LowSocket_tmp;
                    }
                })
                .observeOn(Schedulers.newThread())
                .map(new Function() {

                    @Override
                    public Object apply(Object o) throws Exception {
                        return connectSocket((BluetoothSocket) o);
                    }

                    //连接socket,失败时改用ble4连接并返回未连接的socket
                    public BluetoothSocket connectSocket(BluetoothSocket LowSocket_tmp) throws Exception {
                        if (!LowSocket_tmp.isConnected()) {
                            try {
                                LowSocket_tmp.connect();
                            } catch (IOException e) {
                                /*等待1秒后重试*/
                                Thread.sleep(1000);
                                try {
                                    LowSocket_tmp.connect();
                                } catch (IOException e1) {
                                    e1.printStackTrace();
                                    com.jess.arms.utils.ArmsUtils.snackbarText("蓝牙连接超时!\nIOException："+e1.getMessage());
                                    try {
                                        LowSocket_tmp.close();
                                    } catch (IOException e2) {
                                        e2.printStackTrace();
                                    }
                                    detail3Err(e1);
                                    // Fallback to a BLE link by the same address after both
                                    // classic tries fail; this starts after detail3Err has already
                                    // set state 0.
                                    connectBLE4(btDevice.getAddress());
                                    return LowSocket_tmp;
                                }
                            }
                        }
                        // The shared fields are set only after a successful connect, so write and
                        // the read loop never see a socket that was not connected.
                        LowSocket = LowSocket_tmp;
                        mCurInStream = LowSocket.getInputStream();
                        mmCurOutStream = LowSocket.getOutputStream();
                        return LowSocket_tmp;
                    }
                }).subscribe(new Observer() {

            @Override
            public void onSubscribe(Disposable d) {
                // Runs when the pipeline is subscribed, before any socket work, so listeners see
                // CONNECTING at once.
                setState(STATE_CONNECTING);
            }

            @SuppressLint("CheckResult")
            @Override
            public void onNext(Object o) {
                handleSocket((BluetoothSocket) o);
            }

            @SuppressLint("CheckResult")
            public void handleSocket(BluetoothSocket o) {
                // Filters out the unconnected socket returned by the BLE-fallback path.
                if (o == null || !o.isConnected()) {
                    return;
                }
                // Every classic link is reported as a car; band and remote states come only from
                // the BLE path.
                setState(STATE_CONNECTED_CAR);
                /*启用定时读取数据*/
                if (ble3disposable != null && !ble3disposable.isDisposed()) {
                    ble3disposable.dispose();
                }
                // Every 50 ms, reads up to 32 bytes from the socket on an io thread and passes
                // exactly the bytes read to ProtocolParser.onReceive; a read error ends the link
                // through onError.
                ble3disposable = Observable.interval(50, TimeUnit.MILLISECONDS)
                        .observeOn(Schedulers.io())
                        .subscribe(new Consumer() {
                            @Override
                            public void accept(Object o) throws Exception {
                                handleTick((Long) o);
                            }

                            public void handleTick(Long tick) throws Exception {
                                // A null output stream means detail3Err has already torn the link
                                // down; onError(null) runs the cleanup again without logging an
                                // exception.
                                if (mmCurOutStream == null) {
                                    onError(null);
                                    return;
                                }
                                byte[] buffer = new byte[32];
                                int bytes;
                                try {
                                    bytes = mCurInStream.read(buffer);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    onError(e);
                                    return;
                                }
                                // Trims the buffer to the count actually read; for example, a read
                                // of 7 bytes passes a 7-byte array.
                                byte[] realyData = Arrays
                                        .copyOfRange(buffer, 0, bytes);
                                ProtocolParser.getInstance()
                                        .onReceive(realyData);
                            }
                        });
            }

            @Override
            public void onError(Throwable e) {
                detail3Err(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /*3.0异常处理,侦测到链接断开/出错时调用*/
    private void detail3Err(Throwable e) {
        try {
            if (LowSocket != null) {
                LowSocket.close();
            }
        } catch (IOException e2) {
            e2.printStackTrace();
            Logger.e("detail3Err read or close 截获异常，" + e2.getMessage());
        }

        if (ble3disposable != null) {
            ble3disposable.dispose();
        }
        ble3disposable = null;
        mCurInStream = null;
        mmCurOutStream = null;
        LowSocket = null;
        LowDevice = null;
        setState(STATE_NONE);
        if (e != null) {
            Logger.e(e);
        }
    }


    /**
     * Tears down both links. It disconnects the current BLE device and any others and destroys
     * BleManager, clears the BLE UUIDs and device, cancels notify polling, then runs the classic
     * cleanup. detail3Err already sets state 0, so the final setState posts a second event with
     * the same value.
     */
    public synchronized void stop() {
        //关闭ble接头服务
        if (BleManager.getInstance().isConnected(curBleDev4OK)) {
            BleManager.getInstance().disconnect(curBleDev4OK);
        }
        BleManager.getInstance().disconnectAllDevice();
        BleManager.getInstance().destroy();
        curWriteUuid = null;
        curBleDev4OK = null;
        curUuid = null;
        if (notifyDisposable != null) {
            notifyDisposable.dispose();
        }
        notifyDisposable = null;
        //断开3.0
        detail3Err(null);
        Logger.d("ble stop");
        setState(STATE_LISTEN_LOST);
    }

    /*3.0的write*/
    public void write(byte[] out) {
        if (LowSocket != null && mmCurOutStream == null) {
            try {
                mmCurOutStream = LowSocket.getOutputStream();
            } catch (IOException e) {
                e.printStackTrace();
                Logger.e("3.0 拿输出流失败");
            }
        }
        if (mmCurOutStream != null) {
            try {
                mmCurOutStream.write(out);
            } catch (IOException e) {
                e.printStackTrace();
                Logger.e("3.0 数据发送失败.");
            }
        } else {
            Logger.e("mmCurOutStream is null");
            if (LowSocket == null) {
                Logger.e("LowSocket is null");
            }
        }
    }

    /*1.发送，不管是3.0还是4.0*/
    public void sendData(byte addrCode, byte function, byte[] data, boolean isNeedCheck, BleWriteCallback callback) {
        byte[] packData = data;
        if (isNeedCheck) {
            packData = getData(addrCode, function, data, true);
        }
        if (AppStateManager.getSharedInstance().isConnectBle() && AppStateManager.getSharedInstance().isBle4Enabled()) {
            if (curBleDev4OK != null && curUuid != null && curWriteUuid != null) {
                toWriteDataForBLE4(curBleDev4OK, curUuid, curWriteUuid, packData, callback);
            }
        }
        if (AppStateManager.getSharedInstance().isConnectBle() && !AppStateManager.getSharedInstance().isBle4Enabled()) {
            write(packData);
        }
    }


//*********************************************//
//******************封包逻辑****************************//
//*********************************************//

    /*得到固件升级 发送data*/
    public static byte[] getDeviceUpdateData(SendUpdateDataComm datacomm) {
        byte[] pack = byteMerger(new byte[]{(byte) 58, (byte) 1, datacomm.getFunction(), (byte) (datacomm.getPosition() / 256),
                (byte) (datacomm.getPosition() % 256), (byte) (datacomm.getData().length)}, datacomm.getData());

        //去掉前3个字节,准备安全码
        byte[] onlyNeedCheck = new byte[pack.length - 3];
        for (int i = 0; i < onlyNeedCheck.length; i++) {
            onlyNeedCheck[i] = pack[i + 3];
        }

        byte[] safeCode = byteMerger(new byte[]{(byte) 0x26, (byte) 0xd1}, onlyNeedCheck);
        byte[] checkr = checkUpdateSafeCod(safeCode);
        pack = byteMerger(pack, checkr);
        Logger.d("固件升级封包:" + HexUtil.formatHexString(pack, true));
        return pack;
    }

    /**
     * Builds a K5 packet: 0x55, 0xAA, payload length plus 3, function, then the payload, followed
     * by a 2-byte CRC over every byte from index 2. For example, a 2-byte payload gives a 6-byte
     * pack, a 4-byte CRC input and 8 bytes in total.
     */
    private byte[] getK5OldData(SendK5OldDataComm datacomm) {
        byte[] pack = byteMerger(new byte[]{(byte) 0x55, (byte) 0xAA, (byte) (datacomm.getData().length + 3), datacomm.getFunction()}, datacomm.getData());

        //去掉前2个字节,准备安全码
        byte[] onlyNeedCheck = new byte[pack.length - 2];
        for (int i = 0; i < onlyNeedCheck.length; i++) {
            onlyNeedCheck[i] = pack[i + 2];
        }
        byte[] checkr = checkUpdateSafeCod(onlyNeedCheck);
        pack = byteMerger(pack, checkr);
        return pack;
    }

    /*得到ring 发送data*/
    private byte[] getRingData(com.zenvatra.balancingcar.balancingcar.mvp.smart.band.SendRingDataComm datacomm) {
        byte[] pack = new byte[20];
        pack[0] = ringProductCode;
        pack[1] = datacomm.getCommand();
        pack[2] = datacomm.getKey();
        if (datacomm.getData() != null) {
            /*复制内容到这里*/
            for (int i = 0; i < 20; i++) {
                if (i >= datacomm.getData().length) {
                    break;
                }
                // Stops at i = 17, the first index whose target pack[20] would be out of range.
                if (i + 3 >= 20) {
                    break;
                }
                pack[i + 3] = datacomm.getData()[i];
            }
        }
        return pack;
    }


    /*为字节数组加头尾的帧,其中校验码用在车上*/
    public static byte[] getData(byte addrCode, byte function, byte[] data, boolean isCarProduct) {
        byte star = (byte) starCode;
        byte addr = addrCode;
        byte fun = function;
        byte num = (byte) (data.length / 256);//高位
        byte numLow = (byte) (data.length % 256);//低位
        byte[] head = new byte[]{star, addr, fun, num, numLow};

        byte safeCode = checkSafeCod(data);
        byte[] body = data;
        byte[] tail = new byte[]{safeCode, endCode[0], endCode[1]};
        int sum = 0;
        byte[] packageData = new byte[head.length + body.length + tail.length];
        for (int i = 0; i < head.length; i++) {
            packageData[sum] = head[i];
            sum++;
        }
        for (int i = head.length; i < body.length + head.length; i++) {
            packageData[sum] = body[i - head.length];
            sum++;
        }
        for (int i = 0; i < tail.length; i++) {
            packageData[sum] = tail[i];
            sum++;
        }

        return packageData;
    }

    /*校验码用在升级报*/
    public static byte[] checkUpdateSafeCod(byte[] onlyNeedCheck) {
        byte[] cr_verify = CrcUtil.crcToBytes(onlyNeedCheck);
        if (cr_verify == null) {
            cr_verify = new byte[2];
        } else if (cr_verify.length == 1) {
            cr_verify = new byte[]{(byte) 0, cr_verify[0]};
        } else if (cr_verify.length > 2) {
            cr_verify = new byte[]{cr_verify[0], cr_verify[1]};
        }
        return cr_verify;
    }

    /*校验码用在车*/
    public static byte checkSafeCod(byte[] data) {
        CrcUtil derp = new CrcUtil(CrcParams.PARAMS[0]);
        long check = derp.calculate(data, 0, data.length);
        if (check > 256) {
            check = 0;
        }
        return (byte) check;
    }

    /**
     * Returns a new array holding bt1 followed by bt2; neither input is changed.
     */
    public static byte[] byteMerger(byte[] bt1, byte[] bt2) {
        byte[] merged = new byte[bt1.length + bt2.length];
        System.arraycopy(bt1, 0, merged, 0, bt1.length);
        System.arraycopy(bt2, 0, merged, bt1.length, bt2.length);
        return merged;
    }

    /**
     * No setup is done here; listeners and state are handled by the methods above.
     */
    @Override
    public void init() {
    }

    /**
     * Concatenates the arrays in list order into one new array, sized by summing the lengths
     * first; an empty list gives a zero-length array.
     */
    public static byte[] sysCopy(List<byte[]> srcs) {
        byte[] buf = null;
        int byteArrayLength = 0;
        for (byte[] array : srcs) {
            byteArrayLength += array.length;
        }
        buf = new byte[byteArrayLength];
        int destPos = 0;
        for (byte[] array : srcs) {
            System.arraycopy(array, 0, buf, destPos, array.length);
            destPos += array.length;
        }
        return buf;
    }
}
