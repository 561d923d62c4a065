// Stand-in for the play-services class com.google.android.gms.common.internal.SignInButtonConfig, written
// from its callers: how a sign-in button looks (version, size, colour scheme, scopes), as a Parcelable.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public class SignInButtonConfig implements Parcelable {

    public static final Parcelable.Creator<SignInButtonConfig> CREATOR = new Parcelable.Creator<SignInButtonConfig>() {
        @Override
        public SignInButtonConfig createFromParcel(Parcel in) {
            int version = in.readInt();
            int buttonSize = in.readInt();
            int colorScheme = in.readInt();
            Scope[] scopes = in.createTypedArray(Scope.CREATOR);
            return new SignInButtonConfig(version, buttonSize, colorScheme, scopes);
        }

        @Override
        public SignInButtonConfig[] newArray(int size) {
            return new SignInButtonConfig[size];
        }
    };

    final int version;
    private final int buttonSize;
    private final int colorScheme;
    private final Scope[] scopes;

    public SignInButtonConfig(int version, int buttonSize, int colorScheme, Scope[] scopes) {
        this.version = version;
        this.buttonSize = buttonSize;
        this.colorScheme = colorScheme;
        this.scopes = scopes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes plain ints and a typed array in fixed order, not the safe-parcel layout of headed
     * fields that the play-services class uses.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(version);
        out.writeInt(buttonSize);
        out.writeInt(colorScheme);
        out.writeTypedArray(scopes, flags);
    }
}
