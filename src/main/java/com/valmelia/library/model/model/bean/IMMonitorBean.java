/*
 * One page of IMMonitorItemBean entries on top of the paging fields inherited from BasePageBean.
 */
package com.valmelia.library.model.model.bean;

import java.util.List;

public class IMMonitorBean extends BasePageBean {
    private List<IMMonitorItemBean> list;

    public List<IMMonitorItemBean> getList() {
        return list;
    }

    public void setList(List<IMMonitorItemBean> list) {
        this.list = list;
    }
}
