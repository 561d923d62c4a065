/*
 * Relays connection events for one api to a ClientConnectionHelper that is set by attach after
 * construction. Each callback first checks that a helper is attached and then forwards the event.
 * Failures also carry the api and its autoResolve flag, so the helper can tell which api failed.
 */
package app.connection.internal;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Preconditions;

public final class ClientConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    public final Api<?> api;
    public final boolean autoResolve;
    /**
     * This is null until attach is called. Every callback throws through checkAttached while it is
     * null, so attach must come before the client connects.
     */
    public ClientConnectionHelper connectionHelper;

    public ClientConnectionCallbacks(Api<?> api, boolean autoResolve) {
        this.api = api;
        this.autoResolve = autoResolve;
    }

    public final void checkAttached() {
        Preconditions.checkNotNull(this.connectionHelper, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        checkAttached();
        // Only the failure path adds the api and flag; the success and suspension paths pass on
        // just what they receive.
        connectionHelper.onConnectionFailed(connectionResult, api, autoResolve);
    }

    @Override
    public final void onConnected(@Nullable Bundle bundle) {
        checkAttached();
        connectionHelper.onConnected(bundle);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        checkAttached();
        connectionHelper.onConnectionSuspended(cause);
    }

    public final void attach(ClientConnectionHelper connectionHelper) {
        this.connectionHelper = connectionHelper;
    }

}
