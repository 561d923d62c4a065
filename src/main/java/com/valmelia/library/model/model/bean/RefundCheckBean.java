/*
 * Holds the outcome of a refund check: a result flag, a tip flag and the tip text.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class RefundCheckBean implements Serializable {
    /**
     * Does not guard tipMsg. The message may be null, or may be set while this flag is false,
     * because nothing here links them.
     */
    private boolean hasTip;
    private boolean resultState;
    private String tipMsg;

    public String getTipMsg() {
        return tipMsg;
    }

    public void setTipMsg(String tipMsg) {
        this.tipMsg = tipMsg;
    }

    public boolean isHasTip() {
        return hasTip;
    }

    public void setHasTip(boolean hasTip) {
        this.hasTip = hasTip;
    }

    public boolean isResultState() {
        return resultState;
    }

    public void setResultState(boolean resultState) {
        this.resultState = resultState;
    }
}
