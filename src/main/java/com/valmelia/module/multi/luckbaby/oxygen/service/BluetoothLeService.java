/*
 * Bound service holding the GATT link to the oximeter. It broadcasts the connection changes, picks
 * the first notifying and the first writable characteristic once services are discovered,
 * subscribes to the notifications (broadcasting ACTION_NOTIFICATION_SUCCESS when the subscription is
 * written) and queues every notified byte for the serial reader (available/read).
 */
package com.valmelia.module.multi.luckbaby.oxygen.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.UUID;

@SuppressLint("MissingPermission")
public class BluetoothLeService extends Service {
    public static final String ACTION_GATT_CONNECTED = "com.example.bluetooth.le.ACTION_GATT_CONNECTED";
    public static final String ACTION_GATT_DISCONNECTED = "com.example.bluetooth.le.ACTION_GATT_DISCONNECTED";
    public static final String ACTION_GATT_SERVICES_DISCOVERED = "com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED";
    public static final String ACTION_NOTIFICATION_SUCCESS = "com.example.bluetooth.le.notification.success";
    /**
     * The standard Client Characteristic Configuration descriptor; writing
     * ENABLE_NOTIFICATION_VALUE to it makes the peripheral start sending notifications.
     */
    public static final String CLIENT_CONFIG_UUID = "00002902-0000-1000-8000-00805f9b34fb";
    // roles asked for through getCharacteristic
    public static final String WRITE_CHARACTERISTIC = "write";
    public static final String NOTIFY_CHARACTERISTIC = "notify";

    public final IBinder binder = new LocalBinder();
    /**
     * Filled on the GATT callback thread and drained by the reader, so every access synchronizes
     * on the queue itself.
     */
    public final ArrayDeque<Byte> received = new ArrayDeque<>();
    public BluetoothAdapter bluetoothAdapter;
    public BluetoothGatt bluetoothGatt;
    public BluetoothGattCharacteristic writeCharacteristic;
    public BluetoothGattCharacteristic notifyCharacteristic;

    public class LocalBinder extends Binder {
        public BluetoothLeService getService() {
            return BluetoothLeService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Closing on unbind drops the GATT link once all clients have unbound; a later client must
     * call connect again.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        close();
        return super.onUnbind(intent);
    }

    public final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                broadcastUpdate(ACTION_GATT_CONNECTED);
                // Services are discovered on every connect, because the characteristic references
                // depend on them.
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                broadcastUpdate(ACTION_GATT_DISCONNECTED);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                broadcastUpdate(ACTION_GATT_SERVICES_DISCOVERED);
                // Characteristics are found before subscribing. If no notifying characteristic
                // exists, no subscription is made and no success broadcast is sent.
                findCharacteristics(gatt);
                if (notifyCharacteristic != null) {
                    enableNotification(notifyCharacteristic);
                }
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            // Only a successful descriptor write is reported; a failed one sends nothing.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                broadcastUpdate(ACTION_NOTIFICATION_SUCCESS);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            byte[] data = characteristic.getValue();
            if (data != null) {
                // Bytes are appended in arrival order, so read() returns them as one stream across
                // notifications.
                synchronized (received) {
                    for (byte b : data) {
                        received.add(b);
                    }
                }
            }
        }
    };

    public void broadcastUpdate(String action) {
        sendBroadcast(new Intent(action));
    }

    /**
     * Services and characteristics are scanned in the order the stack reports them, and the first
     * match of each kind wins; one characteristic with both notify and write properties fills both
     * roles.
     */
    public void findCharacteristics(BluetoothGatt gatt) {
        // Cleared first, so a rediscovery does not keep references from an earlier link.
        writeCharacteristic = null;
        notifyCharacteristic = null;
        for (BluetoothGattService service : gatt.getServices()) {
            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                int properties = characteristic.getProperties();
                if (notifyCharacteristic == null && (properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                    notifyCharacteristic = characteristic;
                }
                if (writeCharacteristic == null && (properties & (BluetoothGattCharacteristic.PROPERTY_WRITE
                        | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) > 0) {
                    writeCharacteristic = characteristic;
                }
            }
        }
    }

    public void enableNotification(BluetoothGattCharacteristic characteristic) {
        // setCharacteristicNotification only enables delivery on this side; the descriptor write
        // tells the device to send.
        bluetoothGatt.setCharacteristicNotification(characteristic, true);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString(CLIENT_CONFIG_UUID));
        if (descriptor != null) {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            bluetoothGatt.writeDescriptor(descriptor);
        } else {
            // Without the descriptor there is nothing to write, so success is broadcast at once
            // instead of from onDescriptorWrite.
            broadcastUpdate(ACTION_NOTIFICATION_SUCCESS);
        }
    }

    public boolean connect(BluetoothAdapter adapter, String address) {
        // The adapter is stored even when the call returns false.
        bluetoothAdapter = adapter;
        if (adapter == null || address == null) {
            return false;
        }
        // getRemoteDevice throws IllegalArgumentException for a string that is not a valid
        // Bluetooth address.
        BluetoothDevice device = adapter.getRemoteDevice(address);
        // The previous GATT object is closed, so its callbacks stop before a new one opens; the
        // old characteristic references stay until discovery replaces them.
        if (bluetoothGatt != null) {
            bluetoothGatt.close();
        }
        // Drops bytes left over from the previous device.
        clear();
        // autoConnect false makes a direct attempt. true is returned once the attempt starts,
        // before any connection exists, and the outcome arrives through gattCallback.
        bluetoothGatt = device.connectGatt(this, false, gattCallback);
        return true;
    }

    /**
     * Keeps the GATT object, so onConnectionStateChange later reports the disconnect; close() is
     * what releases it.
     */
    public void disconnect() {
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
        }
    }

    public void close() {
        if (bluetoothGatt != null) {
            bluetoothGatt.close();
            bluetoothGatt = null;
        }
        writeCharacteristic = null;
        notifyCharacteristic = null;
    }

    /**
     * Returns null for an unknown role, and also before discovery has found a match.
     */
    public BluetoothGattCharacteristic getCharacteristic(String role) {
        if (WRITE_CHARACTERISTIC.equals(role)) {
            return writeCharacteristic;
        } else if (NOTIFY_CHARACTERISTIC.equals(role)) {
            return notifyCharacteristic;
        }
        return null;
    }

    /**
     * characteristic must not be null. The stack queues the write, and no callback here handles
     * its result.
     */
    public void writeCharacteristic(BluetoothGattCharacteristic characteristic, byte[] data) {
        if (bluetoothGatt != null) {
            characteristic.setValue(data);
            bluetoothGatt.writeCharacteristic(characteristic);
        }
    }

    // number of received bytes not yet read
    public int available() throws IOException {
        synchronized (received) {
            return received.size();
        }
    }

    /**
     * Copies up to b.length queued bytes in order and returns how many, without blocking. Example:
     * with 5 queued and a 3-byte array it returns 3 and leaves 2 for the next call; an empty queue
     * returns 0.
     */
    public int read(byte[] b) throws IOException {
        synchronized (received) {
            int count = 0;
            while (count < b.length && !received.isEmpty()) {
                b[count++] = received.poll();
            }
            return count;
        }
    }

    /**
     * Called by connect, so each new link starts with an empty queue.
     */
    public void clear() {
        synchronized (received) {
            received.clear();
        }
    }
}
