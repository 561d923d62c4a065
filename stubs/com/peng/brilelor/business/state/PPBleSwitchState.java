// Stand-in for the body-scale SDK (com.peng.brilelor, vendor SDK not served here): Bluetooth on/off.
package com.peng.brilelor.business.state;

public enum PPBleSwitchState {
    PPBleSwitchStateOff,
    PPBleSwitchStateOn
}
