/*
 * Wraps a list of reply-count entries on top of BasePageBean. The getter hands back the stored
 * list itself, so changes made through it show in this bean.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;
import java.util.List;

public class ReplyCountInfoListBean extends BasePageBean implements Serializable {

    private List<ReplyCountInfoBean> icterusReplyCountInfos;

    public List<ReplyCountInfoBean> getIcterusReplyCountInfos() {
        return icterusReplyCountInfos;
    }

    public void setIcterusReplyCountInfos(List<ReplyCountInfoBean> icterusReplyCountInfos) {
        this.icterusReplyCountInfos = icterusReplyCountInfos;
    }
}
