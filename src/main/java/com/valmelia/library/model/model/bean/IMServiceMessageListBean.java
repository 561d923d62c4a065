/*
 * One page of IMServiceMessageBean records on top of BasePageBean's paging fields; list stays null
 * until set.
 */
package com.valmelia.library.model.model.bean;

import java.util.List;

public class IMServiceMessageListBean extends BasePageBean {
    private List<IMServiceMessageBean> list;

    public List<IMServiceMessageBean> getList() {
        return list;
    }

    public void setList(List<IMServiceMessageBean> list) {
        this.list = list;
    }
}
