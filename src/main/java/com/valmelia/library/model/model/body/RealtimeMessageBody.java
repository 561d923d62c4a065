/*
 * Groups a batch of realtime chat items under one conversation id, a doctor id and a millisecond
 * time value. Each message in the batch is a RealtimeMessageItemBody, and RealtimeMessageListBody
 * nests several of these batches in turn. Setters store values exactly as given, with no checks.
 */
package com.valmelia.library.model.model.body;

import java.io.Serializable;
import java.util.List;

/**
 * 即时消息请求body
 */
public class RealtimeMessageBody implements Serializable {
    /**
     * 医生的id
     */
    private int dutyDoctorId;
    /*
     * 会话id
     */
    private String chatId;

    /*
     * 时间戳
     */
    private long milTime;

    /**
     * 推送的消息
     */
    private List<RealtimeMessageItemBody> realtimeMessageObjects;

    public int getDutyDoctorId() {
        return dutyDoctorId;
    }

    public void setDutyDoctorId(int dutyDoctorId) {
        this.dutyDoctorId = dutyDoctorId;
    }

    public List<RealtimeMessageItemBody> getRealtimeMessageObjects() {
        return realtimeMessageObjects;
    }

    /**
     * Keeps the caller's list reference itself, so later changes to that list show here; if never
     * set, the getter returns null.
     */
    public void setRealtimeMessageObjects(List<RealtimeMessageItemBody> realtimeMessageObjects) {
        this.realtimeMessageObjects = realtimeMessageObjects;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public long getMilTime() {
        return milTime;
    }

    /**
     * Stored as a raw long with no range check; unset, it reads 0.
     */
    public void setMilTime(long milTime) {
        this.milTime = milTime;
    }
}
