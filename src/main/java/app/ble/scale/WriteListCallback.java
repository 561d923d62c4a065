/*
 * Handles the result of sending a list's head. A nonzero code abandons the rest and disconnects,
 * and success removes the head, then disconnects or schedules the remainder, so the list must be
 * mutable.
 */
package app.ble.scale;

import android.os.Handler;

import java.util.List;

import com.inuker.bluetooth.library.connect.response.BleWriteResponse;

import logger.DebugLogger;

import com.inuker.bluetooth.library.utils.ByteUtils;

public class WriteListCallback implements BleWriteResponse {
    public final List commands;
    public final ScaleCommandSender sender;

    public WriteListCallback(ScaleCommandSender sender, List commands) {
        this.sender = sender;
        this.commands = commands;
    }

    @Override
    public void onResponse(int code) {
        if (code != 0) {
            sender.disconnect();
        } else {
            DebugLogger.log("writeSuccess--------- " + String.format("%s", ByteUtils.byteToString((byte[]) commands.get(0))));
            this.commands.remove(0);
            if (this.commands.isEmpty()) {
                sender.disconnect();
            } else {
                // Needs a Looper on the callback's thread, and with queueCommands' own 300 ms
                // delay, items go out about 600 ms apart.
                new Handler().postDelayed(new RetryWriteRunnable(this), 300);
            }
        }
    }
}
