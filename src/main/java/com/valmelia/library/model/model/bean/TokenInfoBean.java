/*
 * Holds two strings, token and rToken, in a serializable bean with plain getters and setters and
 * no checks; each stays null until its setter runs.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class TokenInfoBean implements Serializable {

    private String token;
    private String rToken;

    public String getToken() {
        return token;
    }

    public String getrToken() {
        return rToken;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setrToken(String rToken) {
        this.rToken = rToken;
    }
}
