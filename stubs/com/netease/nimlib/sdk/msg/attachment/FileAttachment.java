// Stand-in for the NIM SDK class FileAttachment, written from the app's calls: a file kept on this
// device (path) or known by a URL, serialised to JSON with its size, name and extension.
package com.netease.nimlib.sdk.msg.attachment;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public class FileAttachment implements MsgAttachment {
    /** Where downloaded attachments are kept when no path is set; NIMClient.init points it at the app cache. */
    public static String storageDir = System.getProperty("java.io.tmpdir");

    protected String path;
    protected long size;
    protected String url;
    protected String displayName;
    protected String extension;
    protected String md5;

    public FileAttachment() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
        if (path != null) {
            File file = new File(path);
            if (file.exists()) {
                size = file.length();
            }
            if (TextUtils.isEmpty(displayName)) {
                displayName = file.getName();
            }
            int dot = path.lastIndexOf('.');
            if (TextUtils.isEmpty(extension) && dot >= 0 && dot > path.lastIndexOf('/')) {
                extension = path.substring(dot + 1);
            }
        }
    }

    /** The local file the attachment lives in, or will be downloaded to. */
    public String getPathForSave() {
        if (!TextUtils.isEmpty(path)) {
            return path;
        }
        String name = !TextUtils.isEmpty(md5) ? md5 : String.valueOf(url == null ? 0 : url.hashCode());
        return new File(storageDir, name + (TextUtils.isEmpty(extension) ? "" : "." + extension)).getPath();
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    protected void save(JSONObject json) throws JSONException {
    }

    @Override
    public String toJson(boolean send) {
        JSONObject json = new JSONObject();
        try {
            if (!send && !TextUtils.isEmpty(path)) {
                json.put("path", path);
            }
            json.put("size", size);
            if (!TextUtils.isEmpty(url)) {
                json.put("url", url);
            }
            if (!TextUtils.isEmpty(displayName)) {
                json.put("name", displayName);
            }
            if (!TextUtils.isEmpty(extension)) {
                json.put("ext", extension);
            }
            if (!TextUtils.isEmpty(md5)) {
                json.put("md5", md5);
            }
            save(json);
        } catch (JSONException e) {
            return null;
        }
        return json.toString();
    }
}
