/*
 * Forwards the base client's onConnected and onConnectionSuspended calls unchanged to the wrapped
 * ConnectionCallbacks, so a listener of that type can be given to BaseGmsClient. ServiceClient's
 * wrapConnectionCallbacks creates one only when its listener is non-null.
 */
package app.client;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * Adapter class: forwards the base client's connection callbacks to a
 * {@link ConnectionCallbacks}.
 */
public final class ConnectionCallbacksAdapter implements BaseGmsClient.BaseConnectionCallbacks {

    public final ConnectionCallbacks callbacks;

    public ConnectionCallbacksAdapter(ConnectionCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void onConnected(@Nullable Bundle connectionHint) {
        callbacks.onConnected(connectionHint);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        callbacks.onConnectionSuspended(cause);
    }

}
