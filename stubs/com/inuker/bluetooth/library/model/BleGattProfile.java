// Stand-in for BluetoothKit's BleGattProfile (library not served here): the services a device offers.
package com.inuker.bluetooth.library.model;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BleGattProfile {

    private final List<BleGattService> services;

    public BleGattProfile(List<BleGattService> services) {
        this.services = services != null ? new ArrayList<>(services) : new ArrayList<>();
    }

    public List<BleGattService> getServices() {
        return services;
    }

    public BleGattService getService(UUID uuid) {
        for (BleGattService service : services) {
            if (service.getUUID().equals(uuid)) {
                return service;
            }
        }
        return null;
    }

    public boolean containsCharacter(UUID service, UUID character) {
        BleGattService s = getService(service);
        if (s == null) {
            return false;
        }
        for (BleGattCharacter c : s.getCharacters()) {
            if (c.getUuid().equals(character)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (BleGattService service : services) {
            sb.append(service);
        }
        return sb.toString();
    }
}
