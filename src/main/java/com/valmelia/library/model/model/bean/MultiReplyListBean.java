/*
 * One page of MultiReplyBean entries on top of the paging fields inherited from BasePageBean.
 */
package com.valmelia.library.model.model.bean;

import java.util.List;

public class MultiReplyListBean extends BasePageBean {
    private List<MultiReplyBean> list;

    public List<MultiReplyBean> getList() {
        return list;
    }

    public void setList(List<MultiReplyBean> list) {
        this.list = list;
    }
}
