/*
 * Session callbacks: close, wave batches, status readings with power values, and version and
 * device name text.
 */
package device.serial;

import app.ble.io.CloseListener;
import app.ble.io.WaveCodec;

import java.util.List;

public interface StatusListener extends CloseListener {
    @Override
    void onClosed();

    void onEntries(List<WaveCodec.Wave> waves);

    void onStatus(int spO2, int pulseRate, float pi, boolean status, int mode, float power, int powerLevel);

    void onText(String hardwareVersion, String softwareVersion, String deviceName);
}
