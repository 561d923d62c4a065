/*
 * Wraps chat setup data: a nested ChatSecretBean with an id and key, plus an integer imState. Both
 * classes are Serializable, so the pair can be serialized together.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

/**
 * 聊天数据
 */
public class ChatInfoBean implements Serializable {

    /**
     * imState : 1
     */

    private ChatSecretBean chatSecret;
    private int imState;

    public ChatSecretBean getChatSecret() {
        return chatSecret;
    }

    public int getImState() {
        return imState;
    }

    public void setChatSecret(ChatSecretBean chatSecret) {
        this.chatSecret = chatSecret;
    }

    public void setImState(int imState) {
        this.imState = imState;
    }


}
