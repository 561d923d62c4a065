/*
 * One page of BloodPressureBean items on top of the paging fields inherited from BasePageBean;
 * list stays null until set.
 */
package com.valmelia.library.model.model.bean;

import java.util.List;

public class BloodPressureListBean extends BasePageBean {
    private List<BloodPressureBean> list;

    public List<BloodPressureBean> getList() {
        return list;
    }

    public void setList(List<BloodPressureBean> list) {
        this.list = list;
    }
}
