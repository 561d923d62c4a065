/*
 * Serializable holder for an attached media file's md5, url, size, ext, sen, force_upload flag,
 * duration, h, w and name. Each value is read and written through a plain getter and setter. Being
 * Serializable, the whole object can travel in an Intent or Bundle extra.
 */
package com.valmelia.library.im.model;

import java.io.Serializable;

public class AttachMediaBean implements Serializable {

    private String md5;
    private String url;
    private int size;
    private String ext;
    private String sen;
    private boolean force_upload;
    private long dur;
    private int h;
    private int w;
    private String name;

    /**
     * Fills seven fields in one call. h, w and name keep whatever they held before, and the int
     * dur is widened into the long field.
     */
    public void AttachAudioBean(String md5, String url, int size, String ext, String sen, boolean force_upload, int dur) {
        this.md5 = md5;
        this.url = url;
        this.size = size;
        this.ext = ext;
        this.sen = sen;
        this.force_upload = force_upload;
        this.dur = dur;
    }

    /**
     * Takes no arguments and changes no state.
     */
    public void AttachAudioBean() {

    }

    /**
     * Duration is held as a long, although the seven-argument method above accepts only an int.
     */
    public long getDur() {
        return dur;
    }

    public void setDur(long dur) {
        this.dur = dur;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public int getH() {
        return h;
    }

    public void setH(int h) {
        this.h = h;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSen() {
        return sen;
    }

    public void setSen(String sen) {
        this.sen = sen;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getW() {
        return w;
    }

    public void setW(int w) {
        this.w = w;
    }

    public boolean isForce_upload() {
        return force_upload;
    }

    public void setForce_upload(boolean force_upload) {
        this.force_upload = force_upload;
    }
}
