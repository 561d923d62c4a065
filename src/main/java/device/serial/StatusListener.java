package device.serial;

import app.ble.io.CloseListener;
import app.ble.io.WaveCodec;

import java.util.List;

public interface StatusListener extends CloseListener {
    @Override
    void onClosed();

    void onEntries(List<WaveCodec.Wave> waves);

    void onStatus(int value1, int value2, float level1, boolean flag, int value3, float level2, int value4);

    void onText(String text1, String text2, String text3);
}
