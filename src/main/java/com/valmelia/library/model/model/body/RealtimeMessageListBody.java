/*
 * Wraps a list of RealtimeMessageBody batches so several conversations travel in one object;
 * unset, the list is null.
 */
package com.valmelia.library.model.model.body;

import java.io.Serializable;
import java.util.List;

/**
 * 即时消息请求body
 */
public class RealtimeMessageListBody implements Serializable {

    private List<RealtimeMessageBody> list;

    public List<RealtimeMessageBody> getList() {
        return list;
    }

    public void setList(List<RealtimeMessageBody> list) {
        this.list = list;
    }
}
