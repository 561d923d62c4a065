/*
 * Adapts a BluetoothLeHelper to OutputSink, passing each written buffer to the helper's
 * synchronized sendBytes; close only drops the helper reference.
 */
package app.bluetooth;

import app.ble.io.OutputSink;

import java.io.IOException;

public class BluetoothOutputStream implements OutputSink {

    public BluetoothLeHelper helper;

    public BluetoothOutputStream(BluetoothLeHelper helper) {
        this.helper = helper;
    }

    @Override
    public void write(byte[] b) throws IOException {
        helper.sendBytes(b);
    }

    @Override
    public void close() {
        helper = null;
    }
}
