/*
 * Serializable version record with an int code, a name, content text, a fileName, an int size and
 * an int forceState, each read and written directly. Nothing is checked or interpreted here: unset
 * ints read 0 and unset strings read null. Because size is an int, it cannot hold values above
 * 2,147,483,647.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class VersionInfoBean implements Serializable {
    private int code;
    private String name;
    private String content;
    private String fileName;
    private int size;
    private int forceState;

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getFileName() {
        return fileName;
    }

    public int getSize() {
        return size;
    }

    public int getForceState() {
        return forceState;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setForceState(int forceState) {
        this.forceState = forceState;
    }
}
