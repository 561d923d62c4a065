/*
 * Records one piece of work: a category, the serving user's id and type, and the work content
 * text.
 */
package com.valmelia.library.model.model.body;

import java.io.Serializable;

public class WorkRecordBody implements Serializable {

    /**
     * 项目类目
     */
    private int category;

    /**
     * 服务医生ID
     */
    private int userId;

    /**
     * 用户类型
     */
    private int userType;

    /**
     * 工作内容
     */
    private String workContent;

    public int getCategory() {
        return category;
    }

    public int getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }

    public String getWorkContent() {
        return workContent;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Here userType is an int, while RealtimeMessageItemBody keeps its user type as a String, so
     * values do not pass between them without conversion.
     */
    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setWorkContent(String workContent) {
        this.workContent = workContent;
    }
}
