// Stand-in for FastBle's BleManager (com.clj.fastble, not served; the radio can't be had here).
// It scans for, connects to and talks with the simulated devices of BleSimulator; callbacks come
// on the main looper as with the library.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class BleManager {

    private static final BleManager INSTANCE = new BleManager();
    private static final int SPLIT_WRITE_NUM = 20;

    private Application context;
    private BleScanRuleConfig scanRule = new BleScanRuleConfig();
    private long connectOverTime = 10000;
    private BleScanCallback scanCallback;
    private final List<BleDevice> scanResults = new ArrayList<>();
    private final Runnable scanEnd = this::cancelScan;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    private static Handler handler;

    private static synchronized Handler main() {
        if (handler == null || handler.getLooper() != Looper.getMainLooper()) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    static void post(Runnable r) {
        main().post(r);
    }

    private static void postDelayed(Runnable r, long delay) {
        main().postDelayed(r, delay);
    }

    public void init(Application app) {
        context = app;
    }

    /**
     * The flag is ignored here, while the library switches its log output on or off with it.
     */
    public BleManager enableLog(boolean enable) {
        return this;
    }

    /**
     * The count is ignored here, while the library retries a failed connection that many times;
     * this stub reports onConnectFail once and never retries.
     */
    public BleManager setReConnectCount(int count) {
        return this;
    }

    public BleManager setConnectOverTime(long time) {
        connectOverTime = time;
        return this;
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }

    public void initScanRule(BleScanRuleConfig config) {
        scanRule = config;
    }

    /**
     * Unlike the library, this does not check first that Bluetooth is enabled (the library then
     * reports onScanStarted(false)), and it finds every registered device at once.
     */
    public void scan(BleScanCallback callback) {
        synchronized (this) {
            if (scanCallback != null) {
                post(() -> callback.onScanStarted(false));
                return;
            }
            scanCallback = callback;
            scanResults.clear();
        }
        post(() -> callback.onScanStarted(true));
        for (BleSimulator.Device d : BleSimulator.devices()) {
            if (!matches(d.name)) {
                continue;
            }
            BleDevice found = new BleDevice(d.bluetoothDevice(), d.rssi, d.scanRecord, System.nanoTime());
            synchronized (this) {
                scanResults.add(found);
            }
            post(() -> {
                callback.onLeScan(found);
                callback.onScanning(found);
            });
        }
        postDelayed(scanEnd, scanRule.getScanTimeOut());
    }

    /**
     * Only the device-name rule applies here; the MAC and service-UUID filters of
     * BleScanRuleConfig, which the library checks, are ignored.
     */
    private boolean matches(String name) {
        String[] names = scanRule.getDeviceNames();
        if (names == null || names.length == 0) {
            return true;
        }
        for (String n : names) {
            if (name != null && (scanRule.isFuzzy() ? name.contains(n) : name.equals(n))) {
                return true;
            }
        }
        return false;
    }

    /** Ends a running scan, which then reports what it found. */
    public void cancelScan() {
        BleScanCallback callback;
        List<BleDevice> found;
        synchronized (this) {
            callback = scanCallback;
            scanCallback = null;
            found = new ArrayList<>(scanResults);
        }
        main().removeCallbacks(scanEnd);
        if (callback != null) {
            post(() -> callback.onScanFinished(found));
        }
    }

    public BluetoothGatt connect(String mac, BleGattCallback callback) {
        BluetoothDevice device = getBluetoothAdapter().getRemoteDevice(mac);
        return connect(new BleDevice(device), callback);
    }

    public BluetoothGatt connect(BleDevice bleDevice, BleGattCallback callback) {
        post(callback::onStartConnect);
        BleSimulator.Device d = BleSimulator.getDevice(bleDevice.getMac());
        if (d == null || !d.connectable) {
            postDelayed(() -> callback.onConnectFail(bleDevice,
                    new BleException(BleException.ERROR_CODE_TIMEOUT, "Timeout Exception Occurred!")), connectOverTime);
            return null;
        }
        BluetoothGatt gatt = d.openGatt(context, bleDevice.getDevice());
        synchronized (d) {
            d.bleDevice = bleDevice;
            d.gatt = gatt;
            d.gattCallback = callback;
            d.notifies.clear();
        }
        post(() -> callback.onConnectSuccess(bleDevice, gatt, BluetoothGatt.GATT_SUCCESS));
        return gatt;
    }

    public boolean isConnected(BleDevice bleDevice) {
        BleSimulator.Device d = bleDevice == null ? null : BleSimulator.getDevice(bleDevice.getMac());
        return d != null && d.isConnected();
    }

    public void disconnect(BleDevice bleDevice) {
        BleSimulator.Device d = bleDevice == null ? null : BleSimulator.getDevice(bleDevice.getMac());
        if (d != null) {
            drop(d, true);
        }
    }

    public void disconnectAllDevice() {
        for (BleSimulator.Device d : BleSimulator.devices()) {
            drop(d, true);
        }
    }

    public void destroy() {
        cancelScan();
        disconnectAllDevice();
    }

    void drop(BleSimulator.Device d, boolean active) {
        BleDevice bleDevice;
        BluetoothGatt gatt;
        BleGattCallback callback;
        synchronized (d) {
            if (d.gatt == null) {
                return;
            }
            bleDevice = d.bleDevice;
            gatt = d.gatt;
            callback = d.gattCallback;
            d.bleDevice = null;
            d.gatt = null;
            d.gattCallback = null;
            d.notifies.clear();
        }
        gatt.close();
        // The status is always 0 here, while the library passes the status that the gatt reported.
        post(() -> callback.onDisConnected(active, bleDevice, gatt, 0));
    }

    private BleSimulator.Device linked(BleDevice bleDevice, String service, String characteristic) {
        BleSimulator.Device d = bleDevice == null ? null : BleSimulator.getDevice(bleDevice.getMac());
        if (d == null || !d.isConnected() || !d.has(service, characteristic)) {
            return null;
        }
        return d;
    }

    public void notify(BleDevice bleDevice, String uuidService, String uuidNotify, BleNotifyCallback callback) {
        BleSimulator.Device d = linked(bleDevice, uuidService, uuidNotify);
        if (d == null) {
            post(() -> callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER,
                    "This device not connect or this characteristic not support notify!")));
            return;
        }
        synchronized (d) {
            d.notifies.put(UUID.fromString(uuidNotify), callback);
        }
        post(callback::onNotifySuccess);
    }

    /**
     * Keeps the data as one write of the device; with split it goes in packets of 20 bytes, each
     * reported to the callback, the next one intervalBetweenTwoPackage ms after the last.
     */
    public void write(BleDevice bleDevice, String uuidService, String uuidWrite, byte[] data, boolean split,
                      boolean sendNextWhenLastSuccess, long intervalBetweenTwoPackage, BleWriteCallback callback) {
        BleSimulator.Device d = linked(bleDevice, uuidService, uuidWrite);
        if (data == null || data.length == 0 || d == null) {
            if (callback != null) {
                String why = d == null ? "This device not connect or this characteristic not support write!" : "data is Null!";
                post(() -> callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, why)));
            }
            return;
        }
        d.keep(data.clone());
        if (callback == null) {
            return;
        }
        int size = split ? SPLIT_WRITE_NUM : data.length;
        int total = (data.length + size - 1) / size;
        // For example, 45 bytes with split give size 20 and total 3, so packets of 20, 20 and 5
        // bytes are reported at 0, 1 and 2 times the interval. Unlike the library,
        // sendNextWhenLastSuccess is ignored, so no report waits for the one before it.
        for (int i = 0; i < total; i++) {
            byte[] packet = Arrays.copyOfRange(data, i * size, Math.min(data.length, (i + 1) * size));
            int current = i + 1;
            postDelayed(() -> callback.onWriteSuccess(current, total, packet), i * intervalBetweenTwoPackage);
        }
    }
}
