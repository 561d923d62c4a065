/*
 * Wraps one ScaleCommandSender behind a builder. The Builder collects address, UUIDs, client, user
 * and unit settings, the constructor copies them into the sender, and each public method forwards
 * to it. Construct it on a thread with a Looper, since the sender's Handler is created at that
 * moment.
 */
package app.ble.scale;

import com.inuker.bluetooth.library.BluetoothClient;
import com.peng.brilelor.business.device.PPUnitType;
import com.peng.brilelor.vo.PPUserModel;

import java.util.UUID;

public class ScaleClient {
  public final ScaleCommandSender sender = new ScaleCommandSender();

  public ScaleClient(Builder builder) {
    // The value given to setDeviceName becomes the sender's address for every send and for
    // disconnect.
    this.sender.configureDevice(builder.deviceName, builder.serviceUuid, builder.characteristicUuid);
    this.sender.setBluetoothClient(builder.bluetoothClient);
    this.sender.setUserModel(builder.userModel);
    this.sender.setUnitType(builder.unitType);
    this.sender.setScaleModel(builder.scaleModel);
    this.sender.setUserName(builder.userName);
    this.sender.setUserNickname(builder.userNickname);
  }

  /**
   * Without this call autoDisconnect stays false, and the disconnect after each send does nothing.
   */
  public ScaleClient setAutoDisconnect(boolean autoDisconnect) {
    this.sender.setAutoDisconnect(autoDisconnect);
    return this;
  }

  public void resetDevice() {
    this.sender.resetDevice();
  }

  /**
   * With scaleModel left at 0 the command list is empty, so nothing is sent.
   */
  public void sendCommands() {
    this.sender.sendModelCommands();
  }

  public void sendUserInfo() {
    this.sender.sendUserInfo();
  }

  public void sendConfigCommandOne() {
    this.sender.sendConfigCommandOne();
  }

  public void sendConfigCommandTwo() {
    this.sender.sendConfigCommandTwo();
  }


  /**
   * Unset fields stay null or 0 and are copied as they are; build checks nothing.
   */
  public static class Builder {
    public String deviceName;
    public String userName;
    public String userNickname;
    public int scaleModel;
    public UUID serviceUuid;
    public UUID characteristicUuid;
    public BluetoothClient bluetoothClient;
    public PPUserModel userModel;
    public PPUnitType unitType;

    public Builder setScaleModel(int scaleModel) {
      this.scaleModel = scaleModel;
      return this;
    }

    public Builder setBluetoothClient(BluetoothClient bluetoothClient) {
      this.bluetoothClient = bluetoothClient;
      return this;
    }

    public Builder setUnitType(PPUnitType unitType) {
      this.unitType = unitType;
      return this;
    }

    public Builder setUserModel(PPUserModel userModel) {
      this.userModel = userModel;
      return this;
    }

    public Builder setDeviceName(String deviceName) {
      this.deviceName = deviceName;
      return this;
    }

    /**
     * Both names are used by sendUserInfo, where the nickname must be non-null even if it is
     * empty.
     */
    public Builder setUserNames(String userName, String userNickname) {
      this.userName = userName;
      this.userNickname = userNickname;
      return this;
    }

    public Builder setServiceUuid(UUID serviceUuid) {
      this.serviceUuid = serviceUuid;
      return this;
    }

    public Builder setCharacteristicUuid(UUID characteristicUuid) {
      this.characteristicUuid = characteristicUuid;
      return this;
    }

    public ScaleClient build() {
      return new ScaleClient(this);
    }
  }
}
