/*
 * Rebuilds a zzb object from a safe-parcel encoded Parcel by reading tagged fields in a loop until
 * the end offset given by the object header. Field 1 fills a Bundle and field 2 a Feature array.
 * Any other id is skipped by its encoded size, so unknown fields do not stop reading.
 */
package app.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zzb;

public final class FeatureBundleCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {

        // Both stay null when their field is absent from the parcel, and zzb receives those nulls
        // as they are.
        Feature[] features = null;
        Bundle bundle = null;

        // 1 -- bundle, 2 -- features
        int count = SafeParcelReader.validateObjectHeader(parcel);
        while(parcel.dataPosition() < count) {

            int header = SafeParcelReader.readHeader(parcel);

            switch(SafeParcelReader.getFieldId(header)) {
                case 1: {
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                }

                case 2: {
                    features = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    break;
                }

                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }
        }

        // Fails if reading stopped anywhere other than exactly at the end offset returned by the
        // header check.
        SafeParcelReader.ensureAtEnd(parcel, count);
        return new zzb(bundle, features);
    }

    @Override
    public final Object[] newArray(int arr) {
        return new zzb[arr];
    }
}
