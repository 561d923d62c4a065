/*
 * Parcelable model of one image: name, path, size, width, height, MIME type and the time it was
 * added. Two items are equal when their paths match ignoring case and their addTime values match.
 * hashCode folds the path case-insensitively and combines it with addTime, so equal items hash
 * equally. Nullable numeric fields travel in the parcel with a presence byte, and the Parcel
 * constructor reads back in exactly the order writeToParcel writes.
 */
package com.valmelia.library.common.model.picture;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageItem implements Parcelable {
    public String imageName;
    public String imagePath;
    public Long imageSize;
    public Integer imageWidth;
    public Integer imageHeight;
    public String mimeType;
    public Long addTime;
    @Override
    public boolean equals(Object o) {
        if (o instanceof ImageItem) {
            ImageItem item = (ImageItem) o;
            // Needs non-null imagePath and addTime on this instance. Any object that is not an
            // ImageItem falls back to identity equality.
            return imagePath.equalsIgnoreCase(item.imagePath) && addTime.equals(item.addTime);
        }
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        // Same upper-then-lower char mapping as equalsIgnoreCase, so paths that differ only in
        // case hash the same. A null path or null addTime contributes 0.
        int h = 0;
        if (imagePath != null) {
            for (int i = 0; i < imagePath.length(); i++) {
                h = 31 * h + Character.toLowerCase(Character.toUpperCase(imagePath.charAt(i)));
            }
        }
        return 31 * h + (addTime == null ? 0 : addTime.hashCode());
    }

    public ImageItem() {
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.imageName);
        dest.writeString(this.imagePath);
        // Each nullable number is written as a presence byte, 0 for null or 1 followed by the
        // value, so the reader knows whether a value follows. Strings need no flag because
        // writeString handles null itself.
        if (this.imageSize == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.imageSize);
        }
        if (this.imageWidth == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.imageWidth);
        }
        if (this.imageHeight == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.imageHeight);
        }
        dest.writeString(this.mimeType);
        if (this.addTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.addTime);
        }
    }

    public ImageItem(String imageName, String imagePath, Long imageSize, Integer imageWidth, Integer imageHeight, String mimeType, Long addTime) {
        this.imageName = imageName;
        this.imagePath = imagePath;
        this.imageSize = imageSize;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.mimeType = mimeType;
        this.addTime = addTime;
    }

    /**
     * Field order here must match writeToParcel exactly; moving one read shifts every later field.
     */
    public ImageItem(Parcel in) {
        this.imageName = in.readString();
        this.imagePath = in.readString();
        // Presence byte 0 means null and no value follows; any other byte means the long value
        // comes next.
        if (in.readByte() == 0) {
            this.imageSize = null;
        } else {
            this.imageSize = in.readLong();
        }
        if (in.readByte() == 0) {
            this.imageWidth = null;
        } else {
            this.imageWidth = in.readInt();
        }
        if (in.readByte() == 0) {
            this.imageHeight = null;
        } else {
            this.imageHeight = in.readInt();
        }
        this.mimeType = in.readString();
        if (in.readByte() == 0) {
            this.addTime = null;
        } else {
            this.addTime = in.readLong();
        }
    }

    public static final Creator<ImageItem> CREATOR = new Creator<ImageItem>() {
        @Override
        public ImageItem createFromParcel(Parcel source) {
            return new ImageItem(source);
        }

        @Override
        public ImageItem[] newArray(int size) {
            return new ImageItem[size];
        }
    };
}
