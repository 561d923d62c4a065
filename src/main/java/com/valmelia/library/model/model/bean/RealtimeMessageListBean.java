/*
 * Bundles two message lists, IM service messages and chat entries, with the flags hasHistory and
 * hasIM, all as plain fields.
 */
package com.valmelia.library.model.model.bean;

import java.util.List;

public class RealtimeMessageListBean {
    /**
     * Both flags are stored apart from the lists. A true hasIM does not ensure imMessages is
     * non-null or non-empty, because no code here checks either.
     */
    private boolean hasHistory;
    private boolean hasIM;
    private List<IMServiceMessageBean> imMessages;
    private List<ChatBean> fetalMonitorDataRealtimeMessage;

    public boolean isHasHistory() {
        return hasHistory;
    }

    public void setHasHistory(boolean hasHistory) {
        this.hasHistory = hasHistory;
    }

    public boolean isHasIM() {
        return hasIM;
    }

    public void setHasIM(boolean hasIM) {
        this.hasIM = hasIM;
    }

    public List<IMServiceMessageBean> getImMessages() {
        return imMessages;
    }

    public void setImMessages(List<IMServiceMessageBean> imMessages) {
        this.imMessages = imMessages;
    }

    public List<ChatBean> getFetalMonitorDataRealtimeMessage() {
        return fetalMonitorDataRealtimeMessage;
    }

    public void setFetalMonitorDataRealtimeMessage(List<ChatBean> fetalMonitorDataRealtimeMessage) {
        this.fetalMonitorDataRealtimeMessage = fetalMonitorDataRealtimeMessage;
    }
}
