/*
 * Tracks one picture through upload with its url, an int state, an upload flag, and separate show
 * and short urls. Each of these is set independently.
 */
package com.valmelia.library.model.model.bean;

public class PictureBean {
    private String url;
    //上报状态 1 --正在上传 2 --上传 3--上传失败
    private int state;
    /**
     * Separate from state. No code keeps isUpload in line with the state codes.
     */
    private boolean isUpload;
    private String showUrl;
    private String shortUrl;

    /**
     * Leaves every field at its default: strings null, state 0 and isUpload false. State 0 is not
     * one of the listed codes.
     */
    public PictureBean() {
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public String getShowUrl() {
        return showUrl;
    }

    public void setShowUrl(String showUrl) {
        this.showUrl = showUrl;
    }

    /**
     * Sets only url. The state, the flag and the other urls keep their defaults.
     */
    public PictureBean(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isUpload() {
        return isUpload;
    }

    public void setUpload(boolean upload) {
        isUpload = upload;
    }
}
