// Stand-in for BluetoothKit's BleResponse (library not served here).
package com.inuker.bluetooth.library.connect.response;

public interface BleResponse {
    void onResponse(int code);
}
