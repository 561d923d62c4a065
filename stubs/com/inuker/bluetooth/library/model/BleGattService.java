// Stand-in for BluetoothKit's BleGattService (library not served here): one GATT service and its characteristics.
package com.inuker.bluetooth.library.model;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BleGattService {

    private final UUID uuid;
    private final List<BleGattCharacter> characters;

    public BleGattService(UUID uuid, List<BleGattCharacter> characters) {
        this.uuid = uuid;
        this.characters = characters != null ? new ArrayList<>(characters) : new ArrayList<>();
    }

    public UUID getUUID() {
        return uuid;
    }

    public List<BleGattCharacter> getCharacters() {
        return characters;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Service: ").append(uuid).append('\n');
        for (BleGattCharacter character : characters) {
            sb.append(">>> Character: ").append(character.getUuid()).append('\n');
        }
        return sb.toString();
    }
}
