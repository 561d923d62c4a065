// Stand-in for BluetoothKit's BleTResponse (library not served here).
package com.inuker.bluetooth.library.connect.response;

public interface BleTResponse<T> {
    void onResponse(int code, T data);
}
