/*
 * Connection callbacks plus a failure method that also receives the failing api and a boolean,
 * which ClientConnectionCallbacks fills with its autoResolve flag.
 */
package app.connection.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public interface ClientConnectionHelper extends GoogleApiClient.ConnectionCallbacks {

    void onConnectionFailed(ConnectionResult connectionResult, Api<?> api, boolean reconnect);

}
