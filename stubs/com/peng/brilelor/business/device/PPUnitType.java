// Stand-in for the body-scale SDK (com.peng.brilelor, vendor SDK not served here): weight units
// (kg, lb, st:lb, and jin, the unit the app's formatter shows for any other value).
package com.peng.brilelor.business.device;

public enum PPUnitType {
    Unit_KG,
    Unit_LB,
    Unit_ST_LB,
    Unit_JIN
}
