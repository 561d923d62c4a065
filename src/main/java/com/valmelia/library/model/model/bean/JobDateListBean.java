/*
 * One day in a schedule, pairing a long date with its JobDataItemBean entries. It is the middle
 * level between JobBean and the individual items.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;
import java.util.List;

public class JobDateListBean implements Serializable {
    private long date;
    private List<JobDataItemBean> list;

    public long getDate() {
        return date;
    }

    public List<JobDataItemBean> getList() {
        return list;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setList(List<JobDataItemBean> list) {
        this.list = list;
    }
}
