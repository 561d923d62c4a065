package device.serial;

public interface PositionListener {
    void onPosition(int value1, int value2, int value3, int value4);
}
