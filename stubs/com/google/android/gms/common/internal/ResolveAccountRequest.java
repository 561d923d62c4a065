// Stand-in for the play-services class com.google.android.gms.common.internal.ResolveAccountRequest,
// written from its callers: asks for an account to be resolved (version, account, session id and the
// signed-in account), as a Parcelable.
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Writes plain ints in fixed order, with a 1 or 0 before each nullable object, which
 * createFromParcel reads back; the play-services class writes the safe-parcel layout of headed
 * fields instead.
 */
public class ResolveAccountRequest implements Parcelable {

    public static final Parcelable.Creator<ResolveAccountRequest> CREATOR = new Parcelable.Creator<ResolveAccountRequest>() {
        @Override
        public ResolveAccountRequest createFromParcel(Parcel in) {
            int version = in.readInt();
            Account account = in.readInt() != 0 ? Account.CREATOR.createFromParcel(in) : null;
            int sessionId = in.readInt();
            GoogleSignInAccount signInAccount = in.readInt() != 0 ? GoogleSignInAccount.CREATOR.createFromParcel(in) : null;
            return new ResolveAccountRequest(version, account, sessionId, signInAccount);
        }

        @Override
        public ResolveAccountRequest[] newArray(int size) {
            return new ResolveAccountRequest[size];
        }
    };

    final int version;
    private final Account account;
    private final int sessionId;
    private final GoogleSignInAccount signInAccount;

    public ResolveAccountRequest(int version, Account account, int sessionId, GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccount = signInAccount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(version);
        if (account != null) {
            out.writeInt(1);
            account.writeToParcel(out, flags);
        } else {
            out.writeInt(0);
        }
        out.writeInt(sessionId);
        if (signInAccount != null) {
            out.writeInt(1);
            signInAccount.writeToParcel(out, flags);
        } else {
            out.writeInt(0);
        }
    }
}
