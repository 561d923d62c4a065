/*
 * Adapts a BluetoothLeHelper to the InputSource interface: every call forwards to the helper, and
 * close only drops the helper reference without disconnecting.
 */
package app.bluetooth;

import app.ble.io.InputSource;

import java.io.IOException;

public class BluetoothInputStream implements InputSource {

    public BluetoothLeHelper helper;

    public BluetoothInputStream(BluetoothLeHelper helper) {
        this.helper = helper;
    }

    @Override
    public void clear(){
        helper.disconnect();
    }

    @Override
    public int available() throws IOException {
        // After close the helper is null, so available reports 0 bytes.
        if(helper != null)return helper.readValue();
        return 0;
    }

    @Override
    public void close() {
        helper = null;
    }

    @Override
    public int read(byte[] b) throws IOException {
        return helper.read(b);
    }
}
