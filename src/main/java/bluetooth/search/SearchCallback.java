/*
 * Callback for Bluetooth scan events: start, each found device, normal stop and cancel.
 */
package bluetooth.search;

import com.inuker.bluetooth.library.search.SearchResult;

public interface SearchCallback {

    void onSearchStarted();

    void onDeviceFound(SearchResult device);

    void onSearchStopped();

    void onSearchCanceled();
}
