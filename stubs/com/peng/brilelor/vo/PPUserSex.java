// Stand-in for the body-scale SDK (com.peng.brilelor, vendor SDK not served here): user sex.
package com.peng.brilelor.vo;

public enum PPUserSex {
    PPUserSexFemal,
    PPUserSexMale
}
