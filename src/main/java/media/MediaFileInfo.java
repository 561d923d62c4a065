/*
 * Read-only description of a media file: path, MIME type, width, height, size, duration and
 * timestamp.
 */
package media;

public interface MediaFileInfo {

    long getDuration();

    long getSize();

    long getTimestamp();

    String getMimeType();

    int getHeight();

    String getPath();

    int getWidth();
}
