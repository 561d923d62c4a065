/*
 * Holds an account's security details as plain fields: an email, a phone, whether a password is
 * set, and a list of linked third-party entries. Each accessor reads or writes one field with no
 * checks, so a field stays null or false until it is set.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;
import java.util.List;

public class AccountSecurityBean implements Serializable {


    /**
     * email :
     * hasPassword : true
     */

    private String email;
    private boolean hasPassword;
    private String phone;

    /**
     * The getter returns this same list object, not a copy, so callers who change it change the
     * bean; it is null until set.
     */
    private List<ThirdPartyInfosBean> thirdPartyInfos;

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isHasPassword() {
        return hasPassword;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHasPassword(boolean hasPassword) {
        this.hasPassword = hasPassword;
    }

    public List<ThirdPartyInfosBean> getThirdPartyInfos() {
        return thirdPartyInfos;
    }

    public void setThirdPartyInfos(List<ThirdPartyInfosBean> thirdPartyInfos) {
        this.thirdPartyInfos = thirdPartyInfos;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Carries only an integer platform type. It is Serializable, so list entries can be serialized
     * with the outer bean.
     */
    public static class ThirdPartyInfosBean implements Serializable{
        /**
         * platformType : 1
         */

        private int platformType;

        public int getPlatformType() {
            return platformType;
        }

        public void setPlatformType(int platformType) {
            this.platformType = platformType;
        }
    }
}
