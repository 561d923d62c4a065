// Stand-in for the play-services class com.google.android.gms.common.ConnectionResult, written from its
// callers: the outcome of a connection attempt (status code, resolution intent, message) as a Parcelable.
package com.google.android.gms.common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionResult implements Parcelable {

    public static final Parcelable.Creator<ConnectionResult> CREATOR = new Parcelable.Creator<ConnectionResult>() {
        @Override
        public ConnectionResult createFromParcel(Parcel in) {
            int version = in.readInt();
            int statusCode = in.readInt();
            PendingIntent resolution = in.readInt() != 0 ? PendingIntent.CREATOR.createFromParcel(in) : null;
            String message = in.readString();
            return new ConnectionResult(version, statusCode, resolution, message);
        }

        @Override
        public ConnectionResult[] newArray(int size) {
            return new ConnectionResult[size];
        }
    };

    private final int version;
    private final int statusCode;
    private final PendingIntent resolution;
    private final String message;

    public ConnectionResult(int version, int statusCode, PendingIntent resolution, String message) {
        this.version = version;
        this.statusCode = statusCode;
        this.resolution = resolution;
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in plain order, with a 1 or 0 before the optional resolution, whereas the
     * play-services class uses its SafeParcel format, so these parcels do not match the real
     * layout.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(version);
        out.writeInt(statusCode);
        if (resolution != null) {
            out.writeInt(1);
            resolution.writeToParcel(out, flags);
        } else {
            out.writeInt(0);
        }
        out.writeString(message);
    }
}
