/*
 * Stores one history entry: text content, a creation time, an id, attached image info and two type
 * codes, each reachable through a matching getter and setter with no checks.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;
import java.util.List;

public class MedicalHistoryBean implements Serializable {

    private String content;
    private long createTime;
    private int id;
    /**
     * Null until setImageInfos runs, which keeps the caller's list reference, so later changes to
     * that list show up here too.
     */
    private List<ImageInfoBean> imageInfos;
    private int operatorType;
    private int userType;

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public List<ImageInfoBean> getImageInfos() {
        return imageInfos;
    }

    public int getOperatorType() {
        return operatorType;
    }

    public int getUserType() {
        return userType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageInfos(List<ImageInfoBean> imageInfos) {
        this.imageInfos = imageInfos;
    }

    public void setOperatorType(int operatorType) {
        this.operatorType = operatorType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
