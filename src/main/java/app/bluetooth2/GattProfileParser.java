/*
 * Scans a discovered GATT profile for the characteristics this app talks to and reports each match
 * to a GattCharacteristicListener. Only services whose UUID text starts with 0000fff0 are
 * examined, and matching is done on the lowercase string form of each UUID's prefix. The default
 * scan reports notify and write characteristics, and the monitor scan reports notify
 * characteristics only.
 */
package app.bluetooth2;

import com.inuker.bluetooth.library.model.BleGattCharacter;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.model.BleGattService;

import java.util.List;

import logger.DebugLogger;

/**
 * GATT 特征值解析辅助类
 */
public class GattProfileParser {

    /**
     * 查找默认的 NOTIFY 和 WRITE 特征值 (service 0000fff0, char 0000fff4/0000fff1)
     *
     * @param profile GATT profile
     * @param callback 准备好解析结果后回调
     */
    public static void findNotifyCharacteristics(BleGattProfile profile, GattCharacteristicListener callback) {
        DebugLogger.log(String.format("profile----------------------:\n%s", profile));
        // The profile and its service list are read without a null check, so both must be present.
        List<BleGattService> bleGattServices = profile.getServices();
        for (BleGattService service : bleGattServices) {
            // Every matching service is scanned, so a profile with several such services produces
            // one callback per matching characteristic.
            if (!service.getUUID().toString().startsWith("0000fff0")) {
                continue;
            }
            List<BleGattCharacter> bleGattCharacters = service.getCharacters();
            for (BleGattCharacter character : bleGattCharacters) {
                // The two checks are independent, so the listener gets the notify and the write
                // callbacks separately, in the order the characteristics are listed. A null
                // callback simply skips reporting.
                if (character.getUuid().toString().startsWith("0000fff4") && callback != null) {
                    callback.onNotifyCharacteristicFound(service.getUUID(), character.getUuid());
                }
                if (character.getUuid().toString().startsWith("0000fff1") && callback != null) {
                    callback.onWriteCharacteristicFound(service.getUUID(), character.getUuid());
                }
            }
        }
    }

    /**
     * 查找监控模式的 NOTIFY 特征值 (service 0000fff0, char 0000fff5)
     *
     * @param profile GATT profile
     * @param callback 准备好解析结果后回调
     */
    public static void findMonitorCharacteristics(BleGattProfile profile, GattCharacteristicListener callback) {
        DebugLogger.log(String.format("monitirBMDJResponse：profile----------------------:\n%s", profile));
        List<BleGattService> bleGattServices = profile.getServices();
        for (BleGattService service : bleGattServices) {
            if (!service.getUUID().toString().startsWith("0000fff0")) {
                continue;
            }
            List<BleGattCharacter> bleGattCharacters = service.getCharacters();
            for (BleGattCharacter character : bleGattCharacters) {
                // Monitor devices report only this characteristic as notify, and no write callback
                // is made here.
                if (character.getUuid().toString().startsWith("0000fff5") && callback != null) {
                    DebugLogger.log(String.format("service.getUUID()----------------------:%s\ncharacter.getUuid()----------------------:%s",
                            service.getUUID(), character.getUuid()));
                    callback.onNotifyCharacteristicFound(service.getUUID(), character.getUuid());
                }
            }
        }
    }
}
