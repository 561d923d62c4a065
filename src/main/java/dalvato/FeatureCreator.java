package dalvato;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FeatureCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        long longValue = -1;
        int end = SafeParcelReader.h0(parcel);
        int intValue = 0;
        String stringValue = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            int fieldId = SafeParcelReader.O(header);
            if (fieldId == 1) {
                stringValue = SafeParcelReader.G(parcel, header);
            } else if (fieldId == 2) {
                intValue = SafeParcelReader.Z(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.g0(parcel, header);
            } else {
                longValue = SafeParcelReader.c0(parcel, header);
            }
        }
        SafeParcelReader.N(parcel, end);
        return new Feature(stringValue, intValue, longValue);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new Feature[size];
    }
}
