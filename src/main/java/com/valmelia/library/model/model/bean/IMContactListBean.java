/*
 * Groups IMContactBean entries under one int contactType. Unlike the paged lists it does not
 * extend BasePageBean, so it carries no paging fields.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;
import java.util.List;

public class IMContactListBean implements Serializable {
    private int contactType;
    private List<IMContactBean> list;

    public int getContactType() {
        return contactType;
    }

    public List<IMContactBean> getList() {
        return list;
    }

    public void setContactType(int contactType) {
        this.contactType = contactType;
    }

    public void setList(List<IMContactBean> list) {
        this.list = list;
    }
}
