// Stand-in for the play-services class com.google.android.gms.common.internal.BaseGmsClient, written from
// its callers, which use only its callback interfaces: a client's connected / suspended / failed events.
package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.common.ConnectionResult;

public abstract class BaseGmsClient<T extends IInterface> {

    public interface BaseConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface BaseOnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }
}
