// Stand-in for BluetoothKit's BleWriteResponse (library not served here).
package com.inuker.bluetooth.library.connect.response;

public interface BleWriteResponse extends BleResponse {
}
