// Stand-in for the play-services class com.google.android.gms.common.internal.GetServiceRequest, written
// from its callers: the request a client sends to get a service (ids, versions, calling package, binder,
// scopes, extras, account and features), as a Parcelable.
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

/**
 * Reads and writes the request in its own fixed field order, where the play-services class uses
 * its SafeParcel format.
 */
public class GetServiceRequest implements Parcelable {

    public static final Parcelable.Creator<GetServiceRequest> CREATOR = new Parcelable.Creator<GetServiceRequest>() {
        @Override
        public GetServiceRequest createFromParcel(Parcel in) {
            int version = in.readInt();
            int serviceId = in.readInt();
            int clientVersion = in.readInt();
            String callingPackage = in.readString();
            IBinder binder = in.readStrongBinder();
            Scope[] scopes = in.createTypedArray(Scope.CREATOR);
            Bundle extras = in.readBundle(GetServiceRequest.class.getClassLoader());
            Account account = in.readInt() != 0 ? Account.CREATOR.createFromParcel(in) : null;
            Feature[] defaultFeatures = in.createTypedArray(Feature.CREATOR);
            Feature[] apiFeatures = in.createTypedArray(Feature.CREATOR);
            boolean requestingTelemetryConfiguration = in.readInt() != 0;
            return new GetServiceRequest(version, serviceId, clientVersion, callingPackage, binder, scopes,
                    extras, account, defaultFeatures, apiFeatures, requestingTelemetryConfiguration);
        }

        @Override
        public GetServiceRequest[] newArray(int size) {
            return new GetServiceRequest[size];
        }
    };

    final int version;
    final int serviceId;
    final int clientVersion;
    final String callingPackage;
    final IBinder binder;
    final Scope[] scopes;
    final Bundle extras;
    final Account account;
    final Feature[] defaultFeatures;
    final Feature[] apiFeatures;
    final boolean requestingTelemetryConfiguration;

    public GetServiceRequest(int version, int serviceId, int clientVersion, String callingPackage, IBinder binder,
                             Scope[] scopes, Bundle extras, Account account, Feature[] defaultFeatures,
                             Feature[] apiFeatures, boolean requestingTelemetryConfiguration) {
        this.version = version;
        this.serviceId = serviceId;
        this.clientVersion = clientVersion;
        this.callingPackage = callingPackage;
        this.binder = binder;
        this.scopes = scopes;
        this.extras = extras;
        this.account = account;
        this.defaultFeatures = defaultFeatures;
        this.apiFeatures = apiFeatures;
        this.requestingTelemetryConfiguration = requestingTelemetryConfiguration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(version);
        out.writeInt(serviceId);
        out.writeInt(clientVersion);
        out.writeString(callingPackage);
        out.writeStrongBinder(binder);
        out.writeTypedArray(scopes, flags);
        out.writeBundle(extras);
        // Marks the optional account with 1 or 0 so that the creator knows whether an Account
        // follows; the SafeParcel format of the real class needs no such marker.
        if (account != null) {
            out.writeInt(1);
            account.writeToParcel(out, flags);
        } else {
            out.writeInt(0);
        }
        out.writeTypedArray(defaultFeatures, flags);
        out.writeTypedArray(apiFeatures, flags);
        out.writeInt(requestingTelemetryConfiguration ? 1 : 0);
    }
}
