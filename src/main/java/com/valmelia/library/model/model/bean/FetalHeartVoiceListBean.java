/*
 * Serializable wrapper around one list of FetalHeartVoiceBean items; the list stays null until
 * setList is called, and the getter returns that same reference.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;
import java.util.List;

public class FetalHeartVoiceListBean implements Serializable {

    private List<FetalHeartVoiceBean> list;

    public List<FetalHeartVoiceBean> getList() {
        return list;
    }

    public void setList(List<FetalHeartVoiceBean> list) {
        this.list = list;
    }
}
