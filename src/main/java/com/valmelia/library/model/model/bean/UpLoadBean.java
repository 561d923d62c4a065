/*
 * Holds a single url string, which is null until set or deserialized.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class UpLoadBean implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
