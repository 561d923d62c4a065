/*
 * Pairs an error message string, kept in the field mgs, with an integer code; the only constructor
 * requires both, and either can be replaced later.
 */
package com.valmelia.library.model.model.event;

public class HttpErrorEvent {
    private String mgs;
    private int code;

    public HttpErrorEvent(String mgs, int code) {
        this.mgs = mgs;
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getMgs() {
        return mgs;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMgs(String mgs) {
        this.mgs = mgs;
    }
}
