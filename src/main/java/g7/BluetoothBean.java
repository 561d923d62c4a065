/*
 * Mutable pair of a Bluetooth code string and an integer connection status, reachable both as
 * public fields and through getters and setters.
 */
package g7;

public class BluetoothBean {

  public  String bluetoothCode;
  public  int connectStatus;

    public BluetoothBean(String bluetoothCode, int connectStatus) {
        this.bluetoothCode = bluetoothCode;
        this.connectStatus = connectStatus;
    }

    public String getBluetoothCode() {
        return bluetoothCode;
    }

    public void setBluetoothCode(String bluetoothCode) {
        this.bluetoothCode = bluetoothCode;
    }

    public int getConnectStatus() {
        return connectStatus;
    }

    public void setConnectStatus(int connectStatus) {
        this.connectStatus = connectStatus;
    }
}
