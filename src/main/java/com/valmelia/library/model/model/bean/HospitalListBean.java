/*
 * One page of HospitalItemBean entries, which are hospital info records, on top of BasePageBean's
 * paging fields.
 */
package com.valmelia.library.model.model.bean;

import java.util.List;

public class HospitalListBean extends BasePageBean {
    private List<HospitalItemBean> list;

    public List<HospitalItemBean> getList() {
        return list;
    }

    public void setList(List<HospitalItemBean> list) {
        this.list = list;
    }
}
