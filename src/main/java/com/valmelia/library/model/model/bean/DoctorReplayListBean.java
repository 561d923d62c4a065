/*
 * Wraps a symptom string and the list of DoctorReplayBean replies tied to it, with plain
 * accessors.
 */
package com.valmelia.library.model.model.bean;

import java.util.List;

/**
 * 医生回复列表
 */
public class DoctorReplayListBean {
    /**
     * symptom: "不好意思",
     * doctorReplyList:[
     * DoctorReplay1,
     * DoctorReplay2
     * ]
     */

    private String symptom;
    /**
     * This is null until set. The getter returns the stored list itself rather than a copy.
     */
    private List<DoctorReplayBean> doctorReplyList;

    public String getSymptom() {
        return symptom;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    public List<DoctorReplayBean> getDoctorReplyList() {
        return doctorReplyList;
    }

    public void setDoctorReplyList(List<DoctorReplayBean> doctorReplyList) {
        this.doctorReplyList = doctorReplyList;
    }
}
