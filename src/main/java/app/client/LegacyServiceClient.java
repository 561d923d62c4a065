/*
 * Adapts a ServiceClient to the older GoogleApiClient callback style. Each lifecycle event
 * (connected, failed, suspended) is first handled by the superclass and then forwarded to a
 * ConnectionCallbackManager that holds the registered callbacks and listeners and uses the main
 * looper. The register, unregister and query methods only delegate to that manager. disconnect and
 * onStop switch the manager's callbacks off and on around the superclass call.
 */
package app.client;

import android.content.Context;
import android.os.IInterface;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

@Deprecated
public abstract class LegacyServiceClient<T extends IInterface> extends ServiceClient<T> {

    /**
     * Shared by every method below; created once in the constructor and bound to the main looper.
     */
    public final ConnectionCallbackManager connectionHelper;

    /**
     * Constructor for the legacy service client.
     *
     * Sets up internal connection handler that routes connect/disconnect events to the
     * provided callbacks.
     */
    public LegacyServiceClient(Context context, int clientId,
                                  ClientSettings clientSettings,
                                  GoogleApiClient.ConnectionCallbacks connectionCallback,
                                  GoogleApiClient.OnConnectionFailedListener connectionFailedCallback) {
        // The main looper is passed both here and to the helper, so the client and its callback
        // manager are tied to the same thread.
        super(context, context.getMainLooper(), clientId, clientSettings);

        // Build our helper that will be invoked when the connection is in different states.
        this.connectionHelper = new ConnectionCallbackManager(context.getMainLooper(), this);

        // The callbacks given to the constructor are registered at once, so they are in place
        // before the first connection event without a separate add call.
        this.connectionHelper.registerConnectionCallbacks(connectionCallback);
        this.connectionHelper.registerConnectionFailedListener(connectionFailedCallback);
    }

    @Override
    public void onConnected(@NonNull T service) {
        super.onConnected(service);

        // Runs after the superclass has handled the connection, passing the superclass's
        // connection hint on to the registered callbacks.
        this.connectionHelper.onConnectionSuccess(this.getConnectionHint());
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        super.onConnectionFailed(connectionResult);

        this.connectionHelper.onConnectionFailure(connectionResult);
    }

    @Override
    public void onConnectionSuspended(int cause) {
        super.onConnectionSuspended(cause);

        this.connectionHelper.onConnectionSuspended(cause);
    }

    @Override
    public void disconnect() {
        // The helper's callbacks are disabled before the superclass disconnect runs, the reverse
        // of the order used in the event methods above.
        this.connectionHelper.disableCallbacks();
        super.disconnect();
    }

    /**
     * Returns true if the connected callback was registered previously.
     *
     */
    public boolean isConnectedCallbackRegistered(GoogleApiClient.ConnectionCallbacks connectionCallback) {
        return this.connectionHelper.isConnectionCallbacksRegistered(connectionCallback);
    }

    public boolean isConnectionFailedListenerRegistered(GoogleApiClient.OnConnectionFailedListener connectionFailedCallback) {
        return this.connectionHelper.isConnectionFailedListenerRegistered(connectionFailedCallback);
    }

    public void addConnectedCallback(GoogleApiClient.ConnectionCallbacks connectionCallback) {
        this.connectionHelper.registerConnectionCallbacks(connectionCallback);
    }

    public void registerConnectionFailedListener(GoogleApiClient.OnConnectionFailedListener connectionFailedCallback) {
        this.connectionHelper.registerConnectionFailedListener(connectionFailedCallback);
    }

    public void removeConnectedCallback(GoogleApiClient.ConnectionCallbacks connectedListener) {
        this.connectionHelper.unregisterConnectionCallbacks(connectedListener);
    }

    public void unregisterConnectionFailedListener(GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        this.connectionHelper.unregisterConnectionFailedListener(connectionFailedListener);
    }

    @Override
    public void onStop() {
        // Callbacks are re-enabled before the superclass stop runs, the counterpart of
        // disableCallbacks in disconnect.
        this.connectionHelper.enableCallbacks();
        super.onStop();
    }

}
