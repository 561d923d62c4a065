/*
 * Decodes a ResolveAccountRequest from a safe-parcel Parcel, reading field headers until the end
 * offset from the object header and switching on each field id. Fields 1 and 3 are ints, 2 an
 * Account and 4 a GoogleSignInAccount; any other id is skipped by its encoded size.
 */
package app.client;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResolveAccountRequestCreator implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Account account = null;
        GoogleSignInAccount googlesigninaccount = null;
        int version = 0;
        int sessionId = 0;
        int header;
        while (parcel.dataPosition() < end)
        {
            header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header))
            {
            // Listing default first has no effect: case order in a switch does not change which
            // branch runs.
            default:
                SafeParcelReader.skipUnknownField(parcel, header);
                break;

            case 1:
                version = SafeParcelReader.readInt(parcel, header);
                break;

            case 2:
                account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                break;

            case 4:
                googlesigninaccount = SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                break;

            case 3:
                sessionId = SafeParcelReader.readInt(parcel, header);
                break;
            }
        }

        // Fails if the loop did not stop exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor order differs from the local declarations: version (field 1), account (2),
        // sessionId (3), then the sign-in account (4); absent fields pass 0 or null.
        return new ResolveAccountRequest(version, account, sessionId, googlesigninaccount);
    }

    @Override
    public final Object[] newArray(int i)
    {
        // Typed array of ResolveAccountRequest, as the Parcelable.Creator contract expects.
        return new ResolveAccountRequest[i];
    }

    public ResolveAccountRequestCreator()
    {
    }
}
