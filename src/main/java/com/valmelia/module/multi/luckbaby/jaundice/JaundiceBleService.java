/*
 * Bound service that connects to one BLE device over GATT, subscribes to its notify characteristic
 * and turns each matching packet into an integer reading for a registered callback. A client
 * binds, takes the service from the binder, calls setCallback, then connect; once connected,
 * discovery runs, handleServices picks the write and notify characteristics, and
 * enableNotification subscribes. Connection changes reach the listener through ServiceHandler
 * after a one second delay, while readings are delivered directly on the Bluetooth callback
 * thread. bluetoothGatt, writeCharacteristic and listenerRef are the shared state these paths
 * read.
 */
package com.valmelia.module.multi.luckbaby.jaundice;

import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.UUID;

public class JaundiceBleService extends Service {
    // UUID配置
    public final static String NOTIFY_CHARACTERISTIC_UUID = "0000fed6-0000-1000-8000-00805f9b34fb";
    public final static String WRITE_CHARACTERISTIC_UUID = "0000fff2-0000-1000-8000-00805f9b34fb";
    public final static String CLIENT_CONFIG_UUID = "00002902-0000-1000-8000-00805f9b34fb";

    public String deviceModelA = "L11C";

    public String deviceModelB = "OCTBABY";

    // 写特征值
    public BluetoothGattCharacteristic writeCharacteristic;

    public static final String ACTION_DATA_AVAILABLE =
            "com.example.activity_bp_bluetooth.le.ACTION_DATA_AVAILABLE";
    public BluetoothGatt bluetoothGatt;
    public BluetoothDevice bluetoothDevice = null;
    public static final int MSG_CONNECTED = 0x05;
    public static final int MSG_DISCONNECTED = 0x06;
    public final ServiceHandler handler = new ServiceHandler(this);
    public final IBinder binder = new BleBinder();
    private boolean userDisconnected;
    /**
     * Held weakly, so the caller must keep its own strong reference to the listener or callbacks
     * silently stop once it is collected.
     */
    public WeakReference<BleCallback> listenerRef;

    // 回调接口，用于传递检测结果
    public interface BleCallback {
        void onValueChanged(int value);  // 黄疸值变化
        void onConnectionChanged(boolean connected);  // 连接状态变化
    }

    public class BleBinder extends Binder {
        public JaundiceBleService getService() {
            return JaundiceBleService.this;
        }
    }

    /**
     * Static with a weak service reference so queued delayed messages do not keep a destroyed
     * service alive; it is created with the no-argument constructor while the service is built, so
     * it runs on the main looper.
     */
    public static class ServiceHandler extends Handler {
        public WeakReference<JaundiceBleService> serviceRef;
        public ServiceHandler(JaundiceBleService service) {
            serviceRef = new WeakReference<>(service);
        }
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            JaundiceBleService service = serviceRef.get();
            if (service == null) {
                return;
            }
            switch (msg.what) {
                case MSG_CONNECTED:
                    if(service.listenerRef!=null){
                        BleCallback listener = service.listenerRef.get();
                        if (listener != null) {
                            listener.onConnectionChanged(true);
                        }
                    }
                    break;
                case MSG_DISCONNECTED:
                    // A replaced GATT handle, or the current one after a disconnect() request, is
                    // released before the listener hears about the disconnect.
                    BluetoothGatt gatt = (BluetoothGatt) msg.obj;
                    if (gatt != service.bluetoothGatt) {
                        if (gatt != null) {
                            gatt.close();
                        }
                    } else if (service.userDisconnected) {
                        service.closeGatt();
                    }
                    if(service.listenerRef!=null){
                        BleCallback listener = service.listenerRef.get();
                        if (listener != null) {
                            listener.onConnectionChanged(false);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending delayed connection messages so none run against a destroyed service.
        handler.removeCallbacksAndMessages(null);
        disconnect();
        closeGatt();
    }

    public final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // discoverServices is invoked while building this discarded string, so this is
                // where service discovery actually starts.
                new StringBuilder().append("mBluetoothGatt=====连接成功").append(bluetoothGatt.discoverServices());
                Message message = Message.obtain();
                message.what = MSG_CONNECTED;
                // The one second delay means the listener hears of the connection after discovery
                // has been requested, not at the moment the link comes up.
                handler.sendMessageDelayed(message, 1000);
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                Message message = Message.obtain();
                message.what = MSG_DISCONNECTED;
                message.obj = gatt;
                handler.sendMessageDelayed(message, 1000);
                new StringBuilder().append("mBluetoothGatt=====需要重连").append(bluetoothGatt.discoverServices());
                // Asks the same GATT object to reconnect; the delayed MSG_DISCONNECTED closes it one
                // second later only after a disconnect() request.
                gatt.connect();
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // Uses the stored bluetoothGatt rather than the gatt argument, so connectToDevice
                // must have set it first.
                handleServices(bluetoothGatt.getServices());
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            byte[] data = characteristic.getValue();
            broadcastUpdate(ACTION_DATA_AVAILABLE, characteristic);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        }
    };

    /**
     * Requires a non-null array; each byte is masked to 0..255 and padded to two digits, so {0x0A,
     * 0xFF} gives "0AFF".
     */
    public static String bytesToHex(byte[] bytes) {
        String hex = "";
        StringBuilder sb = new StringBuilder();
        for (int n = 0; n < bytes.length; n++) {
            hex = (Integer.toHexString(bytes[n] & 0xFF));
            sb.append((hex.length() == 1) ? ("0" + hex) : hex);
        }
        return sb.toString().toUpperCase();
    }

    // 数据解析方法
    public final void broadcastUpdate(final String action, final BluetoothGattCharacteristic characteristic) {
        byte[] data = characteristic.getValue();
        new StringBuilder().append("黄疸值data= ").append(data);
        // Only packets of at least seven bytes starting with the 0x55 0xAA header are parsed;
        // anything else is dropped without notice.
        if (data != null && data.length > 6 && data[0] == (byte) 0x55 && data[1] == (byte) 0xAA) {
           // Little-endian 16-bit value with data[6] as the high byte; data[5]=0x2C and
           // data[6]=0x01 give 0x012C = 300. data[6] is not masked, so a high byte of 0x80 or more
           // yields a negative value.
           int value=(data[6]<<8)|(data[5]&0xFF);
            new StringBuilder().append("黄疸值value= ").append(value);
            if (listenerRef != null) {
                BleCallback listener = listenerRef.get();
                if (listener != null) {
                    listener.onValueChanged(value);
                }
            }
        }
    }

    // 找到通知特征值后开启通知并结束查找
    public final void handleServices(List<BluetoothGattService> gattServices) {
        if (gattServices == null) return;

        // Scans services in the order the device reports them and stops at the first notify
        // characteristic found, so characteristics in later services are never examined.
        for (BluetoothGattService gattService : gattServices) {
            List<BluetoothGattCharacteristic> gattCharacteristics =
                    gattService.getCharacteristics();

            for (BluetoothGattCharacteristic characteristic : gattCharacteristics) {
                String uuid = characteristic.getUuid().toString();

                // 检查属性
                if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_READ) > 0) {
                    uuid = characteristic.getUuid().toString();
                }
                if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0) {
                    uuid = characteristic.getUuid().toString();
                    // Looks up the fixed write UUID in the current service whenever any writable
                    // characteristic is seen; if that service lacks it, the earlier
                    // writeCharacteristic is kept.
                    BluetoothGattCharacteristic found = gattService.getCharacteristic(UUID.fromString(WRITE_CHARACTERISTIC_UUID));
                    if (found != null) {
                        writeCharacteristic = found;
                    }
                }
                // Matching uses the lower-case UUID string form, which is how UUID.toString
                // formats it.
                if (uuid.equals(NOTIFY_CHARACTERISTIC_UUID)) {
                    enableNotification(characteristic, true);
                    return;
                }
            }
        }
    }

    // 释放GATT资源
    public void closeGatt() {
        try {
            if (bluetoothGatt != null) {
                bluetoothGatt.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void enableNotification(BluetoothGattCharacteristic characteristic, boolean enabled) {
        if (bluetoothGatt == null) return;
        
        // Enables delivery on the Android side; the descriptor write below is what makes the
        // device actually start sending notifications.
        bluetoothGatt.setCharacteristicNotification(characteristic, enabled);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(
                UUID.fromString(CLIENT_CONFIG_UUID));
        
        // If the device has no client configuration descriptor, only the local flag is set and no
        // notifications arrive.
        if (descriptor != null) {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            bluetoothGatt.writeDescriptor(descriptor);
        }
    }

    public void setCallback(BleCallback listener) {
        this.listenerRef = new WeakReference<>(listener);
    }

    public void disconnect() {
        userDisconnected = true;
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
        }
    }

    public void connectToDevice(BluetoothDevice device) {
        bluetoothDevice = device;
        userDisconnected = false;
        if (bluetoothGatt != null) {
            // The previous connection is disconnected and closed, and its reference is then
            // replaced by the new one.
            bluetoothGatt.disconnect();
            closeGatt();
        }
        // autoConnect is false, so this makes one direct connection attempt; all results come back
        // through gattCallback.
        bluetoothGatt = bluetoothDevice.connectGatt(this, false, gattCallback);
    }

    public void connect(BluetoothDevice device) {
        // A null device is ignored, leaving any current connection untouched.
        if (device != null) {
            connectToDevice(device);
        }
    }

    public void writeData( byte[] data) {
        if (bluetoothGatt != null && writeCharacteristic != null) {
            writeCharacteristic.setValue(data);
            // Sends the payload to the write characteristic; nothing is queued, so a call made
            // while another GATT operation is pending is governed by what writeCharacteristic
            // returns.
            bluetoothGatt.writeCharacteristic(writeCharacteristic);
        }
    }
}
