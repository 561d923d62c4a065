/*
 * Pairs a list of package entries with an int page state. The list is kept by reference and stays
 * null until setList runs.
 */
package com.valmelia.library.model.model.bean;

import java.util.List;

public class PackageInfoStateBean {
    private List<PackageInfoBean> list;
    private int pageState;

    public List<PackageInfoBean> getList() {
        return list;
    }

    public void setList(List<PackageInfoBean> list) {
        this.list = list;
    }

    public int getPageState() {
        return pageState;
    }

    public void setPageState(int pageState) {
        this.pageState = pageState;
    }
}
