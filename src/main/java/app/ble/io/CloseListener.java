/*
 * Callback ReceiveThread calls when reading fails before the thread was stopped.
 */
package app.ble.io;

public interface CloseListener {
    void onClosed();
}
