package device.serial;

public interface PositionListener {
    void onPosition(int mode, int type, int param, int pulseRate);
}
