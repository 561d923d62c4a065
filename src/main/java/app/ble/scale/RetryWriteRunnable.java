/*
 * Hands the callback's shrunk list back to the sender's queue, so the new head is sent next.
 */
package app.ble.scale;

/**
 * 延时发送剩余的指令
 */
public class RetryWriteRunnable implements Runnable {
    public final WriteListCallback callback;

    public RetryWriteRunnable(WriteListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.sender.queueCommands(callback.commands);
    }
}
