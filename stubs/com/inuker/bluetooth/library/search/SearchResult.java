// Stand-in for BluetoothKit's SearchResult (library not served here): a device found by a search.
package com.inuker.bluetooth.library.search;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

public class SearchResult {

    public BluetoothDevice device;
    public int rssi;
    public byte[] scanRecord;

    /** Set for devices that have no BluetoothDevice (BluetoothClient.FakeDevice). */
    private String address;
    private String name;

    public SearchResult(BluetoothDevice device) {
        this(device, 0, null);
    }

    public SearchResult(BluetoothDevice device, int rssi, byte[] scanRecord) {
        this.device = device;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
    }

    public SearchResult(String address, String name, int rssi, byte[] scanRecord) {
        this.address = address;
        this.name = name;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
    }

    public String getName() {
        String n = name;
        if (n == null && device != null) {
            try {
                n = device.getName();
            } catch (SecurityException e) {
                n = null;
            }
        }
        return TextUtils.isEmpty(n) ? "NULL" : n;
    }

    public String getAddress() {
        if (address != null) {
            return address;
        }
        return device != null ? device.getAddress() : "";
    }

    @Override
    public String toString() {
        return "SearchResult{name=" + getName() + ", mac=" + getAddress() + ", rssi=" + rssi + "}";
    }
}
