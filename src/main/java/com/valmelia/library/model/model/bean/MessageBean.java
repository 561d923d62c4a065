/*
 * One page of MessageItemBean entries on top of the paging fields from BasePageBean.
 */
package com.valmelia.library.model.model.bean;

import java.util.List;

public class MessageBean extends BasePageBean {
    private List<MessageItemBean> list;

    public List<MessageItemBean> getList() {
        return list;
    }

    public void setList(List<MessageItemBean> list) {
        this.list = list;
    }
}
