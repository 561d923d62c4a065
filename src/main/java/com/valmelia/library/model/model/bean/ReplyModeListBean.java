/*
 * Carries a list of ReplyModeBean on top of BasePageBean, and the list is null until setList is
 * called.
 */
package com.valmelia.library.model.model.bean;

import java.util.List;

public class ReplyModeListBean extends BasePageBean {
    private List<ReplyModeBean> list;

    public List<ReplyModeBean> getList() {
        return list;
    }

    public void setList(List<ReplyModeBean> list) {
        this.list = list;
    }
}
