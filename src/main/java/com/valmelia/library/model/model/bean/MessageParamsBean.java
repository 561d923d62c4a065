/*
 * Carries the parameters of a message: type, subType, approveId, state and recordId as ints, plus
 * an optional nested ExtraBean holding an order number. Nothing is derived; each value goes in and
 * out through its own setter and getter.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class MessageParamsBean implements Serializable {


    /**
     * type : 1
     * subType : 1
     * approveId : 52
     * state : 1
     */

    private int type;
    private int subType;
    private int approveId;
    private int state;

    /**
     * Not listed in the sample above; like every int here it reads 0 until set.
     */
    private int recordId;

    private ExtraBean extra;

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public int getApproveId() {
        return approveId;
    }

    public void setApproveId(int approveId) {
        this.approveId = approveId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Static nested class, so it can be created without a MessageParamsBean; it implements
     * Serializable itself, which the outer class needs for its extra field to serialize.
     */
    public static class ExtraBean implements Serializable {
        private String orderNo;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }
    }
}
