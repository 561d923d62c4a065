package app.connection.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public interface ClientConnectionHelper extends GoogleApiClient.a {

    void onConnectionFailed(ConnectionResult connectionResult, com.google.android.gms.common.api.a<?> api, boolean reconnect);

}
