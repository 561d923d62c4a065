package app.bluetooth2;

import java.util.UUID;

/**
 * GATT 特征查找回调接口
 * 用于在 GATT profile 解析后通知找到的 NOTIFY/WRITE 特征值
 */
public interface GattCharacteristicListener {

    void onNotifyCharacteristicFound(UUID serviceUuid, UUID characteristicUuid);

    void onWriteCharacteristicFound(UUID serviceUuid, UUID characteristicUuid);
}
