/*
 * One page of UserInfoBean entries on top of the paging fields from BasePageBean.
 */
package com.valmelia.library.model.model.bean;

import java.util.List;

public class EvtalioListBean extends BasePageBean {
    private List<UserInfoBean> list;

    public List<UserInfoBean> getList() {
        return list;
    }

    public void setList(List<UserInfoBean> list) {
        this.list = list;
    }
}
