/*
 * Holds one examination reminder: name, completion flag, tip text, two long dates, an id, a week
 * number, the items as one String, and a list of ExamineContentBean entries. Each accessor only
 * reads or assigns its field. As a result, this class never keeps items and list consistent with
 * each other. It implements Serializable.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;
import java.util.List;

public class ExamineNotifyBean implements Serializable {

    /**
     * list : [{"content":"鉴于之前的问诊情况，医生为您规划2次常规检查。","type":1},{"content":"B超","type":2},{"content":"尿液","type":2}]
     * complete : false
     * tips : 提醒您应在34周前完成检查，护士将在34周时间点提醒您。
     * name : 34周检查提醒
     * notifyDate :1541557996000
     * inspectDate :1541557996000
     * items : 尿液,B超
     * id : 12
     * week : 34
     */
    private String name;
    private boolean complete;
    private String tips;
    /**
     * Both dates are plain long values that default to 0. No conversion or ordering check happens
     * here.
     */
    private long notifyDate;
    private long inspectDate;
    /**
     * items is kept as a single String, as in the sample, where names are joined by a comma. It is
     * never split into list, so code needing single items must split the String or use list.
     */
    private String items;
    private int id;
    /**
     * The week number is an int with no range check.
     */
    private int week;
    /**
     * This is null until set. The getter returns the stored reference, so edits through it change
     * this bean.
     */
    private List<ExamineContentBean> list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ExamineContentBean> getList() {
        return list;
    }

    public void setList(List<ExamineContentBean> list) {
        this.list = list;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public long getNotifyDate() {
        return notifyDate;
    }

    public void setNotifyDate(long notifyDate) {
        this.notifyDate = notifyDate;
    }

    public long getInspectDate() {
        return inspectDate;
    }

    public void setInspectDate(long inspectDate) {
        this.inspectDate = inspectDate;
    }

    public String getItems() {
        return items;
    }

    public void setItems(String items) {
        this.items = items;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }


}
