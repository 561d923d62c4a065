/*
 * One page of DutyRemarksBean entries on top of the paging fields inherited from BasePageBean;
 * list stays null until set.
 */
package com.valmelia.library.model.model.bean;

import java.util.List;

public class DutyRemarksListBean extends BasePageBean {
    private List<DutyRemarksBean> list;

    public List<DutyRemarksBean> getList() {
        return list;
    }

    public void setList(List<DutyRemarksBean> list) {
        this.list = list;
    }
}
