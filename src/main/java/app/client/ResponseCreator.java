/*
 * Rebuilds a zzr from a parcel. It loops until the data position reaches the bound returned by h0,
 * keeps Z's value whenever O(header) is 1, and passes every other header to g0. If no header
 * matches, i stays 0; if several match, the last one wins.
 */
package app.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zzr;

public final class ResponseCreator implements Parcelable.Creator<zzr> {
  @Override
  public final zzr createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.h0(parcel);
    int i = 0;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.X(parcel);
      if (SafeParcelReader.O(header) != 1) {
        SafeParcelReader.g0(parcel, header);
      } else {
        i = SafeParcelReader.Z(parcel, header);
      }
    }
    SafeParcelReader.N(parcel, end);
    return new zzr(i);
  }

  @Override
  public final zzr[] newArray(int size) {
    return new zzr[size];
  }
}
