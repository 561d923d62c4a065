/*
 * Extends BasePageBean with a list of WeightInfoBean entries, which stays null until setList is
 * called.
 */
package com.valmelia.library.model.model.bean;

import java.util.List;

public class WeightListBean extends BasePageBean {
    private List<WeightInfoBean> list;

    public List<WeightInfoBean> getList() {
        return list;
    }

    public void setList(List<WeightInfoBean> list) {
        this.list = list;
    }
}
