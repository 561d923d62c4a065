// Stand-in for the body-scale SDK's entry class (com.peng.brilelor, vendor SDK not served here). It
// drives the app's own scale pieces: a BluetoothClient search whose advertisements go to
// scale.data.ScaleDataRouter (broadcast scales) and, for a device advertising the scale service
// 0xFFF0, a GATT connection whose notify characteristic (found by app.bluetooth2.GattProfileParser)
// feeds ScaleDataRouter.handleReceivedData. Bluetooth on/off changes are reported to the state
// listener while a search runs.
package com.peng.brilelor.business.ble;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.Constants;
import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.peng.brilelor.business.state.PPBleSwitchState;
import com.peng.brilelor.business.state.PPBleWorkState;

import java.util.UUID;

import app.bluetooth2.GattCharacteristicListener;
import app.bluetooth2.GattProfileParser;
import brilelor.callback.BleStateListener;
import brilelor.callback.ScaleCallbacks;
import scale.data.ScaleDataRouter;

public class BrileLor {

    /** One search round, in ms. */
    private static final int SEARCH_DURATION = 30000;
    /** 16-bit UUID of the scale's GATT service (0000fff0-...). */
    private static final int SCALE_SERVICE = 0xFFF0;

    private final Context context;
    private final ScaleCallbacks callbacks;
    private final BleOptions bleOptions;
    private final BleStateListener stateListener;
    private final BluetoothClient client;
    private boolean searching;
    private BroadcastReceiver switchReceiver;
    /** The scale being connected or connected, null when none. */
    private SearchResult device;
    private boolean connecting;
    private final BleConnectOptions connectOptions = new BleConnectOptions.Builder()
            .setConnectRetry(2)
            .setConnectTimeout(7000)
            .setServiceDiscoverRetry(2)
            .setServiceDiscoverTimeout(7000)
            .build();
    private final BleConnectStatusListener connectStatusListener = new BleConnectStatusListener() {
        @Override
        public void onConnectStatusChanged(String mac, int status) {
            if (status == Constants.STATUS_CONNECTED) {
                workState(PPBleWorkState.PPBleWorkStateConnected);
            } else {
                workState(PPBleWorkState.PPBleWorkStateDisconnected);
            }
        }
    };

    private BrileLor(Builder builder) {
        this.context = builder.context;
        this.callbacks = builder.callbacks;
        this.bleOptions = builder.bleOptions;
        this.stateListener = builder.stateListener;
        this.client = new BluetoothClient(builder.context);
    }

    public static boolean isBluetoothOpened() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /** Asks the adapter to switch on; false where that is refused (no adapter, no permission, API 33+). */
    @SuppressWarnings("deprecation")
    public static boolean openBluetooth() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return false;
        }
        try {
            return adapter.enable();
        } catch (SecurityException e) {
            return false;
        }
    }

    public void startSearchBluetoothScaleWithMacAddressList() {
        if (searching) {
            return;
        }
        searching = true;
        registerSwitchReceiver();
        ScaleDataRouter.getInstance().bindConfig(callbacks);
        workState(PPBleWorkState.PPBleWorkStateSearching);
        SearchRequest request = new SearchRequest.Builder().searchBluetoothLeDevice(SEARCH_DURATION, 1).build();
        client.search(request, new SearchResponse() {
            @Override
            public void onSearchStarted() {
            }

            @Override
            public void onDeviceFounded(SearchResult device) {
                if (device.scanRecord != null) {
                    ScaleDataRouter.getInstance().parseSearchData(device.scanRecord, device.getAddress(), device.getName());
                    if (advertisesService(device.scanRecord, SCALE_SERVICE) && !connecting) {
                        connect(device);
                    }
                }
            }

            @Override
            public void onSearchStopped() {
                if (searching && !connecting) {
                    searching = false;
                    unregisterSwitchReceiver();
                    workState(PPBleWorkState.PPBleWorkStateStop);
                }
            }

            @Override
            public void onSearchCanceled() {
            }
        });
    }

    /** Stops searching and drops the scale connection. */
    public void stopSearch() {
        client.stopSearch();
        disconnect();
        unregisterSwitchReceiver();
        if (searching) {
            searching = false;
            workState(PPBleWorkState.PPBleWorkStateStop);
        }
    }

    /** Connects to the scale and subscribes to its notify characteristic in service 0xFFF0. */
    private void connect(final SearchResult result) {
        final String mac = result.getAddress();
        if (client.getConnectStatus(mac) == Constants.STATUS_DEVICE_CONNECTED) {
            return;
        }
        connecting = true;
        device = result;
        workState(PPBleWorkState.PPBleWorkStateConnecting);
        client.unregisterConnectStatusListener(mac, connectStatusListener);
        client.registerConnectStatusListener(mac, connectStatusListener);
        client.connect(mac, connectOptions, new BleConnectResponse() {
            @Override
            public void onResponse(int code, BleGattProfile profile) {
                connecting = false;
                if (code != Constants.REQUEST_SUCCESS) {
                    device = null;
                    workState(PPBleWorkState.PPBleWorkStateDisconnected);
                    return;
                }
                client.stopSearch();
                GattProfileParser.findNotifyCharacteristics(profile, new GattCharacteristicListener() {
                    @Override
                    public void onNotifyCharacteristicFound(UUID serviceUuid, UUID characteristicUuid) {
                        client.notify(mac, serviceUuid, characteristicUuid, new BleNotifyResponse() {
                            @Override
                            public void onNotify(UUID service, UUID character, byte[] value) {
                                ScaleDataRouter.getInstance().handleReceivedData(value, mac, result.getName());
                            }

                            @Override
                            public void onResponse(int code) {
                            }
                        });
                    }

                    @Override
                    public void onWriteCharacteristicFound(UUID serviceUuid, UUID characteristicUuid) {
                    }
                });
            }
        });
    }

    private void disconnect() {
        if (device != null) {
            client.unregisterConnectStatusListener(device.getAddress(), connectStatusListener);
            client.disconnect(device.getAddress());
            device = null;
        }
        connecting = false;
    }

    private void workState(PPBleWorkState state) {
        if (stateListener != null) {
            stateListener.onWorkState(state);
        }
    }

    private void registerSwitchReceiver() {
        if (switchReceiver != null || context == null) {
            return;
        }
        switchReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                if (stateListener == null) {
                    return;
                }
                if (state == BluetoothAdapter.STATE_ON) {
                    stateListener.onSwitchState(PPBleSwitchState.PPBleSwitchStateOn);
                } else if (state == BluetoothAdapter.STATE_OFF) {
                    stateListener.onSwitchState(PPBleSwitchState.PPBleSwitchStateOff);
                }
            }
        };
        context.registerReceiver(switchReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    private void unregisterSwitchReceiver() {
        if (switchReceiver != null) {
            try {
                context.unregisterReceiver(switchReceiver);
            } catch (IllegalArgumentException ignored) {
                // already unregistered
            }
            switchReceiver = null;
        }
    }

    /** True if the advertisement lists the 16-bit service UUID (AD types 0x02 / 0x03). */
    static boolean advertisesService(byte[] record, int uuid16) {
        int i = 0;
        while (i < record.length) {
            int len = record[i] & 0xFF;
            if (len == 0 || i + len >= record.length) {
                break;
            }
            int type = record[i + 1] & 0xFF;
            if (type == 0x02 || type == 0x03) {
                for (int j = i + 2; j + 1 <= i + len; j += 2) {
                    int value = (record[j] & 0xFF) | ((record[j + 1] & 0xFF) << 8);
                    if (value == uuid16) {
                        return true;
                    }
                }
            }
            i += len + 1;
        }
        return false;
    }

    public static class Builder {
        private final Context context;
        private ScaleCallbacks callbacks;
        private BleOptions bleOptions;
        private BleStateListener stateListener;

        public Builder(Context context) {
            this.context = context != null ? context.getApplicationContext() : null;
        }

        public Builder setProtocalFilterImpl(ScaleCallbacks callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        public Builder setBleOptions(BleOptions bleOptions) {
            this.bleOptions = bleOptions;
            return this;
        }

        public Builder setBleStateInterface(BleStateListener stateListener) {
            this.stateListener = stateListener;
            return this;
        }

        public BrileLor build() {
            return new BrileLor(this);
        }
    }
}
