// Scripting side of the FastBle stand-in (com.clj.fastble, not served; no part of FastBle): the
// simulated devices that BleManager scans for and connects to. A test or the launcher registers a
// device, the app finds and connects it, the test reads what the app wrote and sends notifications.
// Frames are bytes here: the app's own code builds and parses them.
package com.clj.fastble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.data.BleDevice;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class BleSimulator {

    private static final Map<String, Device> DEVICES = new LinkedHashMap<>();

    private BleSimulator() {
    }

    /** Registers a device that scans find and connects reach; the MAC is its key. */
    public static synchronized Device addDevice(String name, String mac) {
        Device device = new Device(name, mac.toUpperCase());
        DEVICES.put(device.mac, device);
        return device;
    }

    public static synchronized Device getDevice(String mac) {
        return mac == null ? null : DEVICES.get(mac.toUpperCase());
    }

    static synchronized List<Device> devices() {
        return new ArrayList<>(DEVICES.values());
    }

    /** Forgets every device and link and ends a running scan. */
    public static void reset() {
        BleManager.getInstance().destroy();
        synchronized (BleSimulator.class) {
            DEVICES.clear();
        }
    }

    public static final class Device {
        final String name;
        final String mac;
        // the phone's legacy LE scan hands over the advert and the scan response as one record of
        // 62 bytes (31 + 31), zero where the device sent nothing: never null nor zero-length
        byte[] scanRecord = new byte[62];
        int rssi = -60;
        boolean connectable = true;
        final Map<UUID, List<UUID>> services = new LinkedHashMap<>();
        private final List<byte[]> written = new ArrayList<>();
        // the link while connected
        BleDevice bleDevice;
        BluetoothGatt gatt;
        BleGattCallback gattCallback;
        final Map<UUID, BleNotifyCallback> notifies = new LinkedHashMap<>();

        Device(String name, String mac) {
            this.name = name;
            this.mac = mac;
        }

        public Device scanRecord(byte[] record) {
            scanRecord = record;
            return this;
        }

        public Device rssi(int value) {
            rssi = value;
            return this;
        }

        /** A primary service with its characteristics (each may be read, written and notified). */
        public Device service(String serviceUuid, String... characteristicUuids) {
            List<UUID> chars = new ArrayList<>();
            for (String c : characteristicUuids) {
                chars.add(UUID.fromString(c));
            }
            services.put(UUID.fromString(serviceUuid), chars);
            return this;
        }

        /** A device that refuses connections: connecting it fails after the connect timeout. */
        public Device connectable(boolean value) {
            connectable = value;
            return this;
        }

        public synchronized boolean isConnected() {
            return gatt != null;
        }

        /** The bytes of every write of the app, oldest first. */
        public synchronized List<byte[]> getWritten() {
            return new ArrayList<>(written);
        }

        public synchronized byte[] lastWritten() {
            return written.isEmpty() ? null : written.get(written.size() - 1);
        }

        public synchronized void clearWritten() {
            written.clear();
        }

        synchronized void keep(byte[] data) {
            written.add(data);
        }

        /** Sends bytes on every characteristic the app listens to; false when it listens to none. */
        public boolean notify(byte[] data) {
            List<BleNotifyCallback> targets;
            synchronized (this) {
                targets = new ArrayList<>(notifies.values());
            }
            for (BleNotifyCallback callback : targets) {
                BleManager.post(() -> callback.onCharacteristicChanged(data));
            }
            return !targets.isEmpty();
        }

        /** Sends bytes on one characteristic; false when the app does not listen to it. */
        public boolean notify(String characteristicUuid, byte[] data) {
            BleNotifyCallback callback;
            synchronized (this) {
                callback = notifies.get(UUID.fromString(characteristicUuid));
            }
            if (callback != null) {
                BleManager.post(() -> callback.onCharacteristicChanged(data));
            }
            return callback != null;
        }

        /** The device drops the link (out of range, switched off). */
        public void disconnect() {
            BleManager.getInstance().drop(this, false);
        }

        BluetoothDevice bluetoothDevice() {
            BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
            onHost(device, "setName", String.class, name);
            return device;
        }

        BluetoothGatt openGatt(Context context, BluetoothDevice device) {
            BluetoothGatt g = device.connectGatt(context, false, new BluetoothGattCallback() {
            });
            for (Map.Entry<UUID, List<UUID>> e : services.entrySet()) {
                BluetoothGattService service = new BluetoothGattService(e.getKey(), BluetoothGattService.SERVICE_TYPE_PRIMARY);
                for (UUID c : e.getValue()) {
                    service.addCharacteristic(new BluetoothGattCharacteristic(c,
                            BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE
                                    | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                            BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE));
                }
                onHost(g, "addDiscoverableService", BluetoothGattService.class, service);
            }
            g.discoverServices();
            return g;
        }

        boolean has(String service, String characteristic) {
            List<UUID> chars = services.get(UUID.fromString(service));
            return chars != null && chars.contains(UUID.fromString(characteristic));
        }
    }

    /**
     * The host (Robolectric) keeps a device's name and a gatt's services in its shadows; this
     * hands them over there. Elsewhere it does nothing.
     */
    private static void onHost(Object real, String method, Class<?> type, Object arg) {
        try {
            Object shadow = Class.forName("org.robolectric.shadow.api.Shadow")
                    .getMethod("extract", Object.class).invoke(null, real);
            Method m = shadow.getClass().getMethod(method, type);
            m.invoke(shadow, arg);
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // not on the host
        }
    }
}
