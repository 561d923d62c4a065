/*
 * One page of SugarBean entries on top of BasePageBean's paging fields; list is null until set.
 */
package com.valmelia.library.model.model.bean;

import java.util.List;

public class SugarListBean extends BasePageBean {
    private List<SugarBean> list;

    public List<SugarBean> getList() {
        return list;
    }

    public void setList(List<SugarBean> list) {
        this.list = list;
    }
}
