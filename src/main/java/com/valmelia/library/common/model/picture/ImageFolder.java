/*
 * Parcelable album model holding a folder's name and path, a cover image, its image list and a
 * nullable selection flag. Equality and hashing both ignore case on name and path, so folders that
 * differ only in letter case act as one key in hash-based collections. The Parcel constructor
 * reads the fields in the same order writeToParcel writes them.
 */
package com.valmelia.library.common.model.picture;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ImageFolder implements Parcelable {
    public String folderName;
    public String folderPath;
    public ImageItem coverImage;
    public ArrayList<ImageItem> imageList;
    public Boolean selected;
    @Override
    public boolean equals(Object o) {
        if (o instanceof ImageFolder) {
            ImageFolder album = (ImageFolder) o;
            // Needs non-null folderName and folderPath on this instance. Any object that is not an
            // ImageFolder falls back to identity equality.
            return folderName.equalsIgnoreCase(album.folderName) && folderPath.equalsIgnoreCase(album.folderPath);
        }
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return 31 * caseInsensitiveHash(folderName) + caseInsensitiveHash(folderPath);
    }

    /**
     * Maps each char through upper case and then lower case, as equalsIgnoreCase compares chars,
     * so folders that are equal also hash equally. For example, "Ab" and "aB" both give 31*97 + 98
     * = 3105.
     */
    private static int caseInsensitiveHash(String s) {
        if (s == null) {
            return 0;
        }
        int h = 0;
        for (int i = 0; i < s.length(); i++) {
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(s.charAt(i)));
        }
        return h;
    }

    public ImageFolder() {
    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.folderName);
        dest.writeString(this.folderPath);
        dest.writeParcelable(this.coverImage, flags);
        dest.writeTypedList(this.imageList);
        // Encodes the nullable Boolean in one byte: null is 0, true is 1, false is 2.
        dest.writeByte(this.selected == null ? 0 : this.selected ? (byte) 1 : (byte) 2);
    }
    public ImageFolder(String folderName, String folderPath, ImageItem coverImage, ArrayList<ImageItem> imageList, Boolean selected) {
        this.folderName = folderName;
        this.folderPath = folderPath;
        this.coverImage = coverImage;
        this.imageList = imageList;
        this.selected = selected;
    }

    public ImageFolder(Parcel in) {
        this.folderName = in.readString();
        this.folderPath = in.readString();
        // ImageItem's class loader is passed so the nested Parcelable can be recreated.
        this.coverImage = in.readParcelable(ImageItem.class.getClassLoader());
        this.imageList = in.createTypedArrayList(ImageItem.CREATOR);
        byte tmpSelected = in.readByte();
        // Byte 0 restores null, 1 gives true, and any other byte (2) gives false.
        this.selected = tmpSelected == 0 ? null : tmpSelected == 1;
    }

    public static final Creator<ImageFolder> CREATOR = new Creator<ImageFolder>() {
        @Override
        public ImageFolder createFromParcel(Parcel source) {
            return new ImageFolder(source);
        }

        @Override
        public ImageFolder[] newArray(int size) {
            return new ImageFolder[size];
        }
    };
}
