/*
 * Sends a user id together with a list of contacts. The list is stored and returned by reference,
 * so a caller that keeps it can still change what this body holds.
 */
package com.valmelia.library.model.model.body;

import com.valmelia.library.model.model.bean.ContactBean;

import java.util.List;

public class ContactInfoBody {


    /**
     * UserId : 225
     * ContactInfos : [{"Address":"","ContactName":"11","ContactPhone":"","OtherPartSN":"12","Primary":true,"Relation":2,"WeChat":""},{"Address":"","ContactName":"","ContactPhone":"","OtherPartSN":"","Primary":true,"Relation":0,"WeChat":""}]
     */

    private int userId;
    /**
     * Null until setContactInfos runs. The sample above holds two entries, and both are marked
     * Primary.
     */
    private List<ContactBean> contactInfos;

    public List<ContactBean> getContactInfos() {
        return contactInfos;
    }

    public int getUserId() {
        return userId;
    }

    public void setContactInfos(List<ContactBean> contactInfos) {
        this.contactInfos = contactInfos;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
