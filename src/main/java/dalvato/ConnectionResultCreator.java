package dalvato;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionResultCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.h0(parcel);
        int firstInt = 0;
        int secondInt = 0;
        PendingIntent pendingIntent = null;
        String stringValue = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            int fieldId = SafeParcelReader.O(header);
            if (fieldId == 1) {
                firstInt = SafeParcelReader.Z(parcel, header);
            } else if (fieldId == 2) {
                secondInt = SafeParcelReader.Z(parcel, header);
            } else if (fieldId == 3) {
                pendingIntent = SafeParcelReader.C(parcel, header, PendingIntent.CREATOR);
            } else if (fieldId != 4) {
                SafeParcelReader.g0(parcel, header);
            } else {
                stringValue = SafeParcelReader.G(parcel, header);
            }
        }
        SafeParcelReader.N(parcel, end);
        return new ConnectionResult(firstInt, secondInt, pendingIntent, stringValue);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ConnectionResult[size];
    }
}
