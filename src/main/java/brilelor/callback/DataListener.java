/*
 * Callback that hands over a body data model together with its device model.
 */
package brilelor.callback;

import body.DeviceModel;
import body.BodyDataModel;

public interface DataListener {
    void onData(BodyDataModel model, DeviceModel deviceModel);
}
