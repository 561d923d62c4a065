/*
 * Holds a single showUrl string for an image; it is null until set.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class ImageInfoBean implements Serializable {
    private String showUrl;

    public String getShowUrl() {
        return showUrl;
    }

    public void setShowUrl(String showUrl) {
        this.showUrl = showUrl;
    }
}
