/*
 * Paged list of service item records on top of BasePageBean, and the list stays null until setList
 * is called.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 护士 或者 医生多个患者服务记录
 */
public class ServiceDetailedBean extends BasePageBean implements Serializable {

    private List<ServiceDetailedItemBean> list;

    public List<ServiceDetailedItemBean> getList() {
        return list;
    }

    public void setList(List<ServiceDetailedItemBean> list) {
        this.list = list;
    }
}
