/*
 * Holds one monitoring entry: reply states, child id, value, id and time, plus nested user and
 * child info beans. Every field has a plain getter and setter with no validation. MultiReplyBean
 * nests one of these as its data field.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class MultiItemBean implements Serializable {


    /**
     * doctorReplyState : 0
     * dutyDoctorReplyState : 0
     * childId : 9
     * value : 0
     * id : 306
     * time : 1629276987126
     */

    private int doctorReplyState;
    private UserInfoBean userInfo;
    private int dutyDoctorReplyState;
    private int childId;
    private int value;
    private int id;
    /**
     * A long, since sample times such as 1629276987126 do not fit in an int.
     */
    private long time;
    /**
     * notReplyCount, position, mode and the two nested beans are absent from the sample above, so
     * if never set the ints read 0 and the beans read null.
     */
    private int notReplyCount;
    private int position;

    private int mode;
    private BabyInfoBean userChildInfo;

    public int getChildId() {
        return childId;
    }

    public int getDoctorReplyState() {
        return doctorReplyState;
    }

    public int getDutyDoctorReplyState() {
        return dutyDoctorReplyState;
    }

    public int getId() {
        return id;
    }

    public int getMode() {
        return mode;
    }

    public int getNotReplyCount() {
        return notReplyCount;
    }

    public int getPosition() {
        return position;
    }

    public long getTime() {
        return time;
    }

    public BabyInfoBean getUserChildInfo() {
        return userChildInfo;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public int getValue() {
        return value;
    }

    public void setChildId(int childId) {
        this.childId = childId;
    }

    public void setDoctorReplyState(int doctorReplyState) {
        this.doctorReplyState = doctorReplyState;
    }

    public void setDutyDoctorReplyState(int dutyDoctorReplyState) {
        this.dutyDoctorReplyState = dutyDoctorReplyState;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setNotReplyCount(int notReplyCount) {
        this.notReplyCount = notReplyCount;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Stores the given reference as it is, so passing null clears the child info.
     */
    public void setUserChildInfo(
            BabyInfoBean userChildInfo) {
        this.userChildInfo = userChildInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
