package bluetooth.search;

import com.inuker.bluetooth.library.search.SearchResult;

/**
 * 扫描回调
 */
public interface SearchListener {

    /**
     * 开始扫描
     */
    void onSearchStarted();

    /**
     * 扫描到设备
     *
     * @param device 设备信息
     */
    void onDeviceFound(SearchResult device);

    /**
     * 扫描停止
     */
    void onSearchStopped();

    /**
     * 扫描取消
     */
    void onSearchCanceled();
}
