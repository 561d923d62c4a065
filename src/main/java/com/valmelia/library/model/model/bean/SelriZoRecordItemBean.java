/*
 * Pairs one long date with a list of SelriZoRecordBean entries. Nothing checks that the records'
 * times fall on that date, and the list is null until set.
 */
package com.valmelia.library.model.model.bean;

import java.util.List;

public class SelriZoRecordItemBean {

    private long date;
    private List<SelriZoRecordBean> selriZoRecords;

    public long getDate() {
        return date;
    }

    public List<SelriZoRecordBean> getSelriZoRecords() {
        return selriZoRecords;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setSelriZoRecords(List<SelriZoRecordBean> selriZoRecords) {
        this.selriZoRecords = selriZoRecords;
    }
}
