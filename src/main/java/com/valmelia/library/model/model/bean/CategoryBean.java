/*
 * Serializable category entry with a numeric id, code and state, a name, and a gone flag, all
 * plain fields behind getters and setters. MonitorPackageBean holds a list of these. Unset ints
 * read 0 and gone reads false.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class CategoryBean implements Serializable {
    private int id;
    private int code;
    private String name;
    private int state;
    private boolean gone;

    public int getId() {
        return id;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getState() {
        return state;
    }

    public boolean isGone() {
        return gone;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setGone(boolean gone) {
        this.gone = gone;
    }
}
