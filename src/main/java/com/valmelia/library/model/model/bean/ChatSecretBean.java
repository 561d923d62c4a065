/*
 * Holds a chat id and key as strings with plain accessors. It is Serializable, so it can be
 * serialized inside ChatInfoBean.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class ChatSecretBean implements Serializable {

    private String chatId;
    private String chatKey;

    public String getChatId() {
        return chatId;
    }

    public String getChatKey() {
        return chatKey;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setChatKey(String chatKey) {
        this.chatKey = chatKey;
    }
}
