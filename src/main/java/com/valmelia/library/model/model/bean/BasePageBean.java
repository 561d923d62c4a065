/*
 * Holds paging data: the current page, page size, totals, two integer page kinds, a class id and a
 * boolean named aBoolean. The fields are public and also have getters and setters, so writes can
 * bypass the setters. Every accessor copies one value with no range checks.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

/**
 * 分页
 */
public class BasePageBean implements Serializable {


    /**
     * classId : 1543105960508392526
     * currPage : 1
     * pageSize : 10
     * pageState : 0
     * pageType : 1
     * totalCount : 1
     * totalPage : 1
     */

    public String classId;
    /**
     * Not among the sample keys above. Its accessors keep the odd name as isaBoolean and
     * setaBoolean.
     */
    public boolean aBoolean;
    public int currPage;
    public int pageSize;
    public int pageState;
    public int pageType;
    /**
     * totalCount and totalPage are set independently. Nothing here derives one from the other
     * using pageSize.
     */
    public int totalCount;
    public int totalPage;

    public String getClassId() {
        return classId;
    }

    public int getCurrPage() {
        return currPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageState() {
        return pageState;
    }

    public int getPageType() {
        return pageType;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageState(int pageState) {
        this.pageState = pageState;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public boolean isaBoolean() {
        return aBoolean;
    }

    public void setaBoolean(boolean aBoolean) {
        this.aBoolean = aBoolean;
    }
}
