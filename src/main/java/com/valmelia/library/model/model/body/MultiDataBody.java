/*
 * Serializable carrier for one data point: child id, mode, position, a long time and an int value,
 * each read and written through a plain get/set pair. It has the same five fields as the childId,
 * mode, position, time and value columns of JaundiceBean, though nothing here converts one into
 * the other.
 */
package com.valmelia.library.model.model.body;

import java.io.Serializable;

public class MultiDataBody implements Serializable {
    private int childId;
    private int mode;
    private int position;
    private long time;
    private int value;

    public int getChildId() {
        return childId;
    }

    public int getMode() {
        return mode;
    }

    public int getPosition() {
        return position;
    }

    public long getTime() {
        return time;
    }

    public int getValue() {
        return value;
    }

    public void setChildId(int childId) {
        this.childId = childId;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
