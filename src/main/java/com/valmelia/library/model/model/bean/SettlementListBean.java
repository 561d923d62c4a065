/*
 * Holds one page of settlements with its own page fields instead of extending BasePageBean.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 结算集合Bean.
 */
public class SettlementListBean implements Serializable {
    private int currPage;
    /**
     * The getter returns this stored list itself, null until setList is called.
     */
    private List<SettlementBean> list;
    private int pageSize;
    /**
     * Accepts any int, and this class gives no meaning to its values.
     */
    private int pageState;
    private int totalCount;
    /**
     * Not computed from totalCount and pageSize: with 45 rows and a page size of 10 it reads 5
     * only if that was set, and 0 otherwise.
     */
    private int totalPage;

    public int getCurrPage() {
        return currPage;
    }

    public List<SettlementBean> getList() {
        return list;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageState() {
        return pageState;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public void setList(List<SettlementBean> list) {
        this.list = list;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageState(int pageState) {
        this.pageState = pageState;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
