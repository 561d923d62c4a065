// Stand-in for the play-services class com.google.android.gms.common.internal.ResolveAccountResponse,
// written from its callers: the answer to an account resolution (version, account accessor binder,
// connection result and two flags), as a Parcelable.
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

public class ResolveAccountResponse implements Parcelable {

    public static final Parcelable.Creator<ResolveAccountResponse> CREATOR = new Parcelable.Creator<ResolveAccountResponse>() {
        @Override
        public ResolveAccountResponse createFromParcel(Parcel in) {
            int version = in.readInt();
            IBinder accountAccessor = in.readStrongBinder();
            ConnectionResult connectionResult = in.readInt() != 0 ? ConnectionResult.CREATOR.createFromParcel(in) : null;
            boolean saveDefaultAccount = in.readInt() != 0;
            boolean fromCrossClientAuth = in.readInt() != 0;
            return new ResolveAccountResponse(version, accountAccessor, connectionResult, saveDefaultAccount,
                    fromCrossClientAuth);
        }

        @Override
        public ResolveAccountResponse[] newArray(int size) {
            return new ResolveAccountResponse[size];
        }
    };

    final int version;
    final IBinder accountAccessor;
    private final ConnectionResult connectionResult;
    private final boolean saveDefaultAccount;
    private final boolean fromCrossClientAuth;

    public ResolveAccountResponse(int version, IBinder accountAccessor, ConnectionResult connectionResult,
                                  boolean saveDefaultAccount, boolean fromCrossClientAuth) {
        this.version = version;
        this.accountAccessor = accountAccessor;
        this.connectionResult = connectionResult;
        this.saveDefaultAccount = saveDefaultAccount;
        this.fromCrossClientAuth = fromCrossClientAuth;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes plain values in fixed order, booleans as 1 or 0 ints and a 1 or 0 before the
     * connection result, not the safe-parcel layout of headed fields the play-services class uses.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(version);
        out.writeStrongBinder(accountAccessor);
        if (connectionResult != null) {
            out.writeInt(1);
            connectionResult.writeToParcel(out, flags);
        } else {
            out.writeInt(0);
        }
        out.writeInt(saveDefaultAccount ? 1 : 0);
        out.writeInt(fromCrossClientAuth ? 1 : 0);
    }
}
