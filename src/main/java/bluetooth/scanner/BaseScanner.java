/*
 * Relays scan events to one SearchListener, while subclasses do the actual scanning and call
 * onDeviceFound for each result.
 */
package bluetooth.scanner;

import android.bluetooth.BluetoothAdapter;

import com.inuker.bluetooth.library.search.SearchResult;

import bluetooth.search.SearchListener;

/**
 * 扫描器基类：保存扫描回调并把开始、找到设备、停止、取消通知给它；子类负责真正的扫描
 */
public class BaseScanner {
    public BluetoothAdapter bluetoothAdapter;
    public SearchListener searchListener;

    public void startScan(SearchListener searchListener) {
        this.searchListener = searchListener;
        if (this.searchListener != null) {
            this.searchListener.onSearchStarted();
        }
    }

    /**
     * stopScan and destroy both clear the listener after notifying it, so a second call or a late
     * onDeviceFound reaches nobody. Stop reports stopped, and destroy reports canceled.
     */
    public void stopScan() {
        if (searchListener != null) {
            searchListener.onSearchStopped();
        }
        searchListener = null;
    }

    public void destroy() {
        if (searchListener != null) {
            searchListener.onSearchCanceled();
        }
        searchListener = null;
    }

    public void onDeviceFound(SearchResult device) {
        if (searchListener != null) {
            searchListener.onDeviceFound(device);
        }
    }
}
