// Stand-in for the NIM SDK class ImageAttachment, written from the app's calls.
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public class ImageAttachment extends FileAttachment {
    private int width;
    private int height;

    public ImageAttachment() {
    }

    /** The thumbnail kept next to the image: the image file itself when it is on this device. */
    public String getThumbPath() {
        String file = getPath();
        if (file != null && new File(file).exists()) {
            return file;
        }
        String saved = getPathForSave();
        return new File(saved).exists() ? saved : null;
    }

    public String getThumbUrl() {
        return getUrl();
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    protected void save(JSONObject json) throws JSONException {
        json.put("w", width);
        json.put("h", height);
    }
}
