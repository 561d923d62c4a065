/*
 * Adds a list of MonitorUserBean entries to what BasePageBean supplies, and the setter keeps the
 * given list reference rather than a copy.
 */
package com.valmelia.library.model.model.bean;

import java.util.List;

public class MonitorUserListBean extends BasePageBean {

    private List<MonitorUserBean> list;

    public List<MonitorUserBean> getList() {
        return list;
    }

    public void setList(List<MonitorUserBean> list) {
        this.list = list;
    }

}
