/*
 * Carries an appeal reason and an appeal state as a mutable bean with no validation. An unset
 * state reads as 0 and an unset reason as null.
 */
package com.valmelia.library.model.model.body;

/**
 *    desc   : 更换返回，申罚参数
 */
public class AppealBody {
    private String appealReason; //申诉理由
    private int appealState;

    public String getAppealReason() {
        return appealReason;
    }

    public int getAppealState() {
        return appealState;
    }

    public void setAppealReason(String appealReason) {
        this.appealReason = appealReason;
    }

    public void setAppealState(int appealState) {
        this.appealState = appealState;
    }
}
