/*
 * Event holding one update flag for an approved stop-service request; the no-argument constructor
 * leaves it false.
 */
package com.valmelia.library.share.model.event;

/**
 *@description ：终止服务审核通过的
 */
public class StopServiceApproveEvent {

    private boolean isUpdate;

    public StopServiceApproveEvent() {
    }

    public StopServiceApproveEvent(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }
}
