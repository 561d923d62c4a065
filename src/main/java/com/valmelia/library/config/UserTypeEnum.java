/*
 * Fixed set of four user roles, each constant carrying a role description.
 */
package com.valmelia.library.config;

public enum UserTypeEnum {
    /**
     * 孕妇
     */
    Graivd,
    /**
     * 护士
     */
    Nurse,
    /**
     * 普通医生
     */
    Doctor,
    /**
     * 值班医生
     */
    DutyDoctor,
}
