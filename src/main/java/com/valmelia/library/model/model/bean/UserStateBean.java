/*
 * Mutable holder for five state values: two int codes, serviceState and watchRank, two flags, and
 * serviceRelateApproveId. UserInfoBean carries serviceState, watchRank and monitorState too, but
 * this class is not Serializable and adds hasRelateDevice and serviceRelateApproveId.
 */
package com.valmelia.library.model.model.bean;

public class UserStateBean {

    private int serviceState;
    private int watchRank;
    private boolean monitorState;
    private boolean hasRelateDevice;
    /**
     * Unset ints read 0 and unset flags false, so a stored 0 or false cannot be told apart from a
     * value never set.
     */
    private int serviceRelateApproveId;


    public int getServiceRelateApproveId() {
        return serviceRelateApproveId;
    }

    public int getServiceState() {
        return serviceState;
    }

    public int getWatchRank() {
        return watchRank;
    }

    public boolean isHasRelateDevice() {
        return hasRelateDevice;
    }

    public boolean isMonitorState() {
        return monitorState;
    }

    public void setHasRelateDevice(boolean hasRelateDevice) {
        this.hasRelateDevice = hasRelateDevice;
    }

    public void setMonitorState(boolean monitorState) {
        this.monitorState = monitorState;
    }

    public void setServiceRelateApproveId(int serviceRelateApproveId) {
        this.serviceRelateApproveId = serviceRelateApproveId;
    }

    public void setServiceState(int serviceState) {
        this.serviceState = serviceState;
    }

    public void setWatchRank(int watchRank) {
        this.watchRank = watchRank;
    }
}
