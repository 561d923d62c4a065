/*
 * Callback that delivers a body data model, an availability flag and a message.
 */
package brilelor.callback;

import body.BodyDataModel;

public interface ConnectResultListener {
    void onResult(BodyDataModel model, boolean dataAvailable, String msg);
}
