/*
 * Decodes a ResolveAccountResponse from a safe-parcel Parcel. A loop reads each field header up to
 * the object's end offset: field 1 is an int, 2 an IBinder, 3 a ConnectionResult, and 4 and 5 are
 * booleans, while unknown ids are skipped. The end check then runs before the five values are
 * passed to the constructor in field-id order.
 */
package app.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResolveAccountResponseCreator implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        IBinder ibinder = null;
        ConnectionResult connectionresult = null;
        // Absent fields keep these defaults, so a parcel with only field 1 gives a null binder and
        // result and two false flags.
        int version = 0;
        boolean flag = false;
        boolean flag1 = false;
        int header;
        // Fields may come in any order; a repeated id overwrites the earlier value.
        while (parcel.dataPosition() < end)
        {
            header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header))
            {
            default:
                SafeParcelReader.skipUnknownField(parcel, header);
                break;

            case 1:
                version = SafeParcelReader.readInt(parcel, header);
                break;

            case 2:
                ibinder = SafeParcelReader.readIBinder(parcel, header);
                break;

            case 3:
                connectionresult = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                break;

            case 4:
                flag = SafeParcelReader.readBoolean(parcel, header);
                break;

            case 5:
                flag1 = SafeParcelReader.readBoolean(parcel, header);
                break;
            }
        }

        // Fails if reading did not stop exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ResolveAccountResponse(version, ibinder, connectionresult, flag, flag1);
    }

    @Override
    public final Object[] newArray(int i)
    {
        // Typed array of ResolveAccountResponse, as the Parcelable.Creator contract expects.
        return new ResolveAccountResponse[i];
    }

    public ResolveAccountResponseCreator()
    {
    }
}
