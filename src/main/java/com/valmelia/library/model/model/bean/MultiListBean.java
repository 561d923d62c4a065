/*
 * One page of MultiItemBean entries on top of BasePageBean's paging fields; list is null until
 * set.
 */
package com.valmelia.library.model.model.bean;

import java.util.List;

public class MultiListBean extends BasePageBean {
    private List<MultiItemBean> list;

    public List<MultiItemBean> getList() {
        return list;
    }

    public void setList(List<MultiItemBean> list) {
        this.list = list;
    }
}
