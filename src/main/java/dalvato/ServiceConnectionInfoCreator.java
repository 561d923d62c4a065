package dalvato;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.zzk;

public final class ServiceConnectionInfoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.h0(parcel);
        boolean firstFlag = false;
        boolean secondFlag = false;
        IBinder binder = null;
        String stringValue = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            int fieldId = SafeParcelReader.O(header);
            if (fieldId == 1) {
                stringValue = SafeParcelReader.G(parcel, header);
            } else if (fieldId == 2) {
                binder = SafeParcelReader.Y(parcel, header);
            } else if (fieldId == 3) {
                firstFlag = SafeParcelReader.P(parcel, header);
            } else if (fieldId != 4) {
                SafeParcelReader.g0(parcel, header);
            } else {
                secondFlag = SafeParcelReader.P(parcel, header);
            }
        }
        SafeParcelReader.N(parcel, end);
        return new zzk(stringValue, binder, firstFlag, secondFlag);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zzk[size];
    }
}
