/*
 * One page of ReplyRecordBean entries on top of the paging fields inherited from BasePageBean.
 */
package com.valmelia.library.model.model.bean;

import java.util.List;

public class ReplyRecordListBean extends BasePageBean {
    private List<ReplyRecordBean> list;

    public List<ReplyRecordBean> getList() {
        return list;
    }

    public void setList(List<ReplyRecordBean> list) {
        this.list = list;
    }
}
