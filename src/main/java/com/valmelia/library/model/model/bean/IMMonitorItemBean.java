/*
 * Serializable record of one monitoring entry. It holds ids for the entry, its data and its user;
 * audio and data names; creation time and gestational week as text; a gravida name; an int
 * timeLong; and a check flag. Every accessor reads or writes its field directly with no
 * conversion. check is the only boolean and starts false until set.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class IMMonitorItemBean implements Serializable {
    private int id;
    private int dataId;
    private int userId;
    private String audioName;
    private String dataName;
    /**
     * Held as text, unlike the long createTime in DutyRemarksBean, so sorting or reformatting it
     * needs parsing first; TimeUtils.formatTime accepts text in its date-time pattern.
     */
    private String createTime;
    private String gestationalWeek;
    private String gravidaName;
    /**
     * A plain int with no unit fixed here; unset reads 0.
     */
    private int timeLong;
    private boolean check;

    public int getId() {
        return id;
    }

    public int getDataId() {
        return dataId;
    }

    public int getUserId() {
        return userId;
    }

    public String getAudioName() {
        return audioName;
    }

    public String getDataName() {
        return dataName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getGestationalWeek() {
        return gestationalWeek;
    }

    public String getGravidaName() {
        return gravidaName;
    }

    public int getTimeLong() {
        return timeLong;
    }

    public boolean isCheck() {
        return check;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setAudioName(String audioName) {
        this.audioName = audioName;
    }

    public void setDataName(String dataName) {
        this.dataName = dataName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGestationalWeek(String gestationalWeek) {
        this.gestationalWeek = gestationalWeek;
    }

    public void setGravidaName(String gravidaName) {
        this.gravidaName = gravidaName;
    }

    public void setTimeLong(int timeLong) {
        this.timeLong = timeLong;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
