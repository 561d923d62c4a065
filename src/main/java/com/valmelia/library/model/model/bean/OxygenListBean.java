/*
 * One page of OxygenBean entries on top of BasePageBean's paging fields; list is null until set.
 */
package com.valmelia.library.model.model.bean;

import java.util.List;

public class OxygenListBean extends BasePageBean {
    private List<OxygenBean> list;

    public List<OxygenBean> getList() {
        return list;
    }

    public void setList(List<OxygenBean> list) {
        this.list = list;
    }
}
