/*
 * Wraps a BLE service so the stream adapters can query available bytes, read, clear and send
 * through one object; each call does nothing, or returns 0, when no service is set.
 */
package app.bluetooth;

import android.bluetooth.BluetoothGattCharacteristic;

import com.valmelia.module.multi.luckbaby.oxygen.service.BluetoothLeService;

import java.io.IOException;

public class BluetoothLeHelper {
    public BluetoothLeService service;

    public BluetoothLeHelper(BluetoothLeService service) {
        this.service = service;
    }

    public int readValue() throws IOException {
        if (service != null) {
            return service.available();
        }
        return 0;
    }

    public void disconnect(){
        if (service != null) {
            service.clear();
        }
    }

    public int read(byte[] b) throws IOException {
        if (service != null) {
            return service.read(b);
        }
        return 0;
    }

    public void sendBytes(byte[] d) {
        // Locking on the helper stops concurrent sends from interleaving their characteristic
        // lookup and write.
        synchronized (this) {
            if (service != null) {
                BluetoothGattCharacteristic  characteristic = service.getCharacteristic(BluetoothLeService.WRITE_CHARACTERISTIC);
                // If the service has no write characteristic yet, the bytes are dropped without
                // any error.
                if (characteristic != null) {
                    service.writeCharacteristic(characteristic, d);
                }
            }
        }
    }
}
