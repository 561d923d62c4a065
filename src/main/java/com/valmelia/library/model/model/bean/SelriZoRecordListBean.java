/*
 * One page of SelriZoRecordItemBean entries on top of BasePageBean's paging fields; list stays
 * null until set.
 */
package com.valmelia.library.model.model.bean;

import java.util.List;

public class SelriZoRecordListBean extends BasePageBean {
    private List<SelriZoRecordItemBean> list;

    public List<SelriZoRecordItemBean> getList() {
        return list;
    }

    public void setList(List<SelriZoRecordItemBean> list) {
        this.list = list;
    }
}
