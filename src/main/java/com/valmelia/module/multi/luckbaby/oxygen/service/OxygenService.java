/*
 * Finds and connects the oximeter for the SpO2 screen: binds BluetoothLeService, scans for a device
 * whose name starts with one of DEVICE_NAMES (broadcasting start_scan, find_device and, after
 * SCAN_PERIOD without a find, search_timeout) and connects to the first one found. The bound
 * service is shared with the serial reader through the static bluetoothLeHelper.
 */
package com.valmelia.module.multi.luckbaby.oxygen.service;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import app.bluetooth.BluetoothLeHelper;

/**
 * Lint's permission check is suppressed for the whole class, so callers must already hold the
 * Bluetooth scan and connect permissions before scanDevice starts a scan or a found device is
 * connected.
 */
@SuppressLint("MissingPermission")
public class OxygenService {
    public static final String ACTION_DATA_AVAILABLE = "com.example.bluetooth.le.ACTION_DATA_AVAILABLE";
    public static final String ACTION_SPO2_DATA_AVAILABLE = "com.example.bluetooth.le.ACTION_SPO2_DATA_AVAILABLE";
    public static final String ACTION_FIND_DEVICE = "find_device";
    public static final String ACTION_SEARCH_TIMEOUT = "search_timeout";
    public static final String ACTION_START_SCAN = "start_scan";
    /**
     * Delay in milliseconds for timeoutTask: 10000 ms means a scan that finds nothing is stopped
     * after ten seconds.
     */
    public static final long SCAN_PERIOD = 10000;
    /**
     * Matched with startsWith, so any advertised name that begins with one of these strings
     * counts, for example PC-68 followed by any suffix.
     */
    public static final String[] DEVICE_NAMES = {"PC-60", "PC-68", "POD"};

    /**
     * Static, so it is shared by every instance: each service connection replaces it, and
     * onServiceDisconnected or close on any instance clears it to null.
     */
    public static BluetoothLeHelper bluetoothLeHelper;

    public Context context;
    public BluetoothAdapter bluetoothAdapter;
    public BluetoothLeService leService;
    /**
     * Holds an address found before the service was bound; onServiceConnected connects to it and
     * then clears it.
     */
    public String pendingAddress;
    /**
     * Guards scanDevice against double start or stop, and lets late scan callbacks and a stale
     * timeout be ignored.
     */
    public boolean scanning = false;
    /**
     * Result of bindService; close unbinds only when this is true, then resets it.
     */
    public boolean bound = false;
    /**
     * Timeout and device-found work are posted here, so onDeviceFound and timeoutTask run on the
     * main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            // The scan may already have ended through a found device, in which case no timeout
            // broadcast is sent.
            if (scanning) {
                scanDevice(false);
                context.sendBroadcast(new Intent(ACTION_SEARCH_TIMEOUT));
            }
        }
    };

    public final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast only works for the local binder returned by BluetoothLeService in the same
            // process.
            leService = ((BluetoothLeService.LocalBinder) service).getService();
            bluetoothLeHelper = new BluetoothLeHelper(leService);
            // Covers the order where a device was found before binding finished, so that
            // connection is not lost.
            if (pendingAddress != null) {
                leService.connect(bluetoothAdapter, pendingAddress);
                pendingAddress = null;
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            leService = null;
            bluetoothLeHelper = null;
        }
    };

    public final BluetoothAdapter.LeScanCallback scanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            String name = device.getName();
            // Devices without a name are skipped, and so are results that arrive after the scan
            // was stopped.
            if (name == null || !scanning) {
                return;
            }
            for (String prefix : DEVICE_NAMES) {
                if (name.startsWith(prefix)) {
                    // Posting moves the work to the main thread; several adverts may post before
                    // the scan stops, but onDeviceFound drops every one after the first because
                    // scanning is then false.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            onDeviceFound(device);
                        }
                    });
                    // Stops after the first matching prefix so one advert posts only once.
                    return;
                }
            }
        }
    };

    public OxygenService(Context context, BluetoothAdapter bluetoothAdapter) {
        this.context = context;
        this.bluetoothAdapter = bluetoothAdapter;
        // If binding fails, bound stays false and leService is never set, so a found address only
        // waits in pendingAddress.
        bound = context.bindService(new Intent(context, BluetoothLeService.class), connection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Combines BluetoothLeService's connection broadcasts with this class's scan and data actions,
     * for a receiver that listens to all of them.
     */
    public static IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothLeService.ACTION_GATT_CONNECTED);
        filter.addAction(BluetoothLeService.ACTION_GATT_DISCONNECTED);
        filter.addAction(BluetoothLeService.ACTION_GATT_SERVICES_DISCOVERED);
        filter.addAction(BluetoothLeService.ACTION_NOTIFICATION_SUCCESS);
        filter.addAction(ACTION_DATA_AVAILABLE);
        filter.addAction(ACTION_SPO2_DATA_AVAILABLE);
        filter.addAction(ACTION_FIND_DEVICE);
        filter.addAction(ACTION_SEARCH_TIMEOUT);
        filter.addAction(ACTION_START_SCAN);
        return filter;
    }

    /**
     * Does nothing when there is no adapter; starting while already scanning or stopping while
     * idle is also a no-op.
     */
    public void scanDevice(boolean enable) {
        if (bluetoothAdapter == null) {
            return;
        }
        if (enable) {
            if (!scanning) {
                scanning = true;
                // The timeout is posted before the scan starts, so every started scan has a
                // pending stop.
                handler.postDelayed(timeoutTask, SCAN_PERIOD);
                bluetoothAdapter.startLeScan(scanCallback);
                context.sendBroadcast(new Intent(ACTION_START_SCAN));
            }
        } else if (scanning) {
            scanning = false;
            // Removing the pending timeout keeps a stale one from ending the next scan early.
            handler.removeCallbacks(timeoutTask);
            bluetoothAdapter.stopLeScan(scanCallback);
        }
    }

    public void onDeviceFound(BluetoothDevice device) {
        if (!scanning) {
            return;
        }
        // The scan is stopped before connecting, and this also clears scanning so later posted
        // finds return early.
        scanDevice(false);
        context.sendBroadcast(new Intent(ACTION_FIND_DEVICE));
        if (leService != null) {
            leService.connect(bluetoothAdapter, device.getAddress());
        } else {
            pendingAddress = device.getAddress();
        }
    }

    public void disconnect() {
        if (leService != null) {
            leService.disconnect();
        }
    }

    /**
     * Stops any scan, closes the GATT service, unbinds once and clears the shared static helper;
     * it is safe to call when binding failed.
     */
    public void close() {
        scanDevice(false);
        if (leService != null) {
            leService.close();
        }
        if (bound) {
            context.unbindService(connection);
            bound = false;
        }
        leService = null;
        bluetoothLeHelper = null;
    }
}
