/*
 * Holds an upload flag, an integer upload type and a long upload time, each with a getter and
 * setter.
 */
package com.valmelia.library.model.model.event;

public class UpLoadEvent {
    private boolean isUpload;
    private int uploadType;
    private long uploadTime;

    public UpLoadEvent() {
    }

    public long getUploadTime() {
        return uploadTime;
    }

    public int getUploadType() {
        return uploadType;
    }

    public boolean isUpload() {
        return isUpload;
    }

    public void setUpload(boolean upload) {
        isUpload = upload;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    public void setUploadType(int uploadType) {
        this.uploadType = uploadType;
    }

    /**
     * This constructor fills the flag and the time but not uploadType, which stays 0 until
     * setUploadType is called; the no-argument constructor leaves all three at false or 0.
     */
    public UpLoadEvent(boolean isUpload, long uploadTime) {
        this.isUpload = isUpload;
        this.uploadTime = uploadTime;
    }
}
