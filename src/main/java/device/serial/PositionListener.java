/*
 * Callback for one position update: mode, measure step, parameter and pulse rate.
 */
package device.serial;

public interface PositionListener {
    void onPosition(int mode, int measureStep, int param, int pulseRate);
}
