/*
 * Holds one upgrade description as read from JSON by Gson. Each field has a @SerializedName with a
 * capitalized key, so a key such as VersionName maps onto the lowercase Java field. Besides plain
 * getters and setters, toString prints every field.
 */
package app.upgrade;

import com.google.gson.annotations.SerializedName;

public class UpgradeModel {

    /**
     * JSON keys must match these names exactly, including case. Renaming the Java field keeps the
     * mapping working as long as the annotation stays.
     */
    @SerializedName("VersionName")
    private String versionName;

    /**
     * versionCode is a String rather than a number, so any numeric comparison needs a parse by the
     * caller.
     */
    @SerializedName("VersionCode")
    private String versionCode;

    @SerializedName("DownloadUrl")
    private String downloadUrl;

    /**
     * size is a primitive long, so a missing Size key leaves it at 0 rather than null.
     */
    @SerializedName("Size")
    private long size;

    /**
     * forceState is kept as a raw String, and this class gives no meaning to its values.
     */
    @SerializedName("ForceState")
    private String forceState;

    @SerializedName("Content")
    private String content;

    /**
     * Gson can use this constructor, which leaves fields at null and 0 until values are set from
     * JSON or through the setters.
     */
    public UpgradeModel() {
    }

    public UpgradeModel(String versionName, String versionCode, String downloadUrl, long size, String forceState, String content) {
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.downloadUrl = downloadUrl;
        this.size = size;
        this.forceState = forceState;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getForceState() {
        return forceState;
    }

    public long getSize() {
        return size;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setForceState(String forceState) {
        this.forceState = forceState;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    @Override
    public String toString() {
        // Quotes the String fields but not size, so a null versionName prints as
        // versionName='null' and size prints bare, as in size=0.
        return "UpgradeModel{" +
                "versionName='" + versionName + '\'' +
                ", versionCode='" + versionCode + '\'' +
                ", downloadUrl='" + downloadUrl + '\'' +
                ", size=" + size +
                ", forceState='" + forceState + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
