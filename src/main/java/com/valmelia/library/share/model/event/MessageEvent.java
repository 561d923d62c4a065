/*
 * Serializable event holding a has-message flag and a message count. The no-argument and
 * one-argument constructors leave the count at 0, and the no-argument one also leaves the flag
 * false, so a receiver sees "no messages" unless they are set.
 */
package com.valmelia.library.share.model.event;

import java.io.Serializable;

public class MessageEvent implements Serializable {

    private boolean isMessage;
    private int messageNumb;

    public MessageEvent() {
    }

    public MessageEvent(boolean isMessage) {
        this.isMessage = isMessage;
    }

    public MessageEvent(boolean isMessage, int messageNumb){
        this.isMessage = isMessage;
        this.messageNumb = messageNumb;
    }

    public int getMessageNumb() {
        return messageNumb;
    }

    public void setMessageNumb(int messageNumb) {
        this.messageNumb = messageNumb;
    }

    public boolean isMessage() {
        return isMessage;
    }

    /**
     * Writes the isMessage field; together with isMessage() it forms the boolean property pair.
     */
    public void setMessage(boolean message) {
        isMessage = message;
    }
}
