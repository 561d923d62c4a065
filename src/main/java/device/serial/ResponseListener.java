/*
 * Callbacks for parsed device responses: codes, record lists and details, record counts, device
 * time, messages and six-value frames.
 */
package device.serial;

import java.util.List;

public interface ResponseListener {
    void onCode(int code);

    void onList(List<Pc68bDataAnalyser.RecordUnit> entries);

    void onMessage(String message);

    void onItems(List<Pc68bDataAnalyser.RecordDetail> items);

    void onRecordCount(int count);

    void onDeviceTime(String time);

    void onFrame(int value1, int value2, int value3, int value4, int value5, int value6);
}
