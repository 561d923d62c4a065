/*
 * Drives one BLE scale connection from connect through GATT discovery to data delivery. connect()
 * opens the link, and the library's profile response goes to handleProfile, which asks
 * GattProfileParser for characteristics. The onNotify and onWrite callbacks then subscribe to
 * notifications, remember the UUIDs and send the first command. Incoming bytes are routed to the
 * shared ScaleDataProcessor according to the features flag, and its state changes come back
 * through onScaleStateChanged, which reconnects a dropped device. The client and options must be
 * set before connecting, because the profile and characteristic paths use them without null
 * checks.
 */
package app.bluetooth2;

import brilelor.callback.BleStateListener;
import brilelor.callback.ScaleCallbacks;
import command.ScaleCommandSender;
import data.ScaleDataProcessor;
import listener.ScaleEventListener;
import logger.DebugLogger;
import protocol.ScaleTypeUtils;
import protocol.type.DeviceTypeUtils;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.Constants;
import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.utils.BluetoothLog;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.search.SearchResult;
import com.peng.brilelor.business.ble.BleOptions;
import com.peng.brilelor.business.state.PPBleWorkState;
import com.peng.brilelor.vo.PPUserModel;

import java.util.UUID;

/**
 * 秤设备蓝牙连接器
 */
public class BluetoothScaleConnector extends BleConnectStatusListener implements BleConnectResponse, ScaleEventListener, GattCharacteristicListener {

    public BleStateListener connectionCallback;
    public PPUserModel userModel;
    public BluetoothClient bluetoothClient;
    public BleOptions bleOptions;
    /**
     * Blocks overlapping connect() calls; it is set in connect() and cleared by a null client,
     * handleProfile or either characteristic callback.
     */
    public boolean connecting = false;
    /**
     * While true, scale state changes from the processor are ignored entirely, including the
     * automatic reconnect.
     */
    public boolean paused = false;
    /**
     * The device being connected or in use. It supplies the address for every command and is
     * cleared on disconnect, which makes the start, stop and characteristic paths do nothing.
     */
    public SearchResult searchResult;
    /**
     * Stored by the last characteristic callback and reused by sendStartCommand and
     * sendStopCommand; null until discovery has reported one.
     */
    public UUID serviceUuid;
    public UUID characteristicUuid;
    public ScaleDataProcessor eventBus;
    /**
     * Two retries and a 7000 ms timeout each for connecting and for service discovery, shared by
     * every connect call.
     */
    public final BleConnectOptions connectOptions = new BleConnectOptions.Builder()
            .setConnectRetry(2)
            .setConnectTimeout(7000)
            .setServiceDiscoverRetry(2)
            .setServiceDiscoverTimeout(7000)
            .build();

    public BluetoothScaleConnector() {
        // Registering with the shared processor is how onScaleStateChanged gets invoked.
        this.eventBus = ScaleDataProcessor.getInstance();
        this.eventBus.setListener(this);
    }

    @Override
    public void onScaleStateChanged(int state) {
        if (this.paused) {
            return;
        }
        // The new state is recorded in the options before the reconnect check, so later commands
        // see it.
        if (this.bleOptions != null) {
            this.bleOptions.setScaleState(state);
        }
        if (this.searchResult != null) {
            String macAddress = this.searchResult.getAddress();
            boolean isConnected = this.isDeviceConnected(macAddress);
            // Only reconnects when the library reports the remembered device as not connected;
            // connect() itself still returns early if an attempt is in progress.
            if (!isConnected) {
                this.connect(this.searchResult);
            }
        }
    }

    @Override
    public void onNotifyCharacteristicFound(UUID serviceUuid, UUID characteristicUuid) {
        if (this.searchResult == null) {
            return;
        }
        this.connecting = false;
        // Subscribes to the found characteristic; each notification is dispatched by the features
        // flag read at that moment: monitor data, mode data, or generic data tagged with the
        // current device address and name.
        this.bluetoothClient.notify(this.searchResult.getAddress(), serviceUuid, characteristicUuid, new BleNotifyResponse() {
            @Override
            public void onNotify(UUID service, UUID chara, byte[] value) {
                if (DeviceTypeUtils.isMonitorType(bleOptions.getFeaturesFlag())) {
                    getEventBus(BluetoothScaleConnector.this).processMonitorData(value);
                } else if (DeviceTypeUtils.isModeType(bleOptions.getFeaturesFlag())) {
                    getEventBus(BluetoothScaleConnector.this).processModeData(value);
                } else {
                    getEventBus(BluetoothScaleConnector.this).processData(value, getSearchResult(BluetoothScaleConnector.this).getAddress(), getSearchResult(BluetoothScaleConnector.this).getName());
                }
            }

            @Override
            public void onResponse(int code) {
                BluetoothLog.v("reciveDataCode--------- " + code);
            }
        });
        // Only monitor-type devices store the notify UUIDs and get an init command here. Other
        // types get their first command from onWriteCharacteristicFound, which the default parser
        // reports from a separate characteristic.
        if (DeviceTypeUtils.isMonitorType(this.bleOptions.getFeaturesFlag())) {
            // 保存特征值，供开始/停止指令使用
            this.serviceUuid = serviceUuid;
            this.characteristicUuid = characteristicUuid;
            new ScaleCommandSender.Builder()
                    .setAddress(this.searchResult.getAddress())
                    .setServiceUuid(serviceUuid)
                    .setCharacteristicUuid(characteristicUuid)
                    .setClient(this.bluetoothClient)
                    .setUnitType(this.bleOptions.getUnitType())
                    .setScaleType(this.bleOptions.getFeaturesFlag())
                    .build()
                    .setNeedsResponse(false)
                    .sendMonitorInit();
        }
    }

    @Override
    public void disconnect() {
        // Does nothing when no device is remembered. Clearing searchResult makes later state
        // changes skip the reconnect and makes start and stop send nothing.
        if (this.searchResult != null) {
            this.bluetoothClient.disconnect(this.searchResult.getAddress());
            this.searchResult = null;
        }
    }

    @Override
    public void onWriteCharacteristicFound(UUID serviceUuid, UUID characteristicUuid) {
        if (this.searchResult == null) {
            return;
        }
        this.serviceUuid = serviceUuid;
        this.characteristicUuid = characteristicUuid;
        this.connecting = false;
        // The prefix type comes from the advertised device name, not from the options, and it
        // decides both the scale type and whether the user-data write waits for a response.
        int scalePrefixType = ScaleTypeUtils.getScalePrefixType(this.searchResult.getName());
        // Mode devices are sent their mode type and value. All others are sent the user model,
        // which must have been set through setUserModel.
        if (DeviceTypeUtils.isModeType(this.bleOptions.getFeaturesFlag())) {
            new ScaleCommandSender.Builder()
                    .setAddress(this.searchResult.getAddress())
                    .setServiceUuid(serviceUuid)
                    .setCharacteristicUuid(characteristicUuid)
                    .setClient(this.bluetoothClient)
                    .setModeParams(this.bleOptions.getModeType(), this.bleOptions.getModeValue())
                    .build()
                    .setNeedsResponse(false)
                    .sendModeParams();
        } else {
            new ScaleCommandSender.Builder()
                    .setAddress(this.searchResult.getAddress())
                    .setServiceUuid(serviceUuid)
                    .setCharacteristicUuid(characteristicUuid)
                    .setClient(this.bluetoothClient)
                    .setUnitType(this.bleOptions.getUnitType())
                    .setScaleType(scalePrefixType)
                    .setUserModel(this.userModel)
                    .build()
                    .setNeedsResponse(ScaleTypeUtils.needsResponse(scalePrefixType))
                    .sendUserData();
        }
    }

    @Override
    public void onResponse(int code, BleGattProfile profile) {
        // Library callback for bluetoothClient.connect; it carries the discovered GATT profile.
        this.handleProfile(code, profile);
    }

    @Override
    public void onConnectStatusChanged(String address, int state) {
        // 16 表示已连接
        if (state == 16) {
            if (this.connectionCallback != null) {
                this.connectionCallback.onWorkState(PPBleWorkState.PPBleWorkStateConnected);
            }
        } else if (this.connectionCallback != null) {
            this.connectionCallback.onWorkState(PPBleWorkState.PPBleWorkStateDisconnected);
        }
    }

    public void handleProfile(int code, BleGattProfile profile) {
        // Only a zero code stops scanning and parses the profile. Monitor devices are searched for
        // their single notify characteristic, and all others for the notify and write pair.
        if (code == 0) {
            this.bluetoothClient.stopSearch();
            if (DeviceTypeUtils.isMonitorType(this.bleOptions.getFeaturesFlag())) {
                GattProfileParser.findMonitorCharacteristics(profile, this);
            } else {
                GattProfileParser.findNotifyCharacteristics(profile, this);
            }
        }
        // Cleared on every outcome, so a failed connection attempt can be retried by a later
        // connect() call.
        this.connecting = false;
    }

    public void setConnectionCallback(BleStateListener listener) {
        this.connectionCallback = listener;
    }

    public void setUserModel(ScaleCallbacks model) {
        // Only the user returned by the callbacks object is kept, not the object itself.
        this.userModel = model.getUser();
    }

    public void setBluetoothClient(BluetoothClient client) {
        this.bluetoothClient = client;
    }

    public void connect(SearchResult result) {
        // A second call during an attempt is dropped without notifying the listener.
        if (this.connecting) {
            return;
        }

        this.connecting = true;
        if (this.connectionCallback != null) {
            this.connectionCallback.onWorkState(PPBleWorkState.PPBleWorkStateConnecting);
        }

        // The Connecting state has already been reported to the listener before this check, but no
        // connection is attempted without a client.
        if (this.bluetoothClient == null) {
            this.connecting = false;
            return;
        }

        String mac = result.getAddress();
        DebugLogger.log("连接状态 " + this.isDeviceConnected(mac));
        // An already connected device is left as is and searchResult is not replaced.
        if (!this.isDeviceConnected(mac)) {
            this.searchResult = result;
            this.bluetoothClient.connect(mac, this.connectOptions, this);
            // Unregistering first keeps this object registered only once per address when
            // connect() runs repeatedly.
            this.bluetoothClient.unregisterConnectStatusListener(mac, this);
            this.bluetoothClient.registerConnectStatusListener(mac, this);
        }
    }

    public void setBleOptions(BleOptions options) {
        this.bleOptions = options;
    }

    public boolean isDeviceConnected(String mac) {
        // Compares the library's status with its connected constant; requires bluetoothClient to
        // be non-null.
        return this.bluetoothClient.getConnectStatus(mac) == Constants.STATUS_DEVICE_CONNECTED;
    }

    @Override
    public void sendStartCommand() {
        // Uses the UUIDs saved by the last characteristic callback and the features flag as scale
        // type, and waits for a write response.
        if (this.searchResult != null) {
            new ScaleCommandSender.Builder()
                    .setAddress(this.searchResult.getAddress())
                    .setServiceUuid(this.serviceUuid)
                    .setCharacteristicUuid(this.characteristicUuid)
                    .setClient(this.bluetoothClient)
                    .setUnitType(this.bleOptions.getUnitType())
                    .setScaleType(this.bleOptions.getFeaturesFlag())
                    .build()
                    .setNeedsResponse(true)
                    .sendStart();
        }
    }

    public void sendStopCommand() {
        if (this.bleOptions != null) {
            // The stored state is changed even when no device is remembered and no stop command is
            // sent.
            this.bleOptions.setScaleState(19);
        }
        if (this.searchResult != null) {
            new ScaleCommandSender.Builder()
                    .setAddress(this.searchResult.getAddress())
                    .setServiceUuid(this.serviceUuid)
                    .setCharacteristicUuid(this.characteristicUuid)
                    .setClient(this.bluetoothClient)
                    .setUnitType(this.bleOptions.getUnitType())
                    .setScaleType(this.bleOptions.getFeaturesFlag())
                    .build()
                    .setNeedsResponse(true)
                    .sendStop();
        }
    }

    /**
     * Static accessors used by the anonymous notify response to read this connector's fields at
     * the time each notification arrives.
     */
    public static ScaleDataProcessor getEventBus(BluetoothScaleConnector instance) {
        return instance.eventBus;
    }

    public static SearchResult getSearchResult(BluetoothScaleConnector instance) {
        return instance.searchResult;
    }
}
