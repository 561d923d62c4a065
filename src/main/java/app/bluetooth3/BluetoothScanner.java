/*
 * Runs classic Bluetooth discovery behind a single shared scanner. startScan lets BaseScanner take
 * the listener, registers a receiver for found-device broadcasts and restarts adapter discovery.
 * Each broadcast becomes a SearchResult passed to BaseScanner.onDeviceFound. stopScan and destroy
 * unregister the receiver and cancel discovery before the base class runs its own teardown.
 */
package app.bluetooth3;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.inuker.bluetooth.library.search.SearchResult;

import bluetooth.scanner.BaseScanner;
import bluetooth.search.SearchListener;
import bluetooth.utils.BluetoothUtils;

public class BluetoothScanner extends BaseScanner {

    private DeviceFoundReceiver receiver;

    private BluetoothScanner() {
        bluetoothAdapter = BluetoothUtils.getBluetoothAdapter();
    }

    /**
     * The holder class is initialised on the first getInstance call, so the scanner and its
     * adapter lookup are created then, exactly once.
     */
    private static class SingletonHolder {
        private static BluetoothScanner instance = new BluetoothScanner();

        public static BluetoothScanner getInstance() {
            return instance;
        }
    }

    public static BluetoothScanner getInstance() {
        return SingletonHolder.getInstance();
    }

    @Override
    public void stopScan() {
        unregisterReceiver();

        if (bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.cancelDiscovery();
        }

        super.stopScan();
    }

    @Override
    public void startScan(SearchListener searchListener) {
        super.startScan(searchListener);

        registerReceiver();

        // Cancelling a discovery that is already running makes each startScan begin a fresh run.
        if (bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.cancelDiscovery();
        }

        bluetoothAdapter.startDiscovery();
    }

    @Override
    public void destroy() {
        unregisterReceiver();

        if (bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.cancelDiscovery();
        }

        super.destroy();
    }

    private void registerReceiver() {
        // The null check stops repeated starts from registering a second receiver;
        // unregisterReceiver clears the field so a later start registers again.
        if (receiver == null) {
            receiver = new DeviceFoundReceiver();
            BluetoothUtils.registerReceiver(receiver, new IntentFilter(BluetoothDevice.ACTION_FOUND));
        }
    }

    private void unregisterReceiver() {
        if (receiver != null) {
            BluetoothUtils.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    private class DeviceFoundReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(BluetoothDevice.ACTION_FOUND)) {
                BluetoothDevice device = intent
                        .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // A missing RSSI extra yields Short.MIN_VALUE, so listeners see -32768 rather than
                // a real reading.
                short rssi = intent.getShortExtra(
                        BluetoothDevice.EXTRA_RSSI,
                        Short.MIN_VALUE
                );
                SearchResult result = new SearchResult(device, rssi, null);
                BluetoothScanner.this.onDeviceFound(result);
            }
        }

    }

}
