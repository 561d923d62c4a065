/*
 * Holds a list of SignBean, null until set, with no paging or serialization support.
 */
package com.valmelia.library.model.model.bean;

import java.util.List;

public class SignListBean {
    private List<SignBean> list;

    public List<SignBean> getList() {
        return list;
    }

    public void setList(List<SignBean> list) {
        this.list = list;
    }
}
