/*
 * One page of MonitorRecordBean items on top of the paging fields inherited from BasePageBean.
 */
package com.valmelia.library.model.model.bean;

import java.util.List;

public class MonitorRecordListBean extends BasePageBean {
    private List<MonitorRecordBean> list;

    public List<MonitorRecordBean> getList() {
        return list;
    }

    public void setList(List<MonitorRecordBean> list) {
        this.list = list;
    }
}
