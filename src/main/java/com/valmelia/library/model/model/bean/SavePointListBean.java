/*
 * Holds a list of SavePointBean; unlike several list beans here it neither extends BasePageBean
 * nor implements Serializable.
 */
package com.valmelia.library.model.model.bean;

import java.util.List;

public class SavePointListBean {
    private List<SavePointBean> list;

    public List<SavePointBean> getList() {
        return list;
    }

    public void setList(List<SavePointBean> list) {
        this.list = list;
    }
}
