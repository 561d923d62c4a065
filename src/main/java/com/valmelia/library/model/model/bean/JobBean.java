/*
 * Top level of a schedule: a list of JobDateListBean days. It is not paged, since it does not
 * extend BasePageBean.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;
import java.util.List;

public class JobBean implements Serializable {
    private List<JobDateListBean> list;

    public List<JobDateListBean> getList() {
        return list;
    }

    public void setList(List<JobDateListBean> list) {
        this.list = list;
    }
}
