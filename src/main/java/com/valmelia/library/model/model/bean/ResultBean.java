/*
 * Wraps a single result string that is returned as is; it is null until set.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class ResultBean implements Serializable {
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
