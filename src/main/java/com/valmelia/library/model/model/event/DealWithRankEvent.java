/*
 * Pairs a setting flag with an integer rank, both readable and writable through getters and
 * setters.
 */
package com.valmelia.library.model.model.event;

public class DealWithRankEvent {
    private boolean isSetting;
    private int dealWithRank;

    /**
     * The rank stays at 0 here; use the two-argument constructor or setDealWithRank when a rank
     * must go with the event, since an unset rank reads the same as an explicit 0.
     */
    public DealWithRankEvent(boolean isSetting) {
        this.isSetting = isSetting;
    }

    public int getDealWithRank() {
        return dealWithRank;
    }

    public boolean isSetting() {
        return isSetting;
    }

    public void setDealWithRank(int dealWithRank) {
        this.dealWithRank = dealWithRank;
    }

    public void setSetting(boolean setting) {
        isSetting = setting;
    }

    public DealWithRankEvent(boolean isSetting, int dealWithRank) {
        this.isSetting = isSetting;
        this.dealWithRank = dealWithRank;
    }
}
