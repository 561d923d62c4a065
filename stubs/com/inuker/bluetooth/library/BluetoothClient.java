// Stand-in for BluetoothKit's BluetoothClient (com.inuker.bluetooth.library, not served here). No radio
// is used: the client keeps its state (connected macs, status listeners, notify subscriptions, the
// running search) and answers REQUEST_FAILED where a real device would be needed. Devices added with
// addFakeDevice (for tests) are found by search and can be connected, written and notified.
// Callbacks are posted to the main looper, as the library does.
package com.inuker.bluetooth.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class BluetoothClient {

    /**
     * Fake devices live in one static map, so every client in the process finds, connects to and
     * writes the same ones; the library has no such registry.
     */
    private static final Map<String, FakeDevice> FAKE_DEVICES = Collections.synchronizedMap(new LinkedHashMap<>());

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Set<String> connected = Collections.synchronizedSet(new HashSet<>());
    private final Map<String, List<BleConnectStatusListener>> statusListeners = new HashMap<>();
    private SearchResponse searchResponse;

    public BluetoothClient(Context context) {
        this.context = context != null ? context.getApplicationContext() : null;
    }

    // ---- search ----

    public void search(SearchRequest request, final SearchResponse response) {
        stopSearch();
        if (response == null) {
            return;
        }
        searchResponse = response;
        // Every registered fake device is reported once, all in one main-looper task right after
        // onSearchStarted, not as a radio scan finds them. The search then stops after duration
        // times times milliseconds, or after 10000 ms with a null request.
        handler.post(() -> {
            if (searchResponse != response) {
                return;
            }
            response.onSearchStarted();
            List<FakeDevice> devices;
            synchronized (FAKE_DEVICES) {
                devices = new ArrayList<>(FAKE_DEVICES.values());
            }
            for (FakeDevice device : devices) {
                if (searchResponse != response) {
                    return;
                }
                response.onDeviceFounded(new SearchResult(device.mac, device.name, device.rssi, device.scanRecord));
            }
        });
        long total = request != null ? (long) request.getDuration() * request.getTimes() : 10000L;
        handler.postDelayed(() -> {
            if (searchResponse == response) {
                searchResponse = null;
                response.onSearchStopped();
            }
        }, total);
    }

    public void stopSearch() {
        final SearchResponse response = searchResponse;
        if (response != null) {
            searchResponse = null;
            handler.post(response::onSearchCanceled);
        }
    }

    // ---- connection ----

    public void connect(String mac, BleConnectResponse response) {
        connect(mac, null, response);
    }

    /**
     * The options are ignored, so no retry counts or timeouts apply, where the library uses them,
     * or its defaults when they are null, for connecting and service discovery.
     */
    public void connect(final String mac, BleConnectOptions options, final BleConnectResponse response) {
        final FakeDevice device = mac != null ? FAKE_DEVICES.get(mac) : null;
        if (device == null) {
            if (response != null) {
                handler.post(() -> response.onResponse(Constants.REQUEST_FAILED, null));
            }
            return;
        }
        final boolean wasConnected = !connected.add(mac);
        handler.post(() -> {
            if (response != null) {
                response.onResponse(Constants.REQUEST_SUCCESS, device.profile);
            }
            if (!wasConnected) {
                dispatchStatus(mac, Constants.STATUS_CONNECTED);
            }
        });
    }

    public void disconnect(final String mac) {
        if (mac == null || !connected.remove(mac)) {
            return;
        }
        FakeDevice device = FAKE_DEVICES.get(mac);
        if (device != null) {
            device.notifies.clear();
        }
        handler.post(() -> dispatchStatus(mac, Constants.STATUS_DISCONNECTED));
    }

    /**
     * Answers only connected or disconnected, where the library can also report connecting,
     * disconnecting and service-ready states.
     */
    public int getConnectStatus(String mac) {
        return mac != null && connected.contains(mac)
                ? Constants.STATUS_DEVICE_CONNECTED : Constants.STATUS_DEVICE_DISCONNECTED;
    }

    public void registerConnectStatusListener(String mac, BleConnectStatusListener listener) {
        if (mac == null || listener == null) {
            return;
        }
        synchronized (statusListeners) {
            List<BleConnectStatusListener> list = statusListeners.get(mac);
            if (list == null) {
                list = new ArrayList<>();
                statusListeners.put(mac, list);
            }
            if (!list.contains(listener)) {
                list.add(listener);
            }
        }
    }

    public void unregisterConnectStatusListener(String mac, BleConnectStatusListener listener) {
        synchronized (statusListeners) {
            List<BleConnectStatusListener> list = statusListeners.get(mac);
            if (list != null) {
                list.remove(listener);
            }
        }
    }

    private void dispatchStatus(String mac, int status) {
        List<BleConnectStatusListener> list;
        synchronized (statusListeners) {
            List<BleConnectStatusListener> registered = statusListeners.get(mac);
            list = registered != null ? new ArrayList<>(registered) : new ArrayList<>();
        }
        for (BleConnectStatusListener listener : list) {
            listener.onConnectStatusChanged(mac, status);
        }
    }

    // ---- characteristics ----

    public void notify(String mac, UUID service, UUID character, final BleNotifyResponse response) {
        // No notification is enabled on any device here. The response is only kept, one per
        // service/character pair with a later one replacing the earlier, until disconnect, for
        // FakeDevice.sendNotify.
        FakeDevice device = connectedDevice(mac, service, character);
        if (device == null) {
            if (response != null) {
                handler.post(() -> response.onResponse(Constants.REQUEST_FAILED));
            }
            return;
        }
        if (response != null) {
            device.notifies.put(service + "/" + character, response);
            handler.post(() -> response.onResponse(Constants.REQUEST_SUCCESS));
        }
    }

    public void write(String mac, UUID service, UUID character, byte[] value, final BleWriteResponse response) {
        FakeDevice device = connectedDevice(mac, service, character);
        final int code;
        if (device == null || value == null) {
            code = Constants.REQUEST_FAILED;
        } else {
            device.written.add(value.clone());
            code = device.writeCode;
        }
        if (response != null) {
            handler.post(() -> response.onResponse(code));
        }
    }

    private FakeDevice connectedDevice(String mac, UUID service, UUID character) {
        if (mac == null || !connected.contains(mac)) {
            return null;
        }
        FakeDevice device = FAKE_DEVICES.get(mac);
        if (device == null || device.profile == null || !device.profile.containsCharacter(service, character)) {
            return null;
        }
        return device;
    }

    // ---- stand-in only: fake devices ----

    public static void addFakeDevice(FakeDevice device) {
        FAKE_DEVICES.put(device.mac, device);
    }

    public static void removeFakeDevice(String mac) {
        FAKE_DEVICES.remove(mac);
    }

    /** A device that only exists in this stand-in, for tests. */
    public static class FakeDevice {
        public final String mac;
        public final String name;
        public int rssi = -60;
        public byte[] scanRecord;
        public BleGattProfile profile;
        /** Code answered to each write. */
        public int writeCode = Constants.REQUEST_SUCCESS;
        /** Every value written to the device, oldest first. */
        public final List<byte[]> written = Collections.synchronizedList(new ArrayList<>());
        final Map<String, BleNotifyResponse> notifies = Collections.synchronizedMap(new HashMap<>());
        private final Handler handler = new Handler(Looper.getMainLooper());

        public FakeDevice(String mac, String name, BleGattProfile profile) {
            this.mac = mac;
            this.name = name;
            this.profile = profile;
        }

        /** Delivers value to whoever subscribed to service/character with BluetoothClient.notify. */
        public void sendNotify(final UUID service, final UUID character, byte[] value) {
            final BleNotifyResponse response = notifies.get(service + "/" + character);
            if (response != null) {
                final byte[] copy = value.clone();
                handler.post(() -> response.onNotify(service, character, copy));
            }
        }
    }
}
