// Stand-in for the body-scale SDK (com.peng.brilelor, vendor SDK not served here): scale work states.
package com.peng.brilelor.business.state;

public enum PPBleWorkState {
    PPBleWorkStateSearching,
    PPBleWorkStateConnecting,
    PPBleWorkStateConnected,
    PPBleWorkStateDisconnected,
    PPBleWorkStateStop
}
