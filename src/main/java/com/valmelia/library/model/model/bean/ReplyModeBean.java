/*
 * Serializable reply entry with an int id, an int category and content text. The accessors are
 * plain; unset numbers read 0 and content reads null.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class ReplyModeBean implements Serializable {
    private int id;
    private int category;
    private String content;

    public int getId() {
        return id;
    }

    public int getCategory() {
        return category;
    }

    public String getContent() {
        return content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
