/*
 * Carries a single error message string, which is null until set or deserialized.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class BubErrorsBean implements Serializable {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
