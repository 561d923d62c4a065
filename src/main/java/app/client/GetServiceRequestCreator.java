/*
 * Decodes a GetServiceRequest from a safe-parcel Parcel. The loop reads one field header at a
 * time, switches on its id to decode that field into a local, and stops at the end offset taken
 * from the object header. After the end check, all eleven locals go to the GetServiceRequest
 * constructor in field-id order.
 */
package app.client;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GetServiceRequestCreator implements Parcelable.Creator {

    /**
     * Field ids read from the parcel.
     * 1 -- version
     * 2 -- serviceId
     * 3 -- clientVersion
     * 4 -- callingPackage
     * 5 -- binder (iBinder)
     * 6 -- scopes
     * 7 -- Bundle (bundle)
     * 8 -- account
     * 10 -- defaultFeatures
     * 11 -- featureList
     * 12 -- flag
     */

    @Override
    public final Object createFromParcel(Parcel parcel) {

        // Defaults used when a field is absent: zero for the ints, null for the objects and false
        // for the flag. A parcel holding only field 1 therefore yields a request with every other
        // value at its default.
        int version = 0;
        int serviceId = 0;
        int clientVersion = 0;
        String callingPackage = null;
        IBinder iBinder = null;
        Scope[] scopes = null;
        Bundle bundle = null;
        Account account = null;
        Feature[] defaultFeatures = null;
        Feature[] featureList = null;
        boolean flag = false;

        int count = SafeParcelReader.validateObjectHeader(parcel);
        // Fields may arrive in any order, and a repeated id simply overwrites the value read
        // earlier.
        while(parcel.dataPosition() < count) {

            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: {
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                }

                case 2: {
                    serviceId = SafeParcelReader.readInt(parcel, header);
                    break;
                }

                case 3: {
                    clientVersion = SafeParcelReader.readInt(parcel, header);
                    break;
                }

                case 4: {
                    callingPackage = SafeParcelReader.createString(parcel, header);
                    break;
                }

                case 5: {
                    iBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                }

                case 6: {
                    scopes = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                    break;
                }

                case 7: {
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                }

                case 8: {
                    account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    break;
                }

                case 10: {
                    defaultFeatures = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    break;
                }

                case 11: {
                    featureList = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    break;
                }

                case 12: {
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }

                // Unknown ids, including 9, which has no case here, are skipped by their encoded
                // size so the position stays aligned with the next header.
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }
        }

        // Fails if the loop ended anywhere other than exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, count);
        return new GetServiceRequest(
                version,
                serviceId,
                clientVersion,
                callingPackage,
                iBinder,
                scopes,
                bundle,
                account,
                defaultFeatures,
                featureList,
                flag
        );
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed array, so newArray hands back GetServiceRequest elements rather than plain
        // Objects.
        return new GetServiceRequest[size];
    }
}
