/*
 * Holds chat session data: a page state, team members, a tid string, a type code and a user id.
 * Each is kept with a plain getter and setter.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;
import java.util.List;

public class ChatMessageBean implements Serializable {


    /**
     * pageState : 1
     * teamMembers : []
     * tid : 3038329529
     * Type : 10
     */

    private int pageState;
    /**
     * The wildcard element type means callers can read members only as Object, and they cannot add
     * any element except null.
     */
    private List<?> teamMembers;
    private String tid;
    /**
     * The field name starts with a capital T, while its accessors are getType and setType. The
     * setter assigns it without "this." because the parameter is lowercase.
     */
    private int Type;
    /**
     * A String here, while BoxBean keeps userId as an int.
     */
    private String userId;

    public int getPageState() {
        return pageState;
    }

    public List<?> getTeamMembers() {
        return teamMembers;
    }

    public String getTid() {
        return tid;
    }

    public int getType() {
        return Type;
    }

    public String getUserId() {
        return userId;
    }

    public void setPageState(int pageState) {
        this.pageState = pageState;
    }

    public void setTeamMembers(List<?> teamMembers) {
        this.teamMembers = teamMembers;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setType(int type) {
        Type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
